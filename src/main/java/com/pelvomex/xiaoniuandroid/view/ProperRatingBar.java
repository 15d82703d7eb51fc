/*
 * The constructor adds five star TextViews as the only children, and setRating recolours them by
 * child index, so that index order is what maps stars to the rating.
 */
package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars; the first "rating" of them are lit.
 */
public class ProperRatingBar extends LinearLayout {
	private static final int STAR_COUNT = 5;
	private static final int COLOR_ON = Color.parseColor("#FFB400");
	private static final int COLOR_OFF = Color.parseColor("#DDDDDD");
	private int _nRating = 0;

	public ProperRatingBar(Context context) {
		this(context, null);
	}

	public ProperRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		for (int i = 0; i < STAR_COUNT; i++) {
			TextView star = new TextView(context);
			star.setText("★");
			star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		// Gives every star the off colour from the start.
		setRating(0);
	}

	public void setRating(int rating) {
		// Clamped to 0..5: setRating(7) stores 5 and lights every star, setRating(-2) stores 0 and
		// lights none.
		_nRating = Math.max(0, Math.min(STAR_COUNT, rating));
		for (int i = 0; i < STAR_COUNT; i++) {
			((TextView) getChildAt(i)).setTextColor(i < _nRating ? COLOR_ON : COLOR_OFF);
		}
	}

	public int getRating() {
		return _nRating;
	}
}
