/*
 * Builds a titled dialog around a view supplied by the caller, with a confirm button, an optional
 * cancel button and an optional close icon. The constructor only stores its arguments, and
 * onCreate applies them to the inflated com_niu_dialog layout.
 */
package com.pelvomex.xiaoniuandroid.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * @ClassName: NiuDialog
 * @Description: 自定义显示的dialog view 类
 */
public class NiuDialog extends Dialog {

    private String editText="40";
    public NiuDialog(Context context, String title,
                     View contentView, View.OnClickListener nOnClickListener,
                     View.OnClickListener nOnCancelListener,String oneBtnText,
                     String twoBtnText,boolean isShowClose) {

        super(context, R.style.NiuDialog);
        this.context = context;
        this.title = title;
        this.view = contentView;
        this.onClickListener = nOnClickListener;
        this.onCancelListener = nOnCancelListener;
        this.oneBtnText=oneBtnText;
        this.twoBtnText=twoBtnText;
        this.isShowClose=isShowClose;
    }

    private Context context;
    private String title;
    private View view;
    private View.OnClickListener onClickListener;
    private View.OnClickListener onCancelListener;
    private String oneBtnText;
    private String twoBtnText;
    private boolean isShowClose;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.com_niu_dialog);
        Button btnConfir = (Button) findViewById(R.id.btn_confir);
        // A null or empty text keeps the label the layout gives the button; the same rule applies
        // to the cancel text below.
        if(!TextUtils.isEmpty(oneBtnText))
            btnConfir.setText(oneBtnText);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel);
        ImageView imgClose = (ImageView) findViewById(R.id.img_close);
        TextView textvTitle = (TextView) findViewById(R.id.textv_title);
        textvTitle.setText(title);
        LinearLayout relayoutAddView
                = (LinearLayout) findViewById(R.id.relayout_addview);
        // The content view is attached here, so it must not already have a parent, or Android's
        // addView rejects it.
        relayoutAddView.addView(view);
        // When the flag is false, the icon keeps the visibility set in the layout.
        if(isShowClose)
            imgClose.setVisibility(View.VISIBLE);
        // The confirm listener is used as given; nothing here dismisses the dialog on confirm, so
        // the listener must do that if needed.
        btnConfir.setOnClickListener(onClickListener);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NiuDialog.this.dismiss();
            }
        });
        // A null cancel listener removes the cancel button entirely, which makes the same class
        // serve one-button and two-button dialogs.
        if(onCancelListener==null){
            btnCancel.setVisibility(View.GONE);
        }
        else {
            if(!TextUtils.isEmpty(twoBtnText))
                btnCancel.setText(twoBtnText);
            btnCancel.setOnClickListener(onCancelListener);
        }

    }

    /**
     * @return the editText
     */
    public String getEditText() {
        return editText;
    }

    /**
     * @param editText the editText to set
     */
    public void setEditText(String editText) {
        this.editText = editText;
    }





}
