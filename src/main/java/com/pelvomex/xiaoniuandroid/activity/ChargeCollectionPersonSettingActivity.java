/*
 * A read-only screen for one dispatch batch's collection person. It shows the dispatchBatchID
 * extra, marks it as order level when chargeCollectinTypeId equals
 * DriverChargeCollectionInfo.order_charge_collectioninfo, and shows the OrderChargeCollectionInfo
 * from chargeCollect. Missing values print as empty text, and a missing chargeCollect shows 未设置
 * and hides the user and company rows.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.OrderChargeCollectionInfo;

/**
 * 代收人设置：显示交来的运单批次（dispatchBatchID）与其代收人（chargeCollect）。
 * chargeCollectinTypeId 为设置的层级（4510010 运单层级）。
 */
public class ChargeCollectionPersonSettingActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charge_collection_person_setting);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		// equals is called on the constant, so a missing type extra just gives no level suffix
		// instead of failing.
		String level = DriverChargeCollectionInfo.order_charge_collectioninfo.equals(getIntent().getStringExtra("chargeCollectinTypeId")) ? "（运单层级）" : "";
		((TextView) findViewById(R.id.tv_dispatch_batch)).setText("运单批次：" + text(getIntent().getStringExtra("dispatchBatchID")) + level);
		OrderChargeCollectionInfo chargeCollect = (OrderChargeCollectionInfo) getIntent().getSerializableExtra("chargeCollect");
		if (chargeCollect == null) {
			((TextView) findViewById(R.id.tv_collection_type)).setText("代收人：未设置");
			findViewById(R.id.tv_collection_user).setVisibility(View.GONE);
			findViewById(R.id.tv_collection_company).setVisibility(View.GONE);
		} else {
			// 4500010 为个人账户
			if ("4500010".equals(chargeCollect.getCollectionAccountType())) {
				((TextView) findViewById(R.id.tv_collection_type)).setText("代收账户类型：个人");
			} else {
				// Only the personal account type gets a label; any other type hides this row.
				findViewById(R.id.tv_collection_type).setVisibility(View.GONE);
			}
			((TextView) findViewById(R.id.tv_collection_user)).setText("代收人：" + text(chargeCollect.getCollectionUserName()));
			((TextView) findViewById(R.id.tv_collection_company)).setText("代收单位：" + text(chargeCollect.getCollectionCompanyName()));
		}
	}

	/**
	 * Maps null to an empty string, so these labels don't show "null".
	 */
	private static String text(String value) {
		return value == null ? "" : value;
	}
}
