/*
 * Shows an agreement page from the url extra and waits for the user's answer. Agree sends service
 * 7050 with the lastestVer extra and shows the wait dialog. The reply arrives at
 * setResultJsonData, which hides the dialog and opens NewMainActivity only on success. Disagree
 * logs out and opens UserLoginSmsActivity at once, with no request.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 签署协议：显示协议页（url，标题 name）。同意则签署最新版本 lastestVer（7050）后进入主界面；
 * 不同意则退出登录，回到登录界面。agreementID 为协议标识。
 */
public class NewWebviewActivity extends NiuBaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_webview);

		((TextView) findViewById(R.id.activity_title)).setText(getIntent().getStringExtra("name"));
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_agree).setOnClickListener(this);
		findViewById(R.id.btn_disagree).setOnClickListener(this);

		WebView webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this WebView rather than opening them
		// elsewhere.
		webView.setWebViewClient(new WebViewClient());
		String url = getIntent().getStringExtra("url");
		// Without a url the page stays blank, but the buttons still work.
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_agree:
				// 签署线上最新版本
				NiuDataParser parser = new NiuDataParser(7050);
				parser.setData("lastestVer", getIntent().getStringExtra("lastestVer"));
				new NiuAsyncHttp(7050, this).doCommunicate(parser.getData());
				// The dialog cannot be cancelled by the user, so it stays until setResultJsonData
				// hides it.
				showWaitDialog();
				break;
			case R.id.btn_disagree:
				NiuApplication.getInstance().setLogout();
				startActivity(new Intent(this, UserLoginSmsActivity.class));
				// Finishing removes this screen, so Back does not return to the agreement after
				// logout.
				finish();
				break;
			case R.id.btn_back_activity:
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
			default:
				break;
		}
	}

	/**
	 * 7050 的回复：成功则进入主界面，失败显示原因。
	 */
	public void setResultJsonData(JsonObject data, int id) {
		hideWaitDialog();
		JsonObject body = null;
		if (data != null) {
			body = (JsonObject) data.get("body");
		}
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
		} else if (id == 7050) {
			startActivity(new Intent(this, NewMainActivity.class));
			finish();
		}
	}
}
