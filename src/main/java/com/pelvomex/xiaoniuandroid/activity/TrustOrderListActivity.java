/*
 * Shows the trust order list backed by service 7209 and lets the user narrow it. The filters are
 * origin city, destination city, audit status and a "more" panel. Each filter writes or clears
 * keys in the shared parser from getNiuDataParser() and then calls doService() to reload with
 * those conditions. A row tap opens the order detail for a result, and the add button opens the
 * creation screen. closeFragment() runs before most actions, so the more-filters panel is hidden
 * first.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet4WeChat;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheetConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.fragment.ChooseMoreFragment;
import com.pelvomex.xiaoniuandroid.model.TrustOrderAbstractInfo;

public class TrustOrderListActivity extends NiuListActivity implements
        View.OnClickListener, ChooseMoreFragment.OnFragmentInteractionListener {
    /**
     * Request code passed when opening an order's detail screen from a row.
     */
    public final static int ORDER_UPDATE = 110;

    private ChooseMoreFragment chooseMoreFragment;
    public final static String ACTIVITY_FROM = "TrustOrderListActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // A fresh Bundle carrying the service number 7209 and the list view ID is handed to the
        // parent's onCreate in place of the saved state.
        Bundle b = new Bundle();
        b.putInt("SERVICE", 7209);
        b.putInt("LIST_VIEW_ID", R.id.order_list);
        super.onCreate(b);

        findViewById(R.id.btn_add_activity).setVisibility(View.VISIBLE);
        //点击返回按钮事件
        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        //点击添加按钮事件
        findViewById(R.id.btn_add_activity).setOnClickListener(this);
        findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
        findViewById(R.id.address_top_menu).setVisibility(View.VISIBLE);
        findViewById(R.id.one_layout).setOnClickListener(this);
        findViewById(R.id.two_layout).setOnClickListener(this);
        findViewById(R.id.three_layout).setOnClickListener(this);
        findViewById(R.id.four_layout).setOnClickListener(this);

        three_textView = (TextView) findViewById(R.id.three_textView);

        // The four labels map in order to whichButton 1 to 4 in onActionSheetItemSelected, and
        // each entry gets the same colour.
        actionSheetConfig.isDismissCancel = true;
        actionSheetConfig.actionSheetStrings = new String[]{
                "全部", "待审核", "审核通过", "审核不通过"
        };
        actionSheetConfig.colors = new int[]{
                getResources().getColor(R.color.g3), getResources().getColor(R.color.g3),
                getResources().getColor(R.color.g3), getResources().getColor(R.color.g3)
        };
        actionSheetConfig.actionsheetStyle = 1;
    }

    /**
     * These initializers run when the activity object is built, before onCreate, so onCreate can
     * fill actionSheetConfig directly.
     */
    ActionSheet4WeChat actionSheet = new ActionSheet4WeChat();
    ActionSheetConfig actionSheetConfig = new ActionSheetConfig();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result does nothing here. Otherwise, request 111 clears the origin city
        // filter and request 112 clears the destination one. Each resets its label and reloads.
        // These codes match the getCity calls in onClick.
        if (resultCode == RESULT_OK);
        else if (requestCode == 111) {
            getNiuDataParser().setData("deliveryCityCode", null);
            getNiuDataParser().setData("deliveryCity", null);
            ((TextView) findViewById(R.id.one_textView)).setText("发货地");
            doService();
        } else if (requestCode == 112) {
            getNiuDataParser().setData("destinationCityCode", null);
            getNiuDataParser().setData("destinationCity", null);
            ((TextView) findViewById(R.id.two_textView)).setText("收货地");
            doService();

        }
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(TrustOrderListActivity.this, TrustOrderDetailActivity.class);
        // The clicked position is shifted down by one, so row 1 opens _listData entry 0. The
        // entrust ID travels as the "orderID" extra.
        it.putExtra("orderID", ((TrustOrderAbstractInfo) _listData.get(position - 1)).getEntrustID());
        startActivityForResult(it, ORDER_UPDATE);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_activity:
                closeFragment();
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.btn_add_activity:
                closeFragment();
                startActivity(new Intent(TrustOrderListActivity.this, CreateNewTrustOrderActivity.class));
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                break;
            case R.id.btn_search_activity:
                closeFragment();
                Intent it = new Intent(TrustOrderListActivity.this, OrderSearchActivity.class);
                // The current parser is sent as the search conditions, so the search screen starts
                // from the active filters.
                it.putExtra("CONDITIONS", getNiuDataParser());
                startActivityForResult(it, ACTIVITY_ORDER_SEARCH);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
                break;
            case R.id.one_layout:
                closeFragment();

                ((NiuApplication) getApplication()).getCity(TrustOrderListActivity.this, 3, false, 111);
                break;
            case R.id.two_layout:
                closeFragment();

                ((NiuApplication) getApplication()).getCity(TrustOrderListActivity.this, 3, false, 112);
                break;
            case R.id.three_layout:
                closeFragment();

                // Cancelling the sheet resets the label to "audit status", sets the status key to
                // null and reloads the list.
                actionSheet.show(TrustOrderListActivity.this, actionSheetConfig, TrustOrderListActivity.this, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        three_textView.setText("审核状态");
                        getNiuDataParser().setData("entrustAuditStatus", null);
                        doService();
                    }
                });
                break;
            case R.id.four_layout:
                switchFragment();
                break;
        }
    }


    /**
     * Toggles the more-filters panel based on fl_container visibility. When visible, it hides the
     * container. When hidden, it shows the container and puts a ChooseMoreFragment for service
     * 7209 into it with a committed replace.
     */
    private void switchFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();


        if (findViewById(R.id.fl_container).getVisibility() == View.VISIBLE) {
            findViewById(R.id.fl_container).setVisibility(View.GONE);
            if (chooseMoreFragment != null)
                transaction.remove(chooseMoreFragment);
        } else {
            findViewById(R.id.fl_container).setVisibility(View.VISIBLE);

            chooseMoreFragment = ChooseMoreFragment.newInstance(7209);
            transaction.replace(R.id.fl_container, chooseMoreFragment);
            transaction.commit();
        }
    }

    /**
     * Only acts when the panel is visible; otherwise it returns without touching anything.
     */
    private void closeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (findViewById(R.id.fl_container).getVisibility() == View.VISIBLE) {
            findViewById(R.id.fl_container).setVisibility(View.GONE);
            if (chooseMoreFragment != null)
                transaction.remove(chooseMoreFragment);
        }
    }


    /**
     * Label of the audit status filter, assigned in onCreate and rewritten on every sheet choice.
     */
    TextView three_textView;

    @Override
    public void onActionSheetItemSelected(Activity activity, int whichButton) {
        // whichButton counts from 1 in actionSheetStrings order. For example, 3 sets the label
        // "audit passed" and sends status 2522200. Values outside 1 to 4 change nothing.
        switch (whichButton) {
            case 1:
                three_textView.setText("全部");
                // "All" sets the status key to null, the same value the cancel path uses.
                getNiuDataParser().setData("entrustAuditStatus", null);
                doService();
                break;
            case 2:
                three_textView.setText("待审核");
                getNiuDataParser().setData("entrustAuditStatus", "2522100");
                doService();
                break;
            case 3:
                three_textView.setText("审核通过");
                getNiuDataParser().setData("entrustAuditStatus", "2522200");
                doService();
                break;
            case 4:
                three_textView.setText("审核不通过");
                getNiuDataParser().setData("entrustAuditStatus", "2522201");
                doService();
                break;
        }


    }

    @Override
    public void onOrderInteraction(String beginTime, String endTime, String companyName, String entrustPerson, String carryUserPerson, String createPerson, String auditor, String costCenter) {
        // Hides the panel first. The filter values are applied and the list reloaded only when a
        // ChooseMoreFragment was created by switchFragment.
        findViewById(R.id.fl_container).setVisibility(View.GONE);
        if (this.chooseMoreFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            findViewById(R.id.fl_container).setVisibility(View.GONE);
            transaction.remove(chooseMoreFragment);

            // Writes the time range and three person names into the parser. The company name,
            // auditor and cost center arguments are not stored by this method.
            getNiuDataParser().setData("beginTime", beginTime);
            getNiuDataParser().setData("endTime", endTime);
            getNiuDataParser().setData("trustorUser", entrustPerson);
            getNiuDataParser().setData("carryUserName", carryUserPerson);
            getNiuDataParser().setData("createrName", createPerson);
            doService();
        }

    }

    @Override
    public void onGoodInteraction(String goodsName, String code, String packageTypeCode, String packageSpec, String unitCode, String marking, String remark, int goodsNum, String goodsPackage, double weight, double volume) {

    }

}
