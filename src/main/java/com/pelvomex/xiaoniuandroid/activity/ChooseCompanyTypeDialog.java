/*
 * A dialog that can't be cancelled and offers three identity choices. The Builder inflates the
 * layout and wires all three choices to one listener. That listener dismisses the dialog, then
 * forwards the clicked view, so callers tell the choices apart by view id.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;

/**
 * 选择身份的对话框：货主（tvShipper）、司机（tvDriver）、物流公司（tvLogisticsComapny）。
 * 点选一项即关闭对话框，并把被点的 View 交给 Builder.setButton 的监听器（以 id 区分）。
 */
public class ChooseCompanyTypeDialog extends Dialog {

	public ChooseCompanyTypeDialog(Context context) {
		// Every instance uses the NiuDialog style.
		super(context, R.style.NiuDialog);
	}

	public static class Builder {

		private final Context context;
		private View.OnClickListener listener;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * The listener field is read when a choice is clicked, so a call made after create() still
		 * takes effect.
		 */
		public Builder setButton(View.OnClickListener listener) {
			this.listener = listener;
			return this;
		}

		public ChooseCompanyTypeDialog create() {
			final ChooseCompanyTypeDialog dialog = new ChooseCompanyTypeDialog(context);
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_company_type, null);
			// Dismissing first means the dialog is already closed when the caller's listener runs;
			// with no listener set, a choice only closes it.
			View.OnClickListener onChoose = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if (listener != null) {
						listener.onClick(v);
					}
				}
			};
			view.findViewById(R.id.tvShipper).setOnClickListener(onChoose);
			view.findViewById(R.id.tvDriver).setOnClickListener(onChoose);
			view.findViewById(R.id.tvLogisticsComapny).setOnClickListener(onChoose);
			dialog.setContentView(view);
			// 必须选择一个身份才能继续登录
			dialog.setCancelable(false);
			return dialog;
		}
	}
}
