/*
 * A centered dialog that fills the screen and shows a title and a message from the
 * dialog_common_alert layout, styled with quick_option_dialog by the public constructor.
 */
package com.pelvomex.xiaoniuandroid.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 修改用此dialog
 */
public class CommonAlertDialog extends Dialog {
	private Context _mContxt;
	private TextView alertContent;
	private CommonAlertDialog(Context context, int theme,String tit,String cont) {
		super(context, theme);
		View layout = getLayoutInflater().inflate(R.layout.dialog_common_alert, null);
		// The same field first points at the title view and is then reassigned to the message
		// view, so after construction it refers to the message.
		alertContent = (TextView) layout.findViewById(R.id.alert_tit);
		alertContent.setText(tit);
		alertContent = (TextView) layout.findViewById(R.id.alert_content);
		alertContent.setText(cont);
		// Android requires the no-title feature to be requested before content is set, which is
		// why this comes ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(layout);
	}

	public CommonAlertDialog(Context context,String tit,String cont) {
		this(context, R.style.quick_option_dialog,tit,cont);
		_mContxt = context;
	}
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);  //显示在屏幕中间
        getWindow().getWindowManager().getDefaultDisplay();
        // These attributes are changed in onCreate, after the constructor has set the content, and
        // they take effect only through setAttributes.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;			// 宽度填满
        p.height = WindowManager.LayoutParams.MATCH_PARENT;			// 高度填满
        getWindow().setAttributes(p);     //设置生效
    }
}
