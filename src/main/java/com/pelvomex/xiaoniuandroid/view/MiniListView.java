/*
 * Changes only how the height is measured; all other behaviour is ListView's own.
 */
package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView that is as tall as all its rows, so it does not scroll itself and can sit inside a
 * ScrollView or a list row.
 */
public class MiniListView extends ListView {

	public MiniListView(Context context) {
		super(context);
	}

	public MiniListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold in its size bits;
		// under AT_MOST the list measures its rows to find its height, so it reports their total.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
