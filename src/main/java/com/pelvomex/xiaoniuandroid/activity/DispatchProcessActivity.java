/*
 * Drives the pickup screen (service 607) and the signing screen (service 609) for one dispatch. It
 * loads the dispatch, builds one input row per cargo item and one photo slot per configured photo,
 * then posts the entered amounts, photos, time and GPS position. The dispatch comes either from
 * the intent or from a 613 query; a 215 company-settings reply then triggers pullDataToView, and a
 * 7109 reply builds the photo slots. Every server reply lands in setResultJsonData, keyed by
 * service code. The OK button runs onClick, commit, optionally showGpsDialog and a 3020 status
 * check, then doService. For the chief driver, when Utils.isContain and Utils.bindLian hold,
 * doService first steps the shipment through MDPLocationCollectionManager, while a continuous AMap
 * client keeps the coordinates and the MDP location current.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.model.Goods;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Location;
import com.alct.mdp.model.ShipmentStatusEnum;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchExecInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.TraceWeightOut;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;
import com.pelvomex.xiaoniuandroid.widgets.CommonAlertDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * 调度处理-提货装运/签收
 *
 */
@RuntimePermissions
public class DispatchProcessActivity extends NiuBaseActivity implements OnClickListener, AMapLocationListener {
    /**
     * Shared loader that shows uploaded photos by their server URL in the slot image when a 910
     * reply matches that slot.
     */
    protected ImageLoader _imageLoader = ImageLoader.getInstance();

    private View _progressBar = null;
    private TextView progress_tv = null;

    /**
     * Filled from the "dispatchInfo" intent extra or from the 613 reply. Nearly every later step
     * reads it, and doService writes the entered amounts back into its cargo list before sending
     * that same list, so the object is both the display source and the request payload.
     */
    private DispatchInfo2 _dispatchInfo = null;
    /**
     * Taken from the "SERVICE" extra. 607 selects the pickup layout and request and 609 the
     * signing ones; for any other value the view builders and doService fall through their
     * switches and send nothing.
     */
    private int _nService = -1;
    /**
     * Lets doService run the MDPLocationCollectionManager steps before posting. The 3020 dialogs
     * clear it when the user chooses to continue without them, and the 609 direct-send branch sets
     * it back to true.
     */
    private boolean isJump = true;
    /**
     * True when the screen was opened from a scan. Amount fields are then shown read-only in the
     * item's extra text with the unit appended, and doService parses the numbers back out of that
     * text instead of reading the edit fields.
     */
    private boolean fromScan = false;
    private static final int REQUEST_CODE_IDFONT = 100;
    private boolean isNeedPod = false;

    NiuImager niuImager;
    private NiuDataParser _niuDataParser = null;
    /**
     * Result codes gathered from the four signing checkboxes. doService rebuilds the list on every
     * submit so that an earlier attempt leaves no codes behind.
     */
    private ArrayList<String> arrExecResult = new ArrayList<String>();

    private TextView goodsName;
    /**
     * Planned piece count as text, set by setCargoDesc. doService parses it with
     * Double.parseDouble, so it must hold a plain number whenever the damage or loss boxes are
     * checked.
     */
    String jsCount;
    private CheckBox cb_breakage;
    private CheckBox cb_deficiency;
    private CheckBox cb_rejection;
    private CheckBox cb_delay;
    private ArrayList<DispatchExecInfo> arrDispatchExecInfo = null;
    /**
     * Role flags set by comparing the current user id, ignoring case, with the consignor and
     * consignee ids; an empty party id leaves the flag false. The flags choose handoverMode and
     * whether a QR screen follows a successful submit.
     */
    private boolean isConsignor = false;
    private boolean isConsignee = false;
    /**
     * Drop-and-pull mode from the intent: rows show container fields instead of quantity, weight
     * and volume, and doService renumbers amount types instead of reading amounts.
     */
    private boolean isDropAndPull = false;
    private LinearLayout ll_base_info;
    private LinearLayout ll_case_info;
    /**
     * Position of the photo slot last tapped in expandLl. onActivityResult and the 910 reply both
     * use it to find that slot, so it must still point at the same slot when the upload reply
     * arrives.
     */
    int index = -1;
    ImageView iv;
    /**
     * Photo slot settings from the 7109 reply. doService walks this list to block submission while
     * any slot marked required has no uploaded file id.
     */
    List<DispatchPhotoInfo> dispatchPhotoInfos;
    /**
     * Holds one inflated photo slot per setting, with each slot's DispatchPhotoInfo kept as its
     * view tag.
     */
    LinearLayout expandLl;
    private TextView vPhotoHelp;
    private EditText vDesc;

    private NiuItem deliverTimeItem;
    private NiuItem signPerson;
    private NiuItem signPhone;
    private NiuItem signIdNum;
    /**
     * Starts as the current time in "yyyy-MM-dd HH:mm:ss" and is replaced by the picker's
     * "yyyy-MM-dd HH:mm" string, so either format may be sent as signedTime or deliveryDate.
     */
    String deliveryTime;
    LocationManager locationManager;
    /**
     * Remains 0 until onLocationChanged receives a fix with error code 0, so commit treats 0 as
     * "no position yet" and refuses to submit.
     */
    double longitude;
    double latitude;
    LayoutInflater inflater;
    LCProgressFlower dialog;
    String signTime;
    private boolean isForceSign = false;
    /**
     * Image for the MDP upload calls. Its file data is set from the first photo taken only, while
     * its location and time are refreshed by every successful location fix.
     */
    private Image imageXh = new Image();
    /**
     * Latest fix in the form the MDP pickup, unload, sign and pod calls take; it stays null until
     * the first successful fix.
     */
    private Location locationAnLian;
    /**
     * Shipping-sign setting from the 215 reply. A value of 1 makes the photo menu open in its true
     * mode; null or any other value opens it in the false mode.
     */
    Integer isChoosePic;
    private String photo_desc;
    /**
     * Load and receipt setting from the 215 reply, defaulting to "0". On signing, "0" prefills the
     * amount fields with planned values; on pickup, "1" leaves them empty.
     */
    private String isNoLoadAndReceiptSetting = "0";
    private int clickItemPosition = 0;
    /**
     * Set when the submit reply sends the user on to the QR screen, so that leaving by back or the
     * back button reports RESULT_OK to the caller.
     */
    private boolean dispatchDepartureSuccess = false;
    private boolean dispatchSignSuccess = false;
    /**
     * Goods lines passed to the MDP sign call, rebuilt from the cargo amounts on each signing
     * submit.
     */
    private List<Goods> goodsList = new ArrayList<>();
    private AMapLocationClient mLocationClient;
    /**
     * Holds the request object of the current submit. The MDP callbacks send through it once their
     * steps finish, and photo uploads are also handed this field.
     */
    NiuAsyncHttp niuAsyncHttp = null;

    /**
     * Uploaded photos keyed by slot seq. A second upload for the same slot replaces the entry, and
     * every entry is sent as an OtherPhotoInfo.
     */
    private HashMap<String, Object> _hmData = new HashMap<String, Object>();
    private CommonAlertDialog commonAlertDialog = null;
    private NiuDialog niuDialog = null;
    /**
     * Cleared when the 7138 reply has no content. showIdNumOrSocialCode then asks for either kind
     * of id number and makes the field optional.
     */
    private boolean isShowSomeField = true;
    /**
     * True when the consignee has a company name. This chooses between the social credit code and
     * the ID card number in showIdNumOrSocialCode.
     */
    private boolean isCompanySign = true;
    /**
     * Holds one child per cargo item, added in cargo order. doService and showOverweight reach row
     * i with getChildAt(i), so the two orders must stay aligned.
     */
    LinearLayout amountView = null;
    LinearLayout amountLLView = null;
    private static final int INTENT_TO_QRCODE = 0xc;
    /**
     * Valuation mode code: the dispatch's own value when it is non-empty, otherwise the first
     * cargo item's value.
     */
    private String valuationMode = null;

    /**
     * Reads the intent extras, then takes one of three paths. A scan or dispatch-list entry only
     * sends a 613 query and leaves the remaining setup to its reply. An entry that carries a
     * serialized dispatchInfo resolves roles, starts location, and requests company settings (215)
     * and photo settings (7109) straight away. The loading dialog created here is shown during
     * photo uploads and dismissed by every reply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_process);
        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        vDesc = (EditText) findViewById(R.id.Desc);
        iv = (ImageView) findViewById(R.id.iv);
        dialog = Utils.showLoadingDialog("正在上传图片", this);
        inflater = LayoutInflater.from(this);
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares drawable constant states because getDrawable returns a new Drawable
                // object each time; only the constant state shows which resource is set. Each tap
                // flips between check_false and check_true.
                if (iv.getBackground().getConstantState().equals(getResources()
                        .getDrawable(R.drawable.check_false).getConstantState())) {
                    iv.setBackground(getResources().getDrawable(R.drawable.check_true));
                } else {
                    iv.setBackground(getResources().getDrawable(R.drawable.check_false));
                }

            }
        });
        if (isChoosePic != null && isChoosePic == 1) {
            niuImager = new NiuImager(DispatchProcessActivity.this, REQUEST_CODE_IDFONT, true, true);
        } else {
            niuImager = new NiuImager(DispatchProcessActivity.this, REQUEST_CODE_IDFONT, true, false);
        }

        niuImager = new NiuImager(DispatchProcessActivity.this, REQUEST_CODE_IDFONT, true, true);
        deliverTimeItem = (NiuItem) findViewById(R.id.operationTime);
        deliverTimeItem.setOnClickListener(this);
        signIdNum = (NiuItem) findViewById(R.id.signIdNum);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Default pickup or signing time is the moment the screen opens; the operationTime item
        // shows it later through isDropView or notDropView.
        deliveryTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // bottomTextShow styles from index 1, so the tv_bottom text in the layout must be
        // non-empty.
        bottomTextShow(((TextView) findViewById(R.id.tv_bottom)).getText().toString().trim());
        _nService = getIntent().getIntExtra("SERVICE", -1);
        fromScan = getIntent().getBooleanExtra("fromScan", false);
        isDropAndPull = getIntent().getBooleanExtra("isDropAndPull", false);
        isForceSign = getIntent().getBooleanExtra("isForceSign", false);
        expandLl = (LinearLayout) findViewById(R.id.expandLl);

        // The scan branch falls through to the end of onCreate with _dispatchInfo still null; the
        // 613 reply fills it and builds the view.
        if (this.fromScan) {
            NiuDataParser _niuDataParser = new NiuDataParser(613);
            _niuDataParser.setData("dispatchID", getIntent().getStringExtra("dispatchID"));
            new NiuAsyncHttp(613, this).doCommunicate(_niuDataParser.getData());
        } else {
            // The return is needed because the code below reads _dispatchInfo from the intent,
            // which a list entry does not carry; the 613 reply repeats these setup steps instead.
            if (getIntent().getBooleanExtra("fromDispatchList", false)) {
                NiuDataParser _niuDataParser = new NiuDataParser(613);
                _niuDataParser.setData("dispatchID", getIntent().getStringExtra("dispatchID"));
                new NiuAsyncHttp(613, this).doCommunicate(_niuDataParser.getData());
                return;
            }
            // Outside the scan and list paths, the intent must carry a DispatchInfo2 with
            // consignor and consignee info, or the role lookups below fail.
            this._dispatchInfo = (DispatchInfo2) getIntent().getSerializableExtra("dispatchInfo");
            String consignoerUserId = _dispatchInfo.getConsignorInfo().getUserID();
            String consigneeUserId = _dispatchInfo.getConsigneeInfo().getUserID();

            if (!TextUtils.isEmpty(consignoerUserId)) {
                isConsignor = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(consignoerUserId);
            }
            if (!TextUtils.isEmpty(consigneeUserId)) {
                isConsignee = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(consigneeUserId);
            }

            if (!isShowSJKLine()) {
            } else {
                doServiceWeightQry();
            }
            if (!PermissionUtils.hasSelfPermissions(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // An explanation dialog appears when either location permission is missing;
                // onRequestPermissionsResult hides it once the system prompt is answered.
                commonAlertDialog = ViewUtils.showCommonAlertDialog(this, "位置权限使用说明", "我们需要您的定位权限用于验证您当前所处的位置是否符合系统业务要求");
            }
            //定位初始化
            location();
            DispatchProcessActivityPermissionsDispatcher.showLocationWithCheck(this);

            // The company-settings reply calls pullDataToView, so the cargo rows are built only
            // after isNoLoadAndReceiptSetting and isChoosePic are known.
            isSetWeight();

            // The photo setting document type depends on the service: 609 asks for "4550020" and
            // every other service for "4550010".
            if (this._nService == 609) {
                photoSettingQry("4550020");
            } else {
                photoSettingQry("4550010");
            }
        }
    }

    /**
     * Only configures the AMap client for continuous high-accuracy updates every 2000 ms, with
     * addresses and mock locations allowed. Fixes go to onLocationChanged, and nothing starts
     * until showLocation runs after the permission check.
     */
    private void location() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mAMapLocationOption = new AMapLocationClientOption();
        //设置高精度定位模式
        mAMapLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mAMapLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mAMapLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI，默认为true，强制刷新。
        mAMapLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mAMapLocationOption.setMockEnable(true);
        //设置定位间隔,单位毫秒,默认为2000ms，最低1000ms。
        mAMapLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mAMapLocationOption);
    }

    /**
     * 查询公司设置信息
     */
    private void isSetWeight() {
        // Sends 215 with the operating company id. The reply's handler sets the photo and prefill
        // settings and then builds the view, so this request is what triggers pullDataToView on
        // the non-scan paths.
        NiuDataParser _niuDataParser = new NiuDataParser(215);
        _niuDataParser.setData("companyId", NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanySettingInfo().getOptCompanyID());
        new NiuAsyncHttp(215, DispatchProcessActivity.this).doCommunicate(_niuDataParser.getData());
    }

    private void isShowSomeField() {
        // Sends 7138 with no extra fields. Its reply only decides isShowSomeField and returns
        // before the form is re-enabled.
        NiuDataParser _niuDataParser = new NiuDataParser(7138);
        new NiuAsyncHttp(7138, this).doCommunicate(_niuDataParser.getData());
    }

    /**
     * 图凭设置查询
     */
    private void photoSettingQry(String str) {
        // Sends 7109 with the document type and the user's company id; the reply's photo list goes
        // to creatLayout.
        NiuDataParser _niuDataParser = new NiuDataParser(7109);
        _niuDataParser.setData("documentType", str);
        _niuDataParser.setData("companyId", NiuApplication.getInstance()
                .getUserInfo().getCompanyInfo().getCompanyID());

        new NiuAsyncHttp(7109, this).doCommunicate(_niuDataParser.getData());
    }

    private boolean isShowSJKLine() {
        return false;
    }

    /***
     * 查询车辆最近的称重信息
     */
    public void doServiceWeightQry() {
        // hide input form, show progress indicator
        findViewById(R.id.container).setVisibility(View.GONE);
        // Hides the form and shows the progress bar until the 1227 reply arrives, which then
        // passes the vehicle's latest gross weight to setCargoDesc.
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        NiuDataParser _niuDataParser = new NiuDataParser(1227);
        _niuDataParser.setData("vehicleCode", _dispatchInfo.getVehicleAbstractInfo().getVehicleCode());
        new NiuAsyncHttp(1227, this).doCommunicate(_niuDataParser.getData());
    }

    /**
     * Once a submit succeeded, back finishes with RESULT_OK so the caller can refresh; otherwise
     * the default back behaviour applies.
     */
    @Override
    public void onBackPressed() {
        if (dispatchSignSuccess || dispatchDepartureSuccess) {
            setResult(Activity.RESULT_OK);
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles every reply by its service code. A reply whose body is missing or whose code is
     * negative goes to the error branch, where only 3020 gets its own dialog. After any reply
     * except 7138 the form is shown again and OK is re-enabled, which undoes the hidden state that
     * doService and doServiceWeightQry set.
     */
    public void setResultJsonData(JsonObject jsonObject, int nService) {
        // The upload loading dialog is dismissed on every reply, not only on 910.
        dialog.dismiss();
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        JsonObject header = null;
        JsonObject body = null;
        JsonObject content = null;
        if (jsonObject != null) {
            body = (JsonObject) jsonObject.get("body");
        }
        // The body must carry a "code" member; zero or a positive value counts as success.
        if (body != null && body.get("code").getAsInt() >= 0) {
            Log.e("isShowSomeField", "   setResultJsonData");
            // 7138 returns here, before the shared content parsing and before the form is
            // re-enabled at the end of the method.
            if (nService == 7138) {
                Log.e("isShowSomeField", "   init");
                JsonElement jsonElement = body.get("content");
                if (jsonElement instanceof JsonNull || jsonElement == null) {
                    Log.e("isShowSomeField", "   不是四川上海");
                    isShowSomeField = false;
                } else {
                    Log.e("isShowSomeField", "   true");
                }
                return;
            }
            // content stays null when the reply's content is JsonNull; every case below that reads
            // content expects the reply to carry one.
            if (body.get("content") instanceof JsonNull) {
            } else {
                content = (JsonObject) body.get("content");
            }
            switch (nService) {
                case 215://查询用户配置信息 company_detail_qry
                    CompanySettingInfo companySettingInfo = Utils.getObjectFromJson(content.get("companySettingInfo"),
                            CompanySettingInfo.class);
                    // A reply without companySettingInfo leaves isChoosePic null and the prefill
                    // setting at "0", and the view is still built.
                    if (companySettingInfo != null) {
                        isChoosePic = companySettingInfo.getShippingSign();
                    }
                    if (companySettingInfo != null && !TextUtils.isEmpty(companySettingInfo.getLoadReceiptSetting())) {
                        isNoLoadAndReceiptSetting = companySettingInfo.getLoadReceiptSetting();
                    }
                    pullDataToView();
                    break;

                // 613 loads the dispatch from the server, either for a scan or when opened from
                // the dispatch list. From the list, it then repeats the setup steps onCreate
                // skipped: permission prompt, location, company settings and photo settings. From
                // a scan, location starts and the view is filled at once.
                case 613:// 调度详情查询
                    // Roles are worked out again from the fetched dispatch, because the scan and
                    // list paths skipped that step in onCreate.
                    _dispatchInfo = Utils.getObjectFromJson(content, DispatchInfo2.class);
                    String consignoerUserId = _dispatchInfo.getConsignorInfo().getUserID();
                    String consigneeUserId = _dispatchInfo.getConsigneeInfo().getUserID();
                    if (!TextUtils.isEmpty(consignoerUserId)) {
                        isConsignor = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(consignoerUserId);
                    }
                    if (!TextUtils.isEmpty(consigneeUserId)) {
                        isConsignee = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(consigneeUserId);
                    }
                    if (!isShowSJKLine()) {
                    } else {
                        // 发送请求
                        doServiceWeightQry();
                    }
                    if (getIntent().getBooleanExtra("fromDispatchList", false)) {
                        if (!PermissionUtils.hasSelfPermissions(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            commonAlertDialog = ViewUtils.showCommonAlertDialog(this, "位置权限使用说明", "我们需要您的定位权限用于验证您当前所处的位置是否符合系统业务要求");
                        }
                        //定位初始化
                        location();
                        DispatchProcessActivityPermissionsDispatcher.showLocationWithCheck(this);
                        isSetWeight();

                        if (this._nService == 609) {
                            photoSettingQry("4550020");
                        } else {
                            photoSettingQry("4550010");
                        }
                    } else {
                        //定位初始化
                        location();
                        DispatchProcessActivityPermissionsDispatcher.showLocationWithCheck(this);
                        // The scan path never sends 215 or 7109, so the prefill setting stays "0",
                        // isChoosePic stays null and no photo slots exist; doService's
                        // required-photo check then has nothing to enforce.
                        pullDataToView();
                    }
                    break;

                case 7109:
                    // Builds the photo slots from arrPhotoInfo. The list is also kept in
                    // dispatchPhotoInfos for the required-photo check at submit.
                    dispatchPhotoInfos = Utils.getListFromJson(content.getAsJsonArray("arrPhotoInfo"),
                            new TypeToken<ArrayList<DispatchPhotoInfo>>() {
                            }.getType());
                    creatLayout(dispatchPhotoInfos);
                    break;

                // 上传图片到文件服务器
                case 910:
                    // The header's private field returns the seq that onActivityResult passed with
                    // the upload. The reply is applied only when it matches the seq of the slot at
                    // index, so a reply for another slot is ignored.
                    header = jsonObject != null ? (JsonObject) jsonObject.get("header") : null;
                    Content contentInfo = Utils.getObjectFromJson(content, Content.class);
                    Header headerInfo = Utils.getObjectFromJson(header, Header.class);
                    DispatchPhotoInfo photoInfo = (DispatchPhotoInfo) expandLl.getChildAt(index).getTag();
                    if (photoInfo.getSeq().equals(headerInfo.getPrivateField())) {
                        photoInfo.setFileId(contentInfo.getFileID());
                        // Storing under the seq means a second upload for the same slot replaces
                        // the first in the submitted photo list.
                        _hmData.put(headerInfo.getPrivateField(), photoInfo);
                        _imageLoader.displayImage(contentInfo.getFileUrl(), (ImageView) expandLl.getChildAt(index).findViewById(R.id.iv));
                    }
                    break;

                case 607:// 提货确认
                    // When the isPlatformSuccess preference is set, a pickup reply starts
                    // LocationOpenApi tracking for this dispatch code, using serial "0000" and the
                    // consignor and consignee city codes. The result is only logged and does not
                    // change the flow.
                    if (NiuApplication.getInstance().getSharedPreferencesUtils()
                            .loadBooleanSharedPreference("isPlatformSuccess")) {
                        ShippingNoteInfo info = new ShippingNoteInfo();
                        info.setShippingNoteNumber(this._dispatchInfo.getDispatchCode());
                        info.setSerialNumber("0000");
                        info.setStartCountrySubdivisionCode(this._dispatchInfo.getConsignorInfo().getAddressInfo().getCityCode());
                        info.setEndCountrySubdivisionCode(this._dispatchInfo.getConsigneeInfo().getAddressInfo().getCityCode());
                        LocationOpenApi.start(this, new ShippingNoteInfo[]{info}, new OnResultListener() {
                            @Override
                            public void onSuccess() {
                                Log.e("部平台", "装运成功");
                            }

                            @Override
                            public void onFailure(String code, String msg) {
                                Log.e("部平台", code + "------" + msg);
                            }
                        });
                    }
                    // A consignor is sent to the QR screen with optType "1" and the dispatch id.
                    // Setting dispatchDepartureSuccess first makes a later back press report
                    // RESULT_OK.
                    if (isConsignor) {
                        dispatchDepartureSuccess = true;
                        Intent intent = new Intent(DispatchProcessActivity.this, QrCodeActivity.class);
                        intent.putExtra("optType", "1");
                        intent.putExtra("title", "提货");
                        intent.putExtra("dispatchID", _dispatchInfo.getDispatchID());
                        startActivityForResult(intent, INTENT_TO_QRCODE);
                    } else {
                        // Any other user gets a one-button dialog whose OK finishes with RESULT_OK
                        // and the original intent.
                        niuDialog = ViewUtils.showNiuDialog(DispatchProcessActivity.this, getResources().getString(R.string.title_dialog),
                                getResources().getString(R.string.msg_dispatch_process_1), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        setResult(RESULT_OK, getIntent());
                                        finish();
                                        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                                        niuDialog.dismiss();
                                    }
                                }, getResources().getString(R.string.msg_btn_ok), null, null, false);
                    }
                    break;
                case 609://签收确认
                    // A signing reply stops the LocationOpenApi tracking that the pickup reply
                    // started, using the same note fields and the same preference check.
                    if (NiuApplication.getInstance().getSharedPreferencesUtils()
                            .loadBooleanSharedPreference("isPlatformSuccess")) {
                        ShippingNoteInfo info = new ShippingNoteInfo();
                        info.setShippingNoteNumber(this._dispatchInfo.getDispatchCode());
                        info.setSerialNumber("0000");
                        info.setStartCountrySubdivisionCode(this._dispatchInfo.getConsignorInfo().getAddressInfo().getCityCode());
                        info.setEndCountrySubdivisionCode(this._dispatchInfo.getConsigneeInfo().getAddressInfo().getCityCode());
                        LocationOpenApi.stop(this, new ShippingNoteInfo[]{info}, new OnResultListener() {
                            @Override
                            public void onSuccess() {
                                Log.e("部平台", "签收成功");
                            }

                            @Override
                            public void onFailure(String code, String msg) {
                                Log.e("部平台", code + "------" + msg);
                            }
                        });
                    }
                    // A consignee who is not force-signing continues to the QR screen with optType
                    // "2"; a force sign always takes the dialog branch.
                    if (isConsignee && !isForceSign) {
                        dispatchSignSuccess = true;
                        Intent intent = new Intent(DispatchProcessActivity.this, QrCodeActivity.class);
                        intent.putExtra("optType", "2");
                        intent.putExtra("title", "签收");
                        intent.putExtra("dispatchID", _dispatchInfo.getDispatchID());
                        startActivityForResult(intent, INTENT_TO_QRCODE);
                    } else {
                        String msg = getResources().getString(R.string.msg_dispatch_process_2);
                        // isDropAndPull is tested first because cb_rejection is assigned only by
                        // notDropView; when rejection is checked in normal mode the dialog shows
                        // msg_dispatch_process_3.
                        if (isDropAndPull || !cb_rejection.isChecked()) {
                        } else {
                            msg = getResources().getString(R.string.msg_dispatch_process_3);
                        }
                        niuDialog = ViewUtils.showNiuDialog(DispatchProcessActivity.this, getResources().getString(R.string.title_dialog),
                                msg, new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        setResult(RESULT_OK, getIntent());
                                        finish();
                                        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                                        niuDialog.dismiss();
                                    }
                                }, getResources().getString(R.string.msg_btn_ok), null, null, false);
                    }
                    break;

                case 1227:
                    // The reply's weight info must be present; its gross weight replaces the one
                    // taken from the dispatch when recomputing the net weight.
                    TraceWeightOut traceWeightOut = Utils.getObjectFromJson(content, TraceWeightOut.class);
                    setCargoDesc(traceWeightOut.getWeightInfo().getGrossWeight());
                    break;

                case 3020:
                    // A JsonNull alctShipmentsInfo means the MDP record is not ready. The user
                    // sees the uploadResult text (empty when that is JsonNull) and can continue
                    // with isJump false, which makes doService skip the MDP steps.
                    if (content.get("alctShipmentsInfo") instanceof JsonNull) {
                        String desc = "";
                        if (!(content.get("uploadResult") instanceof JsonNull)) {
                            desc = content.get("uploadResult").getAsString();
                        }

                        niuDialog = ViewUtils.showNiuDialog(DispatchProcessActivity.this,
                                getResources().getString(R.string.title_dialog), desc, new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        isJump = false;
                                        doService();
                                        niuDialog.dismiss();
                                    }
                                }, getResources().getString(R.string.msg_btn_ok), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        niuDialog.dismiss();
                                    }
                                }, getResources().getString(R.string.msg_btn_no), false);
                    } else {
                        // With MDP shipment info present, doService runs with isJump unchanged, so
                        // the MDP steps run before the request is sent.
                        doService();

                    }
                    break;
            }
        } else {
            if (nService == 3020) {
                niuDialog = ViewUtils.showNiuDialog(DispatchProcessActivity.this, getResources().getString(R.string.title_dialog),
                        body == null || body.get("desc") instanceof JsonNull ? "该单据暂没上传到安联，" : body.get("desc").getAsString() + "是否继续签收", new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isJump = false;
                                doService();
                                niuDialog.dismiss();
                            }
                        }, getResources().getString(R.string.msg_btn_ok), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                niuDialog.dismiss();
                            }
                        }, getResources().getString(R.string.msg_btn_no), false);
            } else {
                // All other failed replies go to ViewUtils.alertMessage with the raw body, which
                // may be null.
                ViewUtils.alertMessage(this, body);
            }
        }
        // Re-shows the form and re-enables OK so the user can correct input or retry after any
        // reply.
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        findViewById(R.id.btnOK).setEnabled(true);
        findViewById(R.id.btnOK).setClickable(true);
    }

    /**
     * Returns early while _dispatchInfo is null, for example when a 215 reply arrives before the
     * 613 dispatch query has been answered. Otherwise it inflates one row per cargo item, fills
     * them through isDropView or isDropView's counterpart notDropView, sets the cargo text and
     * only then wires the OK button, so OK does nothing before the rows exist.
     */
    private void pullDataToView() {
        if (_dispatchInfo == null) {
            return;
        }
        this._progressBar = findViewById(R.id.progress_bar);
        this.progress_tv = (TextView) this._progressBar.findViewById(R.id.progress_tv);
        this.vPhotoHelp = (TextView) findViewById(R.id.PhotoHelp);
        amountView = (LinearLayout) findViewById(R.id.dispatch_process_goods);
        for (int i = 0; i < _dispatchInfo.getArrCargoInfo().size(); i++) {
            View childView = LayoutInflater.from(this).inflate(R.layout.item_dispatchprocess_goodsinfos, null);
            this.goodsName = (TextView) childView.findViewById(R.id.goodsName);
            ll_base_info = (LinearLayout) childView.findViewById(R.id.ll_base_info);
            ll_case_info = (LinearLayout) childView.findViewById(R.id.ll_case_info);
            if (isDropAndPull) {
                goodsName.setVisibility(View.GONE);
                ll_base_info.setVisibility(View.GONE);
                ll_case_info.setVisibility(View.VISIBLE);
            }
            // The row title is the cargo name with the model in full-width parentheses when a
            // model exists; for example, cargo "Steel" with model "X2" shows "Steel（X2）".
            goodsName.setText(_dispatchInfo.getArrCargoInfo().get(i).getCargoName()
                    + (TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getModel()) ? ""
                    : "（" + _dispatchInfo.getArrCargoInfo().get(i).getModel() + "）"));
            // Adding at index i keeps child order equal to cargo order, which later index-based
            // reads depend on.
            amountView.addView(childView, i);
        }

        // The mode-specific builders expect these rows to be present already, because they find
        // fields through amountView's children.
        if (isDropAndPull) {
            isDropView();
        } else {
            notDropView();
        }
        setCargoDesc(_dispatchInfo.getVehicleAbstractInfo().getGrossWeight());

        this.findViewById(R.id.btnOK).setOnClickListener(this);
    }

    /**
     * Fills the drop-and-pull container fields from each cargo item and relaxes the quantity,
     * weight and volume items to optional. Pickup and signing differ only in the title, the time
     * label and, for signing, the consignee contact fields.
     */
    private void isDropView() {
        switch (_nService) {
            case 607:// 提货
                ((TextView) findViewById(R.id.activity_title)).setText("提货装运");
                for (int i = 0; i < amountView.getChildCount(); i++) {
                    NiuItem Case_size = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_size);
                    NiuItem Case_master = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_master);
                    NiuItem Case_NO = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_NO);
                    NiuItem Seal_No = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Seal_No);
                    NiuItem Weight = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Weight);
                    NiuItem Carframe = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Carframe);
                    NiuItem Case_weight = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_weight);
                    NiuItem niuItem1 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
                    NiuItem niuItem2 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
                    NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                    niuItem.setMust(false);
                    niuItem1.setMust(false);
                    niuItem2.setMust(false);
                    String cargoDesc = "";
                    // The size column shows the cargo name, with the goods size in full-width
                    // parentheses when present; when the name is empty it stays "" even if a size
                    // exists.
                    if (TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getGoodsSize())) {
                        if (!TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getCargoName())) {
                            cargoDesc = _dispatchInfo.getArrCargoInfo().get(i).getCargoName();
                        }
                    } else {
                        if (!TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getCargoName())) {
                            cargoDesc = _dispatchInfo.getArrCargoInfo().get(i).getCargoName()
                                    + "（" + _dispatchInfo.getArrCargoInfo().get(i).getGoodsSize() + "）";
                        }
                    }
                    Case_size.setDesc(cargoDesc);
                    // A non-empty container owner must contain ':'; the text after the first ':'
                    // is shown, so "A:B" displays "B".
                    Case_master.setDesc(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getContainerOwner()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getContainerOwner().split(":")[1]);
                    Case_NO.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getContainerNo()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getContainerNo());
                    Seal_No.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getSealNumber()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getSealNumber());
                    Weight.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getTotalWeight()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getTotalWeight());
                    Carframe.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getFrame()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getFrame());
                    Case_weight.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getContainerWeight()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getContainerWeight());
                    // The same valuation mode is picked on each pass: the dispatch value, or the
                    // first cargo's value when the dispatch value is empty.
                    if (TextUtils.isEmpty(_dispatchInfo.getValuationMode())) {
                        valuationMode = _dispatchInfo.getArrCargoInfo().get(0).getValuationMode();
                    } else {
                        valuationMode = _dispatchInfo.getValuationMode();
                    }
                }
                deliverTimeItem.setDesc("提货时间");
                deliverTimeItem.setExtContent(TextUtils.isEmpty(deliveryTime) ? "" : deliveryTime);
                vPhotoHelp.setText("上传装运单据");
                break;
            case 609:// 签收
                NiuItem Case_size;
                ((TextView) findViewById(R.id.activity_title)).setText(getResources().getString(R.string.title_dispatch_singe));
                // The signing contact fields appear only on signing and are prefilled with the
                // consignee's name and mobile; doService sends their trimmed text.
                signPerson = (NiuItem) findViewById(R.id.signPerson);
                signPhone = (NiuItem) findViewById(R.id.signPhone);
                signPerson.setVisibility(View.VISIBLE);
                signPhone.setVisibility(View.VISIBLE);
                // The id number item is hidden and made optional so that form verification does
                // not demand it in this mode.
                signIdNum.setVisibility(View.GONE);
                signIdNum.setMust(false);
                if (_dispatchInfo != null && _dispatchInfo.getConsigneeInfo() != null) {
                    signPerson.setEditContent(TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getName()) ? "" : _dispatchInfo.getConsigneeInfo().getName());
                    signPhone.setEditContent(TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getMobile()) ? "" : _dispatchInfo.getConsigneeInfo().getMobile());
                    // A non-empty consignee company name marks this as a company signing, which
                    // showIdNumOrSocialCode uses to decide which id to ask for.
                    isCompanySign = !TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getCompanyName()) ? true : false;
                }
                for (int i = 0; i < amountView.getChildCount(); i++) {
                    Case_size = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_size);
                    NiuItem Case_master = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_master);
                    NiuItem Case_NO = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_NO);
                    NiuItem Seal_No = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Seal_No);
                    NiuItem Weight = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Weight);
                    NiuItem Carframe = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Carframe);
                    NiuItem Case_weight = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_weight);
                    NiuItem niuItem1 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
                    NiuItem niuItem2 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
                    NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                    niuItem.setMust(false);
                    niuItem1.setMust(false);
                    niuItem2.setMust(false);
                    String cargoDesc1 = "";
                    if (TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getGoodsSize())) {
                        if (!TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getCargoName())) {
                            cargoDesc1 = _dispatchInfo.getArrCargoInfo().get(i).getCargoName();
                        }
                    } else {
                        if (!TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getCargoName())) {
                            cargoDesc1 = _dispatchInfo.getArrCargoInfo().get(i).getCargoName()
                                    + "（" + _dispatchInfo.getArrCargoInfo().get(i).getGoodsSize() + "）";
                        }
                    }
                    Case_size.setDesc(cargoDesc1);
                    Case_master.setDesc(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getContainerOwner()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getContainerOwner().split(":")[1]);
                    Case_NO.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getContainerNo()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getContainerNo());
                    Seal_No.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getSealNumber()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getSealNumber());
                    Weight.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getTotalWeight()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getTotalWeight());
                    Carframe.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getFrame()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getFrame());
                    Case_weight.setEditContent(TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i)
                            .getContainerWeight()) ? "" : _dispatchInfo.getArrCargoInfo().get(i).getContainerWeight());
                    if (TextUtils.isEmpty(_dispatchInfo.getValuationMode())) {
                        valuationMode = _dispatchInfo.getArrCargoInfo().get(0).getValuationMode();
                    } else {
                        valuationMode = _dispatchInfo.getValuationMode();
                    }
                }
                deliverTimeItem.setDesc("签收时间");
                deliverTimeItem.setExtContent(TextUtils.isEmpty(deliveryTime) ? "" : deliveryTime);
                vPhotoHelp.setText("上传装运单据");
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the normal-mode rows. Signing adds damage and loss fields, the execution checkboxes
     * and the rejection handler; pickup only fills amounts. In both, the valuation mode decides
     * which of quantity, weight and volume is required and which hint carries the settlement note.
     */
    private void notDropView() {
        switch (_nService) {
            case 609:// 签收
                ((TextView) findViewById(R.id.activity_title)).setText(getResources().getString(R.string.title_dispatch_singe));
                signPerson = (NiuItem) findViewById(R.id.signPerson);
                signPhone = (NiuItem) findViewById(R.id.signPhone);
                signPerson.setVisibility(View.VISIBLE);
                signPhone.setVisibility(View.VISIBLE);
                signIdNum.setVisibility(View.GONE);
                signIdNum.setMust(false);
                if (_dispatchInfo != null && _dispatchInfo.getConsigneeInfo() != null) {
                    signPerson.setEditContent(TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getName()) ? "" : _dispatchInfo.getConsigneeInfo().getName());
                    signPhone.setEditContent(TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getMobile()) ? "" : _dispatchInfo.getConsigneeInfo().getMobile());
                    isCompanySign = !TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getCompanyName()) ? true : false;
                }
                for (int i = 0; i < amountView.getChildCount(); i++) {
                    NiuItem niuItem1 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
                    NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                    NiuItem niuItem2 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
                    // From a scan the three amount items are locked and optional, because their
                    // values are shown as text and read back from that text at submit.
                    if (fromScan) {
                        niuItem.setMust(false);
                        niuItem.setEditEnabled(false);

                        niuItem1.setEditEnabled(false);
                        niuItem1.setMust(false);
                        niuItem2.setMust(false);
                        niuItem2.setEditEnabled(false);

                    }
                    ((LinearLayout) amountView.getChildAt(i).findViewById(R.id.quantity_layout)).setVisibility(View.VISIBLE);
                    NiuItem lackQuantity = (NiuItem) amountView.getChildAt(i).findViewById(R.id.LackQuantity);
                    NiuItem damageQuantity = (NiuItem) amountView.getChildAt(i).findViewById(R.id.BrokenQuantity);
                    damageQuantity.setDesc(this.getResources().getString(R.string.desc_breakage));
                    lackQuantity.setDesc(this.getResources().getString(R.string.desc_deficiency));
                    lackQuantity.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
                    damageQuantity.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
                    if (TextUtils.isEmpty(_dispatchInfo.getValuationMode())) {
                        valuationMode = _dispatchInfo.getArrCargoInfo().get(0).getValuationMode();
                    } else {
                        valuationMode = _dispatchInfo.getValuationMode();
                    }
                    // Under "1131000" weight is required and its hint carries the settlement note.
                    // Under "1131020" quantity and weight are required and quantity carries the
                    // note. Under "1131010" volume and weight are required and volume carries the
                    // note. Any other code leaves the items as the layout sets them.
                    if (valuationMode.equals("1131000")) {
                        niuItem2.setMust(false);
                        niuItem1.setMust(true);
                        niuItem.setMust(false);
                        //件数    重量    体积
                        niuItem.setHintText("签收数量");
                        niuItem1.setHintText("签收重量,依据此量结算");
                        niuItem2.setHintText("签收体积");

                    } else if (valuationMode.equals("1131020")) {
                        niuItem2.setMust(false);
                        niuItem1.setMust(true);
                        niuItem.setMust(true);
                        niuItem.setHintText(this.getResources().getString(R.string.desc_trans_quantity) + ",依据此量结算");
                        niuItem1.setHintText(this.getResources().getString(R.string.desc_trans_weight));
                        niuItem2.setHintText(this.getResources().getString(R.string.desc_trans_volume));
                    } else if (valuationMode.equals("1131010")) {
                        niuItem2.setMust(true);
                        niuItem1.setMust(true);
                        niuItem.setMust(false);
                        niuItem.setHintText(this.getResources().getString(R.string.desc_trans_quantity));
                        niuItem1.setHintText(this.getResources().getString(R.string.desc_trans_weight));
                        niuItem2.setHintText(this.getResources().getString(R.string.desc_trans_volume) + ",依据此量结算");
                    }

                    // Scan mode shows the planned volume with its unit in the extra text; for
                    // example, a value "8.2" with unit "m³" shows "8.2m³", which doService later
                    // trims back to "8.2".
                    if(fromScan){
                        niuItem2.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6,
                                "1131010") + _dispatchInfo.getArrCargoInfo().get(i).getDisplayVolumeUnit(6));
                    }else{
                        // With the setting at "0" the volume input is prefilled with the planned
                        // volume; any other setting leaves it blank for the signer to fill in.
                        if (isNoLoadAndReceiptSetting.equals("0")) {
                            niuItem2.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayDoubleVolume(6) + "");

                        } else {
                            niuItem2.setEditContent("");

                        }
                        niuItem2.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayVolumeUnit(6));
                    }

                    if(fromScan){
                        niuItem1.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, "1131000")
                                + _dispatchInfo.getArrCargoInfo().get(i).getDisplayWeightUnit(6));
                    }else{
                        niuItem1.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayWeightUnit(6));
                    }

                    // In scan mode the weight input is cleared and the planned quantity is shown
                    // in the extra text with its unit. Otherwise weight and quantity are prefilled
                    // from planned values only when the setting is "0".
                    if (fromScan) {
                        niuItem1.setEditContent("");
                        niuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6)
                                + _dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));

                    } else {
                        if (isNoLoadAndReceiptSetting.equals("0")) {
                            niuItem1.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, "1131000"));
                        } else {
                            niuItem1.setEditContent("");
                        }
                        niuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
                        if (isNoLoadAndReceiptSetting.equals("0")) {
                            niuItem.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6));
                        } else {
                            niuItem.setEditContent("");
                        }
                    }
                    damageQuantity.setHintText(this.getResources().getString(R.string.desc_sign_broken_quantity));
                    lackQuantity.setHintText(this.getResources().getString(R.string.desc_sign_lack_quantity));
                }
                deliverTimeItem.setDesc("签收时间");
                deliverTimeItem.setExtContent(TextUtils.isEmpty(deliveryTime) ? "" : deliveryTime);
                findViewById(R.id.execResultLayout).setVisibility(View.VISIBLE);
                cb_breakage = (CheckBox) findViewById(R.id.cb_breakage);
                cb_deficiency = (CheckBox) findViewById(R.id.cb_deficiency);
                cb_rejection = (CheckBox) findViewById(R.id.cb_rejection);
                cb_delay = (CheckBox) findViewById(R.id.cb_delay);
                vPhotoHelp.setText(getResources().getString(R.string.desc_sign_photo_help));
                // Checking rejection locks every quantity field at "0" and makes it optional.
                // Unchecking restores the suffix and value from amount type 7 and makes the field
                // required again, unless the screen came from a scan, where the fields stay
                // locked.
                cb_rejection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            for (int i = 0; i < amountView.getChildCount(); i++) {
                                NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                                niuItem.setMust(false);
                                niuItem.setEditEnabled(false);
                                niuItem.setEditContent("0");
                            }
                        } else {
                            for (int i = 0; i < amountView.getChildCount(); i++) {
                                NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                                if (fromScan) {
                                    niuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(7)
                                            + _dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
                                } else {
                                    niuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(7));
                                    niuItem.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(7));
                                }

                                niuItem.setMust(true);
                                niuItem.setEditEnabled(true);
                                if (fromScan) {
                                    niuItem.setMust(false);
                                    niuItem.setEditEnabled(false);
                                }
                            }
                        }


                    }
                });
                break;
            case 607:// 提货
                ((TextView) findViewById(R.id.activity_title)).setText(getResources().getString(R.string.title_dispatch_delivery));
                // The pickup rows use the same valuation rules as signing, but prefilling is
                // inverted: the setting "1" leaves the inputs empty and any other value fills them
                // with planned amounts.
                for (int i = 0; i < amountView.getChildCount(); i++) {
                    NiuItem niuItem1 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
                    NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                    NiuItem niuItem2 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
                    if (fromScan) {
                        niuItem.setMust(false);
                        niuItem.setEditEnabled(false);
                        niuItem1.setEditEnabled(false);
                        niuItem1.setMust(false);
                        niuItem2.setMust(false);
                        niuItem2.setEditEnabled(false);
                    }
                    if (TextUtils.isEmpty(_dispatchInfo.getValuationMode())) {
                        valuationMode = _dispatchInfo.getArrCargoInfo().get(0).getValuationMode();
                    } else {
                        valuationMode = _dispatchInfo.getValuationMode();
                    }
                    if (valuationMode.equals("1131000")) {
                        niuItem2.setMust(false);
                        niuItem1.setMust(true);
                        niuItem.setMust(false);
                        niuItem.setHintText(this.getResources().getString(R.string.desc_trans_quantity) + "");
                        niuItem1.setHintText(this.getResources().getString(R.string.desc_trans_weight) + ",依据此量结算");
                        niuItem2.setHintText(this.getResources().getString(R.string.desc_trans_volume));
                    } else if (valuationMode.equals("1131020")) {
                        niuItem2.setMust(false);
                        niuItem1.setMust(true);
                        niuItem.setMust(true);
                        niuItem.setHintText(this.getResources().getString(R.string.desc_trans_quantity) + ",依据此量结算");
                        niuItem1.setHintText(this.getResources().getString(R.string.desc_trans_weight));
                        niuItem2.setHintText(this.getResources().getString(R.string.desc_trans_volume));
                    } else if (valuationMode.equals("1131010")) {
                        niuItem2.setMust(true);
                        niuItem1.setMust(true);
                        niuItem.setMust(false);
                        niuItem.setHintText(this.getResources().getString(R.string.desc_trans_quantity));
                        niuItem1.setHintText(this.getResources().getString(R.string.desc_trans_weight));
                        niuItem2.setHintText(this.getResources().getString(R.string.desc_trans_volume) + ",依据此量结算");

                    }
                    if (isNoLoadAndReceiptSetting.equals("1")) {
                        // In scan mode both weight and volume text use getWorV with the dispatch's
                        // own valuation mode, and their units come from the first cargo item
                        // rather than row i.
                        if(fromScan){
                            niuItem2.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode)
                                    + _dispatchInfo.getArrCargoInfo().get(0).getDisplayVolumeUnit(6));
                        }else{
                            niuItem2.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayVolumeUnit(6));
                        }

                        if(fromScan){
                            niuItem1.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode)
                                    + _dispatchInfo.getArrCargoInfo().get(0).getDisplayWeightUnit(6));
                        }else{
                            niuItem1.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayWeightUnit(6));
                        }

                        if (fromScan) {
                            niuItem1.setEditContent("");
                            niuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6)
                                    + _dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
                        } else {
                            String value = _dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode);
                            niuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
                        }
                    } else {
                        if(fromScan){
                            niuItem2.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode)
                                    + _dispatchInfo.getArrCargoInfo().get(0).getDisplayVolumeUnit(6));
                        }else{
                            niuItem2.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayVolumeUnit(6));
                            niuItem2.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayDoubleVolume(6) + "");
                        }

                        if(fromScan){
                            niuItem1.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, valuationMode)
                                    + _dispatchInfo.getArrCargoInfo().get(0).getDisplayWeightUnit(6));
                        }else{
                            niuItem1.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayWeightUnit(6));
                        }

                        if (fromScan) {
                            niuItem1.setEditContent("");
                            niuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6)
                                    + _dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
                        } else {
                            // Weight is prefilled from the planned weight whatever the valuation
                            // mode is, while quantity is prefilled from its planned value together
                            // with its unit.
                            niuItem1.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, "1131000"));
                            niuItem.setEditContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6));
                            niuItem.setExtContent(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantityUnit(6));
                        }
                    }
                }
                deliverTimeItem.setDesc("提货时间");
                deliverTimeItem.setExtContent(TextUtils.isEmpty(deliveryTime) ? "" : deliveryTime);
                vPhotoHelp.setText(getResources().getString(R.string.desc_depart_photo_help));
                break;
            default:
                break;
        }
    }

    /**
     * 多控件同时显示身份证号或统一社会信用码
     */
    private void showIdNumOrSocialCode() {
        if (isShowSomeField) {
            if (!isCompanySign) {
                signIdNum.setHintText("身份证号");
                if (!TextUtils.isEmpty(_dispatchInfo.getSignedIDCardNo())) {
                    signIdNum.setEditContent(_dispatchInfo.getSignedIDCardNo());
                } else if (!TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getIdcardNo())) {
                    signIdNum.setEditContent(_dispatchInfo.getConsigneeInfo().getIdcardNo());
                }
            } else {
                signIdNum.setHintText("统一社会信用码");
                if (!TextUtils.isEmpty(_dispatchInfo.getUnifiedSocialCreditIdentifier())) {
                    Log.e("isCompanySign", "    11111     " + _dispatchInfo.getUnifiedSocialCreditIdentifier());
                    signIdNum.setEditContent(_dispatchInfo.getUnifiedSocialCreditIdentifier());
                } else if (!TextUtils.isEmpty(_dispatchInfo.getConsigneeCompanyUnifiedSocialCreditIdentifier())) {
                    Log.e("isCompanySign", "    22222     " + _dispatchInfo.getConsigneeCompanyUnifiedSocialCreditIdentifier());
                    signIdNum.setEditContent(_dispatchInfo.getConsigneeCompanyUnifiedSocialCreditIdentifier());
                }
            }
        } else {
            signIdNum.setHintText("身份证号或统一社会信用码");
            signIdNum.setMust(false);
            if (!TextUtils.isEmpty(_dispatchInfo.getSignedIDCardNo())) {
                signIdNum.setEditContent(_dispatchInfo.getSignedIDCardNo());
            } else if (!TextUtils.isEmpty(_dispatchInfo.getUnifiedSocialCreditIdentifier())) {
                signIdNum.setEditContent(_dispatchInfo.getUnifiedSocialCreditIdentifier());
            } else if (!TextUtils.isEmpty(_dispatchInfo.getConsigneeInfo().getIdcardNo())) {
                signIdNum.setEditContent(_dispatchInfo.getConsigneeInfo().getIdcardNo());
            } else if (!TextUtils.isEmpty(_dispatchInfo.getConsigneeCompanyUnifiedSocialCreditIdentifier())) {
                signIdNum.setEditContent(_dispatchInfo.getConsigneeCompanyUnifiedSocialCreditIdentifier());
            }
        }
    }

    /**
     * Net weight shown by setCargoDesc and compared with the first row's weight input in commit;
     * it is 0 when no gross weight is known.
     */
    private double vehicleNetWeigh;

    /**
     * 获取货物描述信息
     */
    private void setCargoDesc(double totalWeight) {
        // Computes the net weight as gross minus the vehicle tare, sets the reminder text for the
        // current service, and stores the planned piece count in jsCount. The cargo summary text
        // is set but kept hidden.
        TextView tv = (TextView) findViewById(R.id.tv);
        TextView tvTotalGoods = (TextView) findViewById(R.id.tvTotalGoods);
        double tara = _dispatchInfo.getVehicleAbstractInfo().getTare();
        // A zero gross weight, or one below the tare, gives a net weight of 0; for example, gross
        // 30 and tare 10 give 20, while gross 8 and tare 10 give 0.
        if (totalWeight == 0.0 || totalWeight < tara) {
            vehicleNetWeigh = 0.0;
        } else {
            vehicleNetWeigh = totalWeight - tara;
        }
        String vehicleWeigh = "";
        if (isShowSJKLine() && tara > 0) {
            vehicleWeigh = "载具自重" + tara + "吨，净重" + vehicleNetWeigh + "吨，毛重" + totalWeight + "吨";
        }
        String valuationMode;
        // The first cargo item is read when the dispatch has no valuation mode, so the cargo list
        // must be non-empty here.
        if (TextUtils.isEmpty(_dispatchInfo.getValuationMode())) {
            valuationMode = _dispatchInfo.getArrCargoInfo().get(0).getValuationMode();
        } else {
            valuationMode = _dispatchInfo.getValuationMode();
        }
        if (_dispatchInfo.getArrCargoInfo() != null && _dispatchInfo.getArrCargoInfo().size() == 1 && !valuationMode.equalsIgnoreCase("1131010")) {
            NiuItem niuItem4 = (NiuItem) amountView.getChildAt(0).findViewById(R.id.WeightOrVolume);
        }
        // The hint asks for the signed amount on 609 and the loaded amount on every other service.
        if (_nService == 609) {
            tv.setText("请准确填写签收量以便快速审核结算运费！");
        } else {
            tv.setText("请准确填写装运量以便快速审核结算运费！");
        }
        tvTotalGoods.setText(DisplayUtils.getCargoDesc(_dispatchInfo.getArrCargoInfo(), 6, true, valuationMode));
        tvTotalGoods.setVisibility(View.GONE);
        // doService compares damage and loss against jsCount, the planned piece count.
        jsCount = DisplayUtils.getAmountDesc(_dispatchInfo.getArrCargoInfo(), 6, DisplayUtils.CARGOINFO_QUANTITY, false, valuationMode);

    }

    /**
     * Routes the back button, OK and the time item. Back reports RESULT_OK only after a successful
     * submit. OK verifies the form unless the screen came from a scan, and doService verifies it
     * again in every case before sending.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_activity:
                if (this.dispatchSignSuccess || this.dispatchDepartureSuccess) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                } else {
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }
                break;
            case R.id.btnOK:
                if (fromScan) {
                    commit();
                } else {
                    if (ViewUtils.doVerify(this)) {
                        commit();
                    }
                }
                break;
            case R.id.operationTime:
                // The picker opens at the item's current text, and the chosen string replaces both
                // the shown value and deliveryTime.
                new SelectDateTimePopWin(DispatchProcessActivity.this, deliverTimeItem.getContentText(),
                        findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
                    @Override
                    public void returnDate(String deliveryTime) {
                        deliverTimeItem.setExtContent(deliveryTime);
                        DispatchProcessActivity.this.deliveryTime = deliveryTime;
                    }
                };
                break;
            default:
                break;
        }
    }

    /**
     * Refuses to submit until a location fix has arrived. It then sends the chief driver, when
     * Utils.isContain and Utils.bindLian hold, through showGpsDialog and the 3020 status check,
     * and everyone else straight to doService.
     */
    private void commit() {
        // Comparing with exactly 0 works because longitude starts at 0 and changes only on a fix
        // with error code 0.
        if (longitude == 0) {
            ToastUtils.showToast("请检查你的gps开关是否开启");
            return;
        }
        if (isShowSJKLine() && _dispatchInfo.getArrCargoInfo().size() == 1) {
            NiuItem niuItem4 = (NiuItem) amountView.getChildAt(0).findViewById(R.id.WeightOrVolume);
            if (vehicleNetWeigh > 0) {
                if (!niuItem4.getEditContent().equalsIgnoreCase(Double.toString(vehicleNetWeigh))) {
                    alertMessage(getString(R.string.desc_sj_tv));
                } else {
                    if (Utils.isContain() && Utils.bindLian && NiuApplication.getInstance().getUserInfo().getIdNumber().equals(_dispatchInfo.getChiefDriverAbstractInfo().getIdNumber())) {
                        showGpsDialog(DispatchProcessActivity.this);
                    } else {
                        doService();
                    }
                }
            } else {
                if (Utils.isContain() && Utils.bindLian && NiuApplication.getInstance().getUserInfo().getIdNumber().equals(_dispatchInfo.getChiefDriverAbstractInfo().getIdNumber())) {
                    showGpsDialog(DispatchProcessActivity.this);
                } else {
                    doService();
                }
            }
        } else {
            // The chief driver test compares the logged-in user's id number with the dispatch's
            // chief driver id number; any mismatch sends the request without the MDP steps.
            if (Utils.isContain() && Utils.bindLian && NiuApplication.getInstance().getUserInfo().getIdNumber().equals(_dispatchInfo.getChiefDriverAbstractInfo().getIdNumber())) {
                showGpsDialog(DispatchProcessActivity.this);
            } else {
                doService();
            }
        }

    }

    /**
     * Copies the entered amounts into the cargo items and checks each row against its planned
     * value, then either warns through alertMessage or calls doService. On signing, the ceiling is
     * the type 7 amount; on pickup it is type 6. An empty entry or an empty planned value also
     * counts as over. For example, with mode "1131000", an entered weight of "12.5" against a type
     * 7 weight of "12" sets overweight.
     */
    private void showOverweight() {
        boolean overweight = false;
        if (_nService == 609) {
            if (!fromScan) {
                ArrayList<CargoInfo> cargoInfos = _dispatchInfo.getArrCargoInfo();
                String valuationMode = _dispatchInfo.getValuationMode();
                for (int i = 0; i < cargoInfos.size(); i++) {
                    CargoInfo cargoInfo = cargoInfos.get(i);
                    NiuItem niuItem1 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
                    NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                    NiuItem niuItem2 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
                    // 货物破损
                    NiuItem niuItem3 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.BrokenQuantity);
                    // 货物缺失
                    NiuItem niuItem4 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.LackQuantity);
                    String volume = niuItem2.getEditContent();
                    String quantity = niuItem.getEditContent();
                    String weight = niuItem1.getEditContent();
                    if (!TextUtils.isEmpty(volume)) {
                        // Every row's amounts are written using the first cargo item's first
                        // AmountInfo as the template, not row i's own.
                        cargoInfo.setAmountWorV(8, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                .get(0).getArrAmountInfo().get(0), Double.valueOf(volume), "1131010");
                    }
                    if (!TextUtils.isEmpty(weight)) {
                        cargoInfo.setAmountWorV(8, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                .get(0).getArrAmountInfo().get(0), Double.valueOf(weight), "1131000");
                    }
                    // Quantities must be whole numbers: the literal "0.0" maps to 0, and any other
                    // decimal such as "3.5" makes Long.valueOf throw NumberFormatException.
                    cargoInfo.setQuantity(8, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(0)
                            .getArrAmountInfo().get(0), TextUtils.isEmpty(quantity) ? null : Long.valueOf(quantity.equalsIgnoreCase("0.0") ? 0 : Long.valueOf(quantity)));

                    if (valuationMode.equals("1131020")) {
                        if ("".equals(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6)) || TextUtils.isEmpty(quantity)
                                || Double.valueOf(quantity) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(7))) {
                            overweight = true;
                        }
                    } else if (valuationMode.equals("1131010")) {
                        if ("".equals(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, "1131010")) || TextUtils.isEmpty(volume)
                                || Double.valueOf(volume) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getWorV(7, "1131010"))) {
                            overweight = true;
                        }
                    } else {
                        if ("".equals(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, "1131000")) || TextUtils.isEmpty(weight)
                                || TextUtils.isEmpty(_dispatchInfo.getArrCargoInfo().get(i).getWorV(7, "1131000"))
                                || Double.valueOf(weight) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getWorV(7, "1131000"))) {
                            overweight = true;
                        }
                    }
                }
            }
        } else if (_nService == 607) {
            ArrayList<CargoInfo> cargoInfos = _dispatchInfo.getArrCargoInfo();
            String valuationMode = _dispatchInfo.getValuationMode();
            if (!fromScan) {
                for (int i = 0; i < cargoInfos.size(); i++) {
                    CargoInfo cargoInfo = cargoInfos.get(i);
                    NiuItem niuItem1 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
                    NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                    NiuItem niuItem2 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
                    String volume;
                    String quantity;
                    String weight;
                    // Scan text is trimmed by two characters when it contains "m³" or "kg" and by
                    // one character otherwise, so "12.5kg" yields "12.5" and a value with a
                    // one-character unit loses just that character.
                    if (fromScan) {
                        quantity = StringUtils.getNumbers(niuItem.getExtContentText());
                        if (niuItem1.getExtContentText().contains("m³") || niuItem1.getExtContentText().contains("kg")) {
                            weight = niuItem1.getExtContentText().substring(0, niuItem1.getExtContentText().length() - 2);
                        } else {
                            weight = niuItem1.getExtContentText().substring(0, niuItem1.getExtContentText().length() - 1);
                        }
                        if (niuItem2.getExtContentText().contains("m³") || niuItem2.getExtContentText().contains("kg")) {
                            volume = niuItem2.getExtContentText().substring(0, niuItem2.getExtContentText().length() - 2);
                        } else {
                            volume = niuItem2.getExtContentText().substring(0, niuItem2.getExtContentText().length() - 1);
                        }
                        cargoInfo.setAmountWorV(7, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                .get(0).getArrAmountInfo().get(0), Double.valueOf(weight), "1131000");
                        cargoInfo.setAmountWorV(7, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                .get(0).getArrAmountInfo().get(0), Double.valueOf(volume), "1131010");
                        cargoInfo.setQuantity(7, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(0)
                                .getArrAmountInfo().get(0), TextUtils.isEmpty(quantity) ? null : (quantity.equalsIgnoreCase("0.0") ? 0 : quantity).toString());
                    } else {

                        volume = niuItem2.getEditContent();
                        quantity = niuItem.getEditContent();
                        weight = niuItem1.getEditContent();
                        if (!TextUtils.isEmpty(volume)) {
                            cargoInfo.setAmountWorV(7, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                    .get(0).getArrAmountInfo().get(0), Double.valueOf(volume), "1131010");
                        }
                        if (!TextUtils.isEmpty(quantity)) {
                            cargoInfo.setQuantity(7, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(0)
                                    .getArrAmountInfo().get(0), TextUtils.isEmpty(quantity) ? null : Long.valueOf(quantity.equalsIgnoreCase("0.0") ? 0 : Long.valueOf(quantity)));
                        }
                        if (!TextUtils.isEmpty(weight)) {
                            cargoInfo.setAmountWorV(7, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                    .get(0).getArrAmountInfo().get(0), Double.valueOf(weight), "1131000");
                        }
                    }
                    //提货装车时判断自己填写的是否大于显示的
                    if (valuationMode.equals("1131020")) {
                        if ("".equals(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6)) || TextUtils.isEmpty(quantity)
                                || Double.valueOf(quantity) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getDisplayQuantity(6))) {
                            overweight = true;
                        }
                    } else if (valuationMode.equals("1131010")) {
                        if ("".equals(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, "1131010")) || TextUtils.isEmpty(volume)
                                || Double.valueOf(volume) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, "1131010"))) {
                            overweight = true;
                        }
                    } else {
                        if ("".equals(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, "1131000")) || TextUtils.isEmpty(weight)
                                || Double.valueOf(weight) > Double.valueOf(_dispatchInfo.getArrCargoInfo().get(i).getWorV(6, "1131000"))) {
                            overweight = true;
                        }
                    }
                }
            }
        }
        // The signing and pickup warnings differ. Confirming either runs showGpsDialog when
        // Utils.isContain holds, or doService otherwise.
        if (overweight) {
            if (_nService == 609) {
                alertMessage(getString(R.string.desc_overweight_tv));
            } else {
                alertMessage(getString(R.string.desc_overweight_dispatch_tv));
            }
        } else {
            doService();
        }
    }

    /**
     * Builds and sends the 607 or 609 request once ViewUtils.doVerify passes. It hides the form
     * first, so every early return has to restore it, either through showErrorView or an
     * equivalent inline block. Entered amounts are written into the shared cargo list, photos come
     * from _hmData, and the position comes from the location fields. For the chief driver with
     * isJump set, MDPLocationCollectionManager steps run first and send the request from their
     * success callbacks.
     */
    public void doService() {

        if (ViewUtils.doVerify(this)) {
            // OK stays unclickable from here until a reply, a failure callback or the QR result
            // makes it clickable again, which prevents a second submit while one is in flight.
            findViewById(R.id.btnOK).setClickable(false);
            // hide input form, show progress indicator
            findViewById(R.id.container).setVisibility(View.GONE);
            findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            ArrayList<OtherPhotoInfo> arrOtherPhotoInfo = new ArrayList<>();
            // create a communication object
            _niuDataParser = new NiuDataParser(_nService);
            ArrayList<CargoInfo> cargoInfos = _dispatchInfo.getArrCargoInfo();
            _dispatchInfo.getValuationMode();
            switch (_nService) {
                case 609:// 签收
                    boolean isQuantityError = false;
                    // Every slot marked required needs an entry in _hmData with a non-empty file
                    // id; the first missing one stops the submit with a toast naming that photo.
                    if (dispatchPhotoInfos != null && dispatchPhotoInfos.size() > 0) {
                        for (int i = 0; i < dispatchPhotoInfos.size(); i++) {
                            if (dispatchPhotoInfos.get(i).getRequired() != null && dispatchPhotoInfos.get(i).getRequired() == true) {
                                if (!_hmData.containsKey(dispatchPhotoInfos.get(i).getSeq()) ||
                                        TextUtils.isEmpty(((DispatchPhotoInfo) _hmData.get(dispatchPhotoInfos.get(i).getSeq())).getFileId())) {
                                    ToastUtils.showToast("请上传" + dispatchPhotoInfos.get(i).getField() + "照片");
                                    showErrorView();
                                    return;
                                }
                            }
                        }
                    }

                    // clear and then a new list: the clear empties the list object held from the
                    // previous submit, and the new list receives this submit's codes.
                    arrExecResult.clear();
                    arrExecResult = new ArrayList<>();
                    // In drop-and-pull signing, only the container fields that are non-empty
                    // overwrite the cargo item. Amount type 7 entries are renumbered to 8, so the
                    // values recorded at pickup are what is sent as the signed amounts.
                    if (this.isDropAndPull) {
                        for (int i = 0; i < cargoInfos.size(); i++) {
                            CargoInfo cargoInfo = cargoInfos.get(i);
                            NiuItem Case_size = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_size);
                            NiuItem Case_master = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_master);
                            NiuItem Case_NO = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_NO);
                            NiuItem Seal_No = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Seal_No);
                            NiuItem Weight = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Weight);
                            NiuItem Carframe = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Carframe);
                            NiuItem Case_weight = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_weight);
                            String containerNo = Case_NO.getEditContent();
                            String sealNumber = Seal_No.getEditContent();
                            String totaWeight = Weight.getEditContent();
                            String frame = Carframe.getEditContent();
                            String containerWeight = Case_weight.getEditContent();
                            if (!TextUtils.isEmpty(containerNo)) {
                                cargoInfo.setContainerNo(containerNo);
                            }
                            if (!TextUtils.isEmpty(sealNumber)) {
                                cargoInfo.setSealNumber(sealNumber);
                            }
                            if (!TextUtils.isEmpty(totaWeight)) {
                                cargoInfo.setTotalWeight(totaWeight);
                            }
                            if (!TextUtils.isEmpty(frame)) {
                                cargoInfo.setFrame(frame);
                            }
                            if (!TextUtils.isEmpty(containerWeight)) {
                                cargoInfo.setContainerWeight(containerWeight);
                            }

                            for (int j = 0; j < cargoInfo.getArrAmountInfo().size(); j++) {
                                if (cargoInfo.getArrAmountInfo().get(j).getAmountBizType() == 7) {
                                    cargoInfo.getArrAmountInfo().get(j).setAmountBizType(8);
                                }
                            }
                        }

                        // businessType "4680030" is sent only with drop-and-pull requests, on
                        // signing through the parser and on pickup through DispatchExecInfo.
                        _niuDataParser.setData("businessType", "4680030");
                    } else {
                        for (int i = 0; i < cargoInfos.size(); i++) {
                            CargoInfo cargoInfo = cargoInfos.get(i);
                            NiuItem niuItem1 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
                            NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                            NiuItem niuItem2 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
                            // 货物破损
                            NiuItem niuItem3 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.BrokenQuantity);
                            // 货物缺失
                            NiuItem niuItem4 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.LackQuantity);
                            // Scan signing writes weight, volume and quantity as type 8 amounts
                            // taken from the read-only text, with the first cargo's first
                            // AmountInfo as the template.
                            if (fromScan) {
                                String quantity = StringUtils.getNumbers(niuItem.getExtContentText());
                                String weight;
                                if (niuItem1.getExtContentText().contains("m³") || niuItem1.getExtContentText().contains("kg")) {
                                    weight = niuItem1.getExtContentText().substring(0, niuItem1.getExtContentText().length() - 2);
                                } else {
                                    weight = niuItem1.getExtContentText().substring(0, niuItem1.getExtContentText().length() - 1);
                                }
                                String volume;
                                if (niuItem2.getExtContentText().contains("m³") || niuItem2.getExtContentText().contains("kg")) {
                                    volume = niuItem2.getExtContentText().substring(0, niuItem2.getExtContentText().length() - 2);
                                } else {
                                    volume = niuItem2.getExtContentText().substring(0, niuItem2.getExtContentText().length() - 1);
                                }
                                cargoInfo.setAmountWorV(8, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                        .get(0).getArrAmountInfo().get(0), Double.valueOf(weight), "1131000");
                                cargoInfo.setAmountWorV(8, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                        .get(0).getArrAmountInfo().get(0), Double.valueOf(volume), "1131010");
                                cargoInfo.setQuantity(8, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(0)
                                        .getArrAmountInfo().get(0), TextUtils.isEmpty(quantity) ? null : (quantity.equalsIgnoreCase("0.0") ? 0 : quantity).toString());
                            } else {
                                // Typed values are written only when non-empty, so an empty field
                                // leaves the cargo's existing type 8 amount untouched. Here the
                                // template is row i's own first AmountInfo.
                                String volume = niuItem2.getEditContent();
                                String quantity = niuItem.getEditContent();
                                String weight = niuItem1.getEditContent();
                                if (!TextUtils.isEmpty(volume)) {
                                    cargoInfo.setAmountWorV(8, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0),
                                            Double.valueOf(volume), "1131010");

                                }
                                if (!TextUtils.isEmpty(quantity)) {
                                    cargoInfo.setQuantity(8, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0),
                                            TextUtils.isEmpty(quantity) ? null : Long.valueOf(quantity.equalsIgnoreCase("0.0") ? 0 : Long.valueOf(quantity)));
                                }
                                if (!TextUtils.isEmpty(weight)) {
                                    cargoInfo.setAmountWorV(8, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0),
                                            Double.valueOf(weight), "1131000");

                                }

                                // A checked damage box with a value larger than jsCount blocks the
                                // submit. For example, jsCount "20" and damage "25" show a toast
                                // and set isQuantityError, yet the loop still checks every row
                                // before the method returns.
                                if (cb_breakage.isChecked() && !"".equals(niuItem3.getEditContent().toString())) {
                                    if (Double.parseDouble(niuItem3.getEditContent().toString()) > Double.parseDouble(jsCount)) {
                                        Toast.makeText(DispatchProcessActivity.this, "破损量不能大于件数", Toast.LENGTH_SHORT).show();
                                        isQuantityError = true;
                                    } else {
                                        //签收破损
                                        if (!"".equals(niuItem3.getEditContent())) {
                                            // Damage is stored as amount type 9 and loss below as
                                            // type 10; the goods list later reads them back as
                                            // damage and lost quantities.
                                            cargoInfo.setQuantity(9, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0),
                                                    TextUtils.isEmpty(niuItem3.getEditContent()) ? null : Long.valueOf(niuItem3.getEditContent().equalsIgnoreCase("0.0") ? 0 : Long.valueOf(niuItem3.getEditContent())));
                                        }
                                    }

                                }
                                if (cb_deficiency.isChecked() && !"".equals(niuItem4.getEditContent().toString())) {
                                    if (Double.parseDouble(niuItem4.getEditContent().toString()) > Double.parseDouble(jsCount)) {
                                        Toast.makeText(this, "缺失量不能大于件数", Toast.LENGTH_SHORT).show();
                                        isQuantityError = true;
                                    } else {
                                        if (!"".equals(niuItem4.getEditContent())) {
                                            cargoInfo.setQuantity(10, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(0).getArrAmountInfo().get(0),
                                                    TextUtils.isEmpty(niuItem4.getEditContent()) ? null : Long.valueOf(niuItem4.getEditContent().equalsIgnoreCase("0.0") ? 0 : Long.valueOf(niuItem4.getEditContent())));
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // Any quantity error restores the form and returns before the goods list and
                    // request fields are built.
                    if (isQuantityError) {
                        findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        findViewById(R.id.container).setVisibility(View.VISIBLE);
                        findViewById(R.id.btnOK).setClickable(true);
                        return;
                    }
                    // Builds one Goods per cargo item for the MDP sign call. Item number is the
                    // cargo index, amounts of type 6, 8, 9 and 10 become planned, received,
                    // damaged and lost quantities, null quantities are skipped, and the unit comes
                    // from the first AmountInfo.
                    goodsList.clear();
                    for (int i = 0; i < _dispatchInfo.getArrCargoInfo().size(); i++) {
                        Goods goods = new Goods();
                        goods.setItemNo(i);
                        goods.setGoodsName(_dispatchInfo.getArrCargoInfo().get(i).getCargoName());
                        for (int j = 0; j < _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().size(); j++) {
                            if (_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getQuantity() == null) {
                                continue;
                            }
                            if (_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getAmountBizType() == 6) {
                                goods.setQuantity(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getQuantity().intValue());
                            } else if (_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getAmountBizType() == 8) {
                                goods.setReceivedQuantity(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getQuantity().intValue());
                            } else if (_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getAmountBizType() == 9) {
                                goods.setDamageQuantity(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getQuantity().intValue());
                            } else if (_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getAmountBizType() == 10) {
                                goods.setLostQuantity(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(j).getQuantity().intValue());
                            }
                        }
                        goods.setUnit(_dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0).getQuantityUnit());
                        goodsList.add(goods);
                    }
                    _niuDataParser.setData("dispatchID", _dispatchInfo.getDispatchID());
                    _niuDataParser.setData("arrCargoInfo", _dispatchInfo.getArrCargoInfo());
                    // signedPassword is always sent as null, and the contact fields are sent
                    // trimmed.
                    _niuDataParser.setData("signedPassword", null);
                    _niuDataParser.setData("consigneeMobile", signPhone.getEditContent().toString().trim());
                    _niuDataParser.setData("consigneeName", signPerson.getEditContent().toString().trim());
                    if (!TextUtils.isEmpty(deliveryTime)) {
                        _niuDataParser.setData("signedTime", deliveryTime);
                    }
                    // Each uploaded photo becomes an OtherPhotoInfo with biz type 6 and category
                    // "4560010"; the seq must parse as an int. With no uploads the field is
                    // omitted.
                    if (_hmData.size() > 0) {
                        for (String key : _hmData.keySet()) {
                            DispatchPhotoInfo info = (DispatchPhotoInfo) _hmData.get(key);
                            OtherPhotoInfo otherPhotoInfo = new OtherPhotoInfo();
                            otherPhotoInfo.setFileID(info.getFileId());
                            otherPhotoInfo.setFileName(info.getField());
                            otherPhotoInfo.setFileSeqNo(Integer.parseInt(info.getSeq()));
                            otherPhotoInfo.setBizType(6);
                            otherPhotoInfo.setPhotoCategory("4560010");
                            arrOtherPhotoInfo.add(otherPhotoInfo);
                        }
                        _niuDataParser.setData("arrOtherPhotoInfo", arrOtherPhotoInfo);
                    }
                    String desc = vDesc.getText().toString();
                    // Each checked box adds its own result code. The list is sent only when at
                    // least one box is checked, and drop-and-pull signing sends none.
                    if (!this.isDropAndPull) {
                        if (cb_breakage.isChecked()) {
                            arrExecResult.add("1123020");
                        }
                        if (cb_deficiency.isChecked()) {
                            arrExecResult.add("1123030");
                        }
                        if (cb_rejection.isChecked()) {
                            arrExecResult.add("1123040");
                        }
                        if (cb_delay.isChecked()) {
                            arrExecResult.add("1123010");
                        }
                        if (arrExecResult != null && arrExecResult.size() > 0 && !arrExecResult.isEmpty()) {
                            _niuDataParser.setData("arrExecResult", arrExecResult);
                        }

                    }
                    _niuDataParser.setData("desc", TextUtils.isEmpty(desc) ? null : desc);
                    // The expression parses as (isConsignee && !isForceSign) || fromScan, so a
                    // scan always sends "1" whatever the user's role.
                    _niuDataParser.setData("handoverMode", isConsignee && !isForceSign || fromScan ? "1" : "0");
                    _niuDataParser.setData("longitude", longitude);
                    _niuDataParser.setData("latitude", latitude);
                    niuAsyncHttp = new NiuAsyncHttp(609, DispatchProcessActivity.this);
                    if (Utils.isContain() && Utils.bindLian && NiuApplication.getInstance().getUserInfo().getIdNumber().equals(_dispatchInfo.getChiefDriverAbstractInfo().getIdNumber())
                            && isJump) {
                        // Without a photo in imageXh the MDP status steps start at once. With one,
                        // the POD image and then the unload image are uploaded first, and any
                        // failure restores the form and shows the returned code and message.
                        if (TextUtils.isEmpty(imageXh.getFileData())) {
                            signAnLian(niuAsyncHttp);
                        } else {
                            MDPLocationCollectionManager.uploadPODImage(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), imageXh, new com.alct.mdp.callback.OnResultListener() {
                                @Override
                                public void onSuccess() {
                                    MDPLocationCollectionManager.uploadUnloadImage(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), imageXh, new com.alct.mdp.callback.OnResultListener() {
                                        @Override
                                        public void onSuccess() {
                                            signAnLian(niuAsyncHttp);
                                        }

                                        @Override
                                        public void onFailure(String s, String s1) {
                                            findViewById(R.id.progress_bar).setVisibility(View.GONE);
                                            findViewById(R.id.container).setVisibility(View.VISIBLE);
                                            findViewById(R.id.btnOK).setClickable(true);
                                            Toast.makeText(DispatchProcessActivity.this, s + s1, Toast.LENGTH_SHORT).show();
                                        }
                                    });


                                }

                                @Override
                                public void onFailure(String s, String s1) {
                                    findViewById(R.id.progress_bar).setVisibility(View.GONE);
                                    findViewById(R.id.container).setVisibility(View.VISIBLE);
                                    findViewById(R.id.btnOK).setClickable(true);
                                    Toast.makeText(DispatchProcessActivity.this, s + s1, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } else {
                        // Resetting isJump here means a one-off skip chosen in the 3020 dialog
                        // does not carry over to later signing submits.
                        isJump = true;
                        niuAsyncHttp.doCommunicate(_niuDataParser);
                    }
                    break;

                case 607:// 提货
                    // Pickup applies the same required-photo check as signing.
                    if (dispatchPhotoInfos != null && dispatchPhotoInfos.size() > 0) {
                        for (int i = 0; i < dispatchPhotoInfos.size(); i++) {
                            if (dispatchPhotoInfos.get(i).getRequired() != null && dispatchPhotoInfos.get(i).getRequired() == true) {
                                if (!_hmData.containsKey(dispatchPhotoInfos.get(i).getSeq()) ||
                                        TextUtils.isEmpty(((DispatchPhotoInfo) _hmData.get(dispatchPhotoInfos.get(i).getSeq())).getFileId())) {
                                    ToastUtils.showToast("请上传" + dispatchPhotoInfos.get(i).getField() + "照片");
                                    showErrorView();
                                    return;
                                }
                            }
                        }
                    }
                    // In drop-and-pull pickup, amount type 6 entries are renumbered to 7, so the
                    // planned amounts are sent as the loaded ones.
                    if (isDropAndPull) {
                        for (int i = 0; i < cargoInfos.size(); i++) {
                            CargoInfo cargoInfo = cargoInfos.get(i);
                            NiuItem Case_size = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_size);
                            NiuItem Case_master = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_master);
                            NiuItem Case_NO = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_NO);
                            NiuItem Seal_No = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Seal_No);
                            NiuItem Weight = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Weight);
                            NiuItem Carframe = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Carframe);
                            NiuItem Case_weight = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Case_weight);
                            String containerNo = Case_NO.getEditContent();
                            String sealNumber = Seal_No.getEditContent();
                            String totaWeight = Weight.getEditContent();
                            String frame = Carframe.getEditContent();
                            String containerWeight = Case_weight.getEditContent();
                            if (!TextUtils.isEmpty(containerNo)) {
                                cargoInfo.setContainerNo(containerNo);
                            }
                            if (!TextUtils.isEmpty(sealNumber)) {
                                cargoInfo.setSealNumber(sealNumber);
                            }
                            if (!TextUtils.isEmpty(totaWeight)) {
                                cargoInfo.setTotalWeight(totaWeight);
                            }
                            if (!TextUtils.isEmpty(frame)) {
                                cargoInfo.setFrame(frame);
                            }
                            if (!TextUtils.isEmpty(containerWeight)) {
                                cargoInfo.setContainerWeight(containerWeight);
                            }

                            for (int j = 0; j < cargoInfo.getArrAmountInfo().size(); j++) {
                                if (cargoInfo.getArrAmountInfo().get(j).getAmountBizType() == 6) {
                                    cargoInfo.getArrAmountInfo().get(j).setAmountBizType(7);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < cargoInfos.size(); i++) {

                            CargoInfo cargoInfo = cargoInfos.get(i);
                            NiuItem niuItem1 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.WeightOrVolume);
                            NiuItem niuItem = (NiuItem) amountView.getChildAt(i).findViewById(R.id.Quantity);
                            NiuItem niuItem2 = (NiuItem) amountView.getChildAt(i).findViewById(R.id.volume);
                            // Scan pickup writes type 7 amounts parsed from the display text,
                            // using the same unit trimming as signing.
                            if (fromScan) {
                                String quantity = StringUtils.getNumbers(niuItem.getExtContentText());
                                String weight;
                                if (niuItem1.getExtContentText().contains("m³") || niuItem1.getExtContentText().contains("kg")) {
                                    weight = niuItem1.getExtContentText().substring(0, niuItem1.getExtContentText().length() - 2);
                                } else {
                                    weight = niuItem1.getExtContentText().substring(0, niuItem1.getExtContentText().length() - 1);
                                }
                                String volume;
                                if (niuItem2.getExtContentText().contains("m³") || niuItem2.getExtContentText().contains("kg")) {
                                    volume = niuItem2.getExtContentText().substring(0, niuItem2.getExtContentText().length() - 2);
                                } else {
                                    volume = niuItem2.getExtContentText().substring(0, niuItem2.getExtContentText().length() - 1);
                                }
                                cargoInfo.setAmountWorV(7, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                        .get(0).getArrAmountInfo().get(0), Double.valueOf(weight), "1131000");
                                cargoInfo.setAmountWorV(7, (AmountInfo) _dispatchInfo.getArrCargoInfo()
                                        .get(0).getArrAmountInfo().get(0), Double.valueOf(volume), "1131010");
                                cargoInfo.setQuantity(7, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(0)
                                        .getArrAmountInfo().get(0), TextUtils.isEmpty(quantity) ? null : (quantity.equalsIgnoreCase("0.0") ? 0 : quantity).toString());
                            } else {
                                String volume = niuItem2.getEditContent();
                                String quantity = niuItem.getEditContent();
                                String weight = niuItem1.getEditContent();

                                if (!TextUtils.isEmpty(volume)) {
                                    cargoInfo.setAmountWorV(7, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0),
                                            Double.valueOf(volume), "1131010");

                                }
                                if (!TextUtils.isEmpty(quantity)) {
                                    cargoInfo.setQuantity(7, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0),
                                            TextUtils.isEmpty(quantity) ? null : Long.valueOf(quantity.equalsIgnoreCase("0.0") ? 0 : Long.valueOf(quantity)));
                                }
                                if (!TextUtils.isEmpty(weight)) {
                                    cargoInfo.setAmountWorV(7, (AmountInfo) _dispatchInfo.getArrCargoInfo().get(i).getArrAmountInfo().get(0),
                                            Double.valueOf(weight), "1131000");

                                }
                            }
                        }
                    }
                    // Pickup wraps the dispatch id, the cargo list and, for drop-and-pull, the
                    // business type in a one-element DispatchExecInfo list sent with the batch id.
                    arrDispatchExecInfo = new ArrayList<DispatchExecInfo>();
                    // 组合调度执行信息列表
                    DispatchExecInfo info = new DispatchExecInfo();
                    info.setDispatchID(_dispatchInfo.getDispatchID());
                    info.setArrCargoInfo(cargoInfos);
                    if (isDropAndPull) {
                        info.setBusinessType("4680030");
                    }
                    arrDispatchExecInfo.add(info);
                    _niuDataParser.setData("dispatchBatchID", _dispatchInfo.getDispatchBatchID());
                    _niuDataParser.setData("arrDispatchExecInfo", arrDispatchExecInfo);
                    // handoverMode is "1" for the consignor or for any scan, and "0" otherwise.
                    _niuDataParser.setData("handoverMode", isConsignor || this.fromScan ? "1" : "0");
                    if (!TextUtils.isEmpty(deliveryTime)) {
                        _niuDataParser.setData("deliveryDate", deliveryTime);
                    }
                    _niuDataParser.setData("desc", TextUtils.isEmpty(vDesc.getText().toString()) ? null : vDesc.getText().toString());
                    if (_hmData.size() > 0) {
                        for (String key : _hmData.keySet()) {
                            DispatchPhotoInfo photoInfo = (DispatchPhotoInfo) _hmData.get(key);
                            OtherPhotoInfo otherPhotoInfo = new OtherPhotoInfo();
                            otherPhotoInfo.setFileID(photoInfo.getFileId());
                            otherPhotoInfo.setFileName(photoInfo.getField());
                            otherPhotoInfo.setFileSeqNo(Integer.parseInt(photoInfo.getSeq()));
                            otherPhotoInfo.setBizType(6);
                            otherPhotoInfo.setPhotoCategory("4560010");
                            arrOtherPhotoInfo.add(otherPhotoInfo);
                        }
                        _niuDataParser.setData("arrOtherPhotoInfo", arrOtherPhotoInfo);
                    }
                    niuAsyncHttp = new NiuAsyncHttp(607, DispatchProcessActivity.this);
                    _niuDataParser.setData("longitude", longitude);
                    _niuDataParser.setData("latitude", latitude);
                    // For the chief driver, a shipment still in CONFIRMED state is first marked
                    // picked up through MDP, using the latest location; any other state sends the
                    // 607 request directly.
                    if (Utils.isContain() && Utils.bindLian && NiuApplication.getInstance().getUserInfo().getIdNumber().equals(_dispatchInfo.getChiefDriverAbstractInfo().getIdNumber())
                            && isJump) {
                        MDPLocationCollectionManager.getShipmentStatus(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), new OnDownloadResultListener() {
                            @Override
                            public void onSuccess(Object o) {
                                if (o.equals(ShipmentStatusEnum.CONFIRMED)) {

                                    MDPLocationCollectionManager.pickup(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), locationAnLian, new com.alct.mdp.callback.OnResultListener() {
                                        @Override
                                        public void onSuccess() {
                                            niuAsyncHttp.doCommunicate(_niuDataParser);
                                        }

                                        @Override
                                        public void onFailure(String s, String s1) {
                                            findViewById(R.id.progress_bar).setVisibility(View.GONE);
                                            findViewById(R.id.container).setVisibility(View.VISIBLE);
                                            findViewById(R.id.btnOK).setClickable(true);
                                            Toast.makeText(DispatchProcessActivity.this, s + s1, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else {
                                    niuAsyncHttp.doCommunicate(_niuDataParser);
                                }
                            }

                            @Override
                            public void onFailure(String s, String s1) {
                                findViewById(R.id.progress_bar).setVisibility(View.GONE);
                                findViewById(R.id.container).setVisibility(View.VISIBLE);
                                findViewById(R.id.btnOK).setClickable(true);
                                Toast.makeText(DispatchProcessActivity.this, s + s1, Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else {
                        niuAsyncHttp.doCommunicate(_niuDataParser);
                    }
                    break;
            }
        }
    }

    /**
     * Undoes the hidden state set by doService so the user can fix the missing photo and press OK
     * again.
     */
    private void showErrorView() {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        findViewById(R.id.btnOK).setClickable(true);
        return;
    }

    /**
     * build alert dialog
     */
    public void alertMessage(String strMessage) {
        // Only one such dialog can exist, because it is kept in NiuApplication and a new request
        // returns while one is present. Both buttons dismiss it and clear the stored reference,
        // which allows the next one to appear.
        Resources res = getResources();
        if (NiuApplication.getInstance().getNiuDialog() != null) {
            return;
        }
        String strBtnOK = res.getString(R.string.msg_btn_ok);
        String strBtnCancel = res.getString(R.string.msg_btn_cancel);
        NiuDialog niuDialog = ViewUtils.showNiuDialog(DispatchProcessActivity.this,
                getResources().getString(R.string.title_dialog), strMessage,
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // 确定按钮被选择
                        if (Utils.isContain()) {
                            showGpsDialog(DispatchProcessActivity.this);
                        } else {
                            doService();
                        }
                        NiuApplication.getInstance().getNiuDialog().dismiss();
                        NiuApplication.getInstance().setNiuDialog(null);
                    }
                }, strBtnOK, new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // 取消按钮被选择
                        NiuApplication.getInstance().getNiuDialog().dismiss();
                        NiuApplication.getInstance().setNiuDialog(null);
                    }
                }, strBtnCancel,
                false);

        NiuApplication.getInstance().setNiuDialog(niuDialog);
    }

    /**
     * Handles photo capture and the return from the QR screen. Other request codes, including the
     * 1000 used for the location settings screen, fall through without action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled captures and QR screens leave everything unchanged.
        if (resultCode == -1) {
            if (requestCode == REQUEST_CODE_IDFONT) {
                // The slot is found by index, so the tapped slot must still be the one at that
                // position in expandLl.
                DispatchPhotoInfo info = (DispatchPhotoInfo) expandLl.getChildAt(index).getTag();
                // Only the first photo taken fills imageXh, as a data URL of the form
                // "data:image/<type>;base64,<data>" with both timestamps set to now.
                if (TextUtils.isEmpty(imageXh.getFileData())) {
                    imageXh.setFileExt(Utils.getType(data.getStringExtra("IMAGE_PATH")));
                    imageXh.setFileData("data:image/" + Utils.getType(data.getStringExtra("IMAGE_PATH")) + ";base64," + Utils.fileToBase64(new File(data.getStringExtra("IMAGE_PATH"))));
                    imageXh.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
                    imageXh.setImageTakenDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
                }
                dialog.show();
                // The slot's seq travels with the upload and returns in the 910 reply header,
                // where it is matched back to the slot.
                FileUpUtils.upLoadFile(niuAsyncHttp, data.getStringExtra("IMAGE_PATH"), 8, info.getSeq(), DispatchProcessActivity.this, true);
            }
            // Returning from the QR screen makes OK clickable again, since the submit had disabled
            // it.
            if (requestCode == INTENT_TO_QRCODE) {
                findViewById(R.id.btnOK).setClickable(true);
            }
        }

    }

    public void setClickItemPosition(int clickItemPosition) {
        this.clickItemPosition = clickItemPosition;
    }

    /**
     * Reverse-geocodes one result into country and locality, adding the sub-locality and then the
     * thoroughfare only when a sub-locality exists. No match or an IOException yields an empty
     * string.
     */
    private String getAddress(android.location.Location location) {
        Address address = null;
        StringBuilder buffer = new StringBuilder();
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                address = addresses.get(0);
                buffer.append(address.getCountryName()).append("").append(address.getLocality()).append("");
                if (address.getSubLocality() != null) {
                    buffer.append(address.getSubLocality());
                    if (address.getThoroughfare() != null) {
                        buffer.append(address.getThoroughfare());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * Same geocoding as the Location overload, taking raw latitude and longitude.
     */
    private String getAddress(double latitude, double longitude) {
        Address address = null;
        StringBuilder buffer = new StringBuilder();
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                address = addresses.get(0);
                buffer.append(address.getCountryName()).append("").append(address.getLocality()).append("");
                if (address.getSubLocality() != null) {
                    buffer.append(address.getSubLocality());
                    if (address.getThoroughfare() != null) {
                        buffer.append(address.getThoroughfare());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * Advances the MDP shipment one state per round and queries again after each step. PICKUPED
     * leads to unload, UNLOADED to sign with goodsList, and SIGNED to pod followed by the 609
     * request, while PODED sends the request at once. Starting from PICKUPED this makes three MDP
     * calls before sending. Every failure restores the form and shows the returned code and
     * message.
     */
    private void signAnLian(NiuAsyncHttp niuAsyncHttp) {
        MDPLocationCollectionManager.getShipmentStatus(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), new OnDownloadResultListener() {
            @Override
            public void onSuccess(Object o) {
                if (o.equals(ShipmentStatusEnum.PICKUPED)) {
                    MDPLocationCollectionManager.unload(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), locationAnLian, new com.alct.mdp.callback.OnResultListener() {
                        @Override
                        public void onSuccess() {
                            signAnLian(niuAsyncHttp);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            findViewById(R.id.progress_bar).setVisibility(View.GONE);
                            findViewById(R.id.container).setVisibility(View.VISIBLE);
                            findViewById(R.id.btnOK).setClickable(true);
                            Toast.makeText(DispatchProcessActivity.this, s + s1, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (o.equals(ShipmentStatusEnum.UNLOADED)) {
                    MDPLocationCollectionManager.sign(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), locationAnLian, goodsList, new com.alct.mdp.callback.OnResultListener() {
                        @Override
                        public void onSuccess() {
                            signAnLian(niuAsyncHttp);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            findViewById(R.id.progress_bar).setVisibility(View.GONE);
                            findViewById(R.id.container).setVisibility(View.VISIBLE);
                            findViewById(R.id.btnOK).setClickable(true);
                            Toast.makeText(DispatchProcessActivity.this, s + s1, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (o.equals(ShipmentStatusEnum.SIGNED)) {
                    MDPLocationCollectionManager.pod(DispatchProcessActivity.this, _dispatchInfo.getDispatchCode(), locationAnLian, new com.alct.mdp.callback.OnResultListener() {
                        @Override
                        public void onSuccess() {
                            Log.e("安联", "测试成功");
                            niuAsyncHttp.doCommunicate(_niuDataParser);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            findViewById(R.id.progress_bar).setVisibility(View.GONE);
                            findViewById(R.id.container).setVisibility(View.VISIBLE);
                            findViewById(R.id.btnOK).setClickable(true);
                            Toast.makeText(DispatchProcessActivity.this, s + s1, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (o.equals(ShipmentStatusEnum.PODED)) {
                    niuAsyncHttp.doCommunicate(_niuDataParser);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                findViewById(R.id.progress_bar).setVisibility(View.GONE);
                findViewById(R.id.container).setVisibility(View.VISIBLE);
                findViewById(R.id.btnOK).setClickable(true);
                Toast.makeText(DispatchProcessActivity.this, s + s1, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the fix's address, coordinates and a fresh timestamp into the image. Running on every
     * fix keeps imageXh's position current even after its file data is fixed.
     */
    private void setImageInfo(Image image, Location location, String fileName) {
        image.setFileName(fileName);
        image.setLocation(location.getLocation());
        image.setBaiduLatitude(location.getBaiduLatitude());
        image.setBaiduLongitude(location.getBaiduLongitude());
        image.setImageTakenDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
    }

    private void anLianDispatchStatus() {
        // Sends 3020 with the dispatch id and code; the reply, handled in setResultJsonData,
        // decides whether doService runs with or without the MDP steps.
        NiuDataParser _niuDataParser = new NiuDataParser(3020);
        _niuDataParser.setData("dispatchID", _dispatchInfo.getDispatchID());
        _niuDataParser.setData("dispatchCode", _dispatchInfo.getDispatchCode());
        new NiuAsyncHttp(3020, DispatchProcessActivity.this).doCommunicate(_niuDataParser.getData());
    }

    /**
     * 判断当前手机是否已经打开gps
     *
     * @param context
     */

    private void showGpsDialog(Context context) {
        // When the GPS provider is off, the user is sent to the system location settings and has
        // to press OK again on return. Otherwise the 3020 status query is sent.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ViewUtils.alertMessage(context, "请打开gps", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1000);
                    NiuApplication.getInstance().getNiuDialog().dismiss();
                    NiuApplication.getInstance().setNiuDialog(null);
                }

            }, false);
        } else {
            anLianDispatchStatus();
        }
    }

    /**
     * Inflates one photo slot per setting, marks required ones with tvMust and keeps each setting
     * as the slot's tag. Slots are appended without clearing expandLl.
     */
    private void creatLayout(List<DispatchPhotoInfo> dispatchPhotoInfos) {
        if (dispatchPhotoInfos != null && dispatchPhotoInfos.size() > 0) {
            for (int i = 0; i < dispatchPhotoInfos.size(); i++) {
                final View view = inflater.inflate(R.layout.sign_load_photo_item, null);
                ImageView iv = (ImageView) view.findViewById(R.id.iv);

                TextView tvMust = (TextView) view.findViewById(R.id.tvMust);
                TextView tvDesc = (TextView) view.findViewById(R.id.tvDesc);

                if (dispatchPhotoInfos.get(i).getRequired() != null && dispatchPhotoInfos.get(i).getRequired() == true) {
                    tvMust.setVisibility(View.VISIBLE);
                } else {
                    tvMust.setVisibility(View.GONE);
                }
                view.setTag(dispatchPhotoInfos.get(i));
                tvDesc.setText(StringUtils.getString(dispatchPhotoInfos.get(i).getField(), ""));
                final int finalI = i;
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is set before the menu opens so the capture result finds this
                        // slot; a device without a last known location gets a toast and no menu.
                        index = finalI;
                        if (Utils.getLastKnownLocation(DispatchProcessActivity.this) == null) {
                            ToastUtils.showToastShort("请打开GPS定位");
                        } else if (isChoosePic != null && isChoosePic == 1) {
                            niuImager.popWaterImagerMenu(true);
                        } else {
                            niuImager.popWaterImagerMenu(false);
                        }
                    }
                });

                expandLl.addView(view);
            }
        }
    }

    /**
     * Colours the text black from index 1 onward and turns each occurrence of the
     * service-requirement phrase into a link to DispatchBottomTextActivity. The styled text is
     * applied only inside the match loop, so text without the phrase keeps its plain form.
     */
    private void bottomTextShow(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Pattern pattern = Pattern.compile("网络货运服务要求");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(DispatchProcessActivity.this, DispatchBottomTextActivity.class);
                    DispatchProcessActivity.this.startActivity(intent);
                    DispatchProcessActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(R.id.tv_bottom)).setText(spannableString);
            ((TextView) findViewById(R.id.tv_bottom)).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The call to the generated dispatcher routes the result to showLocation or to the denial
     * handlers; the explanation dialog from onCreate or the 613 reply is hidden afterwards.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DispatchProcessActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);//此句必须有
        ViewUtils.hideCommonAlertDialog(this.commonAlertDialog);
    }

    /**
     * Starts the continuous updates configured in location(); reached only after both location
     * permissions are granted.
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    void showLocation() {
        mLocationClient.startLocation();
    }

    @OnShowRationale({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    void showRationaleForLocation(final PermissionRequest request) {
        showRationaleDialog(R.string.permission_location_rationale, request);
    }

    /**
     * Refusing location closes the screen, because submitting needs a position fix.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    void onLocationDenied() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
        finish();
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION})
    void onLocationNeverAskAgain() {
        Toast.makeText(this, R.string.permission_location_never_askagain, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Proceeds with the system prompt straight away, without showing a rationale dialog.
     */
    private void showRationaleDialog(int messageResId, final PermissionRequest request) {
        request.proceed();
    }

    /**
     * Each fix with error code 0 updates the coordinates, rebuilds locationAnLian with the address
     * and a timestamp, and refreshes imageXh's location; fixes with any other error code change
     * nothing.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        Log.e("chooseMoreFragment", "定位失败!   "
                + amapLocation.getErrorCode() + "    " + amapLocation.getErrorInfo() + "    " + amapLocation.getLongitude() + "    " + amapLocation.getLatitude());

        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                longitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();
                locationAnLian = new Location();
                locationAnLian.setBaiduLatitude(latitude);
                locationAnLian.setBaiduLongitude(longitude);
                locationAnLian.setLocation(amapLocation.getAddress());
                locationAnLian.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
                setImageInfo(imageXh, locationAnLian, "uploadXh");
            }
        }
    }

    /**
     * 销毁定位服务
     */
    @Override
    public void onDestroy() {
        // The client is null when the screen closes before location() ran, such as on the scan
        // path before the 613 reply; otherwise updates are stopped and the client is released.
        super.onDestroy();

        if (mLocationClient == null) {
            return;
        }
        if (mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
        }
        mLocationClient.onDestroy();

    }

    private void checkDispatch() {

    }


}
