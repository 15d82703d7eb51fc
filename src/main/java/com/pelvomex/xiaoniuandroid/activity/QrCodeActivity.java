/*
 * Shows the code screen titled by the "title" extra, with the dispatch ID under it. The on-screen
 * back button and the system back key both go through back(), so leaving always reports RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 提货（optType "1"）或签收（optType "2"）后给对方确认的运单码：标题为 title，显示运单标识 dispatchID。
 * 看过后返回（RESULT_OK），运单执行界面随之恢复确认按钮。
 */
public class QrCodeActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qr_code);

		((TextView) findViewById(R.id.activity_title)).setText(getIntent().getStringExtra("title"));
		((TextView) findViewById(R.id.tv_dispatch_id)).setText("运单：" + getIntent().getStringExtra("dispatchID"));
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
	}

	/**
	 * System back is routed through back() as well. Otherwise the default would finish with
	 * RESULT_CANCELED and the caller would not learn the code was shown.
	 */
	@Override
	public void onBackPressed() {
		back();
	}

	private void back() {
		setResult(RESULT_OK);
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}
}
