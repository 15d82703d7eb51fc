package com.pelvomex.xiaoniuandroid.actionsheet;

/**
 * What ActionSheet4WeChat shows: the item texts (reported 1-based), their colours, and whether a
 * touch outside the sheet cancels it.
 */
public class ActionSheetConfig {
	/** true: a touch outside the sheet cancels it, as the 取消 button does */
	public boolean isDismissCancel = true;
	/** item texts, top to bottom */
	public String[] actionSheetStrings = null;
	/** text colour of each item; missing entries use the default colour */
	public int[] colors = null;
	/** look of the sheet; 1 (the WeChat-like list) is the only one drawn */
	public int actionsheetStyle = 1;
}
