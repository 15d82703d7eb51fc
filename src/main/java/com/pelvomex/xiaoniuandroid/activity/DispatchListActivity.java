/*
 * Runs the dispatch list on top of NiuListActivity: onCreate packs service 612, the list view and
 * the order and status filters into a Bundle and hands it to super.onCreate. List replies pass
 * through setResultJsonData(JsonObject), which first stores freightSettleSwitch.
 * updateDispatchStatus sends service 7135, and a successful reply reloads the list through
 * doService.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;

/**
 * 运单列表（业务 612）：按运单批次显示，行内的装车发运、签收、确认接单等由 NiuComplexItem / DispatchAdapter 处理。
 * 订单跟踪（BIZ 为 "TRACE"）时只列该订单（orderID）的运单，点运单进入跟踪。
 */
public class DispatchListActivity extends NiuListActivity implements View.OnClickListener {

	/* 司机确认接单、拒绝接单 */
	private static final int SERVICE_UPDATE_DISPATCH_STATUS = 7135;

	private String _strBiz = null;
	/* 结算代收开关，"1" 为开（随列表返回） */
	private String _strFreightSettleSwitch = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate, so getClickBIZ already has its value during the base setup.
		_strBiz = getIntent().getStringExtra("BIZ");
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 612);
		bundle.putInt("LIST_VIEW_ID", R.id.dispatch_list);
		bundle.putString("ORDER_ID", getIntent().getStringExtra("orderID"));
		bundle.putString("dispatchStatus", getIntent().getStringExtra("dispatchStatus"));
		// The built Bundle, not savedInstanceState, goes to super.onCreate.
		super.onCreate(bundle);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
	}

	/**
	 * 列表业务：BIZ 的值，"TRACE" 为订单跟踪
	 */
	public String getClickBIZ() {
		return _strBiz;
	}

	/**
	 * 结算代收开关，"1" 为开
	 */
	public String freightSettleSwitch() {
		return _strFreightSettleSwitch;
	}

	/**
	 * 司机确认接单（1142080）或拒绝接单（1142090）
	 */
	public void updateDispatchStatus(String dispatchBatchID, String status) {
		NiuDataParser parser = new NiuDataParser(SERVICE_UPDATE_DISPATCH_STATUS);
		parser.setData("dispatchBatchID", dispatchBatchID);
		parser.setData("dispatchBatchStatus", status);
		new NiuAsyncHttp(SERVICE_UPDATE_DISPATCH_STATUS, this).doCommunicate(parser.getData());
	}

	/**
	 * 列表数据返回：先取结算代收开关，再由 NiuListActivity 显示列表
	 */
	@Override
	public void setResultJsonData(JsonObject jsonData) {
		if (jsonData != null && jsonData.get("body") instanceof JsonObject) {
			JsonElement content = ((JsonObject) jsonData.get("body")).get("content");
			if (content instanceof JsonObject) {
				JsonElement settleSwitch = ((JsonObject) content).get("freightSettleSwitch");
				// Kept from the last list reply whose content is an object; such a reply without
				// the field sets it to null, while a reply without object content leaves it
				// unchanged.
				_strFreightSettleSwitch = settleSwitch == null || settleSwitch.isJsonNull() ? null : settleSwitch.getAsString();
			}
		}
		super.setResultJsonData(jsonData);
	}

	@Override
	public void setResultJsonData(JsonObject jsonData, int service) {
		// Only a 7135 reply with a body and a code of 0 or more is handled here; anything else,
		// including failed 7135 replies, goes to the base class.
		if (service == SERVICE_UPDATE_DISPATCH_STATUS && jsonData != null && jsonData.get("body") instanceof JsonObject
				&& ((JsonObject) jsonData.get("body")).get("code").getAsInt() >= 0) {
			ToastUtils.showToast("操作成功");
			// Reloads the list so the changed batch status shows.
			doService();
			return;
		}
		super.setResultJsonData(jsonData, service);
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 运单列表的行不响应点击，行内的运单和按钮各自处理
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back_activity:
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
		}
	}
}
