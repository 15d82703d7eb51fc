/*
 * Shows the cargo names of the goods passed in and keeps that GoodsInfo for other code to read
 * through the getters. The field is set in onCreate, so the getters return null before then or
 * when no goodsInfo extra was given.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;

/**
 * 货源的报价：显示交来的货源（goodsInfo）；报价行（NiuComplexItem 2000 / 211）由此取货源与其状态。
 */
public class GoodsQuoteListActivity extends NiuBaseActivity {

	private GoodsInfo goodsInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_quote_list);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goodsInfo");
		StringBuilder names = new StringBuilder();
		if (goodsInfo != null && goodsInfo.getArrCargoInfo() != null) {
			for (CargoInfo cargo : goodsInfo.getArrCargoInfo()) {
				// Names are joined with 、, e.g. A, B and C give A、B、C; a null name adds no text.
				if (names.length() > 0) {
					names.append("、");
				}
				names.append(cargo.getCargoName() == null ? "" : cargo.getCargoName());
			}
		}
		((TextView) findViewById(R.id.tv_cargo)).setText("货物：" + names);
	}

	public GoodsInfo getGoodsInfo() {
		return goodsInfo;
	}

	/**
	 * 货源状态（如 2131000、2131050）。
	 */
	public String getGoodsStatus() {
		return goodsInfo == null ? null : goodsInfo.getGoodsStatus();
	}
}
