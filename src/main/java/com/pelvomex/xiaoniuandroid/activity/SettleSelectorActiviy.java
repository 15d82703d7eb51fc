/*
 * Fetches the settlement companies with a single request when the screen opens. The reply arrives
 * in setResultJsonData, which puts the companies in a list. Tapping a company returns the whole
 * CompanyInfo and closes the screen. A failed reply only raises an alert and leaves the list
 * empty.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 选择结算单位（业务 1100）：列出单位，点选的单位（含开户银行、银行户名、银行账号、预留手机号）
 * 以 "companyInfo"（CompanyInfo）返回。
 */
public class SettleSelectorActiviy extends NiuBaseActivity {

	/**
	 * Used for the request, for reading the reply, and passed to NiuAdapter along with the rows.
	 */
	private static final int SERVICE_SETTLE_COMPANY = 1100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settle_selector);
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		NiuDataParser parser = new NiuDataParser(SERVICE_SETTLE_COMPANY);
		// The request carries only the service code, with no filters.
		new NiuAsyncHttp(SERVICE_SETTLE_COMPANY, this).doCommunicate(parser.getData());
	}

	/**
	 * 1100 的回复：content.arrCompanyInfo 为全部单位（CompanyInfo）。
	 */
	public void setResultJsonData(JsonObject jsonData, int service) {
		JsonObject body = jsonData == null ? null : (JsonObject) jsonData.get("body");
		// A missing body or a negative code is shown as an alert. No adapter is set, so the list
		// stays empty.
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement content = body.get("content");
		// When content is missing or is not an object, null is handed to getListFromJson in place
		// of the array.
		final ArrayList<CompanyInfo> companies = Utils.getListFromJson(content != null && content.isJsonObject()
				? content.getAsJsonObject().getAsJsonArray("arrCompanyInfo") : null, new TypeToken<ArrayList<CompanyInfo>>() {
				}.getType());
		ListView list = (ListView) findViewById(R.id.company_list);
		list.setAdapter(new NiuAdapter(SERVICE_SETTLE_COMPANY, companies, this));
		// The adapter and this listener share the same companies list, so a tapped position maps
		// straight to the company shown in that row.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent data = new Intent();
				// The whole company object goes back, bank details included, not just its ID.
				data.putExtra("companyInfo", companies.get(position));
				setResult(RESULT_OK, data);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
	}
}
