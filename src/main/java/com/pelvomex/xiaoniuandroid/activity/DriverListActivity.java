/*
 * Shows drivers through NiuListActivity using service 802 and the team filters from the intent. In
 * choose mode a tapped row returns its DriverAbstractInfo as the result and closes the screen;
 * otherwise row taps do nothing here.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;

/**
 * 司机列表（业务 802）：长按删除司机、实名认证由 NiuListActivity 完成。
 * type 为 "chooseDriver" 时为选择司机，点选的司机以 "DRIVER"（DriverAbstractInfo）返回。
 */
public class DriverListActivity extends NiuListActivity implements View.OnClickListener {

	private static final String CHOOSE_DRIVER = "chooseDriver";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 802);
		bundle.putInt("LIST_VIEW_ID", R.id.driver_list);
		bundle.putString("ACTIVITY_FROM", DriverListActivity.class.getSimpleName());
		// The type extra is also given to the base class; isChooseDriver compares the inherited
		// type field with CHOOSE_DRIVER.
		bundle.putString("type", getIntent().getStringExtra("type"));
		bundle.putString("TEAM_ID", getIntent().getStringExtra("teamID"));
		bundle.putString("CHECKED_TEAM_NAME", getIntent().getStringExtra("CHECKED_TEAM_NAME"));
		super.onCreate(bundle);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		if (isChooseDriver()) {
			((TextView) findViewById(R.id.activity_title)).setText("选择司机");
		}
	}

	private boolean isChooseDriver() {
		// Called on the constant, so a null type simply means not choose mode.
		return CHOOSE_DRIVER.equals(type);
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!isChooseDriver()) {
			return;
		}
		// 列表首行为下拉刷新的头部，数据下标为 position - 1
		Intent data = new Intent();
		// The cast requires _listData items to be DriverAbstractInfo; tapping the first driver
		// row, position 1, returns item 0.
		data.putExtra("DRIVER", (DriverAbstractInfo) _listData.get(position - 1));
		setResult(RESULT_OK, data);
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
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
