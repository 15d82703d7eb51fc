/*
 * A drill-down region picker over a JSON tree of provinces, cities and districts read from a raw
 * resource. _arrPath holds the areas chosen so far, and showLevel rebuilds _listData from the
 * provinces or from the last chosen area's children. A click either descends one level or returns
 * the path. Back steps up a level until the province list, then closes the screen.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuBaseAdapter;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 城市选择：省 → 市 → 区县（res/raw/niu_city.json，GB/T 2260 行政区划代码），选到 LEVEL 级为止。
 * MUST_LAST 为 false 时也可选整个省或市（列表首行“全部”）。
 * 返回 "CITY_CODE"（所选地区代码）和 "CITES_NAME"（自省而下的名称，逗号分隔，如“北京市,市辖区,朝阳区”）。
 */
public class CitySelectorActivity extends NiuBaseActivity {

	/**
	 * Deepest level to descend to, from 1 to 3; onCreate sets it from LEVEL.
	 */
	private int _nLevel = 3;
	/**
	 * When false, each level below the provinces starts with a 全部 row that picks the parent area
	 * itself.
	 */
	private boolean _bMustLast = true;
	/* 已选的上级地区（省、市） */
	private ArrayList<JsonObject> _arrPath = new ArrayList<JsonObject>();
	/* 当前列表：首项为 null 时表示“全部” */
	private ArrayList<JsonObject> _listData = new ArrayList<JsonObject>();
	private JsonArray _provinces;
	private CityAdapter _adapter;
	private TextView _tvPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city_selector);
		_nLevel = getIntent().getIntExtra("LEVEL", 3);
		// Out-of-range LEVEL values fall back to 3, which also keeps the hints index in range.
		if (_nLevel < 1 || _nLevel > 3) {
			_nLevel = 3;
		}
		_bMustLast = getIntent().getBooleanExtra("MUST_LAST", true);
		_tvPath = (TextView) findViewById(R.id.city_path);

		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});

		// An unreadable resource leaves an empty province list rather than failing.
		try (Reader reader = new InputStreamReader(getResources().openRawResource(R.raw.niu_city), StandardCharsets.UTF_8)) {
			_provinces = JsonParser.parseReader(reader).getAsJsonArray();
		} catch (java.io.IOException e) {
			_provinces = new JsonArray();
		}

		ListView listView = (ListView) findViewById(R.id.city_list);
		_adapter = new CityAdapter();
		listView.setAdapter(_adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				JsonObject area = _listData.get(position);
				if (area == null) {// 全部：选上一级地区本身
					returnResult(_arrPath);
					return;
				}
				// This works on a copy, so _arrPath changes only when the list actually descends.
				ArrayList<JsonObject> path = new ArrayList<JsonObject>(_arrPath);
				path.add(area);
				JsonArray children = children(area);
				// The list descends while the path is shorter than LEVEL and the area has
				// children. For example, with LEVEL 2 a province descends and a city returns. An
				// area with no children returns at any depth.
				if (path.size() < _nLevel && children.size() > 0) {
					_arrPath = path;
					showLevel();
				} else {
					returnResult(path);
				}
			}
		});
		showLevel();
	}

	private static JsonArray children(JsonObject area) {
		JsonElement children = area.get("children");
		return children != null && children.isJsonArray() ? children.getAsJsonArray() : new JsonArray();
	}

	/**
	 * 显示当前一级的地区
	 */
	private void showLevel() {
		_listData.clear();
		JsonArray areas = _arrPath.isEmpty() ? _provinces : children(_arrPath.get(_arrPath.size() - 1));
		// The 全部 row needs a parent area, so the province list never gets one.
		if (!_bMustLast && !_arrPath.isEmpty()) {
			_listData.add(null);
		}
		for (JsonElement area : areas) {
			_listData.add(area.getAsJsonObject());
		}
		_adapter.notifyDataSetChanged();
		String[] hints = {"请选择省份", "请选择城市", "请选择区县"};
		// The hint index is the path size, which is at most 2 here because descent only happens
		// while the path is shorter than LEVEL, at most 3.
		_tvPath.setText(_arrPath.isEmpty() ? hints[0] : pathName(_arrPath, " > ") + "    " + hints[_arrPath.size()]);
	}

	private static String pathName(ArrayList<JsonObject> path, String separator) {
		StringBuilder name = new StringBuilder();
		for (JsonObject area : path) {
			if (name.length() > 0) {
				name.append(separator);
			}
			name.append(area.get("name").getAsString());
		}
		return name.toString();
	}

	private void returnResult(ArrayList<JsonObject> path) {
		Intent data = new Intent();
		// The code is the last area's. For 全部 that area is the parent, and _arrPath is never empty
		// when that row exists.
		data.putExtra("CITY_CODE", path.get(path.size() - 1).get("code").getAsString());
		data.putExtra("CITES_NAME", pathName(path, ","));
		setResult(RESULT_OK, data);
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	/**
	 * 返回上一级，已在省一级时关闭
	 */
	private void goBack() {
		if (_arrPath.isEmpty()) {
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		} else {
			_arrPath.remove(_arrPath.size() - 1);
			showLevel();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key steps up a level, like the title bar button, instead of closing at
		// once.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private class CityAdapter extends NiuBaseAdapter<JsonObject> {

		CityAdapter() {
			// The adapter holds _listData itself, so showLevel refills that list in place and then
			// only notifies.
			super(CitySelectorActivity.this, _listData, R.layout.com_picker_item);
		}

		@Override
		public void convert(ViewHolder holder, JsonObject area) {
			if (area == null) {
				holder.setText(R.id.itemName, "全部（" + _arrPath.get(_arrPath.size() - 1).get("name").getAsString() + "）");
			} else {
				holder.setText(R.id.itemName, area.get("name").getAsString());
			}
		}
	}
}
