/*
 * Builds and shows a menu dialog anchored to the bottom of the screen. show turns a list of
 * MenuConfig into parallel text and icon arrays and reports a choice as the item's drawable id.
 * createSheet serves both show and ActionSheet4WeChat: it builds one row per text plus a separate
 * 取消 row, dismisses the dialog on a row click and then calls back with the 0-based row index.
 */
package com.pelvomex.xiaoniuandroid.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.List;

/**
 * A menu sliding up from the bottom of the screen: the items, then 取消. show() lists MenuConfig
 * items and reports the chosen item's drawable id to OnActionSheetItemSelected.
 */
public class ActionSheet {

	/**
	 * Receives the chosen item: its drawable id (ActionSheet) or its 1-based position
	 * (ActionSheet4WeChat).
	 */
	public interface OnActionSheetItemSelected {
		/**
		 * The first argument is the Activity that was passed to show, not a sheet object.
		 */
		void onActionSheetItemSelected(Activity actionSheet, int resourceId);
	}

	/**
	 * Shows the menu items; a choice reports the item's drawable id. Back, a touch outside or 取消
	 * just close it.
	 */
	public static Dialog show(final Activity activity, final List<MenuConfig> menus, final OnActionSheetItemSelected listener) {
		// Parallel arrays: index i of texts and icons both come from menus.get(i), so the position
		// createSheet reports indexes menus directly.
		String[] texts = new String[menus.size()];
		int[] icons = new int[menus.size()];
		for (int i = 0; i < menus.size(); i++) {
			texts[i] = menus.get(i).getText();
			icons[i] = menus.get(i).getResourceId();
		}
		// No colours are passed, so every row keeps createRow's default text colour, and a touch
		// outside cancels the sheet without calling listener.
		Dialog dialog = createSheet(activity, texts, null, icons, true, new OnItemClick() {
			@Override
			public void onItemClick(int position) {
				if (listener != null) {
					listener.onActionSheetItemSelected(activity, menus.get(position).getResourceId());
				}
			}
		});
		dialog.show();
		return dialog;
	}

	interface OnItemClick {
		void onItemClick(int position);
	}

	/**
	 * Builds the bottom sheet: one row per text (with its colour and left icon when given) and a
	 * 取消 row that cancels the dialog. A row click dismisses the dialog, then calls click with
	 * the 0-based position.
	 */
	static Dialog createSheet(Activity activity, String[] texts, int[] colors, int[] icons,
							  boolean cancelOnTouchOutside, final OnItemClick click) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.parseColor("#EFEFF4"));
		int rowHeight = ViewUtils.dip2px(activity, 50);

		// A null texts array gives a sheet with only the 取消 row.
		for (int i = 0; texts != null && i < texts.length; i++) {
			TextView row = createRow(activity, texts[i]);
			// colors and icons may be null or shorter than texts. Rows beyond them keep the
			// defaults, and an icon id of 0 means no icon.
			if (colors != null && i < colors.length) {
				row.setTextColor(colors[i]);
			}
			if (icons != null && i < icons.length && icons[i] != 0) {
				row.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
				row.setCompoundDrawablePadding(ViewUtils.dip2px(activity, 10));
			}
			final int position = i;
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This uses dismiss rather than cancel, so an OnCancelListener on the dialog,
					// as ActionSheet4WeChat sets, does not fire when an item is picked.
					dialog.dismiss();
					click.onItemClick(position);
				}
			});
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
			// The 1-pixel gap lets the grey layout background show through as a divider.
			params.bottomMargin = 1;
			layout.addView(row, params);
		}

		TextView cancel = createRow(activity, "取消");
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the item rows' dismiss(), cancel() also runs any OnCancelListener set on
				// the dialog.
				dialog.cancel();
			}
		});
		LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
		cancelParams.topMargin = ViewUtils.dip2px(activity, 8);
		layout.addView(cancel, cancelParams);

		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
		Window window = dialog.getWindow();
		if (window != null) {
			// With a transparent window background only the rows are drawn, and they sit at the
			// bottom across the full width.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setGravity(Gravity.BOTTOM);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			window.setAttributes(lp);
		}
		return dialog;
	}

	private static TextView createRow(Activity activity, String text) {
		TextView row = new TextView(activity);
		row.setText(text);
		row.setGravity(Gravity.CENTER);
		row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		row.setTextColor(Color.parseColor("#333333"));
		row.setBackgroundColor(Color.WHITE);
		return row;
	}
}
