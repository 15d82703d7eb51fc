/*
 * The constructor first builds every child view in initViews, then applies the XML attributes
 * through the public setters, which all assume those views exist. The flag _bEditable decides
 * which of _edit and _content is visible and which one setValue and getValue use; every public
 * value setter and getter goes through that pair. The public view fields are cast back to
 * TextView, EditText or ImageView wherever they are used.
 */
package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * One form row: [label][red * when required][value][ext text][operation icon], with a divider
 * line under it. The value is an EditText in edit mode (niuEditable / setEditEnabled(true)) and a
 * TextView otherwise (the row is then tapped to pick a value). setEditContent/setContents write
 * the value and getEditContent/getContentText read it, whichever mode the row is in.
 * Attributes: see declare-styleable NiuItem in res/values/attrs.xml.
 */
public class NiuItem extends LinearLayout {
	/**
	 * Built as a TextView in initViews; the setters cast it back, so assigning another view type
	 * here makes them throw.
	 */
	public View _desc = null;//标题
	public View _edit = null;//输入框
	public View _content = null;//内容（不可输入时）
	public View _extContent = null;//右侧文字（单位、选择结果…）
	public View _operationIcon = null;//操作图标
	protected LinearLayout _row = null;
	protected View _must = null;
	protected View _line = null;
	/**
	 * Mirrors the red star's visibility so isMust can report it.
	 */
	private boolean _bMust = false;
	/**
	 * false until setEditEnabled runs; it chooses the view that setValue and getValue touch.
	 */
	private boolean _bEditable = false;

	public NiuItem(Context context) {
		this(context, null);
	}

	public NiuItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Must run before the attribute setters below, which write into the views it creates.
		initViews(context);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiuItem);
			setDesc(a.getString(R.styleable.NiuItem_niuDesc));
			setMust(a.getBoolean(R.styleable.NiuItem_niuMust, false));
			// Until this call both _edit and _content are visible; setEditEnabled hides one of
			// them.
			setEditEnabled(a.getBoolean(R.styleable.NiuItem_niuEditable, false));
			setHintText(a.getString(R.styleable.NiuItem_niuHint));
			setExtContent(a.getString(R.styleable.NiuItem_niuExt));
			// A missing attribute gives -1 and a 0 id is turned into -1 too, so setOperationIcon
			// hides the icon instead of loading resource 0.
			int icon = a.getResourceId(R.styleable.NiuItem_niuIcon, -1);
			setOperationIcon(icon == 0 ? -1 : icon);
			// TYPE_NULL marks an unset attribute and leaves the EditText's own input type.
			int inputType = a.getInt(R.styleable.NiuItem_android_inputType, InputType.TYPE_NULL);
			if (inputType != InputType.TYPE_NULL) {
				getEditText().setInputType(inputType);
			}
			// recycle returns the TypedArray to the framework, so it must not be read afterwards.
			a.recycle();
		} else {
			// Without attributes the row starts in text mode, with the EditText hidden.
			setEditEnabled(false);
		}
	}

	private void initViews(Context context) {
		int padding = ViewUtils.dip2px(context, 15);

		// _row holds everything on one line; this vertical layout stacks _row above the divider.
		_row = new LinearLayout(context);
		_row.setOrientation(HORIZONTAL);
		_row.setGravity(Gravity.CENTER_VERTICAL);
		_row.setMinimumHeight(ViewUtils.dip2px(context, 48));
		_row.setPadding(padding, 0, padding, 0);
		addView(_row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		TextView desc = new TextView(context);
		desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		desc.setTextColor(Color.parseColor("#333333"));
		_row.addView(desc, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		_desc = desc;

		TextView must = new TextView(context);
		must.setText("*");
		must.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		must.setTextColor(Color.parseColor("#E0393E"));
		must.setVisibility(GONE);
		_row.addView(must, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		_must = must;

		// Width 0 with weight 1 lets the value view take all the space left between the label and
		// the ext text and icon.
		LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		valueParams.leftMargin = ViewUtils.dip2px(context, 10);

		EditText edit = new EditText(context);
		edit.setBackgroundColor(Color.TRANSPARENT);
		edit.setPadding(0, ViewUtils.dip2px(context, 10), 0, ViewUtils.dip2px(context, 10));
		edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		edit.setTextColor(Color.parseColor("#333333"));
		edit.setHintTextColor(Color.parseColor("#BBBBBB"));
		edit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		edit.setSingleLine(true);
		_row.addView(edit, valueParams);
		_edit = edit;

		TextView content = new TextView(context);
		content.setPadding(0, ViewUtils.dip2px(context, 10), 0, ViewUtils.dip2px(context, 10));
		content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		content.setTextColor(Color.parseColor("#333333"));
		content.setHintTextColor(Color.parseColor("#BBBBBB"));
		content.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// A copy of valueParams, so the EditText and the TextView do not share one params object.
		_row.addView(content, new LinearLayout.LayoutParams(valueParams));
		_content = content;

		TextView ext = new TextView(context);
		ext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		ext.setTextColor(Color.parseColor("#666666"));
		ext.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams extParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		extParams.leftMargin = ViewUtils.dip2px(context, 5);
		_row.addView(ext, extParams);
		_extContent = ext;

		ImageView icon = new ImageView(context);
		icon.setVisibility(GONE);
		LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewUtils.dip2px(context, 24), ViewUtils.dip2px(context, 24));
		iconParams.leftMargin = ViewUtils.dip2px(context, 5);
		_row.addView(icon, iconParams);
		_operationIcon = icon;

		View line = new View(context);
		line.setBackgroundColor(Color.parseColor("#E5E5E5"));
		// A divider 1px high, indented on the left by the row padding.
		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
		lineParams.leftMargin = padding;
		addView(line, lineParams);
		_line = line;
	}

	/**
	 * 标题
	 */
	public void setDesc(String desc) {
		((TextView) _desc).setText(desc == null ? "" : desc);
	}

	public String getDescText() {
		return ((TextView) _desc).getText().toString();
	}

	/**
	 * 是否必填：显示红色*
	 */
	public void setMust(boolean must) {
		_bMust = must;
		_must.setVisibility(must ? VISIBLE : GONE);
	}

	public boolean isMust() {
		return _bMust;
	}

	/**
	 * true: the value is typed in the EditText; false: it is shown as text and the row is tapped
	 * to pick it. The value carries over when the mode changes.
	 */
	public void setEditEnabled(boolean enabled) {
		// The value is read from the view of the mode being left, before the flag changes, then
		// written into the new one: an editable row holding "12" switched to false shows "12" as
		// text. The view left behind keeps its text.
		String value = _bEditable ? getEditText().getText().toString() : ((TextView) _content).getText().toString();
		_bEditable = enabled;
		_edit.setVisibility(enabled ? VISIBLE : GONE);
		_content.setVisibility(enabled ? GONE : VISIBLE);
		setValue(value);
	}

	public void setHintText(String hint) {
		// Both views get the hint, so it stays after a mode switch.
		getEditText().setHint(hint);
		((TextView) _content).setHint(hint);
	}

	public EditText getEditText() {
		return (EditText) _edit;
	}

	public void setEditContent(String content) {
		setValue(content);
	}

	public String getEditContent() {
		return getValue();
	}

	public void setContents(String content) {
		setValue(content);
	}

	/**
	 * Sets the value and the mode with it: editable true types it in the EditText, false shows it
	 * as picked text.
	 */
	public void setContents(String content, boolean editable) {
		// The mode is set first, carrying the old value over, and content then replaces it in the
		// new view.
		setEditEnabled(editable);
		setValue(content);
	}

	public String getContentText() {
		return getValue();
	}

	/**
	 * Writes only the view of the current mode; null is stored as an empty string.
	 */
	private void setValue(String value) {
		if (_bEditable) {
			getEditText().setText(value == null ? "" : value);
		} else {
			((TextView) _content).setText(value == null ? "" : value);
		}
	}

	private String getValue() {
		if (_bEditable) {
			return getEditText().getText().toString();
		}
		return ((TextView) _content).getText().toString();
	}

	/**
	 * 右侧文字
	 */
	public void setExtContent(String ext) {
		((TextView) _extContent).setText(ext == null ? "" : ext);
	}

	/**
	 * 右侧金额：￥ + 金额，金额颜色
	 */
	public void setExtContentMoney(String money) {
		((TextView) _extContent).setTextColor(getResources().getColor(R.color.money));
		// The money colour set above stays for later setExtContent calls; empty or null money
		// gives "", otherwise "12.5" becomes "￥12.5".
		setExtContent(TextUtils.isEmpty(money) ? "" : "￥" + money);
	}

	public String getExtContentText() {
		return ((TextView) _extContent).getText().toString();
	}

	/**
	 * @param resId drawable of the operation icon; -1 hides it
	 */
	public void setOperationIcon(int resId) {
		// -1 hides the icon and keeps its old image; any other value is loaded with
		// setImageResource and shown.
		if (resId == -1) {
			_operationIcon.setVisibility(GONE);
		} else {
			((ImageView) _operationIcon).setImageResource(resId);
			_operationIcon.setVisibility(VISIBLE);
		}
	}

	/**
	 * Shows whatever image was last set; it does not load one.
	 */
	public void showOperationIcon() {
		_operationIcon.setVisibility(VISIBLE);
	}

	public void hideOperationIcon() {
		_operationIcon.setVisibility(GONE);
	}

	/**
	 * 底部分割线
	 */
	public void setLineVisibility(int visibility) {
		_line.setVisibility(visibility);
	}
}
