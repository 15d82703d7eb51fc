/*
 * Measures with a huge AT_MOST height so the inherited GridView sizes itself to all its rows
 * instead of scrolling them.
 */
package com.pelvomex.xiaoniuandroid.widgets.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A GridView that is as tall as all its items, so every item is laid out (getChildAt(position)
 * works) and it can sit inside a ScrollView.
 */
public class GridView extends android.widget.GridView {

	public GridView(Context context) {
		super(context);
	}

	public GridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is shifted right by two because a MeasureSpec keeps its mode in the top two
		// bits; the full Integer.MAX_VALUE would spill into them.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
