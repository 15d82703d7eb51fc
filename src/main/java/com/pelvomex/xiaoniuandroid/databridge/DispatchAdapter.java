/*
 * Binds dispatch rows in the dispatch list. For each entity it compares NiuApplication's current
 * user and company IDs with the dispatch's consignor, consignee, carrier and chief driver to work
 * out the user's roles. Those roles, permission checks and the dispatch status code then choose
 * the action button, which opens DispatchProcessActivity for a result with service 607 for loading
 * and shipping or 609 for signing. The rest of convert fills in the code, status, addresses, cargo
 * amounts and outer code. The optional checkbox follows NiuApplication.isShowCheck and each
 * entity's check flag, which setSelectItem toggles before rebinding.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchProcessActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DispatchAdapter extends NiuBaseAdapter<DispatchAbstractInfo2> {

	private String fromActivity;

	/**
	 * Kept for building intents and reading strings. The button listeners cast it to
	 * DispatchListActivity, so a tap from any other context throws ClassCastException.
	 */
	private Context context;

	/**
	 * Role flags are fields shared across rows and are overwritten at the start of every convert,
	 * so they describe only the row being bound.
	 */
	private boolean isConsignor;
	private boolean isConsignee;
	private boolean isDriver;
	private boolean isCarrier;
	/**
	 * Request code used by every button launch below.
	 */
	private static final int REQUEST_CODE_PROCESS = 1;

	public DispatchAdapter(final Context context, List<DispatchAbstractInfo2> entities, int resource) {
		super(context, entities, resource);
		this.context = context;
	}

	public DispatchAdapter(final Context context, List<DispatchAbstractInfo2> entities, int resource, String fromActivity) {
		super(context, entities, resource);
		this.fromActivity = fromActivity;
		this.context = context;
	}

	private NiuDialog niuDialog = null;

	@Override
	public void convert(ViewHolder holder, final DispatchAbstractInfo2 entity) {

		// equalsIgnoreCase returns false for a null argument, so a party without a user ID never
		// matches. The carrier check compares company IDs instead of user IDs.
		isConsignor = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(entity.getConsignorInfo().getUserID());
		isConsignee = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(entity.getConsigneeInfo().getUserID());
		isCarrier = NiuApplication.getInstance().getCompanyInfo().getCompanyID().equalsIgnoreCase(entity.getCarrierInfo().getCompanyInfo().getCompanyID());
		isDriver = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(entity.getChiefDriverAbstractInfo().getUserID());
		// This field always holds the checkbox of the row bound most recently.
		checkBox = (CheckBox) holder.getView(R.id.rb_check);
		if (NiuApplication.isShowCheck) {//通过显示批量选择装车按钮控制是否可以显示全选
			checkBox.setVisibility(View.VISIBLE);
			// The box is updated only while it is shown, and it takes its state from
			// entity.isCheck, which setSelectItem flips.
			checkBox.setChecked(entity.isCheck());
		} else {
			checkBox.setVisibility(View.GONE);
		}

		//开启司机接单功能之后，司机角色不能装车
		Log.e("DispatchAdapter", entity.getDispatchStatus() + "   " + isDriver+"");
		// With the driver order-receiving switch on, a driver gets the load button only at status
		// 1141080 and no button at any other status. So while the switch is on, a driver never
		// reaches the permission branch below.
		if (NiuApplication.isOpenDriversReceiveOrder && isDriver && !"1141080".equalsIgnoreCase(entity.getDispatchStatus())){
			Log.e("DispatchAdapter","111");
			holder.getView(R.id.tvBatch).setVisibility(View.GONE);
		}else if (NiuApplication.isOpenDriversReceiveOrder && isDriver && "1141080".equalsIgnoreCase(entity.getDispatchStatus())){
			Log.e("DispatchAdapter","222");
			holder.getView(R.id.tvBatch).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.tvBatch)).setText("装车发运");
			holder.getView(R.id.tvBatch).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(context, DispatchProcessActivity.class);
					intent.putExtra("SERVICE", 607);
					intent.putExtra("fromDispatchList", true);
					intent.putExtra("dispatchID", entity.getDispatchID());
					intent.putExtra("fromScan", false);
					// isDropAndPull is true only when the business type equals "4680030".
					intent.putExtra("isDropAndPull", entity.getBusinessType().equals("4680030"));
					((DispatchListActivity) context).startActivityForResult(intent, REQUEST_CODE_PROCESS);
					((DispatchListActivity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				}
			});
		}else //权限判断
			if (Utils.isAuth("Q040030") && (isConsignor || isDriver || isCarrier) && entity.getDispatchStatus().equalsIgnoreCase("1141000")) {
				// Reached only when the switch is off or the user is not the driver. It needs
				// permission Q040030, the user as consignor, driver or carrier, and status
				// 1141000.
				Log.e("DispatchAdapter","333");
				holder.getView(R.id.tvBatch).setVisibility(View.VISIBLE);
				((TextView) holder.getView(R.id.tvBatch)).setText("装车发运");
				holder.getView(R.id.tvBatch).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(context, DispatchProcessActivity.class);
						intent.putExtra("SERVICE", 607);
						intent.putExtra("fromDispatchList", true);
						intent.putExtra("dispatchID", entity.getDispatchID());
						intent.putExtra("fromScan", false);
						intent.putExtra("isDropAndPull", entity.getBusinessType().equals("4680030"));
						((DispatchListActivity) context).startActivityForResult(intent, REQUEST_CODE_PROCESS);
						((DispatchListActivity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					}
				});

			} else {
				// Every path of this chain sets the button's visibility, so a row that fits no
				// load case ends up without the button.
				holder.getView(R.id.tvBatch).setVisibility(View.GONE);
			}
		// Runs after the load chain, so when it matches it replaces the button's visibility, label
		// and listener. It needs Q040040, the user as consignee, driver or carrier, and status
		// 1141010 or 1141020.
		if (Utils.isAuth("Q040040") && (isConsignee || isDriver || isCarrier) && (entity.getDispatchStatus().equalsIgnoreCase("1141010") || entity.getDispatchStatus().equalsIgnoreCase("1141020"))) {
			holder.getView(R.id.tvBatch).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.tvBatch)).setText("签收");
			holder.getView(R.id.tvBatch).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(context, DispatchProcessActivity.class);
					intent.putExtra("SERVICE", 609);
					intent.putExtra("fromDispatchList", true);
					intent.putExtra("dispatchID", entity.getDispatchID());
					intent.putExtra("fromScan", false);
					// Of the launches here, only the signing launch sets isForceSign, and always
					// to true.
					intent.putExtra("isForceSign", true);
					intent.putExtra("isDropAndPull", entity.getBusinessType().equals("4680030"));
					((DispatchListActivity) context).startActivityForResult(intent, REQUEST_CODE_PROCESS);
					((DispatchListActivity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				}
			});
		}

		((TextView) holder.getView(R.id.tv)).setText(context.getResources().getString(R.string.dispatch_code_desc));
		((TextView) holder.getView(R.id.goodsCode)).setText(entity.getDispatchCode());
		String payMoney = "";
		if (entity.getPaymentModeInfo() != null && entity.getPaymentModeInfo().getMoney() != null && !entity.getPaymentModeInfo().getMoney().equals(BigDecimal.ZERO)) {
			payMoney = String.valueOf(entity.getPaymentModeInfo().getMoney().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
		}
		((TextView) holder.getView(R.id.tvPayMoneyDesc)).setVisibility(View.GONE);

		holder.setVisible(R.id.status, true);
		// The status view is made visible and then styled from the raw status code by ViewUtils.
		ViewUtils.displayOrderStatus((TextView) holder.getView(R.id.status), entity.getDispatchStatus());

		// Each address line is filled only when that party's info object exists.
		if (entity.getConsignorInfo() != null) {
			Utils.setViewInfo((TextView) holder.getView(R.id.deliveryCity), Utils.getAddressText(entity.getConsignorInfo().getAddressInfo(),context));
		}
		if (entity.getConsigneeInfo() != null) {
			Utils.setViewInfo((TextView) holder.getView(R.id.destinationCity), Utils.getAddressText(entity.getConsigneeInfo().getAddressInfo(),context));

		}

		ArrayList<CargoInfo> arrCargoInfo = entity.getArrCargoInfo();
		// When the dispatch has cargo, displayDispatchStatusNew runs on the same status view after
		// displayOrderStatus, so its settings are applied last.
		if (arrCargoInfo != null && arrCargoInfo.size() > 0) {
			/**
			 * 货源状态
			 */
			ViewUtils.displayDispatchStatusNew(holder.getView(R.id.status), entity.getDispatchStatus());

		}

		if (arrCargoInfo != null && arrCargoInfo.size() > 0) {
			// Cargo amounts are drawn into the whole row view with helper argument 6;
			// EvaluateAdapter passes 2 for order records.
			ViewUtils.displayCargoAmountNew(holder.getConvertView(), arrCargoInfo, 6, true);
		}

		if (Utils.isAuth("Q040030") && (isConsignor || isConsignee || isDriver || isCarrier) && "1141000".equals(entity.getDispatchStatus())) {
			((TextView) holder.getView(R.id.tvButton)).setText(context.getResources().getString(R.string.dispatch_load_desc));
			((TextView) holder.getView(R.id.tvButton)).setVisibility(View.GONE);
		}
		if (Utils.isAuth("Q040040") && (isConsignee || isDriver || isCarrier) && "1141010".equals(entity.getDispatchStatus())) {
			((TextView) holder.getView(R.id.tvButton)).setText(context.getResources().getString(R.string.dispatch_sign_desc));
			((TextView) holder.getView(R.id.tvButton)).setVisibility(View.GONE);
		}
		// The outer-code row is shown only for a non-empty outer code and is hidden otherwise, so
		// its visibility is set on both paths.
		if (!TextUtils.isEmpty(entity.getOuterCode())) {
			holder.setText(R.id.tvOuterCode, entity.getOuterCode());
			holder.getView(R.id.outerCodeLl).setVisibility(View.VISIBLE);
		} else {
			holder.getView(R.id.outerCodeLl).setVisibility(View.GONE);
		}
	}

	CheckBox checkBox;
	String dispatchId;
	String dispatchStatus;

	/**
	 * Toggles the check state of the dispatch at this position; its row shows it when bound again.
	 */
	public void setSelectItem(int position) {//更改选中checkbox
		// The item at this position, which must be in range, has its flag flipped.
		// notifyDataSetChanged then lets convert copy the new flag into the box while checkboxes
		// are shown.
		getItem(position).setCheck(!getItem(position).isCheck());
		notifyDataSetChanged();
	}

	private DispatchInfo2 _dispatchInfo = new DispatchInfo2();

}
