/*
 * Shows the user id from the userId extra under the activity title, with a back button.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 添加好友的验证：显示要添加的用户（extra userId）。
 */
public class AddContactVerifyActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_contact_verify);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing plays the same slide_left_in / slide_right_out pair that the other
				// screens here use when they finish.
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		((TextView) findViewById(R.id.tv_user_id)).setText("用户：" + getIntent().getStringExtra("userId"));
	}
}
