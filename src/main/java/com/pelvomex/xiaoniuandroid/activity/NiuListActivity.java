/*
 * Abstract base activity that shows a paged, pull-to-refresh list for one numeric service code
 * read from the launch Bundle, and uses that code to choose the layout, the default query
 * conditions, the permission check, how replies are parsed into rows and how items react. All
 * query parameters live in one shared NiuDataParser. onCreate, search results, pull gestures,
 * EventBus messages and action replies edit it and then call requestData, which sets the page size
 * and sends the parser's data through NiuAsyncHttp with a new-data or history-data tag. Page
 * replies are handled in setResultJsonData(JsonObject), which parses the body's array into model
 * objects, drops existing rows with matching IDs and appends the page; onRefreshComplete then sets
 * the empty or error layout and ends the refresh spinner. Replies to side actions, such as
 * deleting a driver or vehicle or the driver verification dialog, go to the two-argument
 * setResultJsonData, which mostly reloads from page 0.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interfaces.DriverAuthInterface;
import com.pelvomex.xiaoniuandroid.model.CentreAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySupplyInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsAbstractInfo4;
import com.pelvomex.xiaoniuandroid.model.LineAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.PolicyInfo;
import com.pelvomex.xiaoniuandroid.model.RouteInfo;
import com.pelvomex.xiaoniuandroid.model.TrustOrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基于下拉刷新的列表Activity
 * @see NiuBaseActivity
 */
public abstract class NiuListActivity extends NiuBaseActivity implements View.OnClickListener {
    public static final int ACTIVITY_DISPATCH_REFASH = 18;
    public static final int ACTIVITY_DISPATCH_SEARCH = 11;
    /**
     * onActivityResult skips any result whose request code equals this value, so coming back from
     * that screen does not rebuild the query or reload the list.
     */
    public static final int ACTIVITY_ORDER_DISPATCH = 2;
    public static final int ACTIVITY_RESULT_CODE = 1;
    private static final int REQUEST_CODE_PROCESS = 1;
    /**
     * Holds whichever confirmation dialog is showing from delInfo or the two-argument
     * setResultJsonData; the button listeners dismiss it through this field, so opening a new
     * dialog replaces the reference to the previous one.
     */
    private NiuDialog niuDialog = null;
    TextView activity_title;
    /**
     * These request codes, together with ACTIVITY_DISPATCH_SEARCH, make onActivityResult treat a
     * result as a search and replace the whole query parser with the returned CONDITIONS extra.
     */
    final int ACTIVITY_ORDER_SEARCH = 10;
    final int ACTIVITY_VEHICLE_SEARCH = 21;
    final int ACTIVITY_DRIVER_SEARCH = 13;
    final int ACTIVITY_CENTRE_SEARCH = 14;
    final int ACTIVITY_GOODS_SEARCH = 15;
    final int ACTIVITY_LINE_SEARCH = 16;
    final int ACTIVITY_VEHICLE_CREATE = 20;
    /* 业务编号 */
    private int _nService = -1;
    /* 查询类型 */
    private int _queryType = -1;
    /* 列表控件 */
    private PullToRefreshListView _pullToRefreshListView = null;
    /* 列表适配器 */
    private NiuAdapter _niuAdapter = null;
    /* 列表数据 */
    ArrayList<Object> _listData = new ArrayList<Object>();
    /* 进度条 */
    private View _progressBar = null;
    /* 当前页号 */
    private int _nDownCurPageIndex = 0;
    /* 第一次刷新时间 */
    private String _strFirstUpdateTime = null;
    /* 最后一次刷新时间 */
    private String _strLastUpdateTime = null;
    /* DataPacket构造类 */
    private NiuDataParser _niuDataParser = null;
    /* 错误提示视图 */
    protected EmptyLayout mErrorLayout = null;
    /* 默认存储空值提示状态 */
    protected int mStoreEmptyState = -1;
    /* 选择起点城市请求码 */
    final int REQUEST_CODE_CITY_FROM = 111;
    /* 选择终点城市请求码 */
    final int REQUEST_CODE_CITY_TO = 112;
    private ArrayList<DispatchAbstractInfo2> dispatchAbstractInfo2s = new ArrayList<>();

    /**
     * Tags passed with each request to mark a first-page load or a next-page load;
     * setResultJsonData does not read them and decides whether to clear rows from the parser's
     * pageIndex instead.
     */
    private static final String PRIVATE_LOAD_NEW_DATA = "LOAD_NEW_DATA";
    private static final String PRIVATE_LOAD_HIS_DATA = "LOAD_HIS_DATA";

    /**
     * Written into the query as teamID by isAuth for services 403, 2020 and 802 on every request.
     */
    private String teamID;
    /**
     * Used as the heading for service 4000, and for service 802 when it is not empty.
     */
    private String titleName;
    /**
     * When equal to "chooseDriver", onCreate adds isPlatForm "1" to the query.
     */
    String type;
    private boolean isPassed;
    private String fromActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All arguments come from the Bundle given to onCreate; SERVICE, QUERYTYPE and
        // LIST_VIEW_ID are read with getInt, so a missing key yields 0.
        super.onCreate(savedInstanceState);
        // Registered before the first request so Event can trigger reloads; onDestroy unregisters
        // only if still registered.
        EventBus.getDefault().register(this);

        _nService = savedInstanceState.getInt("SERVICE");
        _queryType = savedInstanceState.getInt("QUERYTYPE");
        teamID = savedInstanceState.getString("TEAM_ID");
        titleName = savedInstanceState.getString("CHECKED_TEAM_NAME");//获取传递过来的“种类名”
        type = savedInstanceState.getString("type");
        fromActivity = savedInstanceState.getString("ACTIVITY_FROM");

        // 列表控件ID
        int listViewId = savedInstanceState.getInt("LIST_VIEW_ID");

        // The layout has to be set before any findViewById below, and it depends on _nService and
        // _queryType, so both must already be read from the Bundle.
        setContentViewByService();
        activity_title = (TextView) findViewById(R.id.activity_title);
        // The parser is created for this service code; every later setData call adds to the query
        // that requestData sends.
        _niuDataParser = new NiuDataParser(_nService);
        // When opened from InsurancePolicyListActivity the query is pinned to a fixed
        // dispatchStatus value.
        if (!TextUtils.isEmpty(fromActivity) && fromActivity.equals("InsurancePolicyListActivity")) {
            _niuDataParser.setData("dispatchStatus", "1141000");
        }
        // Service 4000 shows the passed name, every other service starts with the activity's own
        // title, and the 802 block below may then replace it.
        if (4000 == _nService){//保单列表
            activity_title.setText(titleName);
        }else activity_title.setText(getTitle());

        // 注意：以下代码顺序不能改变
        if(802 == _nService){
            // For service 802 an empty or missing name falls back to the activity title, so the
            // heading is never left blank.
            if (TextUtils.isEmpty(titleName)) {
                activity_title.setText(getTitle());
            }else activity_title.setText(titleName);
        }
        // goodsStatus is sent only when the extra is present and not empty.
        if (savedInstanceState.getString("goodsStatus") != null && !"".equals(savedInstanceState.getString("goodsStatus"))) {
            _niuDataParser.setData("goodsStatus", savedInstanceState.getString("goodsStatus"));
        }

        // queryType is added only when positive, so both the field default of -1 and a missing key
        // (0) leave it out of the query.
        if (_queryType > 0) _niuDataParser.setData("queryType", _queryType);

        if (type != null && type.equals("chooseDriver")){
            _niuDataParser.setData("isPlatForm" ,"1");
        }

        // Runs after the generic conditions above so the service-specific values go into the same
        // parser instance.
        buildDefaultCondition(savedInstanceState);

        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        // Tapping the error layout restarts from page 0 with no time bounds, switches to the
        // loading state and requests fresh data.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("afterTime", null);
                _niuDataParser.setData("beforeTime", null);
                // Error type 2 is the state onCreate sets as its loading display before the first
                // request.
                mErrorLayout.setErrorType(2);
                requestData(true);
            }
        });

        // The list view comes from the id passed in the Bundle; it stays hidden until the first
        // onRefreshComplete makes it visible.
        _pullToRefreshListView = (PullToRefreshListView) findViewById(listViewId);
        // Mode BOTH enables pull-down (reload) and pull-up (next page); the handlers for both are
        // attached in onStart.
        _pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        _pullToRefreshListView.setVisibility(View.GONE);
        // The adapter is given _listData; setResultJsonData edits that list and onRefreshComplete
        // then calls notifyDataSetChanged.
        _niuAdapter = new NiuAdapter(_nService, _listData, this);
        _pullToRefreshListView.setAdapter(_niuAdapter);
        // A transparent selector removes the press highlight, and dividers take the background
        // colour.
        Drawable dw = this.getResources().getDrawable(R.color.transparent);
        _pullToRefreshListView.getRefreshableView().setSelector(dw);
        _pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(this.getResources().getColor(R.color.colorBackground)));
        // Every branch uses a 15dp divider; only service 612 registers no item-click listener and
        // marks the view not clickable.
        if (612 == _nService) {// 派车单列表
            _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 15));
            _pullToRefreshListView.setClickable(false);
        } else if (503 == _nService || 203 == _nService || 7209 == _nService) {// 订单列表，货源列表，信任单列表
            _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 15));
            _pullToRefreshListView.setClickable(true);
            // Clicks are forwarded with the ListView's own position, which subclasses must map to
            // a _listData index themselves; delInfo subtracts one for this.
            _pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onListItemClick(parent, view, position, id);
                }
            });
        } else {// 其他列表
            _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 15));
            _pullToRefreshListView.setClickable(true);
            _pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onListItemClick(parent, view, position, id);
                }
            });
        }
        // A cache colour hint of 0 keeps the list from painting a solid colour behind rows while
        // scrolling.
        _pullToRefreshListView.getRefreshableView().setCacheColorHint(0);

        // 显示加载中
        if (null != mErrorLayout) {
            mErrorLayout.setErrorType(2);
        }

        // The first request is sent here; when a subclass has set mStoreEmptyState to a value
        // other than -1, that state replaces the loading state right after the request leaves.
        requestData(true);
        if (mStoreEmptyState != -1) {
            mErrorLayout.setErrorType(mStoreEmptyState);
        }

        // Long-click deletion is only installed for the driver (802) and vehicle (2020) services.
        if (802 == _nService || 2020 == _nService) {
            delInfo();//删除司机或车辆
        }

        if (802 == _nService){
            // The verification callback is given to the adapter only when Utils.isAuth("Q070070")
            // returns true; otherwise the adapter has none.
            if (Utils.isAuth("Q070070")) {
                driverAuthInterface = new DriverAuthInterface() {
                    @Override
                    public void onDriverAuth(int position) {
                        // The dialog is kept in driverDialog so a successful 7208 reply can
                        // dismiss it.
                        driverPosition = position;
                        driverDialog = showNiuDialog(position);
                    }
                };
                _niuAdapter.setDriverAuthInterface(driverAuthInterface);
            }
        }
    }

    private DriverAuthInterface driverAuthInterface;
    private int driverPosition;
    /**
     * Null when showNiuDialog failed to inflate its view; otherwise the last verification dialog
     * shown.
     */
    private NiuDialog driverDialog = null;
    //司机实名认证
    private NiuDialog showNiuDialog(int position) {
        // The callback position is used directly as a _listData index, and the row is cast to
        // DriverAbstractInfo, the type setResultJsonData stores for service 802.
        final DriverAbstractInfo driverAbstractInfo =  (DriverAbstractInfo) _listData.get(position);
        View view = null;
        final EditText editText;
        // If inflating the layout or preparing the text field throws, no dialog is shown and null
        // is returned, so driverDialog becomes null.
        try {
            view = LayoutInflater.from(NiuListActivity.this).inflate(R.layout.dialog_driver_auth, null);
            editText = (EditText)view.findViewById(R.id.auditDesc);
            editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } catch (Exception e) {
            System.out.println("1111111111111111catch>>>>>>>>");
            e.printStackTrace();
            return null;
        }finally {
            System.out.println("1111111111111111finally>>>>>>>>");
        }
        // Approve sends service 7208 with auditStatus "1", the trimmed note, the driver's user ID
        // and the natural-person org type; the dialog is not dismissed here, the successful 7208
        // reply dismisses it and reloads.
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NiuDataParser dataParser = new NiuDataParser(7208);
                NiuAsyncHttp asynHttp = new NiuAsyncHttp(7208, NiuListActivity.this);
                dataParser.setData("auditDesc", editText.getText().toString().trim());
                dataParser.setData("auditStatus", "1");
                dataParser.setData("userID", driverAbstractInfo.getUserID());
                dataParser.setData("orgType", CompanyInfo.natural_person);
                asynHttp.doCommunicate(dataParser.getData());
                isPassed = true;
            }
        };

        // Reject sends the same request with auditStatus "0"; only the status and the isPassed
        // value differ from the approve button.
        View.OnClickListener negativeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NiuDataParser dataParser = new NiuDataParser(7208);
                NiuAsyncHttp asynHttp = new NiuAsyncHttp(7208, NiuListActivity.this);
                dataParser.setData("auditDesc", editText.getText().toString().trim());
                dataParser.setData("auditStatus", "0");
                dataParser.setData("userID", driverAbstractInfo.getUserID());
                dataParser.setData("orgType", CompanyInfo.natural_person);
                asynHttp.doCommunicate(dataParser.getData());
                isPassed = false;
            }
        };
        NiuDialog niuDialog = new NiuDialog(this, "认证提示", view,
                positiveListener, negativeListener, "认证通过", "认证不通过", true);
        niuDialog.show();
        return niuDialog;
    }

    private void  delInfo(){
        // One long-click handler serves both services; it always returns true, so the long click
        // is consumed even when the permission check fails and no dialog opens.
        _pullToRefreshListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Deleting a driver needs service 802 and Utils.isAuth("Q070080"); deleting a
                // vehicle needs service 2020 and Q070120.
                if (802 == _nService && Utils.isAuth("Q070080")) {
                    niuDialog = ViewUtils.showNiuDialog(NiuListActivity.this,
                            getResources().getString(R.string.title_dialog),
                            getResources().getString(R.string.desc_dialog_del), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // position - 1 turns the ListView position into a _listData
                                    // index; for example a long click at ListView position 3
                                    // deletes the row at index 2.
                                    DriverAbstractInfo driverAbstractInfo= (DriverAbstractInfo) _listData.get(position - 1);
                                    // Sends service 801 with the driver ID; the two-argument
                                    // setResultJsonData handles a successful 801 reply by showing
                                    // a success dialog whose OK button reloads from page 0.
                                    NiuDataParser dataParser = new NiuDataParser(801);
                                    NiuAsyncHttp asynHttp = new NiuAsyncHttp(801, NiuListActivity.this);
                                    dataParser.setData("driverID", driverAbstractInfo.getDriverID());
                                    asynHttp.doCommunicate(dataParser.getData());
                                    niuDialog.dismiss();
                                }
                            }, null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    niuDialog.dismiss();
                                }
                            }, null, false);
                } else if (2020 == _nService && Utils.isAuth("Q070120")) {
                    niuDialog = ViewUtils.showNiuDialog(NiuListActivity.this,
                            getResources().getString(R.string.title_dialog),
                            getResources().getString(R.string.desc_dialog_del), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same flow for vehicles, sending service 7110 with the
                                    // vehicle ID and the same index offset.
                                    VehicleAbstractInfo2 vehicleAbstractInfo2 = (VehicleAbstractInfo2) _listData.get(position - 1);
                                    NiuDataParser dataParser = new NiuDataParser(7110);
                                    NiuAsyncHttp asynHttp = new NiuAsyncHttp(7110, NiuListActivity.this);
                                    dataParser.setData("vehicleID", vehicleAbstractInfo2.getVehicleID());
                                    asynHttp.doCommunicate(dataParser.getData());
                                    niuDialog.dismiss();
                                }
                            }, null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    niuDialog.dismiss();
                                }
                            }, null, false);
                }
                return true;
            }
        });
    }

    public void refreshList(String dispatchBatchID){
        // Only service 612 reacts; it clears the rows, filters by the given dispatch batch ID and
        // reloads, leaving pageIndex at its current value. Other services ignore the call.
        if (_nService == 612){
            _listData.clear();
            _niuDataParser.setData("dispatchBatchID", dispatchBatchID);
            if (null != mErrorLayout) {
                mErrorLayout.setErrorType(2);
            }
            requestData(true);
        }
    }

    /**
     * 根据业务构建默认查询条件
     *
     * @param savedInstanceState 启动参数
     */
    private void buildDefaultCondition(Bundle savedInstanceState) {

        // For 612 an ORDER_ID extra narrows the query to that order and sets pageSize -1;
        // requestData sets pageSize again on every call.
        if (612 == _nService) {
            String strOrderID = savedInstanceState.getString("ORDER_ID");
            if (!TextUtils.isEmpty(strOrderID)) {
                _niuDataParser.setData("orderID", strOrderID);
                _niuDataParser.setData("pageSize", -1);
            }

            String strDispatchStatus = savedInstanceState.getString("dispatchStatus");
            if (!TextUtils.isEmpty(strDispatchStatus)) {
                // dispatchStatus falls back to the integer -1 when no status was passed.
                _niuDataParser.setData("dispatchStatus", strDispatchStatus);
            } else {
                _niuDataParser.setData("dispatchStatus", -1);
            }

        } else if (2020 == _nService) {//我的车辆
            // onActivityResult sets isMyVehicle again after rebuilding the parser, so this flag is
            // kept across filter changes.
            _niuDataParser.setData("isMyVehicle", true);
        } else if (503 == _nService) {//订单列表

            String strOrderStatus = savedInstanceState.getString("orderStatus");
            if (!TextUtils.isEmpty(strOrderStatus)) {
                _niuDataParser.setData("orderStatus", strOrderStatus);
            } else {
                // Unlike service 612, the order-status default is the string "-1", not the
                // integer.
                _niuDataParser.setData("orderStatus", "-1");
            }

        }else if(203 == _nService){//货源列表
            // When the flag is false the key is set to null rather than false.
            boolean strIsMyGoods = savedInstanceState.getBoolean("isMyGoods", false);
            if (strIsMyGoods) {
                _niuDataParser.setData("isMyGoods", true);//司机货源
            } else {
                _niuDataParser.setData("isMyGoods", null);//所有承运货源
            }
        }else if(6020 == _nService){//供需程度
            // Company ID and coordinates are read once when the activity is created, so later
            // reloads reuse the location captured here.
            _niuDataParser.setData("companyID", NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID());
            _niuDataParser.setData("longitude", NiuApplication.getInstance().getLongitude());
            _niuDataParser.setData("latitude", NiuApplication.getInstance().getLatitude());
            _niuDataParser.setData("supplyType", "2531030");
        }

    }

    /**
     * 设置业务布局文件
     */
    private void setContentViewByService() {
        // Services 612, 6020 and 4000 share one layout, and 503 and 7105 share another; unlisted
        // services, and 116 with a queryType other than 1 to 3, set no content view.
        switch (_nService) {
            // 联系人列表
            case 116:
                switch (_queryType) {
                    case 1:// 同事
                        setContentView(R.layout.activity_colleagues);
                        break;
                    case 2:// 老乡
                        setContentView(R.layout.activity_paisans);
                        break;
                    case 3:// 业务权限
                        setContentView(R.layout.activity_trade_purviews);
                        break;
                }
                break;

            // 线路列表
            case 303:
                setContentView(R.layout.activity_line_list);
                break;
            // 货源列表
            case 203:
                setContentView(R.layout.activity_goods_list);
                break;
            // 车辆列表
            case 403:
                setContentView(R.layout.activity_vehicle_list);
                break;
            // 司机列表
            case 802:
                setContentView(R.layout.activity_driver_list);
                break;
            // 中心列表
            case 703:
                setContentView(R.layout.activity_centre_list);
                break;
            // 派车单列表
            case 612:
                // 供需关系
            case 6020:
                // 保单列表
            case 4000:
                setContentView(R.layout.activity_dispatch_list);
                break;
            // 订单列表
            case 503:
                setContentView(R.layout.activity_order_list);
                break;
            // 当前城市所有线路
            case 7105:
                setContentView(R.layout.activity_order_list);
                break;
            // 我的车辆
            case 2020:
                setContentView(R.layout.activity_my_vehicle_list);
                break;
            // 信任单列表
            case 7209:
                setContentView(R.layout.activity_trust_order_list);
                break;
            // 创建派车单，选择车辆列表页面
            case 7111:
                setContentView(R.layout.activity_dispatch_creat_vehicle_choose);
                break;
            // 派车单选择司机页面【派车方】
            case 7106:
                setContentView(R.layout.activity_dispatch_choose_driver);
                break;
            default:
                break;
        }

    }

    /**
     * 请求列表数据
     *
     * @param isHeadRefresh true：加载最新数据，false：加载历史数据
     */
    protected void requestData(boolean isHeadRefresh) {

        // 判断是否具备业务要求的授权
        boolean isAuth = isAuth();
        // isAuth also writes teamID into the parser for services 403, 2020 and 802, so it has to
        // run before the data is sent.
        if (isAuth) {
            NiuAsyncHttp asynHttp = new NiuAsyncHttp(_nService, this);
            // pageSize is written on every call, 5 for service 612 and 10 for the rest, replacing
            // any earlier value such as the -1 from buildDefaultCondition.
            if (612 == _nService) {

                _niuDataParser.setData("pageSize", 5);

            } else if (!TextUtils.isEmpty(fromActivity) && fromActivity.equalsIgnoreCase(DriverListActivity.class.getSimpleName())
                    && 802 == _nService) {
                // isPlatForm 1 is added only for service 802 opened from DriverListActivity while
                // the current company type equals that code.
                if (NiuApplication.getInstance().getCompanyInfo().getCompanyType().equalsIgnoreCase("2541020"))
                    _niuDataParser.setData("isPlatForm", 1);
                _niuDataParser.setData("pageSize", 10);
            } else if(7209 == _nService){
                // For 7209 the company filter is rebuilt on every request as a one-element list
                // holding the current user's company ID.
                List<String> companyIds = new ArrayList<>();
                String companyId = NiuApplication.getInstance().getCurrentUserCompanyID();
                companyIds.add(companyId);
                _niuDataParser.setData("companyIds", companyIds);
                _niuDataParser.setData("pageSize", 10);
            }else{
                _niuDataParser.setData("pageSize", 10);
            }
            System.out.println("requestData" + isHeadRefresh);
            // The tag is the only difference between a reload and a next-page request; which page
            // is sent comes from pageIndex already in the parser.
            if (isHeadRefresh) {
                asynHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_NEW_DATA);
            } else {
                asynHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_HIS_DATA);
            }

        } else {
            // Without permission no request is made and onRefreshComplete is never called, so on
            // the first load the list view stays hidden behind error type 5.
            mErrorLayout.setNoDataContent(getString(R.string.desc_no_auth));
            mErrorLayout.setErrorType(5);
        }
    }

    /**
     * 是否有查看列表的授权
     */
    private boolean isAuth() {
        // 根据业务判断是否具备相应的授权
        switch (_nService) {
            // 货源列表
            case 203:
                // Each case is true when the application property for its code is not empty; 503
                // and 7209 check the same code, and services with no case are always allowed.
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q010010"));
            // 车辆列表
            case 403:
                // 我的车辆
            case 2020:
                _niuDataParser.setData("teamID", teamID);
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q070090"));
            // 订单列表
            case 503:
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q020010"));
            // 派车单列表
            case 612:
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q040010"));
            // 司机列表
            case 802:
                _niuDataParser.setData("teamID", teamID);
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q070050"));
            // 信任单列表
            case 7209:
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q020010"));
            default:
                return true;
        }

    }

    public ArrayList<Object> getListData() {
        // Returns the field itself, not a copy, so callers that clear it act on the same list
        // setResultJsonData fills.
        return _listData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and ACTIVITY_ORDER_DISPATCH is skipped; every
        // handled result ends by clearing the rows and requesting new data.
        if (resultCode == RESULT_OK && requestCode != ACTIVITY_ORDER_DISPATCH) {
            Object orderStatus = null;
            Object dispatchStatus = null;
            // For 612 the two status filters are saved first because the branches below may
            // replace or rebuild the parser; they are written back after.
            if (612 == _nService){
                orderStatus = _niuDataParser.getDataByKey("dispatchStatus");
                dispatchStatus = _niuDataParser.getDataByKey("dispatchBatchStatus");
            }

            // A search result must carry a CONDITIONS extra; the returned parser replaces the
            // current one and its paging and time bounds are reset.
            if (requestCode == ACTIVITY_ORDER_SEARCH || requestCode == ACTIVITY_DISPATCH_SEARCH
                    || requestCode == ACTIVITY_VEHICLE_SEARCH || requestCode == ACTIVITY_DRIVER_SEARCH
                    || requestCode == ACTIVITY_CENTRE_SEARCH || requestCode == ACTIVITY_GOODS_SEARCH || requestCode == ACTIVITY_LINE_SEARCH) {// 查询
                // 检索条件
                _niuDataParser = (NiuDataParser) data.getSerializableExtra("CONDITIONS");
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("afterTime", null);
                _niuDataParser.setData("beforeTime", null);

            }else if(requestCode == 111){//选择起点城市

                // Request code 111 (REQUEST_CODE_CITY_FROM) sets the start city code and short
                // name in the query and shows the short name in one_textView.
                getNiuDataParser().setData("deliveryCityCode", data.getStringExtra("CITY_CODE"));
                getNiuDataParser().setData("deliveryCity", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));

                TextView textView = (TextView) findViewById(R.id.one_textView);
                textView.setText(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));

            }else if(requestCode == 112){//选择终点城市

                // Request code 112 (REQUEST_CODE_CITY_TO) does the same for the destination, shown
                // in two_textView.
                getNiuDataParser().setData("destinationCityCode", data.getStringExtra("CITY_CODE"));
                getNiuDataParser().setData("destinationCity", DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));

                TextView textView = (TextView) findViewById(R.id.two_textView);
                textView.setText(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));

            }
            else {

                // Any other request code rebuilds the parser through buildData, and service 2020
                // gets isMyVehicle back afterwards.
                _niuDataParser.buildData();
                if(2020 == _nService){
                    _niuDataParser.setData("isMyVehicle", true);
                }
            }
            if (612 == _nService){
                _niuDataParser.setData("dispatchStatus", orderStatus);//状态派车单回来时防止状态丢失
                _niuDataParser.setData("dispatchBatchStatus", dispatchStatus);
            }
            // Rows are cleared before the request so results from the old filter are not mixed
            // with the new ones.
            _listData.clear();

            if (_progressBar != null && _progressBar.getVisibility() != View.VISIBLE) {
                _progressBar.setVisibility(View.VISIBLE);
            }
            if (null != mErrorLayout) {
                mErrorLayout.setErrorType(2);
            }
            requestData(true);
        }
    }

    /**
     *
     * 功能描述：获取数据包构造类
     *
     */
    public NiuDataParser getNiuDataParser() {
        // onActivityResult can replace this instance after a search, so callers should fetch it
        // again rather than keep an earlier reference.
        return _niuDataParser;
    }

    /**
     * 点击项目时//派车界面选择司机
     */
    public abstract void onListItemClick(AdapterView<?> parent, View view, int position, long id);

    /**
     * 设置默认选中值
     *
     * @param position 位置
     * @param selected 选中状态
     */
    public void setCheck(int position, int selected) {
        _niuAdapter.setDefSelect(position, selected);
    }

    /**
     *
     * 功能描述：获取派车单编码
     *
     */
    public String getDispatchCode() {
        return _niuAdapter.getDispatchCode();
    }

    public boolean isContainer() {
        return _niuAdapter.isContainer();
    }

    public void notifyDataSetChanged() {
        _niuAdapter.notifyDataSetChanged();
    }

    public ArrayList<DispatchAbstractInfo2> getDispatchAbstractInfo2() {
        // Returns the adapter's list, not the dispatchAbstractInfo2s field of this class.
        return _niuAdapter.getDispatchAbstractInfo2();
    }

    /**
     * 列表刷新完毕时调用方法，用来设置列表刷新的时间
     *
     * @param nRet       是否正常返回
     * @param strEndTime 服务端返回的时间
     * @param showError  非正常返回时是否显示网络错误
     */
    public void onRefreshComplete(boolean nRet, String strStartTime, String strEndTime, boolean showError) {
        // 设置错误状态
        mErrorLayout.setErrorType(4);
        // Every call first sets error type 4 and shows the list; the branches below may then
        // switch to the empty or error state.
        _pullToRefreshListView.setVisibility(View.VISIBLE);
        if (nRet) {
            if (_niuAdapter != null) {
                // _strLastUpdateTime takes the server time only on success; a failed load leaves
                // the previous value.
                _strLastUpdateTime = strEndTime;
                _niuAdapter.notifyDataSetChanged();
            } else {
                _niuAdapter.notifyDataSetChanged();
            }
            // An empty list after a successful load shows the empty state; service 116 with
            // queryType 1 gets a colleague-specific message and also calls showNiuMoreMenu.
            if (_listData == null || _listData.size() == 0) {
                if (116 == _nService) {
                    String strNullMsg = null;
                    if (1 == _queryType) {
                        strNullMsg = getResources().getString(R.string.desc_no_colleague_data);
                    } else {
                        strNullMsg = getResources().getString(R.string.desc_no_matching_data);
                    }
                    mErrorLayout.setNoDataContent(strNullMsg);
                    showNiuMoreMenu();
                } else {
                    mErrorLayout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
                }
                mErrorLayout.setErrorType(3);
            }
        } else {
            // showError is true only when setResultJsonData got no body, or a negative code other
            // than -99; queryType 2 then shows an ID-card notice, otherwise an unknown-error
            // message is queued for the current user.
            if (showError) {
                mErrorLayout.setErrorType(1);
                if (_queryType == 2) {
                    ViewUtils.alertMessage(this, getString(R.string.desc_idcard_info), 1, false);
                } else {
                    NiuApplication nutsApplication = (NiuApplication) getApplication();
                    nutsApplication.addMsgToQueue(4, -1, getResources().getString(R.string.desc_unknow_error), null, DateUtils.getStringByDate(new Date()),
                            NiuApplication.getInstance().getCurrentUserID(), 0);
                }
            } else {
                // Without showError, only a failed first page (pageIndex 0) switches to the empty
                // state; a failed later page leaves the existing rows showing.
                if (_niuDataParser.getDataByKey("pageIndex").toString().equals("0")) {
                    mErrorLayout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
                    mErrorLayout.setErrorType(3);
                }
            }
        }
        // 延时2秒结束刷新状态
        final Handler handler = new Handler();
        // A Handler built with no arguments uses the calling thread's Looper, so this method must
        // run on a thread that has one, such as the main thread, where the delayed call also ends
        // the spinner.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                _pullToRefreshListView.onRefreshComplete();
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets onDestroy run safely even if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * event回调方法
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventInfo messageEvent) {
        // Runs on the main thread; each recognised message restarts from page 0, while
        // unrecognised messages are ignored. afterTime and beforeTime are left as they are.
        if (messageEvent.getMessage().equals("CreateNewOrderActivity")) {
            _nDownCurPageIndex = 0;
            getListData().clear();
            _niuDataParser.setData("pageIndex", 0);
            requestData(true);
        } else if (messageEvent.getMessage().equals("payDispatch")){
            // payDispatch keeps the current rows visible and shows the loading state;
            // setResultJsonData clears them when the page-0 reply arrives.
            if (null != mErrorLayout) {
                mErrorLayout.setErrorType(2);
            }
            _nDownCurPageIndex = 0;
            _niuDataParser.setData("pageIndex", 0);
            requestData(true);
        }else if(messageEvent.getMessage().equals(TrustOrderDetailActivity.class.getSimpleName())
                || messageEvent.getMessage().equals(CreateNewTrustOrderActivity.class.getSimpleName())){
            // The trust-order messages clear rows immediately, like the new-order message, without
            // switching to the loading state.
            _nDownCurPageIndex = 0;
            getListData().clear();
            _niuDataParser.setData("pageIndex", 0);
            requestData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置下拉刷新监听
        _pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Reload resets the page counter and pageIndex to 0, clears rows and time bounds,
                // and stamps a local yyyy-MM-dd HH:mm:ss time that a successful reply overwrites
                // with the server time.
                _nDownCurPageIndex = 0;
                getListData().clear();
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("afterTime", null);
                _niuDataParser.setData("beforeTime", null);

                Date date = new Date(System.currentTimeMillis());
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                _strLastUpdateTime = dateFormat.format(date);
                requestData(true);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Next page bumps the counter before sending; for example after page 0 a pull-up
                // asks for pageIndex 1, and the rows stay because only a pageIndex of 0 clears
                // them.
                _nDownCurPageIndex = _nDownCurPageIndex + 1;
                _niuDataParser.setData("pageIndex", _nDownCurPageIndex);
                _niuDataParser.setData("beforeTime", null);
                _niuDataParser.setData("afterTime", null);
                requestData(false);

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 设置webservice服务返回的JSON类型数据
     *
     * @param jsonData JSON类型数据
     */
    public void setResultJsonData(JsonObject jsonData) {
        String strTimeStamp = null;
        String privateField = null;
        Type type = null;
        JsonObject headerJsonObject = null;
        JsonObject bodyJsonObject = null;
        JsonObject contentJsonObject = null;
        JsonArray jsonArray = null;
        ArrayList<?> pTmpList = null;

        // 请求第一页时清空列表，页号归零
        if ("0".equals(_niuDataParser.getDataByKey("pageIndex").toString())) {
            getListData().clear();
            _nDownCurPageIndex = 0;
        }

        // A null jsonData leaves bodyJsonObject null, which reaches the final branch and reports
        // failure with showError true.
        if (jsonData != null) {
            bodyJsonObject = (JsonObject) jsonData.get("body");
        }

        // A body code of 0 or more is success; any exception inside reports failure and alerts
        // only when the code is not 0.
        if (bodyJsonObject != null && bodyJsonObject.get("code").getAsInt() >= 0) {
            try {
                headerJsonObject = (JsonObject) jsonData.get("header");
                // A reply without header.timestamp throws here and fails the whole load through
                // the outer catch.
                strTimeStamp = headerJsonObject.get("timestamp").getAsString();
                strTimeStamp = DateUtils.getStringByTimestamp(strTimeStamp);

                if (null != headerJsonObject) {
                    try {
                        // privateField is optional; if it is missing the exception is ignored and
                        // null is passed on.
                        privateField = headerJsonObject.get("privateField").getAsString();
                    } catch (Exception Ex) {

                    }
                }
                // A JsonNull content skips parsing but still reports success, so a first page with
                // null content ends up empty.
                if (!(bodyJsonObject.get("content") instanceof JsonNull)) {
                    if (bodyJsonObject.get("content") instanceof JsonNull) {
                        contentJsonObject = null;
                    } else {
                        contentJsonObject = (JsonObject) bodyJsonObject.get("content");
                    }

                    // For 7105 the heading shows the total, for example a totalCount of 12 gives
                    // "全部路线（12）".
                    if(7105 == _nService){//全部路线
                        if(!(contentJsonObject.get("totalCount") instanceof JsonNull)){//总条数显示
                            activity_title.setText("全部路线（" +contentJsonObject.get("totalCount").getAsString() + "）");
                        }
                    }

                    // Each service reads its own array key and element type; an unlisted service
                    // leaves pTmpList null, the size() call below then throws into the empty
                    // catch, and the load still reports success with nothing added.
                    switch (_nService) {
                        // 同事和老乡共用
                        case 116:
                            jsonArray = (JsonArray) contentJsonObject.get("arrUserAbstractInfo");
                            type = new TypeToken<ArrayList<UserAbstractInfo>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        // 货源列表
                        case 203:
                            jsonArray = (JsonArray) contentJsonObject.get("arrGoodsAbstractInfo");
                            type = new TypeToken<ArrayList<GoodsAbstractInfo4>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);

                            break;
                        // 线路列表
                        case 303:
                            jsonArray = (JsonArray) contentJsonObject.get("arrLineAbstractInfo");
                            type = new TypeToken<ArrayList<LineAbstractInfo>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        // 车辆列表
                        case 403:
                            jsonArray = (JsonArray) contentJsonObject.get("arrVehicleAbstractInfo");
                            type = new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        // 司机列表
                        case 802:
                            // 选择司机界面共用此列表
                        case 7106:
                            jsonArray = (JsonArray) contentJsonObject.get("arrDriverInfo");
                            type = new TypeToken<ArrayList<DriverAbstractInfo>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        // 中心列表
                        case 703:
                            jsonArray = (JsonArray) contentJsonObject.get("arrCentreAbstractInfo");
                            type = new TypeToken<ArrayList<CentreAbstractInfo>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        // 派车单列表，解析失败时按无数据处理
                        case 612:
                            // For 612 a parse failure sets pTmpList to null, which follows the
                            // same nothing-added path.
                            try {
                                jsonArray = (JsonArray) contentJsonObject.get("arrDispatchBatchInfo");
                                type = new TypeToken<ArrayList<DispatchBatchInfo>>() {
                                }.getType();
                                pTmpList = Utils.getListFromJson(jsonArray, type);
                            } catch (Exception e) {
                                pTmpList = null;
                            }
                            break;
                        // 订单列表
                        case 503:
                            jsonArray = (JsonArray) contentJsonObject.get("arrOrderAbstractInfo");
                            type = new TypeToken<ArrayList<OrderAbstractInfo>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        // 添加车辆选择列表
                        case 7111:
                            // 我的车辆
                        case 2020:
                            jsonArray = (JsonArray) contentJsonObject.get("arrVehicleAbstractInfo");
                            type = new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        // 当前城市所有线路
                        case 7105:
                            jsonArray = (JsonArray) contentJsonObject.get("routeInfoList");
                            type = new TypeToken<ArrayList<RouteInfo>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        // 保单列表
                        case 4000:
                            jsonArray = (JsonArray) contentJsonObject.get("arrPolicyInfo");
                            // For 4000 a missing array leaves pTmpList null, so no rows are added.
                            if (jsonArray != null) {
                                type = new TypeToken<ArrayList<PolicyInfo>>() {
                                }.getType();
                                pTmpList = Utils.getListFromJson(jsonArray, type);
                            }
                            break;
                        // 信任单列表
                        case 7209:
                            jsonArray = (JsonArray) contentJsonObject.get("arrEntrustInfo");
                            type = new TypeToken<ArrayList<TrustOrderAbstractInfo>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        // 供需程度
                        case 6020:
                            jsonArray = (JsonArray) contentJsonObject.get("arrCompanySupplyInfo");
                            type = new TypeToken<ArrayList<CompanySupplyInfo>>() {
                            }.getType();
                            pTmpList = Utils.getListFromJson(jsonArray, type);
                            break;
                        default:
                            pTmpList = null;
                            break;
                    }

                    Log.e("数量---a----",getListData().size()+"--------");
                    try {
                        // For each new item, existing rows with the same ID are removed, then the
                        // whole page is appended in reply order, so a row that reappears moves to
                        // the end; rows [A,B,C] with page [B,D] become [A,C,B,D].
                        if (pTmpList.size() > 0) {//每一条都去对比列表数据是否存在，若存在则删除后重新添加
                            String obj1 = null;
                            String obj2 = null;
                            for (int j = 0; j < pTmpList.size(); j++) {
                               for (int i=0;i<getListData().size();i++){

                                   // Services without an ID case, such as 7105, 6020 and 7111,
                                   // keep obj1 null, so nothing is removed and pages are simply
                                   // appended.
                                   switch (_nService) {
                                       // 线路列表
                                       case 303:
                                           obj1 = ((LineAbstractInfo) pTmpList.get(j)).getLineID();
                                           obj2 = ((LineAbstractInfo) getListData().get(i)).getLineID();
                                           break;
                                       // 货源列表
                                       case 203:
                                           obj1 = ((GoodsAbstractInfo4) pTmpList.get(j)).getGoodsID();
                                           obj2 = ((GoodsAbstractInfo4) getListData().get(i)).getGoodsID();
                                           break;
                                       // 同事和老乡共用
                                       case 116:
                                           obj1 = ((UserAbstractInfo) pTmpList.get(j)).getUserID();
                                           obj2 = ((UserAbstractInfo) getListData().get(i)).getUserID();
                                           break;
                                       // 车辆列表
                                       case 403:
                                       case 2020:
                                           obj1 = ((VehicleAbstractInfo2) pTmpList.get(j)).getVehicleID();
                                           obj2 = ((VehicleAbstractInfo2) getListData().get(i)).getVehicleID();
                                           break;

                                       // 司机列表
                                       case 802:
                                       case 7106:
                                           obj1 = ((DriverAbstractInfo) pTmpList.get(j)).getDriverID();
                                           obj2 = ((DriverAbstractInfo) getListData().get(i)).getDriverID();
                                           break;
                                       // 信任单列表
                                       case 7209:
                                           obj1 = ((TrustOrderAbstractInfo) pTmpList.get(j)).getEntrustID();
                                           obj2 = ((TrustOrderAbstractInfo) getListData().get(i)).getEntrustID();
                                           break;
                                       // 派车单列表
                                       case 612:
                                           obj1 = ((DispatchBatchInfo) pTmpList.get(j)).getDispatchBatchID();
                                           obj2 = ((DispatchBatchInfo) getListData().get(i)).getDispatchBatchID();
                                           break;
                                       // 订单列表
                                       case 503:
                                           obj1 = ((OrderAbstractInfo) pTmpList.get(j)).getOrderID();
                                           obj2 = ((OrderAbstractInfo) getListData().get(i)).getOrderID();
                                           break;
                                       // 保单列表
                                       case 4000:
                                           obj1 = ((PolicyInfo) pTmpList.get(j)).getDispatchBatchID();
                                           obj2 = ((PolicyInfo) getListData().get(i)).getDispatchBatchID();
                                           break;
                                       default:
                                           break;
                                   }

                                   // IDs are compared ignoring case, and an empty new ID never
                                   // matches an existing row.
                                   if (!TextUtils.isEmpty(obj1) && obj1.equalsIgnoreCase(obj2)){
                                        getListData().remove(i);
                                   }

                               }
                            }
                            Log.e("数量---b----",getListData().size()+"--------");
                            getListData().addAll(pTmpList);
                        }
                    } catch (Exception e) {
                    }
                }

                // privateField goes into the start-time argument and the formatted server
                // timestamp into the end time.
                onRefreshComplete(true, privateField, strTimeStamp, false);
            } catch (Exception ex) {
                ex.printStackTrace();
                onRefreshComplete(false, null, null, false);
                // The code is 0 or more on this path, so an alert appears for any positive code
                // but not for 0.
                if (bodyJsonObject != null && bodyJsonObject.get("code").getAsInt() != 0) {
                    ViewUtils.alertMessage(this, bodyJsonObject);
                }
            }
        } else if (bodyJsonObject != null && bodyJsonObject.get("code").getAsInt() == -99) {

            // Code -99 reports failure without the network-error display and shows the server's
            // message instead.
            onRefreshComplete(false, null, null, false);
            ViewUtils.alertMessage(this, bodyJsonObject);
        } else {
            // Reached for a null body or any other negative code; showError true selects the error
            // layout.
            onRefreshComplete(false, null, null, true);
        }

    }

    //派车单选择司机
    public void getClickDispatchBatchInfo(DispatchBatchInfo clickDispatchBatchInfo) {
        // Stores the given batch in clickDispatchBatchInfo, replacing any earlier one.
        this.clickDispatchBatchInfo = clickDispatchBatchInfo;
    }
    private DispatchBatchInfo clickDispatchBatchInfo;

    /**
     * 处理其他业务请求返回的数据
     *
     * @param jsonData JSON类型数据
     * @param service  业务编号
     */
    public void setResultJsonData(JsonObject jsonData, int service) {
        JsonObject bodyJsonObject = null;

        if (jsonData != null) {
            bodyJsonObject = (JsonObject) jsonData.get("body");
        }

        // Only a body code of 0 or more counts as success; a failure for 7135 is silent, and any
        // other failure, including a null body, goes to alertMessage.
        if (bodyJsonObject != null && bodyJsonObject.get("code").getAsInt() >= 0) {
            if (service == 611) {// 派车成功
                // After service 611 the reload only happens when the user taps OK, and pageIndex
                // is left unchanged.
                niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.desc_dialog_message_dispatch_succ), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestData(true);
                                niuDialog.dismiss();
                            }
                        }, getResources().getString(R.string.msg_btn_ok),
                        null, null, false);

            } else if (service == 801 || service == 7110) {//删除车辆或司机
                // After deleting a driver (801) or vehicle (7110), tapping OK clears the rows and
                // reloads from page 0.
                niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.desc_shanchu_success), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                _listData.clear();
                                _niuDataParser.setData("pageIndex", 0);
                                requestData(true);
                                niuDialog.dismiss();
                            }
                        }, getResources().getString(R.string.msg_btn_ok),
                        null, null, false);

            }else if (service == 607) {
                // Services 607 and 5000 behave the same: page 0, loading state, reload; rows are
                // cleared when the page-0 reply arrives.
                _niuDataParser.setData("pageIndex", 0);
                mErrorLayout.setErrorType(2);
                requestData(true);
            } else if (service == 5000) {
                _niuDataParser.setData("pageIndex", 0);
                mErrorLayout.setErrorType(2);
                requestData(true);
            } else if (service == 7208) {//司机实名认证
                // For 7208 driverDialog is the dialog showNiuDialog returned; successful replies
                // for services not listed here are ignored.
                requestData(true);
                driverDialog.dismiss();
                ToastUtils.showToast("操作成功");
            }
        } else if (service == 7135){
            //此业务失败时不提示
        } else {
            ViewUtils.alertMessage(this, bodyJsonObject);
        }

    }

    public void doService() {
        // Resets to page 0 and reloads with the current filters and time bounds kept; rows are
        // cleared at once and the loading state is shown.
        _listData.clear();
        getNiuDataParser().setData("pageIndex", 0);
        if (null != mErrorLayout) {
            mErrorLayout.setErrorType(2);
        }
        requestData(true);
    }
}
