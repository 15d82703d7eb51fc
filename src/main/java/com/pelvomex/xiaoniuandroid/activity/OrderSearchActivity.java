/*
 * Lets the user edit the order list's query and hand it back. It takes the conditions parser
 * passed in and fills the five fields from it. On search it writes the trimmed field values back
 * into the same parser, resets paging and returns that parser as the result. Dates are chosen in a
 * popup rather than typed. A field left empty becomes null, so the list stops filtering on it.
 * Back closes with no result, so the list keeps its old conditions.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

/**
 * 订单搜索：在列表的查询条件（"CONDITIONS"，NiuDataParser）上设置订单号、托运方、承运方、开始/结束日期，
 * 从第 0 页起查询，以 "CONDITIONS" 交回列表。
 */
public class OrderSearchActivity extends NiuBaseActivity implements View.OnClickListener {

	/**
	 * The conditions shared with the caller. They are edited in place and returned whole, so keys
	 * this screen never touches go back unchanged.
	 */
	private NiuDataParser _niuDataParser;
	private NiuItem orderCode, principal, carry, beginTime, endTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_search);
		_niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");
		if (_niuDataParser == null) {
			// With no incoming conditions, a fresh parser for service 503 is used, so the result
			// still carries a service code.
			_niuDataParser = new NiuDataParser(503);
		}
		orderCode = (NiuItem) findViewById(R.id.orderCode);
		principal = (NiuItem) findViewById(R.id.principal);
		carry = (NiuItem) findViewById(R.id.carry);
		beginTime = (NiuItem) findViewById(R.id.beginTime);
		endTime = (NiuItem) findViewById(R.id.endTime);
		// 显示列表当前的条件
		orderCode.setEditContent(condition("orderCode"));
		principal.setEditContent(condition("principal"));
		carry.setEditContent(condition("carry"));
		beginTime.setContents(condition("beginTime"));
		endTime.setContents(condition("endTime"));

		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		beginTime.setOnClickListener(this);
		endTime.setOnClickListener(this);
		findViewById(R.id.btn_reset).setOnClickListener(this);
		findViewById(R.id.btn_search).setOnClickListener(this);
	}

	/**
	 * Reads one condition as display text. A missing key or a null value shows as an empty field.
	 */
	private String condition(String key) {
		Object value = _niuDataParser.getDataByKey(key);
		return value == null ? "" : value.toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back_activity:
				// The keyboard is closed before finishing so it does not stay over the list
				// screen.
				ViewUtils.closeInputMethod(this);
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
				break;
			case R.id.beginTime:
				pickDate(beginTime);
				break;
			case R.id.endTime:
				pickDate(endTime);
				break;
			// Reset only clears the fields. The parser changes only on search, so backing out
			// after a reset keeps the old conditions.
			case R.id.btn_reset:
				orderCode.setEditContent("");
				principal.setEditContent("");
				carry.setEditContent("");
				beginTime.setContents("");
				endTime.setContents("");
				break;
			case R.id.btn_search:
				search();
				break;
		}
	}

	/**
	 * Opens the date popup seeded with the field's current text in yyyy-MM-dd form; returnDate
	 * writes the chosen date back into that same field.
	 */
	private void pickDate(final NiuItem item) {
		new SelectDateTimePopWin(this, item.getContentText(), item, "yyyy-MM-dd") {
			@Override
			public void returnDate(String date) {
				item.setContents(date);
			}
		};
	}

	private void search() {
		String begin = value(beginTime.getContentText());
		String end = value(endTime.getContentText());
		// Both dates get a midnight time so compare_date sees full timestamps. A result of 1 means
		// the begin date is later than the end date, and nothing is saved. Equal dates pass. The
		// check is skipped when either date is empty.
		if (begin != null && end != null && DateUtils.compare_date(begin + " 00:00:00", end + " 00:00:00") == 1) {
			ToastUtils.showToast("开始日期不能晚于结束日期");
			return;
		}
		// 空的条件为 null，即不按该条件查询
		_niuDataParser.setData("orderCode", value(orderCode.getEditContent()));
		_niuDataParser.setData("principal", value(principal.getEditContent()));
		_niuDataParser.setData("carry", value(carry.getEditContent()));
		_niuDataParser.setData("beginTime", begin);
		_niuDataParser.setData("endTime", end);
		// Paging restarts at 0 so the new conditions are listed from the first page, not from the
		// page the list was on.
		_niuDataParser.setData("pageIndex", 0);
		Intent data = new Intent();
		data.putExtra("CONDITIONS", _niuDataParser);
		setResult(RESULT_OK, data);
		ViewUtils.closeInputMethod(this);
		finish();
		overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
	}

	/**
	 * Null or empty text gives null, anything else is trimmed. Emptiness is tested before
	 * trimming, so a field holding only spaces passes the test and becomes an empty string.
	 */
	private static String value(String text) {
		return TextUtils.isEmpty(text) ? null : text.trim();
	}
}
