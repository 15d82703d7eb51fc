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
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

/**
 * 选择结算单位（业务 1100）：分页列出单位，可按单位名称搜索，点选的单位（含开户银行、银行户名、
 * 银行账号、预留手机号）以 "companyInfo"（CompanyInfo）返回。
 */
public class SettleSelectorActiviy extends NiuBaseActivity implements View.OnClickListener {

	private static final int SERVICE_SETTLE_COMPANY = 1100;

	private ArrayList<CompanyInfo> _listData = new ArrayList<CompanyInfo>();
	private NiuAdapter _niuAdapter;
	private PullToRefreshListView _pullToRefreshListView;
	private EmptyLayout mErrorLayout;
	private EditText search_view;
	/* 下一次上拉要请求的页号 */
	private int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settle_selector);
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

		_pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.company_list);
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		_pullToRefreshListView.setVisibility(View.GONE);
		_niuAdapter = new NiuAdapter(SERVICE_SETTLE_COMPANY, _listData, this);
		_pullToRefreshListView.setAdapter(_niuAdapter);
		_pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.colorBackground)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 10));
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表首行为下拉刷新的头部
				Intent data = new Intent();
				data.putExtra("companyInfo", _listData.get(position - 1));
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
				getCompanies(pageIndex);
			}
		});

		mErrorLayout.setErrorType(2);
		requestData();
	}

	private void requestData() {
		_listData.clear();
		pageIndex = 0;
		getCompanies(pageIndex);
	}

	private void getCompanies(int page) {
		NiuDataParser parser = new NiuDataParser(SERVICE_SETTLE_COMPANY);
		String companyName = search_view.getText().toString().trim();
		parser.setData("companyName", TextUtils.isEmpty(companyName) ? null : companyName);
		parser.setData("pageIndex", page);
		parser.setData("pageSize", 10);
		new NiuAsyncHttp(SERVICE_SETTLE_COMPANY, this).doCommunicate(parser.getData());
	}

	public void setResultJsonData(JsonObject jsonData, int service) {
		JsonObject body = jsonData == null ? null : (JsonObject) jsonData.get("body");
		boolean success = body != null && body.get("code").getAsInt() >= 0;
		if (success) {
			JsonElement content = body.get("content");
			if (content instanceof JsonObject) {
				ArrayList<CompanyInfo> companies = Utils.getListFromJson(((JsonObject) content).getAsJsonArray("arrCompanyInfo"),
						new TypeToken<ArrayList<CompanyInfo>>() {
						}.getType());
				if (companies.size() > 0) {
					_listData.addAll(companies);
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
