/*
 * Builds its content in code, a vertical layout with a rounded background holding a spinner and a
 * title, and keeps the title TextView in a field so setTitle can change it while the dialog
 * exists. The constructor's title goes through that same setTitle, which hides the text when it is
 * null or empty.
 */
package com.pelvomex.xiaoniuandroid.view.loadingDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * Small waiting dialog: a spinner with a title under it. Back cancels it, a touch outside does
 * not.
 */
public class LCProgressFlower extends Dialog {
	private TextView _tvTitle;

	public LCProgressFlower(Context context) {
		this(context, null);
	}

	public LCProgressFlower(Context context, String title) {
		super(context);
		// Must come before setContentView; dropping the Dialog's own title bar leaves only the
		// built layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		int padding = ViewUtils.dip2px(context, 20);
		layout.setPadding(padding, padding, padding, padding);
		layout.setMinimumWidth(ViewUtils.dip2px(context, 120));
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.parseColor("#CC000000"));
		bg.setCornerRadius(ViewUtils.dip2px(context, 8));
		layout.setBackground(bg);

		ProgressBar progress = new ProgressBar(context);
		int size = ViewUtils.dip2px(context, 40);
		layout.addView(progress, new LinearLayout.LayoutParams(size, size));

		_tvTitle = new TextView(context);
		_tvTitle.setTextColor(Color.WHITE);
		_tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		_tvTitle.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.topMargin = ViewUtils.dip2px(context, 10);
		layout.addView(_tvTitle, params);

		setContentView(layout);
		if (getWindow() != null) {
			// Replacing the window's default background with a transparent one leaves only the
			// rounded layout background visible.
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		setCanceledOnTouchOutside(false);
		setTitle(title);
	}

	@Override
	public void setTitle(CharSequence title) {
		// Only the inner TextView changes; super.setTitle is not called, so the window title is
		// not set.
		_tvTitle.setText(title == null ? "" : title);
		_tvTitle.setVisibility(title == null || title.length() == 0 ? LinearLayout.GONE : LinearLayout.VISIBLE);
	}
}
