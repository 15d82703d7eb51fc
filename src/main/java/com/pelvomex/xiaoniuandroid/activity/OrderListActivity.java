/*
 * Shows a filterable list of orders and lets the user narrow it by status tab, shipping and
 * receiving city, audit status and a slide-in panel of extra criteria. Every filter follows one
 * path: it writes a key into the shared parameter set from getNiuDataParser() and then calls
 * doService() to reload the list. The Intent extra BIZ is read once in onCreate; when it equals
 * TRACE, ignoring case, the title changes and tapping an order opens its dispatch list instead of
 * its detail. City pickers report back through onActivityResult using request codes 111 and 112,
 * the audit sheet through onActionSheetItemSelected, and the extra-criteria panel through
 * onOrderInteraction.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet4WeChat;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheetConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.fragment.ChooseMoreFragment;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;

/**
 * 类功能描述：订单列表界面
 * 有按钮可以创建新的订单
 * BIZ为TRACE时作为订单跟踪，点击列表项进入运单列表
 */
public class OrderListActivity extends NiuListActivity implements View.OnClickListener, ChooseMoreFragment.OnFragmentInteractionListener{

	public static final String ACTIVITY_FROM = "OrderListActivity";
	/**
	 * Request code used when opening an order from the list; onActivityResult handles only 111 and
	 * 112, so results for this code go only to the superclass.
	 */
	public static final int ORDER_UPDATE = 1;

    TextView tv_unconfirmed,tv_executing,tv_finished,tv_all,three_textView;
    TextView tv_settled,tv_order_settled,tv_loaded;
    HorizontalScrollView hsv_top;
	private String _strBiz = null;
	/**
	 * Filled in setTopMenu during onStart, and read by tvChangeShow to decide how far the tab
	 * strip must scroll; it stays 0 until onStart has run.
	 */
	private int screenWidth = 0;  // 屏幕的宽度
	/**
	 * Shared audit-status sheet and its configuration, built once in onCreate and shown each time
	 * three_layout is tapped.
	 */
	ActionSheet4WeChat _sheet = new ActionSheet4WeChat();
	ActionSheetConfig _asc = new ActionSheetConfig();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// BIZ is read before super.onCreate so that _strBiz is already set for onStart and
		// onListItemClick.
		_strBiz = getIntent().getStringExtra("BIZ");

        // super.onCreate receives this new Bundle, not savedInstanceState; it carries the service
        // number and the ListView id that the parent list activity uses.
        Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 503);
		bundle.putInt("LIST_VIEW_ID", R.id.order_list);
		super.onCreate(bundle);

		// 创建新的订单
        findViewById(R.id.btn_add_activity).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
        findViewById(R.id.btn_add_activity).setOnClickListener(this);
		// 搜索
		findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
		findViewById(R.id.address_top_menu).setVisibility(View.VISIBLE);
		findViewById(R.id.status_top_menu).setVisibility(View.VISIBLE);
		findViewById(R.id.one_layout).setOnClickListener(this);
		findViewById(R.id.two_layout).setOnClickListener(this);
		findViewById(R.id.three_layout).setOnClickListener(this);
		findViewById(R.id.four_layout).setOnClickListener(this);
		tv_unconfirmed= (TextView) findViewById(R.id.tv_unconfirmed);
		tv_executing= (TextView) findViewById(R.id.tv_executing);
		tv_finished= (TextView) findViewById(R.id.tv_finished);
		tv_all= (TextView) findViewById(R.id.tv_all);
		three_textView= (TextView) findViewById(R.id.three_textView);

		findViewById(R.id.tv_unconfirmed).setOnClickListener(this);
		findViewById(R.id.tv_executing).setOnClickListener(this);
		findViewById(R.id.tv_finished).setOnClickListener(this);
		findViewById(R.id.tv_all).setOnClickListener(this);

		tv_settled= (TextView) findViewById(R.id.tv_settled);
		tv_order_settled= (TextView) findViewById(R.id.tv_order_settled);
		tv_loaded= (TextView) findViewById(R.id.tv_loaded);
		tv_settled.setOnClickListener(this);
		tv_order_settled.setOnClickListener(this);
		tv_loaded.setOnClickListener(this);
		hsv_top= (HorizontalScrollView) findViewById(R.id.hsv_top);

		// Any non-empty status extra selects the first status tab and loads the list straight
		// away, whatever text the extra holds.
		if(!TextUtils.isEmpty(getIntent().getStringExtra("status"))){
			this.getNiuDataParser().setData("orderStatus", "1121010");
			doService();
			tvChangeShow(tv_unconfirmed);
		}

		_asc.isDismissCancel = true;
		// The labels are in the same order as cases 1 to 4 of onActionSheetItemSelected, so array
		// position 0 matches index 1.
		_asc.actionSheetStrings = new String[]{"全部", "待审核", "审核通过", "审核不通过",};
		_asc.colors = new int[]{getResources().getColor(R.color.g3), getResources().getColor(R.color.g3),
				getResources().getColor(R.color.g3), getResources().getColor(R.color.g3),};
		_asc.actionsheetStyle = 1;
	}
	@Override
	public void onStart() {
		super.onStart();
		
		if (null != _strBiz && _strBiz.equalsIgnoreCase("TRACE"))
			((TextView) findViewById(R.id.activity_title)).setText("订单跟踪");
		
		// Runs on every start, so tab widths and the stored screen width are set again each time
		// the activity returns to the foreground.
		setTopMenu();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		
		// Only a cancelled or failed city pick is handled here: it clears that city filter, puts
		// back the placeholder label and reloads the list without it.
		if (RESULT_OK != resultCode) {
			// 111 is the request code onClick passes to getCity for one_layout (shipping city),
			// and 112 is the one it passes for two_layout (receiving city).
			if (requestCode == 111) {
				this.getNiuDataParser().setData("deliveryCityCode", null);
				this.getNiuDataParser().setData("deliveryCity", null);
				((TextView)(findViewById(R.id.one_textView))).setText("发货地");
				doService();
			}
			else if (requestCode == 112) {
				this.getNiuDataParser().setData("destinationCityCode", null);
				this.getNiuDataParser().setData("destinationCity", null);
				((TextView)(findViewById(R.id.two_textView))).setText("收货地");
				doService();
			}
		}
	}
	
	@Override
	public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
		
		Intent intent;
		if (null != _strBiz && _strBiz.equalsIgnoreCase("TRACE"))
		{
			intent = new Intent(this, DispatchListActivity.class);
			intent.putExtra("BIZ", "TRACE");
		}
		else {
			intent = new Intent(this, OrderDetailActivity.class);
		}
		
		// The list position is shifted down by one when reading _listData, so position 1 maps to
		// index 0; the orderID extra is set the same way for both target screens.
		intent.putExtra("orderID", ((OrderAbstractInfo) _listData.get(position-1)).getOrderID());
		startActivityForResult(intent, ORDER_UPDATE);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}
	
	@Override
	public void onClick(View v) {
		// Each filter branch first closes the extra-criteria panel, so the panel never stays open
		// over a list that has just been reloaded.
		switch (v.getId()) {
			case R.id.one_layout:
				closeFragment();
				((NiuApplication) getApplication()).getCity(this,
						3, false,
						111);
				break;
			case R.id.two_layout:
				closeFragment();
				((NiuApplication) getApplication()).getCity(this,
						3, false,
						112);
				break;
			case R.id.three_layout:
				closeFragment();
				// Passing this as the listener sends item picks to onActionSheetItemSelected;
				// cancelling the sheet clears the audit filter and resets its label.
				_sheet.show(this, _asc, this, new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						three_textView.setText("审核状态");
						getNiuDataParser().setData("orderAuditorStatus", null);
						doService();
					}
				});
				break;
			case R.id.four_layout:
                switchFragment();
				break;
			case R.id.btn_add_activity:
				closeFragment();
				Intent intent = new Intent(this, CreateNewOrderActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
				break;
			case R.id.tv_unconfirmed:
				closeFragment();
				// Each status tab writes its own code into orderStatus, so the last tab tapped
				// replaces any earlier status filter; tv_all writes -1.
				this.getNiuDataParser().setData("orderStatus", "1121010");
				doService();
				tvChangeShow(tv_unconfirmed);
				break;
			case R.id.tv_executing:
				closeFragment();
				this.getNiuDataParser().setData("orderStatus", "1121020");
				doService();
				tvChangeShow(tv_executing);
				break;
			case R.id.tv_finished:
				closeFragment();
				this.getNiuDataParser().setData("orderStatus", "1121030");
				doService();
				tvChangeShow(tv_finished);
				break;
			case R.id.tv_all:
				closeFragment();
				this.getNiuDataParser().setData("orderStatus", "-1");
				doService();
				tvChangeShow(tv_all);
				break;
			case R.id.tv_settled:
				closeFragment();
				this.getNiuDataParser().setData("orderStatus", "1121032");
				doService();
				tvChangeShow(tv_settled);
				break;
			case R.id.tv_order_settled:
				closeFragment();
				this.getNiuDataParser().setData("orderStatus", "1121031");
				doService();
				tvChangeShow(tv_order_settled);
				break;
			case R.id.tv_loaded:
				closeFragment();
				this.getNiuDataParser().setData("orderStatus", "1121021");
				doService();
				tvChangeShow(tv_loaded);
				break;
			case R.id.btn_back_activity:// 返回按钮
				closeFragment();
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
			case R.id.btn_search_activity:// 搜索
				closeFragment();
				Intent iSearch = new Intent(this, OrderSearchActivity.class);
				// The current parser is handed over as CONDITIONS so the search screen can start
				// from the filters already in use.
				iSearch.putExtra("CONDITIONS", this.getNiuDataParser());
				startActivityForResult(iSearch, ACTIVITY_ORDER_SEARCH);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
				break;
		}
	}

	private ChooseMoreFragment chooseMoreFragment;
	/**
	 * Toggles the panel based on the visibility of fl_container: showing it always builds a new
	 * ChooseMoreFragment with 503 and replaces whatever the container held.
	 */
	private void switchFragment() {

		FragmentTransaction supportTransaction = getSupportFragmentManager().beginTransaction();
		if (findViewById(R.id.fl_container).getVisibility() == View.VISIBLE) {
			findViewById(R.id.fl_container).setVisibility(View.GONE);
			if (chooseMoreFragment != null)
				supportTransaction.remove(chooseMoreFragment);
		} else {
			findViewById(R.id.fl_container).setVisibility(View.VISIBLE);
			chooseMoreFragment = ChooseMoreFragment.newInstance(503);
			supportTransaction.replace(R.id.fl_container, chooseMoreFragment);
			supportTransaction.commit();
		}
	}
	/**
	 * Unlike switchFragment, this only hides the panel and never shows it, so any onClick branch
	 * can call it whether or not the panel is open.
	 */
	private void closeFragment() {

		FragmentTransaction supportTransaction = getSupportFragmentManager().beginTransaction();
		if (findViewById(R.id.fl_container).getVisibility() == View.VISIBLE) {
			findViewById(R.id.fl_container).setVisibility(View.GONE);
			if (chooseMoreFragment != null)
				supportTransaction.remove(chooseMoreFragment);
		}
	}

	/**
	 * Resets all seven status tabs to the plain colour with no background, then marks tv in red
	 * with its underline drawable, so exactly one tab looks selected.
	 */
	private void tvChangeShow(final TextView tv){
		tv_unconfirmed.setTextColor(getResources().getColor(R.color.g2));
		tv_unconfirmed.setBackgroundResource(0);
		tv_executing.setTextColor(getResources().getColor(R.color.g2));
		tv_executing.setBackgroundResource(0);
		tv_finished.setTextColor(getResources().getColor(R.color.g2));
		tv_finished.setBackgroundResource(0);
		tv_all.setTextColor(getResources().getColor(R.color.g2));
		tv_all.setBackgroundResource(0);
		tv_settled.setTextColor(getResources().getColor(R.color.g2));
		tv_settled.setBackgroundResource(0);
		tv_order_settled.setTextColor(getResources().getColor(R.color.g2));
		tv_order_settled.setBackgroundResource(0);
		tv_loaded.setTextColor(getResources().getColor(R.color.g2));
		tv_loaded.setBackgroundResource(0);

		tv.setTextColor(getResources().getColor(R.color.colorSelectRed));
		tv.setBackground(getResources().getDrawable(R.drawable.textview_bottom_red));

		// Posted so that the scroll offset and tv's left and right edges are read after layout.
		hsv_top.post(new Runnable() {
			@Override
			public void run() {

				int scrollX = hsv_top.getScrollX();
				Log.e("nWidth",tv.getText()+"scrollX="+scrollX);
				Log.e("nWidth",tv.getText()+"tv.getRight()="+tv.getRight());
				Log.e("nWidth",tv.getText()+"tv.getLeft()="+tv.getLeft());
				// Example: with screenWidth 1080 and scrollX 0, a tab at left 1080 and right 1350
				// fails the first test, and since 1350 > 1080 the strip scrolls to 270, so the
				// tab's right edge sits at the screen edge; if scrollX were 500 and the tab began
				// at 270, it would scroll back to 270 instead.
				if ( scrollX > tv.getLeft())
					//当前scrollX滚动位置大于textView的左边界,说明textView已经移动不可见
					hsv_top.smoothScrollTo(tv.getLeft(), 0);
				else if (tv.getRight() > (scrollX + screenWidth) )
					hsv_top.smoothScrollTo(tv.getRight() - screenWidth, 0);
			}
		});
	}

	private void setTopMenu(){
		DisplayMetrics dm =getResources().getDisplayMetrics();
		int nScreenWidth = dm.widthPixels;
		int nScreenHeight = dm.heightPixels;

		screenWidth = nScreenWidth;  // 保存屏幕的宽度，用于横向滚动textView
		// Each tab is at least a quarter of the screen wide; on a 1080-pixel screen that is 270,
		// so the seven tabs need at least 1890 pixels and the strip has to scroll.
		setViewLayoutParams(this.tv_all, nScreenWidth/4);
		setViewLayoutParams(this.tv_finished, nScreenWidth/4);
		setViewLayoutParams(this.tv_executing, nScreenWidth/4);
		setViewLayoutParams(this.tv_unconfirmed, nScreenWidth/4);
		setViewLayoutParams(this.tv_settled, nScreenWidth/4);
		setViewLayoutParams(this.tv_order_settled, nScreenWidth/4);
		setViewLayoutParams(this.tv_loaded, nScreenWidth/4);
	}

	/**
	 * The check is posted so it runs after the view has its measured width; it only ever widens a
	 * view up to nWidth and never narrows one that is already wider.
	 */
	public static void setViewLayoutParams(final View view, final int nWidth){
		view.post(new Runnable() {
			@Override
			public void run() {
				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				int width = view.getWidth();
				// 宽度不足时才放大到最小宽度
				if (width < nWidth) {
					layoutParams.width = nWidth;
					view.setLayoutParams(layoutParams);
				}
			}
		});
	}

	@Override
	public void onOrderInteraction(String startDate, String endDate, String orderNumber, String supplier, String serialNumber, String guishu, String auditorStatus, String orderStatus) {

		findViewById(R.id.fl_container).setVisibility(View.GONE);
		// The criteria are copied into the parser and the list is reloaded only while a panel
		// instance exists; the panel is hidden in either case.
		if (chooseMoreFragment != null){
			FragmentTransaction supportTransaction = getSupportFragmentManager().beginTransaction();
			findViewById(R.id.fl_container).setVisibility(View.GONE);
			supportTransaction.remove(chooseMoreFragment);
			this.getNiuDataParser().setData("beginTime", startDate);
			this.getNiuDataParser().setData("endTime", endDate);
			this.getNiuDataParser().setData("orderCode", orderNumber);
			this.getNiuDataParser().setData("principal", supplier);
			this.getNiuDataParser().setData("carry", serialNumber);
			this.getNiuDataParser().setData("transportMode", guishu);
			this.getNiuDataParser().setData("execResult", auditorStatus);
			doService();
		}
	}

	@Override
	public void onGoodInteraction(String name, String spec, String minPrice, String maxPrice, String brand, String material, String sortCode, int categoryID, String categoryName, double minWeight, double maxWeight) {

	}

	@Override
	public void onActionSheetItemSelected(Activity a, int nIndex) {

		// Index 1 clears orderAuditorStatus so all audit states are listed, and indexes 2 to 4
		// each set their own code; any other index changes nothing and does not reload.
		switch (nIndex) {
			case 1:
				three_textView.setText("全部");
				getNiuDataParser().setData("orderAuditorStatus", null);
				doService();
				break;
			case 2:
				three_textView.setText("待审核");
				getNiuDataParser().setData("orderAuditorStatus", "2522100");
				doService();
				break;
			case 3:
				three_textView.setText("审核通过");
				getNiuDataParser().setData("orderAuditorStatus", "2522200");
				doService();
				break;
			case 4:
				three_textView.setText("审核不通过");
				getNiuDataParser().setData("orderAuditorStatus", "2522201");
				doService();
				break;
		}
	}
}
