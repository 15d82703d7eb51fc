/*
 * Shows createSheet's list for config's texts and colours, reports a choice as its 1-based
 * position, and routes cancels to cancelListener.
 */
package com.pelvomex.xiaoniuandroid.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * WeChat-like bottom menu of text items. A choice reports its 1-based position (1 = the first of
 * config.actionSheetStrings); 取消, back, or a touch outside when config.isDismissCancel, cancel it
 * and call the cancel listener.
 */
public class ActionSheet4WeChat {

	public Dialog show(final Activity activity, ActionSheetConfig config,
					   final ActionSheet.OnActionSheetItemSelected listener,
					   DialogInterface.OnCancelListener cancelListener) {
		Dialog dialog = ActionSheet.createSheet(activity, config.actionSheetStrings, config.colors, null,
				config.isDismissCancel, new ActionSheet.OnItemClick() {
					@Override
					public void onItemClick(int position) {
						if (listener != null) {
							// Adding 1 makes the first text report 1 and the third report 3.
							listener.onActionSheetItemSelected(activity, position + 1);
						}
					}
				});
		// This runs on 取消, on back, or on an outside touch when allowed; picking an item dismisses
		// the dialog instead and does not call it.
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
		return dialog;
	}
}
