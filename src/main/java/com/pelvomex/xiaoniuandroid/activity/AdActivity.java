/*
 * Lists the ad images passed in the intent's arrImage extra, one full-width ImageView per entry,
 * each loaded from a local file. The title bar's back button closes the screen with a slide
 * animation.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 广告：显示启动页交来的广告图片（arrImage，每张为 name / path 的本地文件）。
 */
public class AdActivity extends NiuBaseActivity {

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ad);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		ArrayList<HashMap<String, String>> arrImage = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("arrImage");
		// Without the extra, the screen shows only its title bar.
		if (arrImage == null) {
			return;
		}
		LinearLayout llImages = (LinearLayout) findViewById(R.id.ll_images);
		for (HashMap<String, String> image : arrImage) {
			ImageView imageView = new ImageView(this);
			// Adjusting view bounds with a wrap_content height keeps each image's aspect ratio at
			// full width.
			imageView.setAdjustViewBounds(true);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			llImages.addView(imageView);
			ImageLoader.getInstance().displayImage("file://" + image.get("path"), imageView);
		}
	}
}
