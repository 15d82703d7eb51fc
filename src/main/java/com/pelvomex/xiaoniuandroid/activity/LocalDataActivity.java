/*
 * Lets the user type a street address or pick a saved one, and returns the choice as a
 * LocalAddressInfo. Saved addresses are read once from shared preferences into _allAddress. filter
 * copies the matching ones into _listData, which both the adapter and the tap handler use, so a
 * tapped position always maps to the row on screen. Typing in et_address runs filter again. filter
 * must run only after _adapter and tv_empty exist.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuBaseAdapter;
import com.pelvomex.xiaoniuandroid.model.LocalAddressInfo;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 详细地址：输入街道地址，或从最近使用的地址（Utils.addAddressToLocal 保存的，发货 from="2"、收货 from="1"）中选择，
 * 以 "LocalAddressInfo" 返回；输入的地址只有详细地址，城市不变。
 */
public class LocalDataActivity extends NiuBaseActivity implements View.OnClickListener {

	/* 保存的全部地址 */
	private ArrayList<LocalAddressInfo> _allAddress = new ArrayList<LocalAddressInfo>();
	/* 按输入内容筛选后显示的地址 */
	private ArrayList<LocalAddressInfo> _listData = new ArrayList<LocalAddressInfo>();
	/**
	 * Bound to _listData, which is cleared and refilled in place, so notifyDataSetChanged is
	 * enough to refresh it.
	 */
	private NiuBaseAdapter<LocalAddressInfo> _adapter;
	private EditText et_address;
	private TextView tv_empty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_local_data);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_ok_activity).setOnClickListener(this);
		tv_empty = (TextView) findViewById(R.id.tv_empty);

		// Shown only as a label; it is neither put into the edit box nor returned.
		String address = getIntent().getStringExtra("address");
		if (!TextUtils.isEmpty(address)) {
			TextView tvCurrent = (TextView) findViewById(R.id.tv_current_address);
			tvCurrent.setText("当前地址：" + address);
			tvCurrent.setVisibility(View.VISIBLE);
		}

		// The key joins localAddress with the from extra; by Java string joining, a missing from
		// gives localAddressnull.
		String json = NiuApplication.getInstance().getSharedPreferencesUtils()
				.loadStringSharedPreference("localAddress" + getIntent().getStringExtra("from"));
		if (!TextUtils.isEmpty(json)) {
			// Gson rebuilds the saved list. A null result is ignored, so _allAddress then stays
			// empty.
			ArrayList<LocalAddressInfo> saved = new Gson().fromJson(json, new TypeToken<ArrayList<LocalAddressInfo>>() {
			}.getType());
			if (saved != null) {
				_allAddress.addAll(saved);
			}
		}

		ListView listView = (ListView) findViewById(R.id.local_list);
		_adapter = new NiuBaseAdapter<LocalAddressInfo>(this, _listData, R.layout.com_picker_item) {
			@Override
			public void convert(ViewHolder holder, LocalAddressInfo info) {
				holder.setText(R.id.itemName, TextUtils.isEmpty(info.getAddress()) ? "" : info.getAddress());
				holder.setText(R.id.itemDesc, TextUtils.isEmpty(info.getCityName()) ? "" : info.getCityName());
				holder.setVisible(R.id.itemDesc, !TextUtils.isEmpty(info.getCityName()));
			}
		};
		listView.setAdapter(_adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the filtered _listData, not _allAddress, matching what the adapter shows.
				returnResult(_listData.get(position));
			}
		});

		et_address = (EditText) findViewById(R.id.et_address);
		et_address.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The text is trimmed, so leading or trailing spaces do not stop a match.
				filter(s.toString().trim());
			}
		});
		// Runs once with an empty key, so all saved addresses show and the empty label is set
		// before any typing.
		filter("");
	}

	/**
	 * 显示城市或详细地址中含有输入内容的地址
	 */
	private void filter(String key) {
		_listData.clear();
		for (LocalAddressInfo info : _allAddress) {
			// City and address are joined before matching, so a key may span both. For example,
			// city 上海市 plus address 浦东路1号 matches the key 市浦东.
			String text = (info.getCityName() == null ? "" : info.getCityName()) + (info.getAddress() == null ? "" : info.getAddress());
			// An empty key keeps every address; otherwise a plain substring test decides.
			if (TextUtils.isEmpty(key) || text.contains(key)) {
				_listData.add(info);
			}
		}
		_adapter.notifyDataSetChanged();
		tv_empty.setVisibility(_listData.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private void returnResult(LocalAddressInfo info) {
		Intent data = new Intent();
		data.putExtra("LocalAddressInfo", info);
		setResult(RESULT_OK, data);
		// Closes the soft keyboard opened for et_address before the screen goes away.
		ViewUtils.closeInputMethod(this);
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back_activity:
				ViewUtils.closeInputMethod(this);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
			case R.id.btn_ok_activity:
				String address = et_address.getText().toString().trim();
				if (TextUtils.isEmpty(address)) {
					ToastUtils.showToast("请输入详细地址或选择最近使用的地址");
					return;
				}
				// A typed address builds a new LocalAddressInfo holding only the address, so its
				// city stays unset.
				LocalAddressInfo info = new LocalAddressInfo();
				info.setAddress(address);
				returnResult(info);
				break;
		}
	}
}
