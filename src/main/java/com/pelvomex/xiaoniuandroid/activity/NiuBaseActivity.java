/*
 * Every screen extends this class, so its onPause and onDestroy run for all of them. onPause first
 * asks the subclass to hide its number keyboards. onDestroy dismisses any wait dialog still open.
 * Each screen makes one ProgressDialog the first time it is needed and reuses it for every later
 * show.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.MenuConfig;
import com.pelvomex.xiaoniuandroid.utils.AppConfig;

/**
 * Base of the app's screens: the wait dialog, the user's function codes (setProperty) and the
 * more-actions menu (menu_tv, shown as an action sheet whose choice reaches
 * onActionSheetItemSelected, which screens override). Server replies arrive at the subclass's own
 * setResultJsonData (see network.NiuAsyncHttp).
 */
public class NiuBaseActivity extends AppCompatActivity implements ActionSheet.OnActionSheetItemSelected {

	private ProgressDialog waitDialog;
	/** The screen's more-actions menu, shown by showGridViewMoreMenu. */
	protected List<MenuConfig> menu_tv = new ArrayList<MenuConfig>();

	public void showWaitDialog() {
		showWaitDialog("请稍候…");
	}

	public void showWaitDialog(String message) {
		// Created once and reused; later calls only change its message, so overlapping shows share
		// one dialog and a single hide closes it.
		if (waitDialog == null) {
			waitDialog = new ProgressDialog(this);
			waitDialog.setCancelable(false);
		}
		waitDialog.setMessage(message);
		// Skipped while the activity is finishing, since its window is going away.
		if (!isFinishing()) {
			waitDialog.show();
		}
	}

	public void hideWaitDialog() {
		// Does nothing when no dialog was ever made or it is already hidden, so it can be called
		// more than once.
		if (waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
		}
	}

	/** Keeps a value (a function code the user holds) in the app's settings, read by Utils.isAuth. */
	public void setProperty(String key, String value) {
		AppConfig.getAppConfig(this).set(key, value);
	}

	/** Opens the screen's menu of more actions. */
	public void showNiuMoreMenu() {
		openOptionsMenu();
	}

	/** Shows menu_tv; the chosen item's icon id reaches onActionSheetItemSelected. */
	public void showGridViewMoreMenu() {
		ActionSheet.show(this, menu_tv, this);
	}

	@Override
	public void onActionSheetItemSelected(Activity activity, int index) {
	}

	/** Hides the screen's own number keyboards; screens that have them override it. */
	protected void hideniuKeyboard() {
	}

	@Override
	protected void onPause() {
		hideniuKeyboard();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		hideWaitDialog();
		super.onDestroy();
	}
}
