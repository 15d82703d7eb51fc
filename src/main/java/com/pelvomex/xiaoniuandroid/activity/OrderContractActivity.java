/*
 * Works out a freight total from a fixed quantity given by the caller and a unit price the user
 * types. _amount is parsed once in onCreate. total() is the only place the product is computed; it
 * feeds both the live preview in totalPrice and the value returned on OK. The preview is cut to
 * two decimals, but the returned string keeps the full product.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.math.BigDecimal;

/**
 * 合同运费：计费数量（"weightOrVolume"，按计量方式合计的重量、体积或件数）× 单价，
 * 以 "totalPrice"（字符串）返回。
 */
public class OrderContractActivity extends NiuBaseActivity implements View.OnClickListener {

	/**
	 * Stays zero when the extra is missing or not a number, so every total is then 0.
	 */
	private BigDecimal _amount = BigDecimal.ZERO;
	private NiuItem unitPrice, totalPrice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_contract);
		String weightOrVolume = getIntent().getStringExtra("weightOrVolume");
		try {
			_amount = new BigDecimal(weightOrVolume);
		} catch (RuntimeException e) {
			_amount = BigDecimal.ZERO;
		}
		((NiuItem) findViewById(R.id.amount)).setContents(_amount.stripTrailingZeros().toPlainString());
		unitPrice = (NiuItem) findViewById(R.id.unitPrice);
		totalPrice = (NiuItem) findViewById(R.id.totalPrice);
		unitPrice.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				BigDecimal total = total();
				// Rounds toward zero to two places, e.g. 3.5 × 12.345 = 43.2075 shows 43.20. An
				// empty or bad price clears the field.
				totalPrice.setContents(total == null ? "" : total.setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
			}
		});
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_ok_activity).setOnClickListener(this);
	}

	/**
	 * 单价 × 计费数量；单价未填或不是数字时为 null
	 */
	private BigDecimal total() {
		String price = unitPrice.getEditContent().trim();
		if (TextUtils.isEmpty(price)) {
			return null;
		}
		try {
			return new BigDecimal(price).multiply(_amount);
		} catch (NumberFormatException e) {
			return null;
		}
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
				BigDecimal total = total();
				if (total == null) {
					ToastUtils.showToast("请输入正确的单价");
					return;
				}
				Intent data = new Intent();
				// The unrounded product is returned, e.g. 43.2075 rather than the 43.20 shown.
				data.putExtra("totalPrice", total.toPlainString());
				setResult(RESULT_OK, data);
				ViewUtils.closeInputMethod(this);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
		}
	}
}
