/*
 * Keeps the given array itself, so later changes to its elements show on the wheel.
 */
package com.pelvomex.xiaoniuandroid.widgets.Time;

/**
 * The items of an array, shown with toString().
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
	public static final int DEFAULT_LENGTH = -1;

	private T items[];
	private int length;

	/**
	 * @param length the longest item text in characters (the wheel's width)
	 */
	public ArrayWheelAdapter(T items[], int length) {
		this.items = items;
		this.length = length;
	}

	public ArrayWheelAdapter(T items[]) {
		// DEFAULT_LENGTH, -1, tells WheelView the length is unknown, so it measures every item.
		this(items, DEFAULT_LENGTH);
	}

	@Override
	public String getItem(int index) {
		// An index outside the array gives null; a null element gives "".
		if (index >= 0 && index < items.length) {
			return items[index] == null ? "" : items[index].toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public int getMaximumLength() {
		return length;
	}
}
