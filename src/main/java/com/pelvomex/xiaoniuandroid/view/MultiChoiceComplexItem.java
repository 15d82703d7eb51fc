/*
 * The constructor inflates one layout into this view for the given service code and stores the
 * code; getView later casts the item and fills that layout's views by id. The code given to the
 * constructor must therefore match the type of the items later bound. For 602 every cargo figure
 * comes from DisplayUtils.getCountDesc strings, shown as they are for one cargo and parsed and
 * summed for several. A code that getView does not handle leaves the views as they were inflated.
 */
package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * A list row for the lists whose rows are chosen (company selectors 1100/2070, invoices 1700,
 * dispatch cargo 602 with its listItemRight check box), built like NiuComplexItem: the service
 * code picks the layout in the constructor and the binding in getView. NiuAdapter binds the
 * invoice row (1700) itself and handles the check box of 602.
 */
public class MultiChoiceComplexItem extends LinearLayout {
	/**
	 * getView compares against this value on every bind.
	 */
	private int _nService = -1;//增加标识，得到不同界面的view

	/**
	 * Inflates the row layout chosen by invokeService. An unknown code inflates nothing.
	 */
	public MultiChoiceComplexItem(int invokeService, Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		_nService = invokeService;
		switch (_nService) {
			case 602:
				// Inflating with this as root attaches the layout's views as children, which is
				// what lets findViewById in getView find them.
				inflater.inflate(R.layout.com_complex_item_dispatch_cargo, this);
				break;
			case 1100:
			case 2070:
				inflater.inflate(R.layout.com_complex_item_company_selector, this);
				break;
			case 1700:
				inflater.inflate(R.layout.com_complex_invoice_item, this);
				break;
			default:
				break;
		}
	}

	/**
	 * Fills the inflated layout from item according to _nService: a DispatchCargoInfo for 602, a
	 * CompanyInfo for 1100/2070.
	 */
	public void getView(Object item) {
		// The cast throws ClassCastException when the item does not match the code, for example a
		// CompanyInfo bound with 602.
		if (_nService == 602) {
			// Slot 5 is the maximum (可配载量) and slot 6 the loaded amount (配载量), as in
			// NiuComplexItem.
			DispatchCargoInfo info = (DispatchCargoInfo) item;
			ArrayList<CargoInfo> arr = info.getArrCargoInfo();
			// The loop changes the CargoInfo objects inside item, so the copied amounts stay in
			// the caller's data after the row is drawn.
			for (int i = 0; i < arr.size(); i++) {
				CargoInfo c = arr.get(i);
				//如果不存在已完成派车量，那么拷贝已执行量
				if (!c.haveAmountBizType(6)) {
					c.copyAmount(5, 6);
				}
			}
			((TextView) findViewById(R.id.orderCode)).setText("订单" + "  " + info.getOrderCode());
			View percent = findViewById(R.id.com_biz_percent);
			// findViewById can return any View or null; a layout without a TextView of this id
			// simply gets no percent.
			if (percent instanceof TextView) {
				// String.valueOf turns a null object into "null", which the next line shows as 0%;
				// any other value passes through subZeroAndDot before the % sign.
				String strPercent = String.valueOf(info.getExecutePercent());
				((TextView) percent).setText(("null".equals(strPercent) ? "0" : DisplayUtils.subZeroAndDot(strPercent)) + "%");
			}
			((TextView) findViewById(R.id.DeliveryAddress)).setText(info.getConsignorInfo().getAddressInfo().getFullAddress());
			((TextView) findViewById(R.id.DestinationAddress)).setText(info.getConsigneeInfo().getAddressInfo().getFullAddress());
			// 货品详情
			if (arr.size() == 1) {
				// With one cargo the slot 5 and slot 6 figures are shown for that cargo; volume
				// and quantity are set to "" when isZero holds, while weight is always written. An
				// empty cargo list matches neither branch, so these views keep their earlier text.
				CargoInfo cargo = arr.get(0);
				String maxWeight = DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, "1131000");
				String maxVolume = DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, "1131010");
				String cargoName = DisplayUtils.getCountDesc(cargo, -1, DisplayUtils.CARGOINFO_NAME, true, info.getValuationMode());
				String maxQuantity = DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_QUANTITY, true, info.getValuationMode());
				String weight = DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, "1131000");
				String volume = DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, "1131010");
				String quantity = DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_QUANTITY, true, info.getValuationMode());
				((TextView) findViewById(R.id.CargoName)).setText(cargoName);
				((TextView) findViewById(R.id.MaxWeightOrVolume)).setText(maxWeight + cargo.getAmoutDescUnit(5, "1131000"));
				// 体积、数量为0时不显示
				((TextView) findViewById(R.id.MaxVolume)).setText(isZero(maxVolume) ? "" : maxVolume + cargo.getAmoutDescUnit(5, "1131010"));
				((TextView) findViewById(R.id.MaxQuantity)).setText(isZero(maxQuantity) ? "" : maxQuantity + cargo.getDisplayQuantityUnit(5));
				((TextView) findViewById(R.id.WeightOrVolume)).setText(weight + cargo.getAmoutDescUnit(6, "1131000"));
				((TextView) findViewById(R.id.volume)).setText(isZero(volume) ? "" : volume + cargo.getAmoutDescUnit(6, "1131010"));
				((TextView) findViewById(R.id.Quantity)).setText(isZero(quantity) ? "" : quantity + cargo.getDisplayQuantityUnit(6));
			} else if (arr.size() > 1) {
				//将所有的合并
				double maxWeight = 0;
				double maxVolume = 0;
				double maxQuantity = 0;
				double weight = 0;
				double volume = 0;
				double quantity = 0;
				String mergedCargoName = "";
				for (int m = 0; m < arr.size(); m++) {
					CargoInfo cargo = arr.get(m);
					// Each name is followed by three spaces; the trailing ones are trimmed when
					// the text is set.
					mergedCargoName += DisplayUtils.getCountDesc(cargo, -1, DisplayUtils.CARGOINFO_NAME, true, info.getValuationMode()) + "   ";
					quantity += toDouble(DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_QUANTITY, true, info.getValuationMode()));
					volume += toDouble(DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, "1131010"));//体积
					weight += toDouble(DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, "1131000"));//重量
					maxQuantity += toDouble(DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_QUANTITY, true, info.getValuationMode()));
					maxWeight += toDouble(DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, "1131000"));//重量
					maxVolume += toDouble(DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, "1131010"));//体积
				}
				// 合计的单位取第一个货物的单位
				CargoInfo cargo1 = arr.get(0);
				((TextView) findViewById(R.id.CargoName)).setText(mergedCargoName.trim());
				((TextView) findViewById(R.id.MaxVolume)).setText(maxVolume != 0 ? maxVolume + cargo1.getAmoutDescUnit(5, "1131010") : "");
				((TextView) findViewById(R.id.MaxWeightOrVolume)).setText(maxWeight + cargo1.getAmoutDescUnit(5, "1131000"));
				((TextView) findViewById(R.id.MaxQuantity)).setText(maxQuantity + getResources().getString(R.string.desc_unit));
				((TextView) findViewById(R.id.WeightOrVolume)).setText(weight + cargo1.getAmoutDescUnit(6, "1131000"));
				((TextView) findViewById(R.id.volume)).setText(volume != 0 ? volume + cargo1.getAmoutDescUnit(6, "1131010") : "");
				((TextView) findViewById(R.id.Quantity)).setText(quantity + getResources().getString(R.string.desc_unit));
			}
		} else if (_nService == 1100 || _nService == 2070) {
			final CompanyInfo companyInfo = (CompanyInfo) item;
			// A null company returns before any view is touched, so the fields keep their earlier
			// text; each field below shows "" when its value is null or empty.
			if (companyInfo == null) {
				return;
			}
			((TextView) findViewById(R.id.companyName)).setText(TextUtils.isEmpty(companyInfo.getAnyCompanyName()) ? "" : companyInfo.getAnyCompanyName());//公司名称
			((TextView) findViewById(R.id.companyAddress)).setText(TextUtils.isEmpty(companyInfo.getFullAddress()) ? "" : companyInfo.getFullAddress());//公司地址
			((TextView) findViewById(R.id.userName)).setText(TextUtils.isEmpty(companyInfo.getLinkmanName()) ? "" : companyInfo.getLinkmanName());//联系人
			((TextView) findViewById(R.id.mobile)).setText(TextUtils.isEmpty(companyInfo.getLinkmanMobile()) ? "" : companyInfo.getLinkmanMobile());//手机号码
		}
	}

	/**
	 * Compares the text exactly: only null, "0" and "0.00" count as zero, and any other spelling
	 * is displayed.
	 */
	private static boolean isZero(String amount) {
		return amount == null || amount.equals("0.00") || amount.equals("0");
	}

	/**
	 * Gives 0 for null or for text Double.valueOf cannot parse, so one bad figure drops out of a
	 * sum instead of throwing.
	 */
	private static double toDouble(String amount) {
		try {
			return amount == null ? 0 : Double.valueOf(amount);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
