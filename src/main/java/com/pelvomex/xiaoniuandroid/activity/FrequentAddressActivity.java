/*
 * Asks the server for one kind of member list and hands back the entry the user taps. onCreate
 * sends service 1600 with the caller's memberType extra. The reply later arrives at
 * setResultJsonData, which fills the list and sets the tap listener. That listener puts the picked
 * MemberInfo into the result and finishes the screen. Nothing can be picked until the reply has
 * come, because the list has no adapter before then.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 常用单位（业务 1600）：按 memberType 列出托运人（2505010）、收发货单位（2505020）或承运人（2505030），
 * 点选的单位以 "frequentAress"（MemberInfo）返回。
 */
public class FrequentAddressActivity extends NiuBaseActivity {

	private static final int SERVICE_FREQUENT_ADDRESS = 1600;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frequent_address);
		// The title extra is optional; without it the layout's own title text stays.
		String title = getIntent().getStringExtra("title");
		if (!TextUtils.isEmpty(title)) {
			((TextView) findViewById(R.id.activity_title)).setText(title);
		}
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		// The same service number goes to the parser and to NiuAsyncHttp. It is also the adapter
		// type used when the reply comes back.
		NiuDataParser parser = new NiuDataParser(SERVICE_FREQUENT_ADDRESS);
		parser.setData("memberType", getIntent().getStringExtra("memberType"));
		new NiuAsyncHttp(SERVICE_FREQUENT_ADDRESS, this).doCommunicate(parser.getData());
	}

	/**
	 * 1600 的回复：content.arrMemberInfo 为全部单位（MemberInfo）。
	 */
	public void setResultJsonData(JsonObject jsonData, int service) {
		// A missing reply or a negative code alerts and returns here, leaving the list without an
		// adapter.
		JsonObject body = jsonData == null ? null : (JsonObject) jsonData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement content = body.get("content");
		// When content is absent or not an object, null is passed to Utils.getListFromJson in
		// place of the arrMemberInfo array.
		final ArrayList<MemberInfo> members = Utils.getListFromJson(content != null && content.isJsonObject()
				? content.getAsJsonObject().getAsJsonArray("arrMemberInfo") : null, new TypeToken<ArrayList<MemberInfo>>() {
				}.getType());
		ListView list = (ListView) findViewById(R.id.address_list);
		list.setAdapter(new NiuAdapter(SERVICE_FREQUENT_ADDRESS, members, this));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent data = new Intent();
				// The listener reads the same final list the adapter shows, so a row position
				// indexes it directly.
				data.putExtra("frequentAress", members.get(position));
				setResult(RESULT_OK, data);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
	}
}
