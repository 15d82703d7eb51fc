/*
 * Shows a bottom-anchored popup of three dictionary wheels for choosing a vehicle type, length and
 * width, and opens it as soon as it is constructed. The constructor hides the soft keyboard and
 * calls createTypePopWin to inflate the wheel layout and build a WheelMain over it. It then wires
 * the two buttons and wraps the layout in a ViewFlipper that becomes the content view. Submit
 * passes WheelMain's current selection to returnData, and either button then dismisses the popup.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.VehicleNeedsInfo;
import com.pelvomex.xiaoniuandroid.widgets.Time.ScreenInfo;
import com.pelvomex.xiaoniuandroid.widgets.Time.WheelMain;

public class SelectTypePopWin extends PopupWindow implements View.OnClickListener {
    private Button btn_cancel, btn_submit;
    private WheelMain wheelMain;
    private View mMenuView;
    private Activity mContext;
    private VehicleNeedsInfo vehicleNeedsInfo = null;
    private ViewFlipper viewfipper;
    private String mCurData;
    public SelectTypePopWin(Context context, View popView, VehicleNeedsInfo vehicleNeedsInfo) {
        super(context);
        // The context must be an Activity, since its window and decor view are used below; any
        // other Context fails this cast.
        this.mContext = (Activity) context;
        this.vehicleNeedsInfo = vehicleNeedsInfo;
        // 弹出前先隐藏软键盘
        View edits = (View) mContext.getWindow().peekDecorView();
        // peekDecorView returns null while the window has no decor yet, and then there is no
        // window token to hide the keyboard from.
        if (edits != null) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edits.getWindowToken(), 0);
        }
        // Must run before the button lookups and addView below, because it creates both mMenuView
        // and viewfipper.
        createTypePopWin();
        btn_submit = ((Button) mMenuView.findViewById(R.id.submit_btn));
        btn_cancel = ((Button) mMenuView.findViewById(R.id.cancel_btn));
        // 设置按钮监听
        btn_submit.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        viewfipper.addView(mMenuView);
        // The flipper only ever holds mMenuView, so flipping has no other child to switch to.
        viewfipper.setFlipInterval(6000000);
        // 设置SelectTypePopWin的View
        this.setContentView(viewfipper);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectTypePopWin弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectTypePopWin弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        this.update();
        // This calls the overridden showAtLocation, so the animation style and the flipper start
        // are part of construction.
        showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    public void createTypePopWin() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.wheel_type, null);
        viewfipper = new ViewFlipper(mContext);
        viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int height = new ScreenInfo(mContext).getHeight();
        wheelMain = new WheelMain(mMenuView);
        // screenheight has to be set before initWheelViewData, which derives the wheel text size
        // from it.
        wheelMain.screenheight = height;
        wheelMain.initWheelViewData(vehicleNeedsInfo,mContext);
        // Runs after the wheels are filled, because restoring the previous choice searches the
        // loaded dictionary lists.
        wheelMain.setItemCheckedByHistoryChoice();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        this.setAnimationStyle(R.style.wheel_dialogAnimation);
        super.showAtLocation(parent, gravity, x, y);
        viewfipper.startFlipping();
    }

    public void returnData(Object object){
        
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_btn) {
            returnData(wheelMain.getObject());
        }
        dismiss();
    }
}
