/*
 * Lets the user pick entries from a dictionary list and hands them back to the caller through the
 * activity result. onCreate reads the options from the intent, wires the list and buttons, then
 * fills the list from one of three sources: the local database via queryLocalDict, a server call
 * via requestData whose reply is taken by setResultJsonData, or items passed in the intent. Every
 * source ends in showData, which replaces _listData and rebuilds _listChecked in step, so the two
 * lists always share length and index. Single mode returns the tapped item at once; multi mode
 * toggles flags, and the OK button returns the checked items through returnResult.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuBaseAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.SettlemtTargetInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 字典选择：本地字典（niu_dict 中该模块的条目）、服务端字典（7091，结算对象 5020）或调用方给的条目，
 * 单选点选即返回，多选勾选后点“确定”。
 * 返回 "DICT_CHECKED_ITEM"：单选为 HashMap{dict_id, dict_code, dict_name}，多选为其 ArrayList；
 * 调用方给了行号时另带 "INDEX"。
 */
public class DictionarySelectorActivity extends NiuBaseActivity {

	/**
	 * Values of the SOURCE extra; any other value, including a missing extra, falls to the
	 * local-database branch.
	 */
	public static final int SOURCE_LOCAL = 0;
	public static final int SOURCE_NETWORK = 1;
	public static final int SOURCE_DATA = 2;

	/**
	 * Module name that makes requestData use service 5020, so setResultJsonData builds items from
	 * SettlemtTargetInfo instead of arrDicts.
	 */
	private static final String SETTLE_SELECT = "settle_select";

	private boolean _bSingle = true;
	private String _strModule;
	/**
	 * Caller's row number, echoed back as INDEX only when it is 0 or more; -1 means none was
	 * given.
	 */
	private int _nIndex = -1;
	/**
	 * Preselected value matched against both dict_id and dict_code of each item; _arrSelectedIds
	 * does the same for several values.
	 */
	private String _strSelected;
	private ArrayList<String> _arrSelectedIds;
	private ArrayList<HashMap<String, Object>> _listData = new ArrayList<HashMap<String, Object>>();
	/**
	 * Parallel to _listData: entry i is the check flag of item i. Only showData resizes the two
	 * lists, and it always does so together.
	 */
	private ArrayList<Boolean> _listChecked = new ArrayList<Boolean>();
	private DictAdapter _adapter;
	private EmptyLayout mErrorLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dictionary_selector);
		Intent intent = getIntent();
		_bSingle = intent.getBooleanExtra("SINGLE", true);
		_strModule = intent.getStringExtra("MODULE");
		_nIndex = intent.getIntExtra("INDEX", -1);
		_strSelected = intent.getStringExtra("SELECTED");
		// Null when the caller passes no list; isSelected checks for that before using it.
		_arrSelectedIds = (ArrayList<String>) intent.getSerializableExtra("SELECTED_IDS");

		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		// 单选点选即返回，只有多选需要“确定”
		View btnOk = findViewById(R.id.btn_ok_activity);
		btnOk.setVisibility(_bSingle ? View.INVISIBLE : View.VISIBLE);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Collects the checked items in list order; with nothing checked an empty list is
				// still returned.
				ArrayList<HashMap<String, Object>> arrChecked = new ArrayList<HashMap<String, Object>>();
				for (int i = 0; i < _listData.size(); i++) {
					if (_listChecked.get(i)) {
						arrChecked.add(_listData.get(i));
					}
				}
				returnResult(arrChecked);
			}
		});

		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry from the error layout: sets the same layout state used before the first
				// network request, then repeats the request.
				mErrorLayout.setErrorType(2);
				requestData();
			}
		});

		ListView listView = (ListView) findViewById(R.id.dict_list);
		_adapter = new DictAdapter();
		listView.setAdapter(_adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (_bSingle) {
					// The single result is the HashMap itself, not a list of one.
					returnResult(_listData.get(position));
				} else {
					// Toggles the flag and redraws, so getView shows or hides the check icon for
					// this row.
					_listChecked.set(position, !_listChecked.get(position));
					_adapter.notifyDataSetChanged();
				}
			}
		});

		switch (intent.getIntExtra("SOURCE", SOURCE_LOCAL)) {
			case SOURCE_NETWORK:
				mErrorLayout.setErrorType(2);
				requestData();
				break;
			case SOURCE_DATA:
				// Caller items must use the same dict_id, dict_code and dict_name keys that the
				// adapter and isSelected read; a missing DATA extra arrives as null and shows as
				// an empty list.
				ArrayList<HashMap<String, Object>> data = (ArrayList<HashMap<String, Object>>) intent.getSerializableExtra("DATA");
				showData(data);
				break;
			default:
				showData(queryLocalDict(_strModule));
				break;
		}
	}

	/**
	 * 本地字典：niu_dict 中该模块未删除的条目
	 */
	private ArrayList<HashMap<String, Object>> queryLocalDict(String module) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		// Without a database helper the result is an empty list, which showData shows as the
		// no-data state.
		if (NiuApplication.mDatabaseHelper == null) {
			return list;
		}
		Cursor cursor = NiuApplication.mDatabaseHelper.query(
				"SELECT dict_id, dict_code, dict_name FROM niu_dict WHERE dict_module = ? AND is_delete = '0'", module);
		try {
			while (cursor.moveToNext()) {
				list.add(dictItem(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
			}
		} finally {
			// Runs in finally, so the cursor is closed even when reading a row throws.
			cursor.close();
		}
		return list;
	}

	/**
	 * 服务端字典：参数原样带上（7091 {type}；结算对象 5020 {vehiclesID, chiefDriverID}）
	 */
	private void requestData() {
		// Any module other than SETTLE_SELECT, including null, uses 7091.
		int service = SETTLE_SELECT.equals(_strModule) ? 5020 : 7091;
		NiuDataParser parser = new NiuDataParser(service);
		// PARA is a list of maps; every key and value of every map is copied into the request, so
		// a key repeated in a later map is set again after the earlier one.
		ArrayList<HashMap<String, Object>> para = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra("PARA");
		if (para != null) {
			for (HashMap<String, Object> map : para) {
				for (Map.Entry<String, Object> entry : map.entrySet()) {
					parser.setData(entry.getKey(), entry.getValue());
				}
			}
		}
		new NiuAsyncHttp(service, this).doCommunicate(parser.getData());
	}

	/**
	 * Turns a server reply into list items. A missing body or a negative code leaves the list
	 * unchanged, switches the error layout and, when a body exists, shows its message. Otherwise
	 * 5020 replies keep the whole SettlemtTargetInfo under dict_id, while 7091 replies read
	 * arrDicts and fall back to the id when code is empty: {id:"12", code:""} becomes dict_id "12"
	 * and dict_code "12".
	 */
	public void setResultJsonData(JsonObject jsonData, int service) {
		JsonObject body = null;
		if (jsonData != null) {
			body = (JsonObject) jsonData.get("body");
		}
		if (body == null || body.get("code").getAsInt() < 0) {
			mErrorLayout.setErrorType(1);
			if (body != null) {
				ViewUtils.alertMessage(this, body);
			}
			return;
		}
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		JsonElement content = body.get("content");
		// A content that is missing or not an object still reaches showData with an empty list, so
		// the no-data state shows.
		if (content != null && content.isJsonObject()) {
			if (service == 5020) {
				ArrayList<SettlemtTargetInfo> targets = Utils.getListFromJson((JsonArray) content.getAsJsonObject().get("arrSettlemtTargetInfo"),
						new TypeToken<ArrayList<SettlemtTargetInfo>>() {
						}.getType());
				for (SettlemtTargetInfo target : targets) {
					// 结算对象整个对象放在 dict_id 中交回
					HashMap<String, Object> item = new HashMap<String, Object>();
					// Callers receive the SettlemtTargetInfo object in dict_id; isSelected
					// compares String.valueOf of it and also compares dict_code, the target ID.
					item.put("dict_id", target);
					item.put("dict_code", target.getSettlementTargetID());
					item.put("dict_name", target.getSettlementTargetName());
					list.add(item);
				}
			} else {
				JsonElement arrDicts = content.getAsJsonObject().get("arrDicts");
				if (arrDicts != null && arrDicts.isJsonArray()) {
					for (JsonElement element : arrDicts.getAsJsonArray()) {
						JsonObject dict = element.getAsJsonObject();
						String id = getString(dict, "id");
						String code = getString(dict, "code");
						list.add(dictItem(id, TextUtils.isEmpty(code) ? id : code, getString(dict, "name")));
					}
				}
			}
		}
		showData(list);
	}

	/**
	 * Returns null for an absent or JSON-null field instead of throwing; other values go through
	 * getAsString.
	 */
	private static String getString(JsonObject object, String key) {
		JsonElement element = object.get(key);
		return element == null || element.isJsonNull() ? null : element.getAsString();
	}

	private static HashMap<String, Object> dictItem(String id, String code, String name) {
		HashMap<String, Object> item = new HashMap<String, Object>();
		item.put("dict_id", id);
		item.put("dict_code", code);
		item.put("dict_name", name);
		return item;
	}

	/**
	 * 显示条目，并勾上已选的（按 dict_id 或 dict_code）
	 */
	private void showData(ArrayList<HashMap<String, Object>> list) {
		// Both lists are cleared and refilled together to keep the index pairing that getView and
		// the OK button depend on; a null list shows as empty.
		_listData.clear();
		_listChecked.clear();
		if (list != null) {
			_listData.addAll(list);
		}
		for (HashMap<String, Object> item : _listData) {
			_listChecked.add(isSelected(item));
		}
		_adapter.notifyDataSetChanged();
		if (_listData.isEmpty()) {
			mErrorLayout.setNoDataContent(getString(R.string.desc_no_matching_data));
			mErrorLayout.setErrorType(3);
		} else {
			mErrorLayout.setErrorType(4);
		}
	}

	private boolean isSelected(HashMap<String, Object> item) {
		// String.valueOf turns a missing field into the text "null", which matches only if the
		// caller passed that same text.
		String id = String.valueOf(item.get("dict_id"));
		String code = String.valueOf(item.get("dict_code"));
		// An empty or null SELECTED is skipped, so it never matches an item with an empty id.
		if (!TextUtils.isEmpty(_strSelected) && (_strSelected.equals(id) || _strSelected.equals(code))) {
			return true;
		}
		return _arrSelectedIds != null && (_arrSelectedIds.contains(id) || _arrSelectedIds.contains(code));
	}

	/**
	 * Single and multi results both end here: the Serializable is either one HashMap or an
	 * ArrayList of them.
	 */
	private void returnResult(java.io.Serializable checked) {
		Intent data = new Intent();
		data.putExtra("DICT_CHECKED_ITEM", checked);
		if (_nIndex >= 0) {
			data.putExtra("INDEX", _nIndex);
		}
		setResult(RESULT_OK, data);
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	private class DictAdapter extends NiuBaseAdapter<HashMap<String, Object>> {

		DictAdapter() {
			// The adapter holds _listData itself, so the in-place changes made by showData appear
			// after notifyDataSetChanged.
			super(DictionarySelectorActivity.this, _listData, R.layout.com_picker_item);
		}

		@Override
		public View getView(int position, View convertView, android.view.ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			// The icon follows _listChecked at the same position; INVISIBLE keeps its space so row
			// text stays aligned.
			view.findViewById(R.id.icon).setVisibility(_listChecked.get(position) ? View.VISIBLE : View.INVISIBLE);
			return view;
		}

		@Override
		public void convert(ViewHolder holder, HashMap<String, Object> item) {
			holder.setText(R.id.itemName, String.valueOf(item.get("dict_name")));
		}
	}
}
