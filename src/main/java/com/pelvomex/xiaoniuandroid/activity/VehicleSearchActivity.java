/*
 * Lets the user set the plate condition of the vehicle list's query. The incoming parser is edited
 * in place and returned as the result on search, with paging reset. Back returns no result, so the
 * list keeps its conditions.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

/**
 * 车辆搜索：在车辆列表的查询条件（"CONDITIONS"，NiuDataParser）上设置车牌号，从第 0 页起查询，
 * 以 "CONDITIONS" 交回列表；isMyVehicle 为 true 时仍只查我的车辆。
 */
public class VehicleSearchActivity extends NiuBaseActivity implements View.OnClickListener {

	/**
	 * The caller's conditions. Keys other than vehicleCode, isMyVehicle and pageIndex go back as
	 * they came.
	 */
	private NiuDataParser _niuDataParser;
	private NiuItem vehicleCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_search);
		_niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");
		if (_niuDataParser == null) {
			// With no incoming conditions, a fresh parser for service 2020 is used.
			_niuDataParser = new NiuDataParser(2020);
		}
		vehicleCode = (NiuItem) findViewById(R.id.vehicleCode);
		Object code = _niuDataParser.getDataByKey("vehicleCode");
		vehicleCode.setEditContent(code == null ? "" : code.toString());

		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_reset).setOnClickListener(this);
		findViewById(R.id.btn_search).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back_activity:
				ViewUtils.closeInputMethod(this);
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
				break;
			case R.id.btn_reset:
				// Reset only clears the field. The parser is changed only on search.
				vehicleCode.setEditContent("");
				break;
			case R.id.btn_search:
				String code = vehicleCode.getEditContent().trim();
				// 空的车牌号为 null，即不按车牌号查询
				_niuDataParser.setData("vehicleCode", TextUtils.isEmpty(code) ? null : code.toUpperCase());
				// This only ever sets true. A parser that already carries isMyVehicle keeps it
				// even when the extra is absent.
				if (getIntent().getBooleanExtra("isMyVehicle", false)) {
					_niuDataParser.setData("isMyVehicle", true);
				}
				// Paging restarts at 0 so the new plate filter is listed from the first page.
				_niuDataParser.setData("pageIndex", 0);
				Intent data = new Intent();
				data.putExtra("CONDITIONS", _niuDataParser);
				setResult(RESULT_OK, data);
				ViewUtils.closeInputMethod(this);
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
				break;
		}
	}
}
