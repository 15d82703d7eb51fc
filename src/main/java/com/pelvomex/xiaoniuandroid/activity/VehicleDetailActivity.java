/*
 * Shows one vehicle fetched by its vehicleID. onCreate hides the edit button and sends the detail
 * request. setResultJsonData stores the vehicle and showVehicle fills the labels and reveals the
 * button. Editing opens the edit screen with the stored vehicle. When the edit screen reports
 * success, the detail is fetched again and RESULT_OK is set for the caller.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CarInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 车辆详情：交来的车辆（vehicleID）由车辆详情查询（404）取回后显示。
 * “修改”以该车辆（VehicleInfo）打开车辆编辑；修改成功（结果码 1）后重新取回，
 * 返回时以 RESULT_OK 告诉车辆列表刷新。
 */
public class VehicleDetailActivity extends NiuBaseActivity implements View.OnClickListener {

	/* 车辆详情查询 */
	private static final int SERVICE_VEHICLE_DETAIL = 404;
	/**
	 * Request code for the edit screen; onActivityResult reacts only to it.
	 */
	private static final int REQUEST_EDIT_VEHICLE = 1;
	/* 车辆编辑修改成功的结果码 */
	private static final int RESULT_VEHICLE_UPDATED = 1;

	/**
	 * The last vehicle parsed from a detail reply. It is null until the first good reply and is
	 * what the edit screen receives.
	 */
	private VehicleInfo2 vehicleInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_detail);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_edit).setOnClickListener(this);
		// 车辆取回前不能修改
		findViewById(R.id.btn_edit).setVisibility(View.GONE);
		// The button stays hidden until this request's reply has been shown, so the edit screen
		// never opens with a null vehicle.
		queryVehicle();
	}

	/**
	 * Sends a fresh detail request with the vehicleID extra. It is called on creation and again
	 * after each successful edit.
	 */
	private void queryVehicle() {
		NiuDataParser parser = new NiuDataParser(SERVICE_VEHICLE_DETAIL);
		parser.setData("vehicleID", getIntent().getStringExtra("vehicleID"));
		new NiuAsyncHttp(SERVICE_VEHICLE_DETAIL, this).doCommunicate(parser.getData());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_edit:
				Intent intent = new Intent(this, VehicleAddActivity.class);
				intent.putExtra("VehicleInfo", vehicleInfo);
				startActivityForResult(intent, REQUEST_EDIT_VEHICLE);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				break;
			case R.id.btn_back_activity:
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the edit screen's own code 1 and RESULT_OK count as success; in Android RESULT_OK
		// is -1, so the two differ. Setting RESULT_OK here makes the eventual back tell the list
		// to refresh, even though this screen stays open.
		if (requestCode == REQUEST_EDIT_VEHICLE && (resultCode == RESULT_VEHICLE_UPDATED || resultCode == RESULT_OK)) {
			setResult(RESULT_OK);
			queryVehicle();
		}
	}

	/**
	 * 404 的回复：content.vehicleInfo 为车辆（VehicleInfo2）。
	 */
	public void setResultJsonData(JsonObject data, int id) {
		JsonObject body = null;
		if (data != null) {
			body = (JsonObject) data.get("body");
		}
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement content = body.get("content");
		// The stored vehicle is replaced only by a 614-free detail reply whose content is an
		// object. If parsing gives null, the field becomes null, nothing is redrawn, and the old
		// labels stay.
		if (id == SERVICE_VEHICLE_DETAIL && content != null && content.isJsonObject()) {
			vehicleInfo = Utils.getObjectFromJson(((JsonObject) content).get("vehicleInfo"), VehicleInfo2.class);
			if (vehicleInfo != null) {
				showVehicle();
			}
		}
	}

	/**
	 * Fills every label from the stored vehicle and then reveals the edit button. Each missing
	 * value shows as an empty string after its label.
	 */
	private void showVehicle() {
		CarInfo carInfo = vehicleInfo.getCarInfo2();
		// 车辆（1071000）取车的牌号，其余取船的编号
		String vehicleCode = null;
		// A car takes its code from the car info. Any other mode takes the vehicle's own code, but
		// only when ship info is present. Otherwise the code stays null and shows empty.
		if (VehicleInfo2.CAR.equals(vehicleInfo.getVehicleMode())) {
			vehicleCode = carInfo == null ? null : carInfo.getVehicleCode();
		} else if (vehicleInfo.getVehicleMode() != null && vehicleInfo.getShipInfo() != null) {
			vehicleCode = vehicleInfo.getVehicleCode();
		}
		((TextView) findViewById(R.id.tv_vehicle_code)).setText("车牌号：" + text(vehicleCode));
		((TextView) findViewById(R.id.tv_vehicle_type)).setText("车型：" + (carInfo == null ? "" : text(carInfo.getType())));
		((TextView) findViewById(R.id.tv_tonnage)).setText("载重：" + (carInfo == null || carInfo.getTonnage() == null ? "" : carInfo.getTonnage() + "吨"));
		((TextView) findViewById(R.id.tv_length)).setText("车长：" + (carInfo == null || carInfo.getLength() == null ? "" : carInfo.getLength() + "米"));
		// 2711010 为外协载具
		((TextView) findViewById(R.id.tv_relation_type)).setText("车辆关系：" + ("2711010".equals(vehicleInfo.getRelationType()) ? "外协载具" : "自有载具"));
		((TextView) findViewById(R.id.tv_owner)).setText("所有人：" + text(vehicleInfo.getOwnerName()));
		((TextView) findViewById(R.id.tv_default_driver)).setText("默认司机：" + (vehicleInfo.getDefaultDriverInfo() == null ? "" : text(vehicleInfo.getDefaultDriverInfo().getName())));
		findViewById(R.id.btn_edit).setVisibility(View.VISIBLE);
	}

	/**
	 * Turns null into an empty string for display.
	 */
	private static String text(String value) {
		return value == null ? "" : value;
	}
}
