/*
 * Shows a list of images one at a time, with previous and next buttons. onCreate reads the list
 * and a starting number, clamps the start into range and shows that image. Each button moves index
 * by one within the bounds, and showImage redraws the counter, the button states and the picture.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;

import java.util.ArrayList;

/**
 * 看大图：交来的图片（BigImgUrlList，网址或本地路径），上一张 / 下一张翻看。
 * BigImgUrlID 为起始的一张：照片列表交来的是从 1 数起的序号，单张图片交来 0，都从该张开始。
 */
public class ViewPagerImageShower extends NiuBaseActivity implements View.OnClickListener {

	/**
	 * Never null after onCreate; a missing extra becomes an empty list.
	 */
	private ArrayList<String> urls;
	/**
	 * Zero-based position of the image shown, kept within 0..size-1, or 0 when the list is empty.
	 */
	private int index;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_pager_image_shower);

		((TextView) findViewById(R.id.activity_title)).setText("查看图片");
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_prev).setOnClickListener(this);
		findViewById(R.id.btn_next).setOnClickListener(this);

		urls = getIntent().getStringArrayListExtra("BigImgUrlList");
		if (urls == null) {
			urls = new ArrayList<String>();
		}
		// The start value is counted from 1, so 1 and 0 both open the first image. With 2 images a
		// start of 3 becomes 2 here and is then clamped to 1, the last image.
		index = Math.max(0, getIntent().getIntExtra("BigImgUrlID", 0) - 1);
		if (index >= urls.size()) {
			index = Math.max(0, urls.size() - 1);
		}
		showImage();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_prev:
				// Previous does nothing on the first image. The button is also disabled there by
				// showImage.
				if (index > 0) {
					index--;
					showImage();
				}
				break;
			case R.id.btn_next:
				// Next does nothing on the last image, or when there are no images (0 < -1 is
				// false).
				if (index < urls.size() - 1) {
					index++;
					showImage();
				}
				break;
			case R.id.btn_back_activity:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * With no images the counter reads "没有图片", both buttons are disabled and no image is loaded.
	 * Otherwise the counter reads, for example, 2/5 for index 1 of 5.
	 */
	private void showImage() {
		((TextView) findViewById(R.id.tv_index)).setText(urls.isEmpty() ? "没有图片" : (index + 1) + "/" + urls.size());
		findViewById(R.id.btn_prev).setEnabled(index > 0);
		findViewById(R.id.btn_next).setEnabled(index < urls.size() - 1);
		if (!urls.isEmpty()) {
			String url = urls.get(index);
			// 本地文件以 file:// 交给图片加载
			ImageLoader.getInstance().displayImage(url.startsWith("/") ? "file://" + url : url, (ImageView) findViewById(R.id.iv_big));
		}
	}
}
