/*
 * Builds a centred spinner and message text in code and switches them with setErrorType, which
 * also records the state that onClick checks later. setNoDataContent stores text that setErrorType
 * reads, and shows it at once only while a no-data state is showing. Taps anywhere on the layout
 * reach onClick, which passes them to the listener from setOnLayoutClickListener in the error
 * state alone.
 */
package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * Overlay over a list while it loads or when it has nothing to show. setErrorType: 1 network
 * error (tap to retry), 2 loading, 3 no data, 4 hidden, 5 no data / no right (the no-data text).
 * It starts hidden.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {
	public static final int NETWORK_ERROR = 1;
	public static final int NETWORK_LOADING = 2;
	public static final int NODATA = 3;
	public static final int HIDE_LAYOUT = 4;
	public static final int NODATA_ENABLE_CLICK = 5;

	private ProgressBar _progress;
	private TextView _tvMessage;
	private String _strNoDataContent = "暂无数据";
	private int _nErrorState = HIDE_LAYOUT;
	private View.OnClickListener _listener = null;

	public EmptyLayout(Context context) {
		this(context, null);
	}

	public EmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.WHITE);

		_progress = new ProgressBar(context);
		int size = ViewUtils.dip2px(context, 40);
		addView(_progress, new LayoutParams(size, size));

		_tvMessage = new TextView(context);
		_tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		_tvMessage.setTextColor(Color.parseColor("#999999"));
		_tvMessage.setGravity(Gravity.CENTER);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.topMargin = ViewUtils.dip2px(context, 10);
		addView(_tvMessage, params);

		// 显示时挡住下面的列表
		setClickable(true);
		setOnClickListener(this);
		// Only setErrorType changes visibility, so without this call the overlay would be visible
		// from construction.
		setErrorType(HIDE_LAYOUT);
	}

	public void setErrorType(int type) {
		// The type is stored even when no case matches, so an unknown value such as 9 hides the
		// view through default but leaves _nErrorState at 9.
		_nErrorState = type;
		switch (type) {
			case NETWORK_ERROR:
				setVisibility(VISIBLE);
				_progress.setVisibility(GONE);
				_tvMessage.setText("加载失败，点击重试");
				break;
			case NETWORK_LOADING:
				setVisibility(VISIBLE);
				_progress.setVisibility(VISIBLE);
				_tvMessage.setText("加载中…");
				break;
			case NODATA:
			case NODATA_ENABLE_CLICK:
				setVisibility(VISIBLE);
				_progress.setVisibility(GONE);
				_tvMessage.setText(_strNoDataContent);
				break;
			case HIDE_LAYOUT:
			default:
				// Only the outer view is hidden; the spinner and text keep their last state until
				// a visible type sets them again.
				setVisibility(GONE);
				break;
		}
	}

	public void setNoDataContent(String noDataContent) {
		_strNoDataContent = noDataContent;
		// In any other state the new text is only kept, and the next setErrorType(NODATA) or
		// NODATA_ENABLE_CLICK shows it.
		if (_nErrorState == NODATA || _nErrorState == NODATA_ENABLE_CLICK) {
			_tvMessage.setText(_strNoDataContent);
		}
	}

	public void setOnLayoutClickListener(View.OnClickListener listener) {
		_listener = listener;
	}

	@Override
	public void onClick(View v) {
		// 只有加载失败时点击重试
		if (_nErrorState == NETWORK_ERROR && _listener != null) {
			_listener.onClick(v);
		}
	}
}
