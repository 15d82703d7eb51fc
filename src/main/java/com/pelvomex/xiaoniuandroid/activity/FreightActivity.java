/*
 * Shows a fee breakdown passed in the intent: one TextView per FeesInfo, added under ll_fees, then
 * the total. A missing order ID or fee description shows as empty text, and amounts go through
 * DisplayUtils formatting with 元 appended.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.FeesInfo;
import com.pelvomex.xiaoniuandroid.model.FreightInfo;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;

/**
 * 运费：显示交来的单号（orderID）与运费（FreightInfo：各项费用与合计）。
 * amountType 为金额类别（2 结算运费），Readonly 为只读。
 */
public class FreightActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_freight);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		String orderID = getIntent().getStringExtra("orderID");
		((TextView) findViewById(R.id.tv_order_code)).setText("单号：" + (orderID == null ? "" : orderID));
		FreightInfo freightInfo = (FreightInfo) getIntent().getSerializableExtra("FreightInfo");
		LinearLayout llFees = (LinearLayout) findViewById(R.id.ll_fees);
		// With no FreightInfo or no fee list, no rows are added and only the total line is set.
		if (freightInfo != null && freightInfo.getArrFeesInfo() != null) {
			for (FeesInfo fees : freightInfo.getArrFeesInfo()) {
				TextView row = new TextView(this);
				// setPadding takes pixels, so the padding does not scale with screen density.
				row.setPadding(12, 12, 12, 12);
				row.setTextColor(getResources().getColor(R.color.g2));
				// Each row reads description：amount元, the amount formatted by DisplayUtils from
				// the fee subtotal.
				row.setText((fees.getFeesDesc() == null ? "" : fees.getFeesDesc()) + "：" + DisplayUtils.getDecimalFormatStrDisplay(fees.getSubtotal()) + "元");
				llFees.addView(row);
			}
		}
		((TextView) findViewById(R.id.tv_total)).setText("合计：" + (freightInfo == null ? "" : DisplayUtils.getDecimalFormatStrDisplay(freightInfo.getTotal()) + "元"));
	}
}
