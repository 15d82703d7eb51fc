/*
 * Shows goods handed over in the intent as one text row per item. The isDropAndPull flag decides
 * how every element of GoodsAccounts is cast and formatted, so the whole list must hold the class
 * that matches the flag. Rows are added directly as TextViews, not through an adapter.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DropGoodsAccount;
import com.pelvomex.xiaoniuandroid.model.GoodsAccount;

import java.util.ArrayList;

/**
 * 货物清单：显示交来的清单（GoodsAccounts）。甩挂（isDropAndPull）时每行为 DropGoodsAccount（集装箱信息），
 * 否则为 GoodsAccount（货物名称与数量）。
 */
public class GoodsAccountActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_account);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		ArrayList<?> accounts = (ArrayList<?>) getIntent().getSerializableExtra("GoodsAccounts");
		// Without the extra the screen shows only its title and back button.
		if (accounts == null) {
			return;
		}
		boolean isDropAndPull = getIntent().getBooleanExtra("isDropAndPull", false);
		LinearLayout llGoodsAccounts = (LinearLayout) findViewById(R.id.ll_goods_accounts);
		for (Object account : accounts) {
			String row;
			if (isDropAndPull) {
				// The flag alone decides this cast, so each element must be a DropGoodsAccount
				// whenever the flag is true.
				DropGoodsAccount drop = (DropGoodsAccount) account;
				row = text(drop.getGoodsAccountName())
						+ "\n箱主：" + text(drop.getContainerOwner())
						+ "\n总重：" + text(drop.getTotalWeight())
						+ "\n箱重：" + text(drop.getContainerWeight())
						+ "\n箱型：" + text(drop.getContainerSize())
						+ "\n箱号：" + text(drop.getContainerNo())
						+ "\n封号：" + text(drop.getSealNumber())
						+ "\n车架：" + text(drop.getFrame());
			} else {
				GoodsAccount goods = (GoodsAccount) account;
				// One line per goods item, e.g. name 钢材 and amount description 10吨 give 钢材：10吨.
				row = text(goods.getGoodsAccountName()) + "：" + text(goods.getGoodsAccountAmountDesc());
			}
			TextView tvRow = new TextView(this);
			tvRow.setPadding(12, 12, 12, 12);
			tvRow.setTextColor(getResources().getColor(R.color.g1));
			tvRow.setText(row);
			llGoodsAccounts.addView(tvRow);
		}
	}

	/**
	 * Turns a null field into empty text, so a missing value shows as a blank rather than the word
	 * null.
	 */
	private static String text(String value) {
		return value == null ? "" : value;
	}
}
