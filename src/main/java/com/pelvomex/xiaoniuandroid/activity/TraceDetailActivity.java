/*
 * Shows the trail of one dispatch. On creation it shows the dispatch code and sends a single trace
 * request keyed by dispatchID. The reply comes back in setResultJsonData, which fills the list
 * with the points or shows the no-points label.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.CoordinatePointsDetailAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.LocationInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 运单跟踪：交来的运单（ABSTRACT_DISPATCH_INFO）及其轨迹点。轨迹点由运单轨迹查询（614）取回，
 * 按时间先后列出（起点只显示地址）。isDropAndPull 为运单的业务类型。
 */
public class TraceDetailActivity extends NiuBaseActivity {

	/* 运单轨迹查询 */
	private static final int SERVICE_DISPATCH_TRACE = 614;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trace_detail);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		// Without the dispatch extra, the screen keeps only its title and back button, and no
		// request is sent.
		DispatchAbstractInfo2 dispatch = (DispatchAbstractInfo2) getIntent().getSerializableExtra("ABSTRACT_DISPATCH_INFO");
		if (dispatch == null) {
			return;
		}
		((TextView) findViewById(R.id.tv_dispatch_code)).setText("运单号：" + (dispatch.getDispatchCode() == null ? "" : dispatch.getDispatchCode()));
		NiuDataParser parser = new NiuDataParser(SERVICE_DISPATCH_TRACE);
		// Only the dispatch ID is sent. The reply comes back through setResultJsonData with id
		// 614.
		parser.setData("dispatchID", dispatch.getDispatchID());
		new NiuAsyncHttp(SERVICE_DISPATCH_TRACE, this).doCommunicate(parser.getData());
	}

	/**
	 * 614 的回复：content.arrLocationInfo 为轨迹点（LocationInfo）。
	 */
	public void setResultJsonData(JsonObject data, int id) {
		JsonObject body = null;
		if (data != null) {
			body = (JsonObject) data.get("body");
		}
		// A missing body or a negative code raises an alert. The list and the no-points label are
		// then both left as they were.
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement content = body.get("content");
		ArrayList<LocationInfo> points = null;
		// Points are read only for a 614 reply whose arrLocationInfo is a real JSON array. The
		// instanceof test is false for a missing or JSON-null field, so getAsJsonArray never meets
		// a non-array.
		if (id == SERVICE_DISPATCH_TRACE && content != null && content.isJsonObject()
				&& ((JsonObject) content).get("arrLocationInfo") instanceof JsonArray) {
			points = Utils.getListFromJson(((JsonObject) content).getAsJsonArray("arrLocationInfo"),
					new TypeToken<ArrayList<LocationInfo>>() {
					}.getType());
		}
		// A reply with no points shows the no-points label and sets no adapter.
		if (points == null || points.isEmpty()) {
			findViewById(R.id.tv_no_points).setVisibility(View.VISIBLE);
			return;
		}
		((ListView) findViewById(R.id.lv_points)).setAdapter(new CoordinatePointsDetailAdapter(this, R.layout.item_trace_point, points));
	}
}
