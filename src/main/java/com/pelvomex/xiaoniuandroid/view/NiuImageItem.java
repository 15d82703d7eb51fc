/*
 * Extends NiuItem by inserting a square image view into the children that NiuItem's constructor
 * has already built; setImage fills and shows it, and getImageView hands it to callers.
 */
package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * A NiuItem row with a photo under it. The photo is hidden until setImage (or the caller) shows
 * it; callers keep the uploaded file's URL or ID in the image view's tag.
 */
public class NiuImageItem extends NiuItem {
	private ImageView _image = null;

	public NiuImageItem(Context context) {
		this(context, null);
	}

	public NiuImageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 80dp square, indented by the same 15dp that NiuItem uses for its row padding and
		// divider.
		int size = ViewUtils.dip2px(context, 80);
		int padding = ViewUtils.dip2px(context, 15);
		_image = new ImageView(context);
		_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// GONE keeps the row at its normal height until an image is set.
		_image.setVisibility(GONE);
		// super has already added _row and _line, so the image lands at _line's index, 1, pushing
		// the divider down.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
		params.leftMargin = padding;
		params.bottomMargin = ViewUtils.dip2px(context, 10);
		// 图片放在标题行下面、分割线上面
		addView(_image, indexOfChild(_line), params);
	}

	public void setImage(Bitmap bitmap) {
		_image.setImageBitmap(bitmap);
		_image.setVisibility(VISIBLE);
	}

	public ImageView getImageView() {
		return _image;
	}
}
