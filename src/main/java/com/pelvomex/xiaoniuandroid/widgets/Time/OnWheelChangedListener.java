package com.pelvomex.xiaoniuandroid.widgets.Time;

/**
 * Called when a WheelView's current item changes.
 */
public interface OnWheelChangedListener {
	/**
	 * @param wheel    the wheel whose item changed
	 * @param oldValue the old current item index
	 * @param newValue the new current item index
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
