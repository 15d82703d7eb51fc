/*
 * A colleague picker built on NiuListActivity. onCreate passes the list parameters to the
 * superclass, and a tapped row is copied into a UserInfo and returned as the result.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;

/**
 * 同事列表（业务 116，查询类型 1）：选择业务员，点选的同事以 "userinfo"（UserInfo）返回。
 */
public class ColleaguesListActivity extends NiuListActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This bundle, not savedInstanceState, is what super.onCreate receives, so any saved state
		// is not passed on.
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 116);
		bundle.putInt("QUERYTYPE", 1);
		bundle.putInt("LIST_VIEW_ID", R.id.contact_list);
		super.onCreate(bundle);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 列表首行为下拉刷新的头部，数据下标为 position - 1
		UserAbstractInfo colleague = (UserAbstractInfo) _listData.get(position - 1);
		// Only the id, name and mobile are copied from the list entry.
		UserInfo userInfo = new UserInfo();
		userInfo.setUserID(colleague.getUserID());
		userInfo.setUserName(colleague.getUserName());
		userInfo.setMobile(colleague.getMobile());
		Intent data = new Intent();
		data.putExtra("userinfo", userInfo);
		setResult(RESULT_OK, data);
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View v) {
		// The back button is the only view this handler switches on.
		switch (v.getId()) {
			case R.id.btn_back_activity:
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
		}
	}
}
