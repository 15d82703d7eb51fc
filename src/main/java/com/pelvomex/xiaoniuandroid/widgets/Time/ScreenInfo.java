/*
 * Reads the display height once in the constructor; getHeight returns that stored value, so a
 * later rotation does not change it.
 */
package com.pelvomex.xiaoniuandroid.widgets.Time;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen height of an activity's display, in pixels.
 */
public class ScreenInfo {
	private int height;

	public ScreenInfo(Activity activity) {
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		height = metric.heightPixels;
	}

	public int getHeight() {
		return height;
	}
}
