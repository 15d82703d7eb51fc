/*
 * A driver picker that searches drivers page by page with request 802 and shows them in a
 * pull-to-refresh list with a search box. requestData clears the list and starts from page 0, and
 * a pull-up asks getDriverInfo for the next page. setResultJsonData appends each returned page and
 * advances pageIndex, then onRefreshComplete picks the empty-layout state. Rows act as a
 * single-choice list, and 确定 returns the chosen driver in the starting intent.
 */
package com.pelvomex.xiaoniuandroid.activity;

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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.TrustOrderCarDriverSelectorAdapter;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCarDriverInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

/**
 * 委运单、结算单选择司机：分页列出平台司机（802），可按姓名搜索，单选后“确定”，
 * 所选司机以 "TrustOrderCarDriverInfo" 返回。
 */
public class CreateTrustOrderCarDriverSelectorActivity extends NiuBaseActivity {
    private TrustOrderCarDriverSelectorAdapter _niuAdapter = null;
    private ArrayList<TrustOrderCarDriverInfo> _listData = new ArrayList<TrustOrderCarDriverInfo>();
    protected EmptyLayout mErrorLayout = null;
    private PullToRefreshListView _pullToRefreshListView = null;
    private EditText search_view;
    /* 下一次上拉要请求的页号 */
    private int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_trust_order_car_driver_selector);
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, since the search box may still have focus.
                ViewUtils.closeInputMethod(CreateTrustOrderCarDriverSelectorActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });
        search_view = (EditText) findViewById(R.id.search_view);
        search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query here; an empty key is left to the text
                // watcher below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = search_view.getText().toString().trim();
                    if (!"".equals(searchKey)) {
                        requestData(searchKey);
                    }
                }
                // Returning false leaves the action to the default editor handling as well.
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
                // 清空搜索内容后恢复全部司机
                if ("".equals(editable.toString())) {
                    // Every time the text becomes empty, even by deleting the last character, the
                    // full list reloads from page 0.
                    requestData("");
                }
            }
        });

        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses the current search text and the same error state that is set before
                // the first load.
                mErrorLayout.setErrorType(2);
                requestData(search_view.getText().toString().trim());
            }
        });

        _pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.company_list);
        // With BOTH, pulling down reloads from page 0 and pulling up loads the next page.
        _pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The list stays hidden until the first onRefreshComplete, so only the error layout shows
        // while loading.
        _pullToRefreshListView.setVisibility(View.GONE);
        _niuAdapter = new TrustOrderCarDriverSelectorAdapter(this,
                R.layout.com_trust_order_car_driver_selector_item, _listData);
        _pullToRefreshListView.setAdapter(_niuAdapter);
        _pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));// 设置ListView分界线颜色
        _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 1)); // 设置ListView分界线高度
        _pullToRefreshListView.getRefreshableView().setCacheColorHint(0);

        // 首次进入加载数据
        mErrorLayout.setErrorType(2);
        requestData("");

        // 点击司机：单选，再点一次取消
        _pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                // pos - 1 skips the pull-to-refresh header row at position 0.
                TrustOrderCarDriverInfo clicked = _listData.get(pos - 1);
                // The new state is read before all rows are cleared. Tapping the chosen row
                // unselects it and tapping another row moves the choice, so at most one row is
                // chosen.
                boolean choose = !clicked.getChoose();
                for (TrustOrderCarDriverInfo driver : _listData) {
                    driver.setChoose(false);
                }
                clicked.setChoose(choose);
                _niuAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.search_bar_container).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_ok_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrustOrderCarDriverInfo chooseItem = null;
                // With at most one chosen row, this loop finds that row or leaves null.
                for (TrustOrderCarDriverInfo driver : _listData) {
                    if (driver.getChoose()) {
                        chooseItem = driver;
                    }
                }
                if (chooseItem == null) {
                    ToastUtils.showToast("请选择司机");
                    return;
                }
                // The key is the class's simple name, TrustOrderCarDriverInfo. The launching
                // intent is reused as the result, so its own extras go back with it.
                getIntent().putExtra(TrustOrderCarDriverInfo.class.getSimpleName(), chooseItem);
                setResult(RESULT_OK, getIntent());
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });
        _pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(search_view.getText().toString().trim());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // This uses pageIndex, which advances only after a non-empty page, so after an
                // empty reply a pull-up asks for the same page again.
                getDriverInfo(search_view.getText().toString().trim(), pageIndex);
            }
        });
    }

    /**
     * @return 是否来自创建委运单或创建结算单页面
     */
    private boolean isFromCreateNewTrustOrder() {
        // True when the caller set a boolean extra named after CreateNewTrustOrderActivity or
        // CreateNewSettleOrderActivity.
        return getIntent().getBooleanExtra(CreateNewTrustOrderActivity.class.getSimpleName(), false)
                || getIntent().getBooleanExtra(CreateNewSettleOrderActivity.class.getSimpleName(), false);
    }

    /**
     * 分页查询司机
     */
    private void getDriverInfo(String searchKey, int pageIndex) {
        // Without that flag nothing is sent, and the list stays as requestData left it.
        if (isFromCreateNewTrustOrder()) {
            NiuDataParser _niuDataParser = new NiuDataParser(802);
            _niuDataParser.setData("isPlatForm", 1);
            _niuDataParser.setData("companyId", getIntent().getStringExtra("companyId"));
            _niuDataParser.setData("name", searchKey);
            // requestData makes the first request ask for page 0, with ten drivers per page; name
            // carries the search key, which is empty when not searching.
            _niuDataParser.setData("pageIndex", pageIndex);
            _niuDataParser.setData("pageSize", "10");
            new NiuAsyncHttp(802, this).doCommunicate(_niuDataParser.getData());
        }
    }

    /**
     * A response counts as success when it has a body whose code is at least 0; a null jsonData or
     * body counts as failure.
     */
    public void setResultJsonData(final JsonObject jsonData, final int msgWhat) {
        JsonObject body = null;
        if (jsonData != null) {
            body = (JsonObject) jsonData.get("body");
        }
        if (body != null && body.get("code").getAsInt() >= 0) {
            JsonElement content = body.get("content");
            // A success with no object content adds nothing but still completes as a success.
            if (content instanceof JsonObject) {
                ArrayList<TrustOrderCarDriverInfo> driverList = Utils.getListFromJson(
                        ((JsonObject) content).getAsJsonArray("arrDriverInfo"),
                        new TypeToken<ArrayList<TrustOrderCarDriverInfo>>() {
                        }.getType());
                // An empty page leaves pageIndex unchanged.
                if (driverList.size() > 0) {
                    for (TrustOrderCarDriverInfo driver : driverList) {
                        // 没有显示名时用“姓名 电话”
                        if (TextUtils.isEmpty(driver.getDisplayName())) {
                            // The fallback display name is the name, then the mobile after a
                            // space, each left out when missing. For example, name 张三 with no
                            // mobile gives 张三.
                            driver.setDisplayName((driver.getName() == null ? "" : driver.getName())
                                    + (TextUtils.isEmpty(driver.getMobile()) ? "" : " " + driver.getMobile()));
                        }
                    }
                    // Pages are appended, so they build up until requestData clears the list.
                    _listData.addAll(driverList);
                    pageIndex++;
                }
            }
            onRefreshComplete(true);
        } else {
            // A failure keeps rows already loaded; the server message shows only when a body came
            // back.
            onRefreshComplete(false);
            if (body != null) {
                ViewUtils.alertMessage(this, body);
            }
        }
    }

    protected void requestData(String searchKey) {
        // 新的查询从第 0 页开始
        _listData.clear();
        // Notifying at once makes the old rows disappear while the new query runs.
        _niuAdapter.notifyDataSetChanged();
        pageIndex = 0;
        getDriverInfo(searchKey, pageIndex);
    }

    /**
     * Chooses the error layout's state. It sets 1 when the request failed with no rows, 3 with the
     * no-match text when it succeeded with no rows, and 4 whenever rows are present, including
     * after a failed further page.
     */
    public void onRefreshComplete(boolean isSuccess) {
        _pullToRefreshListView.setVisibility(View.VISIBLE);
        _niuAdapter.notifyDataSetChanged();
        if (!isSuccess && _listData.isEmpty()) {
            mErrorLayout.setErrorType(1);
        } else if (_listData.isEmpty()) {
            mErrorLayout.setNoDataContent(getString(R.string.desc_no_matching_data));
            mErrorLayout.setErrorType(3);
        } else {
            mErrorLayout.setErrorType(4);
        }
        // The pull indicator closes two seconds later, and each call posts its own delayed close.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                _pullToRefreshListView.onRefreshComplete();
            }
        }, 2000);
    }
}
