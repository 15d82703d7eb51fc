/*
 * Lets the user search a paged, pull-to-refresh list of vehicle plate entries, pick one, and hand
 * it back to the launching activity. onCreate wires the search box, error layout, pull gestures,
 * item clicks and the OK button. Every load except pull-up goes through requestData, which clears
 * _listData and resets pageIndex to 0 before getCarNumberInfo sends request 7123.
 * setResultJsonData appends each non-empty page to _listData and advances pageIndex, so a later
 * pull-up asks for the next page. onRefreshComplete then shows the list and stops the pull
 * indicator, and item clicks toggle each entry's choose flag, read back when OK is pressed.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.TrustOrderCarNumberSelectorAdapter;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCarNumberInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

public class CreateTrustOrderCarNumberSelectorActivity extends NiuBaseActivity {
    private TrustOrderCarNumberSelectorAdapter _niuAdapter = null;
    /**
     * Holds every loaded page in arrival order; searches, retries and pull-down clear it, while
     * pull-up appends to it.
     */
    private ArrayList<TrustOrderCarNumberInfo> _listData = new ArrayList<TrustOrderCarNumberInfo>();
    protected EmptyLayout mErrorLayout = null;
    private PullToRefreshListView _pullToRefreshListView = null;
    private EditText search_view;
    /**
     * Index of the next page to request: reset to 0 by requestData and incremented only after a
     * response that carries at least one entry.
     */
    private int pageIndex = 0;
    // 企业IDS
    String companyIDs = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_trust_order_car_number_selector);
        ((TextView) findViewById(R.id.activity_title)).setText(getTitle());
        // Runs before any view is wired; it only copies a non-empty HIS_IDS extra into companyIDs.
        setItemCheckedByHistoryChoice();
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewUtils.closeInputMethod(CreateTrustOrderCarNumberSelectorActivity.this);
                CreateTrustOrderCarNumberSelectorActivity.this.finish();
                CreateTrustOrderCarNumberSelectorActivity.this.overridePendingTransition(R.anim.slide_left_in,
                        R.anim.slide_right_out);
            }
        });
        search_view = (EditText) this.findViewById(R.id.search_view);

        search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action queries, and a key that is blank after trimming is
                // ignored; returning false leaves the action to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = search_view.getText().toString().trim();
                    if (!"".equals(searchKey)) {
                        requestData(searchKey);
                    }
                }
                return false;
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reloads only when the box becomes completely empty, for example after the user
                // clears it, so the unfiltered list comes back without pressing search; ordinary
                // typing sends no query.
                if ("".equals(editable.toString())) {
                    requestData(editable.toString());
                }
            }
        });

        mErrorLayout = (EmptyLayout) this.findViewById(R.id.error_layout);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error layout: sets error type 2 again and reloads from page 0
                // with the current trimmed key.
                mErrorLayout.setErrorType(2);
                requestData(search_view.getText().toString().trim());
            }
        });

        _pullToRefreshListView = (PullToRefreshListView) this.findViewById(R.id.company_list);
        _pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        _pullToRefreshListView.setVisibility(View.GONE);
        _niuAdapter = new TrustOrderCarNumberSelectorAdapter(this,
                R.layout.com_trust_order_car_number_selector_item, _listData);
        _pullToRefreshListView.setAdapter(_niuAdapter);
        _pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));// 设置ListView分界线颜色
        // The 20 dp divider height is converted to pixels for the current screen density.
        _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 20)); // 设置ListView分界线高度
        _pullToRefreshListView.setClickable(false);
        _pullToRefreshListView.getRefreshableView().setCacheColorHint(0); // 去除ListView中的黑影

        // 首次进入加载数据
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(2);
        }
        // Initial load uses whatever the search box holds at creation, normally an empty key.
        requestData(search_view.getText().toString().trim());

        /**
         * 点击ITEM
         * */
        _pullToRefreshListView.getRefreshableView().setOnItemClickListener(
                new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

                        // 来自创建信任订单或结算订单
                        if (isFromCreateNewTrustOrder()) {
                            // 如果是已经选择的,那么取消掉
                            if (_listData.get(pos - 1).getChoose()) {
                                _listData.get(pos - 1).setChoose(false);
                            } else {
                                // 如果是没有选择的,单选,那先把所有的取消,再把自己选中
                                _listData.forEach(companyInformation -> {
                                    companyInformation.setChoose(false);
                                });

                                _listData.get(pos - 1).setChoose(true);
                            }

                        }
                        else {
                            // Callers other than the two order pages get multi-select: each click
                            // just flips this entry's flag and leaves the others alone.
                            if (!_listData.get(pos - 1).getChoose()) {
                                _listData.get(pos - 1).setChoose(true);
                            } else {
                                _listData.get(pos - 1).setChoose(false);
                            }
                        }

                        // Redraws the rows so the new choose flags show.
                        _niuAdapter.notifyDataSetChanged();
                    }
                });

        findViewById(R.id.search_bar_container).setVisibility(View.VISIBLE);
        this.findViewById(R.id.btn_ok_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrustOrderCarNumberInfo chooseItem = null;
                // Keeps the last chosen entry in list order; with several chosen in multi-select
                // mode only that last one is returned, and with none chosen the extra is null.
                for (int i = 0; i < _listData.size(); i++) {
                    if (_listData.get(i).getChoose()) {
                        chooseItem = _listData.get(i);
                    }
                }
                // The extra is keyed by the simple class name, and the launching intent itself is
                // reused as the result data.
                getIntent().putExtra(TrustOrderCarNumberInfo.class.getSimpleName(), chooseItem);
                setResult(RESULT_OK, getIntent());
                finish();
                CreateTrustOrderCarNumberSelectorActivity.this.overridePendingTransition(R.anim.slide_left_in,
                        R.anim.slide_right_out);
            }
        });
        // 设置刷新事件
        _pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 0 with the current key.
                requestData(search_view.getText().toString().trim());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps the loaded rows and asks for the page at pageIndex.
                requestDataNew(search_view.getText().toString().trim());
            }
        });
    }

    /**
     * 读取历史选择的企业ID
     */
    @SuppressWarnings("deprecation")
    private void setItemCheckedByHistoryChoice() {
        Intent intent = getIntent();
        String companyIDs = intent.getStringExtra("HIS_IDS");
        // A missing or empty extra leaves companyIDs null.
        if (!TextUtils.isEmpty(companyIDs)) {
            this.companyIDs = companyIDs;
        }
    }

    /**
     * @return 是否来自创建信任订单或创建结算订单页面
     */
    private boolean isFromCreateNewTrustOrder() {
        boolean isFromCreateNewTrustOrder = getIntent().getBooleanExtra(
                CreateNewTrustOrderActivity.class.getSimpleName(), false);
        boolean isFromCreateNewOrderActivity = getIntent().getBooleanExtra(
                CreateNewSettleOrderActivity.class.getSimpleName(), false);
        // Either caller flag switches on single-select mode and also enables the data request.
        return isFromCreateNewTrustOrder || isFromCreateNewOrderActivity;
    }
    /**
     * 分页查询车牌号信息
     * @param searchKey
     */
    private void getCarNumberInfo(String searchKey, int pageIndex) {
        // No request is sent for other callers, so for them the list is never filled from here.
        if (isFromCreateNewTrustOrder()) {
            NiuDataParser _niuDataParser = new NiuDataParser(7123);
            _niuDataParser.setData("isPlatForm", 1);
            _niuDataParser.setData("vehicleCode", searchKey);
            _niuDataParser.setData("pageIndex", pageIndex);
            // Pages hold ten entries; pageSize is sent as a string while pageIndex goes as a
            // number.
            _niuDataParser.setData("pageSize", "10");
            NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7123, CreateTrustOrderCarNumberSelectorActivity.this);
            niuAsyncHttp.doCommunicate(_niuDataParser.getData());
        }
    }

    public void setResultJsonData(final JsonObject jsonData, final int msgWhat) {
        JsonObject body = null;
        if (jsonData != null) {
            body = (JsonObject) jsonData.get("body");
        }
        // Only a body whose code is zero or above is parsed; a missing header or timestamp throws
        // into the catch below, which ends the refresh as a failure without the network flag.
        if (body != null && body.get("code").getAsInt() >= 0) {
            try {
                JsonObject header = (JsonObject) jsonData.get("header");
                String serverTimestamp = header.get("timestamp").getAsString();
                DateUtils.getStringByTimestamp(serverTimestamp);
                try {
                    // Reading privateField may throw; that exception is swallowed so the page is
                    // still processed.
                    header.get("privateField").getAsString();
                } catch (Exception e) {
                }

                if (!(body.get("content") instanceof JsonNull)) {
                    JsonArray content = null;
                    if (!(body.get("content") instanceof JsonNull)) {
                        content = (JsonArray) body.get("content");
                    }
                    // 更新内容
                    ArrayList<TrustOrderCarNumberInfo> carNumberList =
                            Utils.getListFromJson(content,
                                    new com.google.gson.reflect.TypeToken<ArrayList<TrustOrderCarNumberInfo>>() {
                                    }.getType());

                    try {
                        // An empty page neither changes the list nor advances pageIndex, so
                        // pulling up again requests the same page. Example: the first load returns
                        // 10 entries, pageIndex goes from 0 to 1, and the next pull-up asks for
                        // page 1.
                        if (carNumberList.size() > 0) {
                            ArrayList<TrustOrderCarNumberInfo> appendList = new ArrayList<TrustOrderCarNumberInfo>();
                            appendList.addAll(carNumberList);
                            listAdd(appendList);
                            pageIndex++;
                        }
                    } catch (Exception e) {
                    }
                }
                // 数据刷新完成
                onRefreshComplete(true, false);
            } catch (Exception e) {
                e.printStackTrace();
                // 数据刷新完成
                onRefreshComplete(false, false);
                // Alerts only for a nonzero code, which in this branch means a positive one.
                if (body != null && body.get("code").getAsInt() != 0) {
                    ViewUtils.alertMessage(this, body);
                }
            }
        } else if (body != null && body.get("code").getAsInt() == -99) {
            // 数据刷新完成
            onRefreshComplete(false, false);
            // A -99 code skips the parse branch above; the refresh ends as a non-network failure
            // and the body is shown as an alert.
            ViewUtils.alertMessage(this, body);
        } else {
            // 数据刷新失败
            onRefreshComplete(false, true);
        }
    }

    protected void requestData(String searchKey) {
        // Clears and redraws before sending, so rows from a previous key do not stay on screen
        // while the new page loads.
        _listData.clear();
        _niuAdapter.notifyDataSetChanged();
        pageIndex = 0;
        // Always starts from page 0, matching the reset list.
        getCarNumberInfo(searchKey, pageIndex);
    }

    protected void requestDataNew(String searchKey) {
        // This asks for pageIndex, which the response handler has already advanced past the last
        // page that was loaded.
        getCarNumberInfo(searchKey, pageIndex);
    }

    private synchronized void listAdd(ArrayList<TrustOrderCarNumberInfo> carNumberList) {
        // Appends the whole page in one step.
        _listData.addAll(carNumberList);
    }


    public void onRefreshComplete(boolean isSuccess, boolean isNetWorkError) {
        // Runs on every outcome, so the error layout is hidden and the list shown even after a
        // failed load.
        mErrorLayout.setVisibility(View.GONE);
        mErrorLayout.setErrorType(4);
        _pullToRefreshListView.setVisibility(View.VISIBLE);
        if (isSuccess) {
            // The adapter is made in onCreate; this branch rebuilds it only if the field is null,
            // otherwise the existing adapter is just told to redraw.
            if (_niuAdapter == null) {
                _niuAdapter = new TrustOrderCarNumberSelectorAdapter(this,
                        R.layout.com_trust_order_car_number_selector_item, _listData);
                _pullToRefreshListView.setAdapter(_niuAdapter);
            } else {
                _niuAdapter.notifyDataSetChanged();
            }
        }

        // Stops the pull indicator two seconds after this call, whether or not the load succeeded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 停止刷新
                _pullToRefreshListView.onRefreshComplete();
            }
        }, 2000);
    }
}
