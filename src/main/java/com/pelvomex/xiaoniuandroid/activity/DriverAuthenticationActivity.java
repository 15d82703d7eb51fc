/*
 * Shows the driver authentication screen, titled with the activity's own title, and the driverID
 * extra when present; without one the label is removed from the layout.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 司机认证：注册为司机后（FROMACTIVITY 为 "UserCenterRegisterActivity"，带 driverID）或主界面的实名认证提醒
 * （FROMACTIVITY 为 "NewMainActivity"，needLogin）打开；显示交来的司机标识。
 */
public class DriverAuthenticationActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_driver_authentication);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		String driverID = getIntent().getStringExtra("driverID");
		TextView tvDriverId = (TextView) findViewById(R.id.tv_driver_id);
		if (driverID == null) {
			// GONE rather than INVISIBLE, so the empty label takes no space.
			tvDriverId.setVisibility(View.GONE);
		} else {
			tvDriverId.setText("司机标识：" + driverID);
		}
	}
}
