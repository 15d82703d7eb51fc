/*
 * Shows a searchable, pull-to-refresh list of companies and returns the ones the user picks to the
 * calling screen. Each search, clear, retry or pull goes through requestData, which empties
 * _listData and, only when the launching intent carries one of two caller flags, sends a company
 * query. setResultJsonData parses the reply's content array into _listData, and onRefreshComplete
 * refreshes the adapter and stops the pull indicator. In flagged mode a tap selects one company
 * and finishes at once. Results go back as three parallel string lists of ids, names and admins on
 * the launching intent.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.TrustOrderCompanySelectorAdapter;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCompanyInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CreateTrustOrderCompanySelectorActivity extends NiuBaseActivity{
	/**
	 * Adapter built over _listData itself, so changes to the list appear after
	 * notifyDataSetChanged.
	 */
	private TrustOrderCompanySelectorAdapter _niuAdapter = null;	
	private ArrayList<TrustOrderCompanyInfo> _listData = new ArrayList<TrustOrderCompanyInfo>();
	protected EmptyLayout mErrorLayout = null;
	private PullToRefreshListView _pullToRefreshListView = null;
	/**
	 * Holds the HIS_IDS extra when it is non-empty; stays null otherwise.
	 */
	String companyIDs = null;
	private EditText search_view;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_create_trust_order_company_selector);

		final TextView activity_title = (TextView) findViewById(R.id.activity_title);
		activity_title.setText(this.getTitle());
		setItemCheckedByHistoryChoice();
		
		findViewById(R.id.btn_back_activity).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewUtils.closeInputMethod(CreateTrustOrderCompanySelectorActivity.this);
				CreateTrustOrderCompanySelectorActivity.this.finish();
				CreateTrustOrderCompanySelectorActivity.this.overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);	
			}
		});

		search_view = (EditText) findViewById(R.id.search_view);


		// Searches only on the keyboard's search action and only for non-blank text; returning
		// false leaves the default action handling in place.
		search_view.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					String queryText = search_view.getText().toString().trim();
					if(!"".equals(queryText)){
						requestData(queryText);
					}
				}
				return false;
			}
		});

		search_view.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			// Reloads with an empty name only when the field becomes completely empty, so clearing
			// the box restores the unfiltered list while normal typing sends nothing.
			@Override
			public void afterTextChanged(Editable s) {
				if("".equals(s.toString())){
					requestData(s.toString());
				}

			}
		});

		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		// Tapping the error layout retries the current query after switching the layout to type 2,
		// the same type set before the first load.
		mErrorLayout.setOnLayoutClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mErrorLayout.setErrorType(2);
				requestData(search_view.getText().toString().trim());
			}
		});

		_pullToRefreshListView = (PullToRefreshListView)findViewById(R.id.company_list);
		// Both pull directions are enabled, and both handlers below rerun the same query from
		// scratch.
		_pullToRefreshListView.setMode(Mode.BOTH);
		// Hidden until the first onRefreshComplete makes it visible.
		_pullToRefreshListView.setVisibility(View.GONE);
		_niuAdapter = new TrustOrderCompanySelectorAdapter(this, R.layout.com_trust_order_company_selector_item, _listData);
		_pullToRefreshListView.setAdapter(_niuAdapter);
		_pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(this.getResources().getColor(R.color.g5)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(CreateTrustOrderCompanySelectorActivity.this, 20));
		_pullToRefreshListView.setClickable(false);
		_pullToRefreshListView.getRefreshableView().setCacheColorHint(0);	

		if(mErrorLayout != null){
			mErrorLayout.setErrorType(2);
		}
		requestData(search_view.getText().toString().trim());

		// List positions are offset by one from _listData, so position - 1 maps the tapped row to
		// its entry.
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// In flagged mode selection is single: tapping an unchosen row clears every entry
				// and chooses that one, while tapping the chosen row unchooses it. Either way the
				// result is sent and the screen closes. For example, tapping position 3 returns
				// one-element lists for _listData[2], and tapping an already chosen row returns
				// three empty lists.
				if(isFromCreateNewTrustOrder()) {
					if(_listData.get(position- 1).getChoose()) {
						_listData.get(position- 1).setChoose(false);
					}
					else {
						_listData.forEach(trustOrderCompanyInfo -> trustOrderCompanyInfo.setChoose(false));
						_listData.get(position- 1).setChoose(true);
					}
					ArrayList<String> companyList_id = new ArrayList<>();
					ArrayList<String> companyList_name = new ArrayList<>();
					ArrayList<String> companyList_user = new ArrayList<>();
					// Index i of the three lists always refers to the same company, because all
					// three are appended together in _listData order.
					for(int i = 0 ; i < _listData.size() ; i++){
						if(_listData.get(i).getChoose()) {
							companyList_id.add(_listData.get(i).getCompanyID());
							companyList_name.add(_listData.get(i).getCompanyName());
							companyList_user.add(_listData.get(i).getCompanyAdmin());
						}
					}
					CreateTrustOrderCompanySelectorActivity.this.getIntent().putExtra("DICT_CHECKED_ITEM", companyList_id);
					CreateTrustOrderCompanySelectorActivity.this.getIntent().putExtra("DICT_CHECKED_ITEM_COMPANY_NAME", companyList_name);
					CreateTrustOrderCompanySelectorActivity.this.getIntent().putExtra("DICT_CHECKED_ITEM_COMPANY_USER", companyList_user);
					CreateTrustOrderCompanySelectorActivity.this.setResult(Activity.RESULT_OK, CreateTrustOrderCompanySelectorActivity.this.getIntent());
					finish();
					CreateTrustOrderCompanySelectorActivity.this.overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
				} else {
					// Outside flagged mode taps only toggle the entry, so several can be chosen;
					// the result is built by the OK button handler.
					if(_listData.get(position- 1).getChoose()){
						_listData.get(position- 1).setChoose(false);
					}else{
						_listData.get(position- 1).setChoose(true);
					}
				}
				_niuAdapter.notifyDataSetChanged();
			}
		});
		this.findViewById(R.id.search_bar_container).setVisibility(View.VISIBLE);
		// The OK button is hidden, yet its listener is still attached below.
		this.findViewById(R.id.btn_ok_activity).setVisibility(View.GONE);
		this.findViewById(R.id.btn_ok_activity).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Gathers every chosen entry in list order. For example, with entries 0 and 2 of
				// three chosen, each list holds two values, in that order.
				ArrayList<String> companyList_id = new ArrayList<>();
				ArrayList<String> companyList_name = new ArrayList<>();
				ArrayList<String> companyList_user = new ArrayList<>();
				for(int i = 0 ; i < _listData.size() ; i++){
					if(_listData.get(i).getChoose()) {
						companyList_id.add(_listData.get(i).getCompanyID());
						companyList_name.add(_listData.get(i).getCompanyName());
						companyList_user.add(_listData.get(i).getCompanyAdmin());
					}
				}
				CreateTrustOrderCompanySelectorActivity.this.getIntent().putExtra("DICT_CHECKED_ITEM", companyList_id);
				CreateTrustOrderCompanySelectorActivity.this.getIntent().putExtra("DICT_CHECKED_ITEM_COMPANY_NAME", companyList_name);
				CreateTrustOrderCompanySelectorActivity.this.getIntent().putExtra("DICT_CHECKED_ITEM_COMPANY_USER", companyList_user);
				CreateTrustOrderCompanySelectorActivity.this.setResult(Activity.RESULT_OK, CreateTrustOrderCompanySelectorActivity.this.getIntent());
				finish();
				CreateTrustOrderCompanySelectorActivity.this.overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
			}
		});

		_pullToRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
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
	 * Reads the HIS_IDS extra into companyIDs, ignoring null or empty strings.
	 */
	private void setItemCheckedByHistoryChoice(){
		String tmp = this.getIntent().getStringExtra("HIS_IDS");
		if(!TextUtils.isEmpty(tmp)){
			companyIDs = tmp;
		}
	}


	/**
	 * True when the intent carries a true boolean under the simple class name of either
	 * CreateNewTrustOrderActivity or CreateNewSettleOrderActivity; a missing extra counts as
	 * false.
	 */
	private boolean isFromCreateNewTrustOrder() {
		boolean ret = this.getIntent().getBooleanExtra(CreateNewTrustOrderActivity.class.getSimpleName(), false);
		boolean isFromNewSettle = this.getIntent().getBooleanExtra(CreateNewSettleOrderActivity.class.getSimpleName(), false);
		return  ret || isFromNewSettle;
	}

	/**
	 * Defaults to true, so the memberType filter is sent unless the caller explicitly passes
	 * false.
	 */
	private boolean isNeedMemberType(){
		return  this.getIntent().getBooleanExtra("memberType", true);
	}

	/**
	 * Builds and sends the query only in flagged mode; otherwise nothing is sent, so the list
	 * cleared by requestData stays empty.
	 */
	private void getCompangInfo(String companyName){
		if(isFromCreateNewTrustOrder()){
			NiuDataParser t=new NiuDataParser(7200);
			if(isNeedMemberType()){
				t.setData("memberType","2505010");
			}
			t.setData("isVip",1);
			t.setData("certificationState",1);
			t.setData("companyName",companyName);
			t.setData("pageSize","-1");
			new NiuAsyncHttp(7200,this).doCommunicate(t.getData()); 
		}
	}

	/**
	 * A body code of 0 or more takes the success path, where a missing header or timestamp throws
	 * into the catch. That catch reports failure and alerts only for a non-zero code. With no body
	 * or a negative code, -99 alerts and any other value is reported as no data.
	 */
	@SuppressWarnings("unchecked")
	public void setResultJsonData(JsonObject jsonObj,int weiboAction) {
		JsonObject jsonBody = null;
		if(jsonObj!=null)
			jsonBody =(JsonObject) jsonObj.get("body");
		if(jsonBody!= null && jsonBody.get("code").getAsInt()>=0){
			try {
				JsonObject jsonHeader =(JsonObject) jsonObj.get("header");
				@SuppressWarnings("unused")
				String timestamp=DateUtils.getStringByTimestamp(jsonHeader.get("timestamp").getAsString());//时间戳
				try{
					@SuppressWarnings("unused")
					String privateField=jsonHeader.get("privateField").getAsString();//用户标记
				}catch(Exception e){
				}
				// A null content field leaves the list unchanged, but the refresh still completes
				// as a success.
				if( !(jsonBody.get("content") instanceof JsonNull)){
					JsonArray content = !(jsonBody.get("content") instanceof JsonNull)?(JsonArray) jsonBody.get("content") : null;
					Type type = new TypeToken<ArrayList<TrustOrderCompanyInfo>>() {}.getType();
					ArrayList<TrustOrderCompanyInfo> companyInfos = Utils.getListFromJson(content, type);
					try{
						// Parsed companies are appended to the list, which requestData emptied
						// before sending the query.
						if(companyInfos.size()>0){
							ArrayList<TrustOrderCompanyInfo> as = new ArrayList<TrustOrderCompanyInfo>();
							as.addAll(companyInfos);
							this.listAdd(as);
						}
					}catch(Exception e){
					}
				}
				this.onRefreshComplete(true, false);
			} catch (Exception e) {
				e.printStackTrace();
				this.onRefreshComplete(false, false);
				if(jsonBody != null && jsonBody.get("code").getAsInt()!=0){
					ViewUtils.alertMessage(CreateTrustOrderCompanySelectorActivity.this, jsonBody);
				}
			}
		}else{
			if(jsonBody != null && jsonBody.get("code").getAsInt()==-99){
				this.onRefreshComplete(false, false);
				ViewUtils.alertMessage(CreateTrustOrderCompanySelectorActivity.this, jsonBody);
			}else{
				this.onRefreshComplete(false, true);
			}
		}
	}

	/**
	 * Clears the list and redraws before querying, so stale rows never stay visible while a new
	 * result is awaited.
	 */
	protected void requestData(String companyName){
		_listData.clear();
		_niuAdapter.notifyDataSetChanged();
		this.getCompangInfo(companyName);
	}

	/**
	 * Synchronized on the activity, so concurrent appends to _listData cannot interleave.
	 */
	private synchronized void listAdd(ArrayList<TrustOrderCompanyInfo> as){
		_listData.addAll(as);
	}

	/**
	 * Always switches the error layout to type 4 and shows the list, whatever the outcome. The
	 * adapter is only notified on success, and it is rebuilt if it has become null.
	 */
	public void onRefreshComplete(boolean isSuccess, boolean isNoData){
		mErrorLayout.setErrorType(4);
		_pullToRefreshListView.setVisibility(View.VISIBLE);
		if(isSuccess){
			if(_niuAdapter != null){
				_niuAdapter.notifyDataSetChanged();
			}else{
				_niuAdapter = new TrustOrderCompanySelectorAdapter(this, R.layout.com_trust_order_company_selector_item, _listData);
				_pullToRefreshListView.setAdapter(_niuAdapter);		
			}
		} 
		// The pull indicator is stopped 2000 ms later through a Handler bound to the calling
		// thread's looper.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				_pullToRefreshListView.onRefreshComplete();
			}
		},2000);
	}
}
