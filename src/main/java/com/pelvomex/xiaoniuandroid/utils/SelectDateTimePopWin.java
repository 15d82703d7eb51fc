/*
 * A PopupWindow subclass that inflates a wheel layout, drives it through WheelMain, and shows
 * itself as soon as it is built; subclasses only supply returnDate. The constructor hides the soft
 * keyboard, parses the initial text into a Calendar, seeds the wheels, wires both buttons to
 * onClick, and shows. onClick reports the picked value only for 确定 and dismisses in every case.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.Time.ScreenInfo;
import com.pelvomex.xiaoniuandroid.widgets.Time.WheelMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom popup that picks a date, or a date and time when the pattern is "yyyy-MM-dd HH:mm"; it
 * shows itself from the constructor. The wheels start at the initial text (now when it is empty
 * or unreadable). 确定 hands the picked value, formatted by the pattern, to returnDate.
 */
public abstract class SelectDateTimePopWin extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private View mMenuView;
    private WheelMain wheelMain;

    /**
     * @param initial the value shown first, e.g. "2024-03-05 09:07"; may be empty
     * @param anchor  any view of the activity; the popup sits at the bottom of its window
     * @param pattern WheelMain.PATTERN_YMDHM ("yyyy-MM-dd HH:mm") or PATTERN_YMD ("yyyy-MM-dd")
     */
    public SelectDateTimePopWin(Activity activity, String initial, View anchor, String pattern) {
        super(activity);
        mActivity = activity;
        // 弹出前先隐藏软键盘
        View decor = mActivity.getWindow().peekDecorView();
        // peekDecorView gives null before the decor exists; then no keyboard window can be up, so
        // there is nothing to hide.
        if (decor != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(decor.getWindowToken(), 0);
        }
        mMenuView = LayoutInflater.from(activity).inflate(R.layout.select_date_time_pop_win, null);
        wheelMain = new WheelMain(mMenuView, pattern);
        // 文字大小按屏幕高度计算，须在initDateTimePicker之前设置
        wheelMain.screenheight = new ScreenInfo(activity).getHeight();
        Calendar calendar = parseDate(initial, pattern);
        // Calendar.MONTH is zero-based (March is 2) and is passed as is. Hour and minute are
        // passed even for the date-only pattern.
        wheelMain.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        mMenuView.findViewById(R.id.submit_btn).setOnClickListener(this);
        mMenuView.findViewById(R.id.cancel_btn).setOnClickListener(this);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes the back key, and touches outside close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A fully transparent background behind the inflated layout.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setAnimationStyle(R.style.wheel_dialogAnimation);
        // Shown immediately, so the anchor must already be attached to a window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reads the initial text with the pattern, then with the server's "yyyy-MM-dd HH:mm:ss" and
     * with a bare date; now when none fits.
     */
    private static Calendar parseDate(String initial, String pattern) {
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(initial)) {
            return calendar;
        }
        // Tried in order: the caller's pattern, then "yyyy-MM-dd HH:mm:ss", then the two wheel
        // patterns; a null or empty pattern is skipped.
        String[] patterns = {pattern, "yyyy-MM-dd HH:mm:ss", WheelMain.PATTERN_YMDHM, WheelMain.PATTERN_YMD};
        for (String p : patterns) {
            if (TextUtils.isEmpty(p)) {
                continue;
            }
            // parse(String) ignores text after a match, so "2024-03-05 09:07:30" read with
            // "yyyy-MM-dd HH:mm" succeeds and drops the seconds. A ParseException, or an
            // IllegalArgumentException from a malformed pattern, moves on to the next pattern.
            try {
                SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
                format.setLenient(false);
                // Trimmed so surrounding spaces do not make a parse fail.
                calendar.setTime(format.parse(initial.trim()));
                return calendar;
            } catch (Exception e) {
                // 试下一个格式
            }
        }
        // No pattern fit, so the calendar still holds the current moment.
        return calendar;
    }

    /**
     * Receives the picked value formatted by the pattern, e.g. "2024-03-05 09:07".
     */
    public abstract void returnDate(String date);

    @Override
    public void onClick(View v) {
        // 取消, or any other view, only dismisses.
        if (v.getId() == R.id.submit_btn) {
            returnDate(wheelMain.getTime());
        }
        dismiss();
    }
}
