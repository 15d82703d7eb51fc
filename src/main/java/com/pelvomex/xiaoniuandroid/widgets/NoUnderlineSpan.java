/*
 * Overrides only updateDrawState and turns the paint's underline flag off instead of on.
 */
package com.pelvomex.xiaoniuandroid.widgets;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Laid over linkified text (e.g. a phone number) to take its underline away.
 */
public class NoUnderlineSpan extends UnderlineSpan {

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setUnderlineText(false);
	}
}
