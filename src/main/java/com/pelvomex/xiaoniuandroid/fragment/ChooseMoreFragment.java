/*
 * Filter panel shared by two host lists, chosen by the service code in the fragment's arguments.
 * 7209 shows the consignment fields and any other code shows the order fields. The date items open
 * a date picker that writes the chosen day back. The location item first goes through a permission
 * check, then shows coordinates and replaces them with a place name if a background lookup finds
 * one. Confirm checks the date order, turns blank fields into null and passes them to the host
 * activity by argument position.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.List;
import java.util.Locale;

/**
 * 更多筛选条件面板（订单列表 503、委运列表 7209）：开始/结束日期，订单号、托运方、承运方（503），
 * 委托人、承运人、创建人（7209）。“确定”把条件交给宿主的 OnFragmentInteractionListener，“重置”清空。
 */
public class ChooseMoreFragment extends Fragment implements View.OnClickListener {

	/**
	 * The arguments key under which newInstance stores the service code.
	 */
	private static final String ARG_SERVICE = "service";

	/**
	 * Any value other than 7209 is treated as the order list.
	 */
	private int _nService;
	private NiuItem beginTime, endTime;
	private NiuItem orderCode, principal, carry;
	private NiuItem trustorUser, carryUserName, createrName;
	/**
	 * Shows the current position; reset leaves it unchanged.
	 */
	private NiuItem location;

	/**
	 * @param serviceCode 宿主列表的业务编号：503 订单，7209 委运单
	 */
	public static ChooseMoreFragment newInstance(int serviceCode) {
		ChooseMoreFragment fragment = new ChooseMoreFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_SERVICE, serviceCode);
		// The code is kept in the arguments so it survives the system recreating the fragment.
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Missing arguments or a missing key fall back to 503, the order list.
		_nService = getArguments() == null ? 503 : getArguments().getInt(ARG_SERVICE, 503);
		View view = inflater.inflate(R.layout.fragment_choose_more, container, false);
		beginTime = (NiuItem) view.findViewById(R.id.beginTime);
		endTime = (NiuItem) view.findViewById(R.id.endTime);
		orderCode = (NiuItem) view.findViewById(R.id.orderCode);
		principal = (NiuItem) view.findViewById(R.id.principal);
		carry = (NiuItem) view.findViewById(R.id.carry);
		trustorUser = (NiuItem) view.findViewById(R.id.trustorUser);
		carryUserName = (NiuItem) view.findViewById(R.id.carryUserName);
		createrName = (NiuItem) view.findViewById(R.id.createrName);
		location = (NiuItem) view.findViewById(R.id.location);
		// Only the matching group is made visible here; the other keeps the visibility set in the
		// layout.
		if (7209 == _nService) {
			view.findViewById(R.id.ll_trust).setVisibility(View.VISIBLE);
		} else {
			view.findViewById(R.id.ll_order).setVisibility(View.VISIBLE);
		}
		beginTime.setOnClickListener(this);
		endTime.setOnClickListener(this);
		location.setOnClickListener(this);
		view.findViewById(R.id.btn_reset).setOnClickListener(this);
		view.findViewById(R.id.btn_confirm).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.beginTime:
				pickDate(beginTime);
				break;
			case R.id.endTime:
				pickDate(endTime);
				break;
			case R.id.location:
				// Goes through ChooseMoreFragmentPermissionsDispatcher rather than calling
				// setLocation directly, so the location permission is checked first.
				ChooseMoreFragmentPermissionsDispatcher.setLocationWithCheck(this);
				break;
			case R.id.btn_reset:
				// Reset clears the dates and all six text fields, including those of the hidden
				// group; location is not cleared.
				beginTime.setContents("");
				endTime.setContents("");
				orderCode.setEditContent("");
				principal.setEditContent("");
				carry.setEditContent("");
				trustorUser.setEditContent("");
				carryUserName.setEditContent("");
				createrName.setEditContent("");
				break;
			case R.id.btn_confirm:
				confirm();
				break;
		}
	}

	private void pickDate(final NiuItem item) {
		// The item's current text is passed as the initial value, and returnDate writes the picked
		// day back in yyyy-MM-dd form.
		new SelectDateTimePopWin(getActivity(), item.getContentText(), item, "yyyy-MM-dd") {
			@Override
			public void returnDate(String date) {
				item.setContents(date);
			}
		};
	}

	/**
	 * 校验日期先后，再把条件交给宿主；空的条件为 null（宿主据此去掉该条件）
	 */
	private void confirm() {
		String begin = value(beginTime.getContentText());
		String end = value(endTime.getContentText());
		// Both days get the same midnight time, so only the day is compared. A result of 1 stops
		// here with a toast and sends nothing. If either date is blank, no check is made.
		if (begin != null && end != null && DateUtils.compare_date(begin + " 00:00:00", end + " 00:00:00") == 1) {
			ToastUtils.showToast("开始日期不能晚于结束日期");
			return;
		}
		Activity activity = getActivity();
		// If the host activity does not implement the listener, confirm returns without sending
		// anything.
		if (!(activity instanceof OnFragmentInteractionListener)) {
			return;
		}
		OnFragmentInteractionListener listener = (OnFragmentInteractionListener) activity;
		if (7209 == _nService) {
			// Only the fields of the visible group are read, so text left in the hidden group is
			// never sent.
			listener.onOrderInteraction(begin, end, null, value(trustorUser.getEditContent()),
					value(carryUserName.getEditContent()), value(createrName.getEditContent()), null, null);
		} else {
			listener.onOrderInteraction(begin, end, value(orderCode.getEditContent()), value(principal.getEditContent()),
					value(carry.getEditContent()), null, null, null);
		}
	}

	private static String value(String text) {
		// isEmpty catches null and "". Whitespace-only text is trimmed after the check, so "  "
		// becomes "" rather than null.
		return TextUtils.isEmpty(text) ? null : text.trim();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the permission result to the dispatcher so it can act on the answer to its
		// request.
		ChooseMoreFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/**
	 * 显示当前位置：能解析出地名时显示地名，否则显示经纬度
	 */
	void setLocation() {
		final double longitude = NiuApplication.getInstance().getLongitude();
		final double latitude = NiuApplication.getInstance().getLatitude();
		// A position of 0, 0 is taken to mean no fix has arrived yet.
		if (longitude == 0.0 && latitude == 0.0) {
			location.setContents("暂未获取到位置");
			return;
		}
		// Coordinates are shown at once with six decimals, so 116.4 becomes 116.400000;
		// Locale.ROOT keeps the decimal point a dot.
		location.setContents(String.format(Locale.ROOT, "经度 %.6f，纬度 %.6f", longitude, latitude));
		// The activity is read on the UI thread; the worker needs it for Geocoder and to post the
		// result back.
		final Activity activity = getActivity();
		// Geocoder lookups can block, so the lookup runs on its own thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String place = null;
				try {
					// getFromLocation takes latitude first and returns at most one result here.
					List<Address> addresses = new Geocoder(activity, Locale.CHINA).getFromLocation(latitude, longitude, 1);
					if (addresses != null && !addresses.isEmpty()) {
						Address address = addresses.get(0);
						// Uses the first address line when the address has one, otherwise the
						// locality.
						place = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getLocality();
					}
				} catch (Exception e) {
					// 无法解析时保留经纬度
				}
				final String finalPlace = place;
				// Only a non-empty place name replaces the coordinates. With no result or any
				// exception, the coordinates stay.
				if (!TextUtils.isEmpty(finalPlace)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							location.setContents(finalPlace);
						}
					});
				}
			}
		}).start();
	}

	void onLocationDenied() {
		// Shows the permission_location_denied text; the location item keeps its current content.
		ToastUtils.showToast(getString(R.string.permission_location_denied));
	}

	void onLocationNeverAskAgain() {
		// Shows the permission_location_never_askagain text; the location item keeps its current
		// content.
		ToastUtils.showToast(getString(R.string.permission_location_never_askagain));
	}

	/**
	 * 宿主（订单列表、委运列表）接收筛选条件
	 */
	public interface OnFragmentInteractionListener {
		/**
		 * 订单（503）：开始日期、结束日期、订单号、托运方、承运方，其余为 null；
		 * 委运（7209）：开始日期、结束日期，第 4-6 个为委托人、承运人、创建人，其余为 null。
		 */
		void onOrderInteraction(String startDate, String endDate, String orderNumber, String supplier, String serialNumber,
								String guishu, String auditorStatus, String orderStatus);

		/**
		 * Goods filter: name, spec and brand as text, price bounds as text, weight bounds as
		 * doubles, and the category as both ID and name.
		 */
		void onGoodInteraction(String name, String spec, String minPrice, String maxPrice, String brand, String material,
							   String sortCode, int categoryID, String categoryName, double minWeight, double maxWeight);
	}
}
