/*
 * Replaces the system keyboard for EditTexts with a KeyboardView inside a non-focusable
 * PopupWindow anchored to the bottom of the activity's decor view. registerEditText wires a tap to
 * show it and loss of focus to hide it. showCustomKeyboard first closes any other builder's popup
 * in the same activity, then records this builder in the static weak reference and shows. The key
 * listener edits the target field's Editable directly at its selection. The static sShowing is the
 * only state shared between builders, and getShowing filters it by activity so that builders of
 * different activities do not touch each other.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * A number keyboard at the bottom of the activity for the EditText of one amount row, instead of
 * the system keyboard. The keys come from a Keyboard XML: niuheavykeyboard (重量) and
 * niuvolumekeyboard (体积) have digits and a decimal point, niuquantitykeyboard (数量) digits
 * only; all have 删除 and 完成. Touching the registered EditText shows the keyboard; 完成, leaving
 * the field, or hideCustomKeyboard hides it.
 * At most one of these keyboards shows at a time in an activity, so isCustomKeyboardVisible and
 * hideCustomKeyboard of any builder of the activity see and hide the one that shows.
 */
public class KeyboardBuilder {
    /**
     * Weak so a recorded builder, and through it its activity, can still be collected. getShowing
     * treats a cleared entry, one from another activity, or one whose popup is dismissed, all as
     * nothing showing.
     */
    private static WeakReference<KeyboardBuilder> sShowing = null;

    private Activity mActivity;
    private KeyboardView mKeyboardView;
    private PopupWindow mPopup;
    /**
     * Updated on every show, so one builder can serve several registered fields. It stays null
     * until the first tap, and keys before that are dropped.
     */
    private EditText mEditText = null;

    /**
     * @param hostView       the row (NiuItem) whose EditText is registered
     * @param keyboardXmlRes the Keyboard XML (R.xml.niu…keyboard)
     */
    public KeyboardBuilder(Activity activity, View hostView, int keyboardXmlRes) {
        mActivity = activity;
        mKeyboardView = new KeyboardView(activity, null);
        mKeyboardView.setKeyboard(new Keyboard(activity, keyboardXmlRes));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setBackgroundColor(Color.parseColor("#D1D5DB"));
        mKeyboardView.setOnKeyboardActionListener(mActionListener);

        // Full width, with the height of the keyboard's rows.
        mPopup = new PopupWindow(mKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 不抢焦点：按键写入仍有焦点的输入框，键盘外的触摸交给界面
        mPopup.setFocusable(false);
        // The popup does not take touches outside itself, so the fields and buttons underneath
        // stay usable while it shows.
        mPopup.setOutsideTouchable(false);
        // The popup never asks for an input method, so the system keyboard does not rise over it.
        mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
    }

    /**
     * The EditText this keyboard types into: the system keyboard is kept away from it, a touch on
     * it shows this keyboard, and losing focus hides it.
     */
    public void registerEditText(final EditText editText) {
        // The field can still take focus and place its cursor, but focus no longer raises the
        // system keyboard.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP shows the keyboard, so it shows once per tap, after the field has
                // already handled the down event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showCustomKeyboard(editText);
                }
                // 让输入框自己处理触摸（获取焦点、光标位置）
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides only when the field losing focus is the current target, so a field that
                // was served earlier does not close a keyboard now serving another field. sShowing
                // is left as is; getShowing ignores it once isShowing is false.
                if (!hasFocus && mEditText == editText && mPopup.isShowing()) {
                    mPopup.dismiss();
                }
            }
        });
    }

    private void showCustomKeyboard(EditText editText) {
        // No popup is shown over an activity that is finishing.
        if (mActivity.isFinishing()) {
            return;
        }
        // Set before any show, so keys go to the field just tapped even when the popup is already
        // up for another field of this builder.
        mEditText = editText;
        KeyboardBuilder showing = getShowing();
        // Another builder of this activity is showing: its popup closes, so only one keyboard
        // shows at a time, and its entry is replaced below.
        if (showing != null && showing != this) {
            showing.mPopup.dismiss();
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Closes the system keyboard in case it was already up for some other field.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        sShowing = new WeakReference<KeyboardBuilder>(this);
        // If the popup is already up, only the target field has changed.
        if (!mPopup.isShowing()) {
            View decor = mActivity.getWindow().getDecorView();
            // The popup is shown only once the decor has a window token, that is, once it is
            // attached. Before that, the tap shows nothing, though mEditText and sShowing are
            // already set.
            if (decor.getWindowToken() != null) {
                mPopup.showAtLocation(decor, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * The builder of this activity whose keyboard shows, or null.
     */
    private KeyboardBuilder getShowing() {
        // Returns a builder only when it belongs to the same activity and its popup is actually
        // showing.
        KeyboardBuilder showing = sShowing == null ? null : sShowing.get();
        if (showing != null && showing.mActivity == mActivity && showing.mPopup.isShowing()) {
            return showing;
        }
        return null;
    }

    public boolean isCustomKeyboardVisible() {
        return getShowing() != null;
    }

    /**
     * Hides whichever builder of this activity is showing, not necessarily this one, and clears
     * the shared record.
     */
    public void hideCustomKeyboard() {
        KeyboardBuilder showing = getShowing();
        if (showing != null) {
            showing.mPopup.dismiss();
            sShowing = null;
        }
    }

    private KeyboardView.OnKeyboardActionListener mActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (mEditText == null) {
                return;
            }
            Editable editable = mEditText.getText();
            int start = mEditText.getSelectionStart();
            int end = mEditText.getSelectionEnd();
            // A selection of -1 means the field has no cursor; the key then acts at the end of the
            // text.
            if (start < 0 || end < 0) {
                start = end = editable.length();
            }
            // Sorted because the selection start can lie after its end when text was selected
            // backwards.
            int from = Math.min(start, end);
            int to = Math.max(start, end);
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // With a selection, Delete removes that range; otherwise it removes one character
                // before the caret, e.g. "12.5" with the caret at 4 becomes "12."; at position 0
                // it does nothing.
                if (from != to) {
                    editable.delete(from, to);
                } else if (from > 0) {
                    editable.delete(from - 1, from);
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideCustomKeyboard();
            } else {
                // The key code is read as a character, e.g. 46 gives ".". A point is refused
                // whenever the text already has one anywhere, even inside the selection it would
                // replace.
                String text = String.valueOf((char) primaryCode);
                // 只能有一个小数点
                if (".".equals(text) && editable.toString().contains(".")) {
                    return;
                }
                // Replaces the selection, or inserts at the caret when from equals to.
                editable.replace(from, to, text);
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
