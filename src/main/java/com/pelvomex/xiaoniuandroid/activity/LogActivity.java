/*
 * Shows a titled screen with a back button. It gives log rows a notifyDataSetChanged to call after
 * an undo, and that call does nothing here.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 日志：日志行（NiuComplexItem 507）所在的界面。
 */
public class LogActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_log);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
	}

	/**
	 * 日志行的“撤销”交来该行的位置与日志标识；本界面不列日志行，没有要去掉的行。
	 */
	public void notifyDataSetChanged(int pos, String otherLogID) {
	}
}
