/*
 * Shows a web page from the "Url" extra in a WebView, with a title chosen by the "type" extra.
 * Back finishes with a slide animation.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 显示一个网址（extra "Url"）。type 为页面类别：3 为注册协议（注册页的《注册协议》）。
 */
public class ShowUrlActivity extends NiuBaseActivity {

	/* 注册协议 */
	private static final int TYPE_REGISTER_AGREEMENT = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_url);

		// With no type given the default is 0, which leaves the title empty. Only 3 gets a title.
		int type = getIntent().getIntExtra("type", 0);
		((TextView) findViewById(R.id.activity_title)).setText(type == TYPE_REGISTER_AGREEMENT ? "注册协议" : "");
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		WebView webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps links inside this WebView.
		webView.setWebViewClient(new WebViewClient());
		// The key is "Url" with a capital U, unlike the "url" key read by PrivacyPolicyActivity.
		String url = getIntent().getStringExtra("Url");
		if (url != null) {
			webView.loadUrl(url);
		}
	}
}
