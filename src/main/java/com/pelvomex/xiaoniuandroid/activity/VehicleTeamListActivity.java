/*
 * Lists teams for the user to pick from. On creation it sends one team request, carrying the
 * isPublic extra. The reply arrives in setResultJsonData, which shows each team's name. Tapping a
 * team returns its name and ID and closes the screen.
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
import com.pelvomex.xiaoniuandroid.databridge.NiuBaseAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractTeamInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 选择车队（承运名称）：列出本公司的车队（7214，isPublic 时另有其他公司的公开车队），点选的车队以
 * "CHECKED_TEAM_NAME"、"CHECKED_TEAM_ID" 返回。
 */
public class VehicleTeamListActivity extends NiuBaseActivity {

	/**
	 * Service code of the team list request.
	 */
	private static final int SERVICE_TEAM_LIST = 7214;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_team_list);
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		NiuDataParser parser = new NiuDataParser(SERVICE_TEAM_LIST);
		// A missing extra sends false, so only the company's own teams are asked for.
		parser.setData("isPublic", getIntent().getBooleanExtra("isPublic", false));
		new NiuAsyncHttp(SERVICE_TEAM_LIST, this).doCommunicate(parser.getData());
	}

	/**
	 * 7214 的回复：content.arrVehicleAbstractTeamInfo 为全部车队。
	 */
	public void setResultJsonData(JsonObject jsonData, int service) {
		JsonObject body = jsonData == null ? null : (JsonObject) jsonData.get("body");
		// A missing body or a negative code raises an alert, and the list stays without an
		// adapter.
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement content = body.get("content");
		// When content is missing or is not an object, null is handed to getListFromJson in place
		// of the array.
		final ArrayList<VehicleAbstractTeamInfo> teams = Utils.getListFromJson(content != null && content.isJsonObject()
				? content.getAsJsonObject().getAsJsonArray("arrVehicleAbstractTeamInfo") : null,
				new TypeToken<ArrayList<VehicleAbstractTeamInfo>>() {
				}.getType());
		ListView list = (ListView) findViewById(R.id.team_list);
		// Each row shows only the team name, in the single text view of the shared picker layout.
		list.setAdapter(new NiuBaseAdapter<VehicleAbstractTeamInfo>(this, teams, R.layout.com_picker_item) {
			@Override
			public void convert(ViewHolder holder, VehicleAbstractTeamInfo team) {
				holder.setText(R.id.itemName, team.getTeamName());
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The same teams list feeds the adapter, so a tapped position maps straight to the
				// row shown.
				VehicleAbstractTeamInfo team = teams.get(position);
				Intent data = new Intent();
				data.putExtra("CHECKED_TEAM_NAME", team.getTeamName());
				// Name and ID go back as two separate extras, so the caller reads both keys.
				data.putExtra("CHECKED_TEAM_ID", team.getTeamID());
				setResult(RESULT_OK, data);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
	}
}
