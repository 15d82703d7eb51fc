/*
 * A licence-plate keyboard for one EditText, shown in a non-focusable popup at the bottom of the
 * activity, that switches one KeyboardView between two Keyboard layouts. showKeyboard and
 * showKeyboard2 choose the layout and then show. onKey edits the field at its selection, switches
 * to letters after any key typed on the province layout, and switches back to provinces when the
 * field becomes empty. hideKeyboard dismisses the popup and fires the callback. There is no touch
 * or focus wiring and no shared state, so the caller decides when to show and hide.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pelvomex.xiaoniuandroid.R;

/**
 * Licence-plate keyboard at the bottom of the activity: showKeyboard() offers the province
 * abbreviations, showKeyboard2() digits and letters. Typing a province moves on to the letters,
 * deleting the last character goes back to the provinces. 完成 or hideKeyboard() closes it and
 * calls DoardWindowDismiss.backMethod().
 */
public class KeyboardUtil {
    private Activity mActivity;
    private EditText mEditText;
    /**
     * May be null; hideKeyboard checks it before calling it.
     */
    private DoardWindowDismiss mDismiss;
    private KeyboardView mKeyboardView;
    /**
     * Both layouts are loaded once and swapped. onKey compares the current layout to these same
     * instances by identity.
     */
    private Keyboard mProvinceKeyboard;
    private Keyboard mLetterKeyboard;
    private PopupWindow mPopup;

    /**
     * Called each time the keyboard closes.
     */
    public interface DoardWindowDismiss {
        void backMethod();
    }

    public KeyboardUtil(Activity activity, Context context, EditText editText, DoardWindowDismiss dismiss) {
        mActivity = activity;
        mEditText = editText;
        mDismiss = dismiss;
        // Keeps the system keyboard from rising when the field gains focus.
        mEditText.setShowSoftInputOnFocus(false);
        mProvinceKeyboard = new Keyboard(context, R.xml.keyboard_util_province);
        mLetterKeyboard = new Keyboard(context, R.xml.keyboard_util_letter);
        mKeyboardView = new KeyboardView(context, null);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setBackgroundColor(Color.parseColor("#D1D5DB"));
        mKeyboardView.setOnKeyboardActionListener(mActionListener);

        mPopup = new PopupWindow(mKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the EditText keeps its focus and cursor while keys are typed into it.
        mPopup.setFocusable(false);
        mPopup.setOutsideTouchable(false);
        mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
    }

    /**
     * 省份简称键盘
     */
    public void showKeyboard() {
        mKeyboardView.setKeyboard(mProvinceKeyboard);
        show();
    }

    /**
     * 字母数字键盘
     */
    public void showKeyboard2() {
        mKeyboardView.setKeyboard(mLetterKeyboard);
        show();
    }

    private void show() {
        // No popup is shown over an activity that is finishing.
        if (mActivity.isFinishing()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        // When the popup is already up, only the layout set just before changes, so showKeyboard2
        // flips the layout in place.
        if (!mPopup.isShowing()) {
            View decor = mActivity.getWindow().getDecorView();
            // The popup is shown only once the decor is attached and has a window token; before
            // that, the call shows nothing.
            if (decor.getWindowToken() != null) {
                mPopup.showAtLocation(decor, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    public void hideKeyboard() {
        // The callback fires only when the popup was actually showing, so a second call does
        // nothing and notifies nobody.
        if (mPopup.isShowing()) {
            mPopup.dismiss();
            if (mDismiss != null) {
                mDismiss.backMethod();
            }
        }
    }

    public boolean isShow() {
        return mPopup.isShowing();
    }

    private KeyboardView.OnKeyboardActionListener mActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = mEditText.getText();
            int start = mEditText.getSelectionStart();
            int end = mEditText.getSelectionEnd();
            // A selection of -1 means the field has no cursor; the key then acts at the end of the
            // text.
            if (start < 0 || end < 0) {
                start = end = editable.length();
            }
            int from = Math.min(start, end);
            int to = Math.max(start, end);
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (from != to) {
                    editable.delete(from, to);
                } else if (from > 0) {
                    editable.delete(from - 1, from);
                }
                // This checks the whole text, not the caret. Example: deleting twice from the end
                // of "京A" leaves "" and brings the province layout back.
                if (editable.length() == 0) {
                    mKeyboardView.setKeyboard(mProvinceKeyboard);
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
            } else {
                // The key code is read as a character and uppercased, e.g. 97 gives "A"; a
                // selection is replaced.
                editable.replace(from, to, String.valueOf((char) primaryCode).toUpperCase());
                // Any key typed on the province layout moves on to letters, so only the first
                // character comes from the provinces.
                if (mKeyboardView.getKeyboard() == mProvinceKeyboard) {
                    mKeyboardView.setKeyboard(mLetterKeyboard);
                }
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
