/*
 * Places a ContactsFragment in fl_container and gives it a back button.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.fragment.ContactsFragment;

/**
 * 手机联系人选择：承载 ContactsFragment，点选的联系人以 "LINKMAN"（LinkmanInfo）返回。
 */
public class ContactsActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contacts);
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		// This runs only on a fresh start. After recreation the FragmentManager restores the
		// existing fragment, and replacing it again would discard that restored instance.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ContactsFragment()).commit();
		}
	}
}
