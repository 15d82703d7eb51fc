/*
 * Decodes the image at IMAGE_PATH, downsampled so neither side exceeds 2048 px, and shows it in
 * CropView. CropView fits the image in the view and lets the user move the crop box or drag its
 * corners. On 确定, saveCrop maps the box back to bitmap pixels, writes that region as a JPEG and
 * returns the new file's path; back or a failed read returns RESULT_CANCELED.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.AppConfig;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁剪图片：显示 "IMAGE_PATH" 的图片和裁剪框，拖动框内移动、拖动四角调整大小，
 * “确定”把框内部分另存为新文件，以 "IMAGE_PATH" 返回新路径。
 */
public class CropImageActivity extends NiuBaseActivity implements View.OnClickListener {

	/* 解码的最大边长，避免大图占用过多内存 */
	private static final int MAX_SIDE = 2048;

	private Bitmap _bitmap;
	private CropView _cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_image);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_ok_activity).setOnClickListener(this);

		_bitmap = decode(getIntent().getStringExtra("IMAGE_PATH"));
		// A missing path or a file that can't be decoded ends the screen before any view is added.
		if (_bitmap == null) {
			ToastUtils.showToast("图片读取失败");
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		_cropView = new CropView(this, _bitmap);
		((FrameLayout) findViewById(R.id.crop_container)).addView(_cropView,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private static Bitmap decode(String path) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// The sample is doubled until both sides fit. A 5000x3000 image goes 1→2→4, because 2500
		// still exceeds 2048 and 1250 does not, so it decodes at about 1250x750.
		int sample = 1;
		while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back_activity:
				setResult(RESULT_CANCELED);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
			case R.id.btn_ok_activity:
				String path = saveCrop();
				// On a failed save the screen stays open for another try.
				if (path == null) {
					ToastUtils.showToast("图片保存失败");
					return;
				}
				Intent data = new Intent();
				data.putExtra("IMAGE_PATH", path);
				setResult(RESULT_OK, data);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
		}
	}

	/**
	 * 把裁剪框内的部分存为 JPEG，返回文件路径；失败时为 null
	 */
	private String saveCrop() {
		Rect rect = _cropView.getCropRect();
		// A zero-size region would make createBitmap throw, so it counts as a failure.
		if (rect.width() <= 0 || rect.height() <= 0) {
			return null;
		}
		Bitmap cropped = Bitmap.createBitmap(_bitmap, rect.left, rect.top, rect.width(), rect.height());
		// The crop is saved under AppConfig.NIU_IMG_PATH when that is set and can be created,
		// otherwise in the app cache directory.
		File dir = AppConfig.NIU_IMG_PATH != null ? new File(AppConfig.NIU_IMG_PATH) : getCacheDir();
		if (!dir.exists() && !dir.mkdirs()) {
			dir = getCacheDir();
		}
		// The millisecond timestamp gives each crop its own file name.
		File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
		try (OutputStream out = new FileOutputStream(file)) {
			// JPEG at quality 90; an IOException, including a file that can't be opened, returns
			// null.
			cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			return null;
		}
		return file.getAbsolutePath();
	}

	/**
	 * 图片按比例居中显示，其上一个可移动、可调整大小的裁剪框
	 */
	private static class CropView extends View {

		/**
		 * Smallest box width and height when resizing, in view pixels.
		 */
		private static final float MIN_SIZE = 60f;

		private final Bitmap bitmap;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		/* 图片在控件中的显示区域 */
		private final RectF imageRect = new RectF();
		/* 裁剪框（控件坐标） */
		private final RectF cropRect = new RectF();
		private final float touchSlop;
		/* 拖动方式：0 无，1 移动，2-5 左上、右上、左下、右下角 */
		private int dragMode = 0;
		private float lastX, lastY;

		CropView(Context context, Bitmap bitmap) {
			super(context);
			this.bitmap = bitmap;
			// Corner grab radius: 30 dp converted to pixels.
			touchSlop = 30 * context.getResources().getDisplayMetrics().density;
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			// Fit-centre: the smaller ratio keeps the whole image visible. For example, a 1250x750
			// bitmap in a 1080x1920 view scales by 0.864 to 1080x648, centred with 636 px above
			// and below.
			float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
			float dw = bitmap.getWidth() * scale;
			float dh = bitmap.getHeight() * scale;
			imageRect.set((w - dw) / 2, (h - dh) / 2, (w + dw) / 2, (h + dh) / 2);
			// 初始裁剪框为图片中间的 80%
			cropRect.set(imageRect);
			// Inset by 10% of each side, for example 108 and 64.8 px for that 1080x648 image.
			cropRect.inset(dw * 0.1f, dh * 0.1f);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// A null source rect draws the whole bitmap scaled into imageRect.
			canvas.drawBitmap(bitmap, null, imageRect, paint);
			// 框外变暗
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0x99000000);
			// Four bands surround the box: full width above and below it, then left and right
			// between its top and bottom, so no area is darkened twice.
			canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, paint);
			canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, paint);
			canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, paint);
			canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(3);
			canvas.drawRect(cropRect, paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					dragMode = hitTest(x, y);
					lastX = x;
					lastY = y;
					// Returning false for a touch outside the box and its corners declines the
					// gesture, so no moves follow.
					return dragMode != 0;
				case MotionEvent.ACTION_MOVE:
					// Each move applies the change since the last event, so the box follows the
					// finger by deltas.
					drag(x - lastX, y - lastY);
					lastX = x;
					lastY = y;
					invalidate();
					return true;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					dragMode = 0;
					return true;
			}
			return super.onTouchEvent(event);
		}

		private int hitTest(float x, float y) {
			boolean left = Math.abs(x - cropRect.left) < touchSlop;
			boolean right = Math.abs(x - cropRect.right) < touchSlop;
			boolean top = Math.abs(y - cropRect.top) < touchSlop;
			boolean bottom = Math.abs(y - cropRect.bottom) < touchSlop;
			// Corners take priority over the interior, and they are checked in this order when
			// their grab areas overlap on a small box.
			if (left && top) return 2;
			if (right && top) return 3;
			if (left && bottom) return 4;
			if (right && bottom) return 5;
			return cropRect.contains(x, y) ? 1 : 0;
		}

		private void drag(float dx, float dy) {
			switch (dragMode) {
				case 1:
					// 整体移动，不超出图片
					dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
					dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
					cropRect.offset(dx, dy);
					break;
				case 2:
					// Each dragged edge stays within the image and at least MIN_SIZE from the
					// opposite edge.
					cropRect.left = clamp(cropRect.left + dx, imageRect.left, cropRect.right - MIN_SIZE);
					cropRect.top = clamp(cropRect.top + dy, imageRect.top, cropRect.bottom - MIN_SIZE);
					break;
				case 3:
					cropRect.right = clamp(cropRect.right + dx, cropRect.left + MIN_SIZE, imageRect.right);
					cropRect.top = clamp(cropRect.top + dy, imageRect.top, cropRect.bottom - MIN_SIZE);
					break;
				case 4:
					cropRect.left = clamp(cropRect.left + dx, imageRect.left, cropRect.right - MIN_SIZE);
					cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + MIN_SIZE, imageRect.bottom);
					break;
				case 5:
					cropRect.right = clamp(cropRect.right + dx, cropRect.left + MIN_SIZE, imageRect.right);
					cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + MIN_SIZE, imageRect.bottom);
					break;
			}
		}

		private static float clamp(float value, float min, float max) {
			return Math.max(min, Math.min(max, value));
		}

		/**
		 * 裁剪框对应的图片像素区域；控件尚未布局时为整张图片
		 */
		Rect getCropRect() {
			if (imageRect.width() <= 0 || imageRect.height() <= 0) {
				return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			}
			// The view-to-bitmap factor comes from the width alone, which the fit-centre scaling
			// shares with the height; it is 1250 / 1080 in the example above.
			float scale = bitmap.getWidth() / imageRect.width();
			// Rounded results are clamped to the bitmap, so rounding can't reach outside it.
			int left = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
			int top = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
			int right = Math.min(bitmap.getWidth(), Math.round((cropRect.right - imageRect.left) * scale));
			int bottom = Math.min(bitmap.getHeight(), Math.round((cropRect.bottom - imageRect.top) * scale));
			return new Rect(left, top, right, bottom);
		}
	}
}
