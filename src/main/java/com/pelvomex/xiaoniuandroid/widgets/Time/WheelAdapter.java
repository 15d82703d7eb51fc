package com.pelvomex.xiaoniuandroid.widgets.Time;

/**
 * Items shown by a WheelView.
 */
public interface WheelAdapter {
	/**
	 * @return the number of items
	 */
	public int getItemsCount();

	/**
	 * @return the text of the item at index, or null when there is none
	 */
	public String getItem(int index);

	/**
	 * @return the longest item text in characters, -1 when unknown; the wheel uses it for its
	 *         width
	 */
	public int getMaximumLength();
}
