/*
 * Shows an agreement page in a WebView, titled with the "name" extra and loaded from the "url"
 * extra. Back finishes with a slide animation.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 隐私政策、注册须知等协议页：加载 url，标题为 name。
 */
public class PrivacyPolicyActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);

		((TextView) findViewById(R.id.activity_title)).setText(getIntent().getStringExtra("name"));
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		WebView webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
		// an outside browser.
		webView.setWebViewClient(new WebViewClient());
		String url = getIntent().getStringExtra("url");
		// Without a url the WebView stays blank, under the title.
		if (url != null) {
			webView.loadUrl(url);
		}
	}
}
