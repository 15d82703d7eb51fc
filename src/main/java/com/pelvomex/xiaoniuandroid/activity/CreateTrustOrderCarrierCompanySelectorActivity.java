/*
 * Lets the user search carrier companies by name and pick them, returning the chosen company IDs
 * and names to the caller through the launching intent. onCreate wires the search box, retry
 * layout, pull-to-refresh list and item clicks, and each of these funnels into requestData.
 * requestData clears the shared _listData and sends request 7202 through NiuAsyncHttp only when
 * the CreateNewTrustOrderActivity flag is set. setResultJsonData handles a reply by parsing
 * body.content into TaxCompany beans and appending them, then calls onRefreshComplete to hide the
 * loading layout and stop the spinner. Selection state lives in each TaxCompany's choose flag.
 */
package com.pelvomex.xiaoniuandroid.activity;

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

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.TrustOrderCarrierCompanySelectorAdapter;
import com.pelvomex.xiaoniuandroid.model.TaxCompany;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

/**
 * 委托单承运企业选择器
 */
public class CreateTrustOrderCarrierCompanySelectorActivity extends NiuBaseActivity {

	private EditText search_view;
	private TrustOrderCarrierCompanySelectorAdapter _niuAdapter = null;
	/**
	 * Backing list shared with the adapter. requestData clears it before each request and listAdd
	 * fills it, and item click positions index into it.
	 */
	private ArrayList<TaxCompany> _listData = new ArrayList<TaxCompany>();

	/**
	 * Set to type 2 before each request and to type 4 in onRefreshComplete.
	 */
	protected EmptyLayout mErrorLayout = null;
	private PullToRefreshListView _pullToRefreshListView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_trust_order_carrier_company_selector);

		TextView title = (TextView) findViewById(R.id.activity_title);
		title.setText(getTitle());

		// Only stores a non-empty HIS_IDS extra in companyIDs. No list item is checked here.
		setItemCheckedByHistoryChoice();

		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 隐藏键盘
				ViewUtils.closeInputMethod(CreateTrustOrderCarrierCompanySelectorActivity.this);
				CreateTrustOrderCarrierCompanySelectorActivity.this.finish();
				CreateTrustOrderCarrierCompanySelectorActivity.this.overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_right_out);
			}
		});

		search_view = (EditText) findViewById(R.id.search_view);
		search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// A search fires only on the keyboard's search action with non-blank text.
				// Returning false leaves the editor's default handling in place.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String companyName = search_view.getText().toString().trim();
					if (!"".equals(companyName)) {
						requestData(companyName);
					}
				}
				return false;
			}
		});
		search_view.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable editable) {
				String temp = editable.toString();
				// When the box is cleared to empty, the request runs again with an empty
				// companyName.
				if ("".equals(temp)) {

					requestData(temp);

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

		});
		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Retry shows the loading state again and reruns the current search text.
				mErrorLayout.setErrorType(2);
				requestData(search_view.getText().toString().trim());
			}
		});

		_pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.company_list);
		// Both pull directions run the same search. Since requestData always clears the list, a
		// pull up reloads rather than appending a page.
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		// Stays hidden until onRefreshComplete makes it visible after the first reply.
		_pullToRefreshListView.setVisibility(View.GONE);

		_niuAdapter = new TrustOrderCarrierCompanySelectorAdapter(this,
				R.layout.com_trust_order_carrier_company_selector_item, _listData);
		_pullToRefreshListView.setAdapter(_niuAdapter);
		_pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 20));
		_pullToRefreshListView.setClickable(false);
		_pullToRefreshListView.getRefreshableView().setCacheColorHint(0);
		if (mErrorLayout != null) {
			mErrorLayout.setErrorType(2);
		}
		// Initial load uses the current search text, normally empty at this point.
		requestData(search_view.getText().toString().trim());
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// When opened from CreateNewTrustOrderActivity, selection is single-choice and
				// returns at once. Tapping a chosen item unchecks it and returns empty lists.
				// Otherwise every flag is cleared and only the tapped item is set.
				if (isFromCreateNewTrustOrder()) {
					// The offset of one skips the list's leading header row, so tapping the first
					// company gives position 1 and index 0.
					if (_listData.get(position - 1).getChoose()) {
						_listData.get(position - 1).setChoose(false);
					} else {
						_listData.forEach((e) -> e.setChoose(false));
						_listData.get(position - 1).setChoose(true);
					}

					ArrayList<String> array = new ArrayList<String>();
					ArrayList<String> dictDataName = new ArrayList<String>();
					for (int i = 0; i < _listData.size(); i++) {
						if (_listData.get(i).getChoose()) {
							array.add(_listData.get(i).getCompanyID());
							dictDataName.add(_listData.get(i).getCompanyName());
						}
					}
					// IDs and names go out as parallel lists in list order, attached to the
					// original intent and returned with RESULT_OK.
					getIntent().putExtra("DICT_CHECKED_ITEM", array);
					getIntent().putExtra("DICT_CHECKED_ITEM_COMPANY_NAME", dictDataName);
					setResult(RESULT_OK, getIntent());
					finish();
					overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

				} else {
					// For other callers, tapping simply toggles the item, so several items can be
					// chosen.
					if (_listData.get(position - 1).getChoose()) {
						_listData.get(position - 1).setChoose(false);
					} else {
						_listData.get(position - 1).setChoose(true);
					}
				}
				_niuAdapter.notifyDataSetChanged();

			}
		});

		findViewById(R.id.search_bar_container).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_ok_activity).setVisibility(View.GONE);

		findViewById(R.id.btn_ok_activity).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Collects every chosen company the same way the single-choice path does.
				ArrayList<String> array = new ArrayList<String>();
				ArrayList<String> dictDataName = new ArrayList<String>();
				for (int i = 0; i < _listData.size(); i++) {
					if (_listData.get(i).getChoose()) {
						array.add(_listData.get(i).getCompanyID());
						dictDataName.add(_listData.get(i).getCompanyName());
					}
				}
				getIntent().putExtra("DICT_CHECKED_ITEM", array);
				getIntent().putExtra("DICT_CHECKED_ITEM_COMPANY_NAME", dictDataName);
				setResult(RESULT_OK, getIntent());
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		_pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				requestData(search_view.getText().toString().trim());

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				requestData(search_view.getText().toString().trim());

			}
		});
	}

	/**
	 * Holds the HIS_IDS extra passed by the caller, or null when none or empty.
	 */
	String companyIDs = null;

	private void setItemCheckedByHistoryChoice() {
		String ids = getIntent().getStringExtra("HIS_IDS");
		if (!TextUtils.isEmpty(ids)) {
			companyIDs = ids;
		}
	}

	private boolean isFromCreateNewTrustOrder() {
		// The flag key is the caller's simple class name, and a missing extra counts as false.
		String caller = CreateNewTrustOrderActivity.class.getSimpleName();
		return getIntent().getBooleanExtra(caller, false);
	}

	private void getCompangInfo(String name) {
		// A request goes out only for callers from CreateNewTrustOrderActivity. Otherwise
		// requestData just empties the list and no reply arrives.
		if (isFromCreateNewTrustOrder()) {
			// The same request code 7202 is used for the parser and the task, and the search text
			// is sent as companyName.
			NiuDataParser dataparser = new NiuDataParser(7202);
			dataparser.setData("companyName", name);

			NiuAsyncHttp task = new NiuAsyncHttp(7202, this);
			String param = dataparser.getData();
			task.doCommunicate(param);
		}
	}

	public void setResultJsonData(JsonObject json, int branchCategory) {

		JsonObject bodyObj = null;

		if (json != null) {
			bodyObj = (JsonObject) json.get("body");
		}

		// A reply counts as success when body.code is 0 or more. Code -99 alerts and ends without
		// the error flag. A missing body or any other negative code ends with showerror true.
		if (bodyObj != null && bodyObj.get("code").getAsInt() >= 0) {

			try {
				JsonObject header = (JsonObject) json.get("header");
				// The timestamp and privateField are read but not kept. A missing privateField is
				// swallowed by the inner try, while a missing header or timestamp goes to the
				// outer catch.
				DateUtils.getStringByTimestamp(header.get("timestamp").getAsString());
				try {
					String privateData = header.get("privateField").getAsString();
				} catch (Exception e) {
				}
				JsonArray contents = null;
				// A JSON null content skips parsing, yet the refresh still completes as a success
				// with an empty list.
				if (!(bodyObj.get("content") instanceof JsonNull)) {
					contents = (JsonArray) bodyObj.get("content");
					// 将模型映射成Bean
					ArrayList<TaxCompany> listTemp = Utils.getListFromJson(contents,
							new TypeToken<ArrayList<TaxCompany>>() {
							}.getType());
					try {
						// 将企业集合，补充到List集合中
						if (listTemp.size() > 0) {
							// Results are copied into a fresh list and appended through the
							// synchronized listAdd.
							ArrayList<TaxCompany> _listData1 = new ArrayList<TaxCompany>();
							_listData1.addAll(listTemp);
							listAdd(_listData1);
						}
					} catch (Exception e) {
					}
				}
				onRefreshComplete(true, false);

			} catch (Exception e) {
				e.printStackTrace();
				onRefreshComplete(false, false);
				// In the failure path an alert appears only for nonzero codes, so code 0 fails
				// silently.
				if (bodyObj != null && bodyObj.get("code").getAsInt() != 0)
					ViewUtils.alertMessage(this, bodyObj);
			}

		} else {

			if (bodyObj != null && bodyObj.get("code").getAsInt() == -99) {
				onRefreshComplete(false, false);
				ViewUtils.alertMessage(this, bodyObj);
			} else
				onRefreshComplete(false, true);
		}

	}

	protected void requestData(String search) {
		// Clearing and notifying before the network call removes stale rows at once, even when no
		// request is sent.
		_listData.clear();
		_niuAdapter.notifyDataSetChanged();
		getCompangInfo(search);
	}

	/**
	 * Synchronized on the activity instance, so appends to _listData are serialized.
	 */
	private synchronized void listAdd(ArrayList<TaxCompany> listTemp) {
		_listData.addAll(listTemp);

	}

	public void onRefreshComplete(boolean isRefresh, boolean showerror) {

		// When isRefresh is true, the adapter is recreated if missing or otherwise notified so new
		// rows show.
		mErrorLayout.setErrorType(4);

		_pullToRefreshListView.setVisibility(View.VISIBLE);

		if (isRefresh) {
			if (_niuAdapter == null) {
				_niuAdapter = new TrustOrderCarrierCompanySelectorAdapter(this,
						R.layout.com_trust_order_carrier_company_selector_item, _listData);
				_pullToRefreshListView.setAdapter(_niuAdapter);
			} else {
				_niuAdapter.notifyDataSetChanged();
			}

		}

		// 回调数据完成后停止加载
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// 回馈数据完成，停止Loading状态
				_pullToRefreshListView.onRefreshComplete();
			}
		}, 2000);
	}

}
