/*
 * Lists the image files found on the device and returns the tapped one as a file Uri. onCreate
 * fills _listPath once through queryImages before the grid's adapter is set. The adapter, the
 * empty label and the tap handler all read that one list, indexed by grid position. Each cell
 * loads its thumbnail through the Universal Image Loader singleton, from a file Uri built from the
 * path.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 手机相册：以网格列出手机中的图片（MediaStore，最新的在前），点选的图片以文件 Uri（setData）返回。
 */
public class GalleryActivity extends NiuBaseActivity {

	/**
	 * Image paths in query order, newest first. Only queryImages adds to this list, and it runs
	 * once in onCreate, so grid positions stay valid.
	 */
	private ArrayList<String> _listPath = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		queryImages();
		// Decided once, right after the query; the list is not reloaded while the screen is open.
		findViewById(R.id.tv_empty).setVisibility(_listPath.isEmpty() ? View.VISIBLE : View.GONE);

		GridView gridView = (GridView) findViewById(R.id.gallery_grid);
		gridView.setAdapter(new ImageAdapter());
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent data = new Intent();
				data.setData(Uri.fromFile(new File(_listPath.get(position))));
				setResult(RESULT_OK, data);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
	}

	/**
	 * 查询手机中存在的图片文件
	 */
	private void queryImages() {
		Cursor cursor;
		try {
			// Only the DATA column (the file path) is requested, which is why getString(0) below
			// reads the path.
			cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		} catch (SecurityException e) {
			ToastUtils.showToast("没有读取相册的权限");
			return;
		}
		if (cursor == null) {
			return;
		}
		try {
			while (cursor.moveToNext()) {
				String path = cursor.getString(0);
				// Rows whose path is empty, or whose file no longer exists at query time, are
				// skipped.
				if (!TextUtils.isEmpty(path) && new File(path).exists()) {
					_listPath.add(path);
				}
			}
		} finally {
			// Closed in finally so the cursor is released even if reading a row throws.
			cursor.close();
		}
	}

	private class ImageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return _listPath.size();
		}

		@Override
		public Object getItem(int position) {
			return _listPath.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled cell is reused as it is; only a new cell gets its scale type and size.
			ImageView imageView = (ImageView) convertView;
			if (imageView == null) {
				imageView = new ImageView(GalleryActivity.this);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// 正方形格子：宽为列宽
				int size = parent.getWidth() / 3;
				// The height is a third of the grid's width, e.g. a 1080 px grid gives 360 px
				// cells. Before layout the width is 0, so 300 px is used instead.
				imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
			}
			ImageLoader.getInstance().displayImage(Uri.fromFile(new File(_listPath.get(position))).toString(), imageView);
			return imageView;
		}
	}
}
