/*
 * Chooses how one photo is taken and starts NiuImagerActivity with a NiuImagerHelper that
 * describes it. Constructors and setters only fill fields, which are read when startImager runs,
 * so settings must be made before popImagerMenu. popImagerMenu either goes straight to the camera
 * or builds a bottom dialog in code; each of its rows dismisses the dialog, and the option rows
 * then start with the camera or album type. The picture comes back through the activity's
 * onActivityResult under the request code given here.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.activity.NiuImagerActivity;
import com.pelvomex.xiaoniuandroid.model.NiuImagerHelper;

import java.io.File;

/**
 * Gets one picture for a photo field: a small menu (拍照 / 从相册选择 / 取消) at the bottom, then
 * NiuImagerActivity is started for result with the request code. The result carries "IMAGE_PATH"
 * and "takePhotoCount" (the index given to the constructor).
 */
public class NiuImager {
    /**
     * Take types handed to NiuImagerHelper.setTakeType.
     */
    private static final int TAKE_TYPE_CAMERA = 1;
    private static final int TAKE_TYPE_ALBUM = 2;

    private Activity mActivity;
    private int mRequestCode;
    /**
     * Echoed back unchanged; 0 unless the three-argument constructor sets it.
     */
    private int mTakePhotoCount = 0;
    private boolean mWatermark = false;
    private boolean mChoosePic = true;
    /**
     * The default 0 is not 10, so the picture is cropped unless setCropType(10) is called.
     */
    private int mCropType = 0;
    private boolean mShowImgInfo = false;
    private int mImgInfoRes = 0;

    public NiuImager(Activity activity, int requestCode) {
        mActivity = activity;
        mRequestCode = requestCode;
    }

    /**
     * @param takePhotoCount the caller's index (e.g. the row of the photo field), returned as
     *                       "takePhotoCount"
     */
    public NiuImager(Activity activity, int requestCode, int takePhotoCount) {
        this(activity, requestCode);
        mTakePhotoCount = takePhotoCount;
    }

    /**
     * @param watermark true: the picture gets a watermark
     * @param choosePic true: the album may be used as well as the camera
     */
    public NiuImager(Activity activity, int requestCode, boolean watermark, boolean choosePic) {
        this(activity, requestCode);
        mWatermark = watermark;
        mChoosePic = choosePic;
    }

    /**
     * @param cropType 10: the picture is returned as it is; anything else: it is cropped first
     */
    public void setCropType(int cropType) {
        mCropType = cropType;
    }

    /**
     * @param show        true: the menu shows a sample picture of what to photograph
     * @param drawableRes the sample picture
     */
    public void setImgInfo(boolean show, int drawableRes) {
        mShowImgInfo = show;
        mImgInfoRes = drawableRes;
    }

    /**
     * Watermarked picture; choosePic false goes straight to the camera.
     */
    public void popWaterImagerMenu(boolean choosePic) {
        // Turns the watermark on for this and every later pop of this instance.
        mWatermark = true;
        mChoosePic = choosePic;
        popImagerMenu();
    }

    public void popImagerMenu() {
        // Without the album option or a sample picture, the menu would only hold 拍照 and 取消, so the
        // camera starts at once.
        if (!mChoosePic && !mShowImgInfo) {
            startImager(TAKE_TYPE_CAMERA);
            return;
        }
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#EFEFF4"));
        // Each row is 50dp high, converted to pixels for this screen.
        int rowHeight = ViewUtils.dip2px(mActivity, 50);

        // Both the flag and a non-zero resource are needed. With the flag on and resource 0, the
        // menu still opens, as checked above, but without a picture.
        if (mShowImgInfo && mImgInfoRes != 0) {
            // 示例图片
            ImageView sample = new ImageView(mActivity);
            sample.setImageResource(mImgInfoRes);
            sample.setAdjustViewBounds(true);
            sample.setBackgroundColor(Color.WHITE);
            int padding = ViewUtils.dip2px(mActivity, 10);
            sample.setPadding(padding, padding, padding, padding);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dip2px(mActivity, 180));
            // A 1px gap lets the gray layout background show as a divider under the picture.
            params.bottomMargin = 1;
            layout.addView(sample, params);
        }
        // A gap of 1 leaves a 1px bottom margin, a divider line under the row.
        addMenuRow(layout, "拍照", rowHeight, 1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startImager(TAKE_TYPE_CAMERA);
            }
        });
        if (mChoosePic) {
            addMenuRow(layout, "从相册选择", rowHeight, 1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startImager(TAKE_TYPE_ALBUM);
                }
            });
        }
        // A negative gap becomes an 8dp top margin, which sets 取消 apart from the options above it.
        addMenuRow(layout, "取消", rowHeight, -ViewUtils.dip2px(mActivity, 8), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(layout);
        // Touching outside only closes the dialog; no picture is started.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window lets the gray layout show edge to edge as a full-width sheet at
            // the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * @param gap px of space under the row when positive, above it when negative
     */
    private void addMenuRow(LinearLayout layout, String text, int height, int gap, View.OnClickListener listener) {
        TextView row = new TextView(mActivity);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setBackgroundColor(Color.WHITE);
        row.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // A gap of 0 goes to the else branch and sets topMargin to 0, so there is no space.
        if (gap > 0) {
            params.bottomMargin = gap;
        } else {
            params.topMargin = -gap;
        }
        layout.addView(row, params);
    }

    private void startImager(int takeType) {
        NiuImagerHelper helper = new NiuImagerHelper();
        helper.setTakeType(takeType);
        // Uses external cache when getExternalCacheDir gives a folder, otherwise the internal
        // cache.
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        // A name such as niu_<millis>.jpg gives each launch its own file; two launches in the same
        // millisecond would share it.
        helper.setFilePath(new File(dir, "niu_" + System.currentTimeMillis() + ".jpg").getAbsolutePath());
        helper.setWatermark(mWatermark);
        helper.setCropType(mCropType);
        helper.setTakePhotoCount(mTakePhotoCount);

        Intent intent = new Intent(mActivity, NiuImagerActivity.class);
        intent.putExtra("NiuImagerHelper", helper);
        // The result reaches this activity's onActivityResult with mRequestCode.
        mActivity.startActivityForResult(intent, mRequestCode);
    }
}
