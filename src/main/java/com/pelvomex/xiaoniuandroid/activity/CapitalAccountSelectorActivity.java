/*
 * Lets the user pick one capital platform company from a pull-to-refresh list, then opens
 * NewsActivity with that company and a URL chosen from the balance info passed in the launching
 * intent. requestData clears the shared _listData and sends request 7213. setResultJsonData takes
 * each response with its command number: for the company list it filters the platforms and merges
 * balances through listAdd, and for 7117, sent from onResume after the first showing, it refreshes
 * balances on the rows already listed. Row taps keep at most one company chosen, and the OK button
 * reads that choice.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.CapitalAccountSelectorAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CapitalAccountInfo;
import com.pelvomex.xiaoniuandroid.model.CapitalPlatCompanyInfo;
import com.pelvomex.xiaoniuandroid.model.MultiCapitalAccountBalanceInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

public class CapitalAccountSelectorActivity extends NiuBaseActivity {

	private CapitalAccountSelectorAdapter _niuAdapter = null;
	/**
	 * Backs the adapter; emptied by requestData and refilled only through listAdd, so rows never
	 * accumulate across reloads.
	 */
	private ArrayList<CapitalPlatCompanyInfo> _listData = new ArrayList<CapitalPlatCompanyInfo>();
	protected EmptyLayout mErrorLayout = null;
	private PullToRefreshListView _pullToRefreshListView = null;
	private EditText search_view;
	/**
	 * Lets onResume skip the balance query on the first showing, when onCreate has already started
	 * the list load.
	 */
	private boolean isFirst = true;
	/**
	 * Arrives through the intent and is replaced by each 7117 response; listAdd and the OK button
	 * read it, so the caller must supply it.
	 */
	private MultiCapitalAccountBalanceInfo multiCapitalAccountBalanceInfo;
	String companyIDs = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capital_account_selector);
		multiCapitalAccountBalanceInfo = (MultiCapitalAccountBalanceInfo) getIntent()
				.getSerializableExtra(
						MultiCapitalAccountBalanceInfo.class.getSimpleName());
		// 标题
		TextView txtTitle = (TextView) findViewById(R.id.activity_title);
		txtTitle.setText(getTitle());
		setItemCheckedByHistoryChoice();
		// 返回
		View btnBack = findViewById(R.id.btn_back_activity);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewUtils.closeInputMethod(CapitalAccountSelectorActivity.this);
				CapitalAccountSelectorActivity.this.finish();
				CapitalAccountSelectorActivity.this.overridePendingTransition(
						R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		search_view = (EditText) findViewById(R.id.search_view);
		search_view
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Only the keyboard's search action queries, and blank text is ignored;
						// returning false leaves the editor's default handling in place.
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							String search_string = search_view.getText()
									.toString().trim();
							if (!"".equals(search_string)) {
								requestData(search_string);
							}

						}
						return false;
					}
				});
		search_view.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Emptying the field reloads the list in the same way as the initial load in
				// onCreate.
				if ("".equals(s.toString())) {
					requestData(s.toString());
				}
			}
		});
		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Puts the layout back into the state set before the first load, then retries with
				// the current search text.
				mErrorLayout.setErrorType(2);
				requestData(search_view.getText().toString().trim());
			}
		});
		_pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.company_list);
		// Both pull directions call requestData, which reloads the whole list; there is no paging.
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		// Stays hidden until onRefreshComplete makes it visible, whatever the result.
		_pullToRefreshListView.setVisibility(View.GONE);
		// 1.设置适配器
		_niuAdapter = new CapitalAccountSelectorAdapter(this,
				R.layout.com_capital_account_selector_item, _listData);
		_pullToRefreshListView.setAdapter(_niuAdapter);
		_pullToRefreshListView.getRefreshableView().setDivider(
				new ColorDrawable(getResources().getColor(R.color.g5)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(
				ViewUtils.dip2px(this, 20.0F));
		_pullToRefreshListView.setClickable(false);
		_pullToRefreshListView.getRefreshableView().setCacheColorHint(0);
		if (null != mErrorLayout) {
			mErrorLayout.setErrorType(2);
		}
		requestData(search_view.getText().toString().trim());
		// listview添加点击事件
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The pull-to-refresh ListView has a header row at position 0, so position
						// 1 is _listData index 0. Tapping a chosen row unchooses it; tapping any
						// other row clears every flag first, so at most one row is ever chosen.
						if (_listData.get(position - 1).getChoose()) {
							_listData.get(position - 1).setChoose(false);
						} else {
							_listData.forEach((info) -> {
								info.setChoose(false);
							});
							_listData.get(position - 1).setChoose(true);
						}
						_niuAdapter.notifyDataSetChanged();
					}
				});
		View search_bar_container = (View) findViewById(R.id.search_bar_container);
		search_bar_container.setVisibility(View.GONE);
		// 底部按钮
        View btnNext = findViewById(R.id.btn_ok_activity);
		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CapitalAccountSelectorActivity.this,NewsActivity.class);
				StringBuilder newsURL = new StringBuilder();

				// 根据返回的url判断跳转的链接
				if (multiCapitalAccountBalanceInfo.getUrl().equals("company/reapalAccount/appPage")) {
					newsURL.append("https://www.host.example//api/appApi/");
					newsURL.append("company/reapalAccount/appPage/");
					newsURL.append(NiuApplication.getInstance().getCurrentUserCompanyID());
					newsURL.append("/");
					newsURL.append(NiuApplication.getInstance().getCurrentUserID());
				} else if (multiCapitalAccountBalanceInfo.getUrl().equals("nsBank/account")) {
					newsURL.append("https://www.host.example//api/appApi/");
					newsURL.append("nsBank/account");
					intent.putExtra("type", "农商");
				} else {
					newsURL.append("https://www.host.example//api/appApi/");
					newsURL.append(multiCapitalAccountBalanceInfo.getUrl());
				}
				Log.e("11111",String.valueOf(newsURL));
				// Single choice means this loop finds at most one chosen row; with none chosen the
				// button does nothing.
				CapitalPlatCompanyInfo companyInfo = null;
				for (int i = 0; i < _listData.size(); i++) {
					if (_listData.get(i).getChoose()) {
						companyInfo = _listData.get(i);
					}
				}
				if (companyInfo == null) {
					return;
				}
				intent.putExtra(CapitalPlatCompanyInfo.class.getSimpleName(), companyInfo);
				intent.putExtra("url", String.valueOf(newsURL));
				intent.putExtra("name", getResources().getString(R.string.title_account));
				startActivity(intent);
			}
		});

		_pullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						requestData(search_view.getText().toString().trim());
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						requestData(search_view.getText().toString().trim());
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate; later calls, such as returning from
		// NewsActivity, re-query balances so the amounts shown are current.
		if (isFirst) {
			isFirst = false;
		} else {
			// 账户列表查询
			commonBankQueryBalance();
		}
	}

	/**
	 * 账户列表查询
	 */
	private void commonBankQueryBalance() {
		// The wait dialog is hidden in the 7117 branch of setResultJsonData.
		showWaitDialog();
		NiuDataParser niuDataParser = new NiuDataParser(7117);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(
				7117, CapitalAccountSelectorActivity.this);
		String request = niuDataParser.getData();
		niuAsyncHttp.doCommunicate(request);
	}

	// 设置已选择的item
	private void setItemCheckedByHistoryChoice() {
		Intent oldIntent = getIntent();
		String companyID = oldIntent.getStringExtra("HIS_IDS");
		// companyIDs stays null unless the caller passes a non-empty HIS_IDS extra.
		if (!TextUtils.isEmpty(companyID)) {
			companyIDs = companyID;
		}
	}

	/**
	 * 获取公司信息
	 */
	private void getCapitalPlatInfo(String companyShortName) {
		NiuDataParser niuDataParser = new NiuDataParser(7213);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(
				7213, CapitalAccountSelectorActivity.this);
		String request = niuDataParser.getData();
		niuAsyncHttp.doCommunicate(request);
	}

	public void setResultJsonData(JsonObject jJsonData, int commID) {
		// body is null when the response itself is null; a code of zero or more counts as success,
		// anything else goes to the else branch.
		JsonObject header, body = jJsonData != null ? (JsonObject) jJsonData
				.get("body") : null;
		if (body != null && body.get("code").getAsInt() >= 0) {// 正确的
			try {
				header = (JsonObject) jJsonData.get("header");
				// A missing header or timestamp throws here and sends control to the outer catch,
				// which reports failure.
				DateUtils.getStringByTimestamp(header.get("timestamp")
						.getAsString());
				try {
					String privateField = header.get("privateField")
							.getAsString();
				} catch (Exception e) {
				}
				// 2.解析内容
				if (!(body.get("content") instanceof JsonNull)) {
					JsonObject jsonObject = body.get("content")
							.getAsJsonObject();
					switch (commID) {
					case 7117:// 账户查询
						// For each row the account list is scanned in order: each non-matching
						// account blanks the row's ID and balance, and a match on platId sets them
						// and stops. With accounts [A, B] and a row of platform B, j=0 blanks and
						// j=1 fills; a row matching no account ends blank, and an empty account
						// list leaves rows untouched. The early return skips onRefreshComplete.
						multiCapitalAccountBalanceInfo = Utils
								.getObjectFromJson(
										jsonObject,
										MultiCapitalAccountBalanceInfo.class);
						for (int i = 0; i < _listData.size(); i++) {
							CapitalPlatCompanyInfo capitalPlatCompanyInfo = _listData
									.get(i);
							for (int j = 0; j < multiCapitalAccountBalanceInfo.getAccountInfoList().size(); j++) {
								CapitalAccountInfo capitalAccountInfo = (CapitalAccountInfo) multiCapitalAccountBalanceInfo.getAccountInfoList().get(j);
								if (capitalPlatCompanyInfo.getPlatId().equals(capitalAccountInfo.getPlatId())) {
									capitalPlatCompanyInfo.setCapitalAccountId(capitalAccountInfo.getCapitalAccountID());
									capitalPlatCompanyInfo.setSubAccountMoney(capitalAccountInfo.getSubAccountMoney());
									break;
								} else {
									capitalPlatCompanyInfo.setCapitalAccountId("");
									capitalPlatCompanyInfo.setSubAccountMoney("");
								}
							}
						}
						_niuAdapter.notifyDataSetChanged();
						hideWaitDialog();
						return;
					default:
                                // Any command other than 7117 is handled as the company list.
                                ArrayList capitalPlatCompanyInfoList = Utils.getListFromJson(
                                        !(jsonObject.get("platInfoList") instanceof JsonNull)
                                                ? (JsonArray) jsonObject.get("platInfoList") : null,
                                        new TypeToken<ArrayList<CapitalPlatCompanyInfo>>() {}.getType());
						try {
							if (null != capitalPlatCompanyInfoList && capitalPlatCompanyInfoList.size() > 0) {
                                ArrayList<CapitalPlatCompanyInfo> show_item = new ArrayList<>();
                                // Companies whose type is not this code see every platform; for
                                // this type only the first platform whose platId equals the
                                // company's own ID is kept, so the list holds at most one row.
                                if (!NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541020")) {
                                    show_item.addAll(capitalPlatCompanyInfoList);
                                    listAdd(show_item);
                                } else {
                                    for (int k = 0; k < capitalPlatCompanyInfoList.size(); k++) {
                                        CapitalPlatCompanyInfo capitalPlatCompanyInfo = (CapitalPlatCompanyInfo) capitalPlatCompanyInfoList.get(k);
                                        if (NiuApplication.getInstance().getCompanyInfo().getCompanyID().equals(capitalPlatCompanyInfo.getPlatId())) {
                                            show_item.add(capitalPlatCompanyInfo);
                                            break;
                                        }
                                    }
                                    listAdd(show_item);
                                }
                            }
						} catch (Exception e) {
						}
						break;
					}
				}
				onRefreshComplete(true, false);
				hideWaitDialog();
			} catch (Exception e) {
				e.printStackTrace();
				onRefreshComplete(false, false);
				hideWaitDialog();
				// After a parse failure the server message is shown only when the code is
				// non-zero.
				if (body != null && (body.get("code").getAsInt() != 0)) {
					ViewUtils.alertMessage(CapitalAccountSelectorActivity.this, body);// 弹窗显示消息
				}
			}
		} else {
			// Code -99 carries a message meant for the user; any other negative code, or a null
			// body, is treated as no data.
			if (body != null && (body.get("code").getAsInt() == -99)) {// 自定义需要提示内容
				onRefreshComplete(false, false);
				ViewUtils.alertMessage(CapitalAccountSelectorActivity.this, body);// 弹窗显示消息
				hideWaitDialog();
			} else {// 后台没数据
				onRefreshComplete(false, true);
				hideWaitDialog();
			}
		}
	}

	/**
	 * 请求数据
	 */
	protected void requestData(String search_clue) {
		// 1.清空以前的数据
		_listData.clear();
		// Clearing first matters because results are appended by listAdd; without it every pull
		// would duplicate the rows.
		_niuAdapter.notifyDataSetChanged();
		// 2.获取公司信息
		getCapitalPlatInfo(search_clue);
	}

	/**
	 * Uses the same balance merge as the 7117 branch, then appends the rows to _listData. It locks
	 * on the activity and needs multiCapitalAccountBalanceInfo to be set, since it reads that
	 * object's account list.
	 */
	private synchronized void listAdd(final ArrayList<CapitalPlatCompanyInfo> show_item) {
		for (int i = 0; i < show_item.size(); i++) {
			CapitalPlatCompanyInfo capitalPlatCompanyInfo = show_item.get(i);
			for (int j = 0; j < multiCapitalAccountBalanceInfo.getAccountInfoList().size(); j++) {
				CapitalAccountInfo capitalAccountInfo = (CapitalAccountInfo) multiCapitalAccountBalanceInfo.getAccountInfoList().get(j);
				if (capitalPlatCompanyInfo.getPlatId().equals(capitalAccountInfo.getPlatId())) {
					capitalPlatCompanyInfo.setCapitalAccountId(capitalAccountInfo.getCapitalAccountID());
					capitalPlatCompanyInfo.setSubAccountMoney(capitalAccountInfo.getSubAccountMoney());
					break;
				} else {
					capitalPlatCompanyInfo.setCapitalAccountId("");
					capitalPlatCompanyInfo.setSubAccountMoney("");
				}
			}
		}
		LogUtils.printLogE("listAdd======" + new Gson().toJson(show_item));
		_listData.addAll(show_item);
	}

	// 加载完成func
	public void onRefreshComplete(boolean result, boolean exist) {
		// 显示信息
		mErrorLayout.setErrorType(4);
		_pullToRefreshListView.setVisibility(View.VISIBLE);
		if (result) {
			// The adapter is created in onCreate, so this normally only notifies; the fallback
			// creation runs only if it is null.
			if (_niuAdapter == null) {
				_niuAdapter = new CapitalAccountSelectorAdapter(this,
						R.layout.com_trust_order_car_number_selector_item,
						_listData);
				_pullToRefreshListView.setAdapter(_niuAdapter);
			} else {
				_niuAdapter.notifyDataSetChanged();
			}
		}
		// The pull indicator is released 2000 ms later through a Handler bound to the calling
		// thread's looper, so the spinner stays up for at least that long after each load.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				_pullToRefreshListView.onRefreshComplete();
			}
		}, 2000);
	}
}
