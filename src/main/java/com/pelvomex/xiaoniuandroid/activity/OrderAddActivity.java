/*
 * Shows a quotation and the goods it belongs to, both passed in the intent, as four text lines.
 * Every missing object or field along a chain becomes empty text, so the screen still opens when
 * an extra is absent.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * 按报价下单：显示交来的报价（quotationInfo）与货源（goodsInfo）。
 */
public class OrderAddActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_add);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		QuotationInfo3 quotationInfo = (QuotationInfo3) getIntent().getSerializableExtra("quotationInfo");
		GoodsInfo goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goodsInfo");
		// Quotation, user and company are each checked for null before getAnyCompanyName is
		// called.
		String company = quotationInfo == null || quotationInfo.getUserInfo() == null || quotationInfo.getUserInfo().getCompanyInfo() == null
				? null : quotationInfo.getUserInfo().getCompanyInfo().getAnyCompanyName();
		((TextView) findViewById(R.id.tv_quote_company)).setText("报价方：" + text(company));
		((TextView) findViewById(R.id.tv_quote_price)).setText("报价总价：" + (quotationInfo == null || quotationInfo.getTotalPrice() == null
				? "" : DisplayUtils.getDecimalFormatStrDisplay(quotationInfo.getTotalPrice()) + "元"));
		((TextView) findViewById(R.id.tv_quote_desc)).setText("报价说明：" + text(quotationInfo == null ? null : quotationInfo.getDesc()));
		((TextView) findViewById(R.id.tv_cargo)).setText("货物：" + cargoNames(goodsInfo == null ? null : goodsInfo.getArrCargoInfo()));
	}

	/**
	 * Joins cargo names with 、, e.g. 钢材 and 木材 give 钢材、木材; a null list gives an empty string.
	 */
	private static String cargoNames(ArrayList<CargoInfo> cargos) {
		StringBuilder names = new StringBuilder();
		if (cargos != null) {
			for (CargoInfo cargo : cargos) {
				if (names.length() > 0) {
					names.append("、");
				}
				names.append(text(cargo.getCargoName()));
			}
		}
		return names.toString();
	}

	/**
	 * Null becomes empty text, so labels never show the word null.
	 */
	private static String text(String value) {
		return value == null ? "" : value;
	}
}
