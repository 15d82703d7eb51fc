package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

/**
 * 常用单位（业务 1600）：按 memberType 列出托运人（2505010）、收发货单位（2505020）或承运人（2505030），
 * 可按单位名称搜索，点选的单位以 "frequentAress"（MemberInfo）返回。
 */
public class FrequentAddressActivity extends NiuBaseActivity implements View.OnClickListener {

	private static final int SERVICE_FREQUENT_ADDRESS = 1600;

	private ArrayList<MemberInfo> _listData = new ArrayList<MemberInfo>();
	private NiuAdapter _niuAdapter;
	private PullToRefreshListView _pullToRefreshListView;
	private EmptyLayout mErrorLayout;
	private EditText search_view;
	/* 下一次上拉要请求的页号 */
	private int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frequent_address);
		String title = getIntent().getStringExtra("title");
		if (!TextUtils.isEmpty(title)) {
			((TextView) findViewById(R.id.activity_title)).setText(title);
		}
		findViewById(R.id.btn_back_activity).setOnClickListener(this);

		search_view = (EditText) findViewById(R.id.search_view);
		search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					requestData();
				}
				return false;
			}
		});
		search_view.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// 清空搜索内容后恢复全部单位
				if ("".equals(editable.toString())) {
					requestData();
				}
			}
		});

		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mErrorLayout.setErrorType(2);
				requestData();
			}
		});

		_pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.address_list);
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		_pullToRefreshListView.setVisibility(View.GONE);
		_niuAdapter = new NiuAdapter(SERVICE_FREQUENT_ADDRESS, _listData, this);
		_pullToRefreshListView.setAdapter(_niuAdapter);
		_pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.colorBackground)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 10));
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表首行为下拉刷新的头部
				Intent data = new Intent();
				data.putExtra("frequentAress", _listData.get(position - 1));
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
				getMembers(pageIndex);
			}
		});

		mErrorLayout.setErrorType(2);
		requestData();
	}

	private void requestData() {
		_listData.clear();
		pageIndex = 0;
		getMembers(pageIndex);
	}

	private void getMembers(int page) {
		NiuDataParser parser = new NiuDataParser(SERVICE_FREQUENT_ADDRESS);
		parser.setData("memberType", getIntent().getStringExtra("memberType"));
		String companyName = search_view.getText().toString().trim();
		parser.setData("companyName", TextUtils.isEmpty(companyName) ? null : companyName);
		parser.setData("pageIndex", page);
		parser.setData("pageSize", 10);
		new NiuAsyncHttp(SERVICE_FREQUENT_ADDRESS, this).doCommunicate(parser.getData());
	}

	public void setResultJsonData(JsonObject jsonData, int service) {
		JsonObject body = jsonData == null ? null : (JsonObject) jsonData.get("body");
		boolean success = body != null && body.get("code").getAsInt() >= 0;
		if (success) {
			JsonElement content = body.get("content");
			if (content instanceof JsonObject) {
				ArrayList<MemberInfo> members = Utils.getListFromJson(((JsonObject) content).getAsJsonArray("arrMemberInfo"),
						new TypeToken<ArrayList<MemberInfo>>() {
						}.getType());
				if (members.size() > 0) {
					_listData.addAll(members);
					pageIndex++;
				}
			}
		} else if (body != null) {
			ViewUtils.alertMessage(this, body);
		}
		_pullToRefreshListView.setVisibility(View.VISIBLE);
		_niuAdapter.notifyDataSetChanged();
		if (!success && _listData.isEmpty()) {
			mErrorLayout.setErrorType(1);
		} else if (_listData.isEmpty()) {
			mErrorLayout.setNoDataContent(getString(R.string.desc_no_matching_data));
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
				ViewUtils.closeInputMethod(this);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
		}
	}
}
