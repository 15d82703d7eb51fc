package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuBaseAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractTeamInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

/**
 * 选择车队（承运名称）：分页列出本公司的车队（7214），点选的车队以
 * "CHECKED_TEAM_NAME"、"CHECKED_TEAM_ID" 返回。
 */
public class VehicleTeamListActivity extends NiuBaseActivity implements View.OnClickListener {

	private static final int SERVICE_TEAM_LIST = 7214;

	private ArrayList<VehicleAbstractTeamInfo> _listData = new ArrayList<VehicleAbstractTeamInfo>();
	private NiuBaseAdapter<VehicleAbstractTeamInfo> _adapter;
	private PullToRefreshListView _pullToRefreshListView;
	private EmptyLayout mErrorLayout;
	/* 下一次上拉要请求的页号 */
	private int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_team_list);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);

		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mErrorLayout.setErrorType(2);
				requestData();
			}
		});

		_pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.team_list);
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		_pullToRefreshListView.setVisibility(View.GONE);
		_adapter = new NiuBaseAdapter<VehicleAbstractTeamInfo>(this, _listData, R.layout.com_picker_item) {
			@Override
			public void convert(ViewHolder holder, VehicleAbstractTeamInfo team) {
				holder.setText(R.id.itemName, team.getTeamName());
			}
		};
		_pullToRefreshListView.setAdapter(_adapter);
		_pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 1));
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表首行为下拉刷新的头部
				VehicleAbstractTeamInfo team = _listData.get(position - 1);
				Intent data = new Intent();
				data.putExtra("CHECKED_TEAM_NAME", team.getTeamName());
				data.putExtra("CHECKED_TEAM_ID", team.getTeamID());
				setResult(RESULT_OK, data);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		_pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				requestData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				getTeams(pageIndex);
			}
		});

		mErrorLayout.setErrorType(2);
		requestData();
	}

	private void requestData() {
		_listData.clear();
		pageIndex = 0;
		getTeams(pageIndex);
	}

	private void getTeams(int page) {
		NiuDataParser parser = new NiuDataParser(SERVICE_TEAM_LIST);
		parser.setData("isPublic", getIntent().getBooleanExtra("isPublic", false));
		parser.setData("pageIndex", page);
		parser.setData("pageSize", 10);
		new NiuAsyncHttp(SERVICE_TEAM_LIST, this).doCommunicate(parser.getData());
	}

	public void setResultJsonData(JsonObject jsonData, int service) {
		JsonObject body = jsonData == null ? null : (JsonObject) jsonData.get("body");
		boolean success = body != null && body.get("code").getAsInt() >= 0;
		if (success) {
			JsonElement content = body.get("content");
			if (content instanceof JsonObject) {
				ArrayList<VehicleAbstractTeamInfo> teams = Utils.getListFromJson(
						((JsonObject) content).getAsJsonArray("arrVehicleAbstractTeamInfo"),
						new TypeToken<ArrayList<VehicleAbstractTeamInfo>>() {
						}.getType());
				if (teams.size() > 0) {
					_listData.addAll(teams);
					pageIndex++;
				}
			}
		} else if (body != null) {
			ViewUtils.alertMessage(this, body);
		}
		_pullToRefreshListView.setVisibility(View.VISIBLE);
		_adapter.notifyDataSetChanged();
		if (!success && _listData.isEmpty()) {
			mErrorLayout.setErrorType(1);
		} else if (_listData.isEmpty()) {
			mErrorLayout.setNoDataContent("暂无车队");
			mErrorLayout.setErrorType(3);
		} else {
			mErrorLayout.setErrorType(4);
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				_pullToRefreshListView.onRefreshComplete();
			}
		}, 2000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back_activity:
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
		}
	}
}
