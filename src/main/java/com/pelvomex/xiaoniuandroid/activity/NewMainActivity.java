/*
 * Hosts the three-tab main screen and runs the startup requests that follow login. onCreate builds
 * the tab entities, wires the tab layout, may start account binding, starts location init and the
 * network queries, then shows tab mIndex. Each request goes out through NiuAsyncHttp with this
 * activity. setResultJsonData handles the replies by service id, caches settings in shared
 * preferences and chains follow-ups: 215 may lead to 7119, 7020 leads to 7030, 7030 either opens
 * the agreement dialog or calls showToActivity, and 7050 calls showToActivity, which may request
 * 2020 to check the driver's vehicles.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.android.pushservice.PushManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.listener.OnResultListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.fragment.NewHomeFragment;
import com.pelvomex.xiaoniuandroid.fragment.NewMine2Fragment;
import com.pelvomex.xiaoniuandroid.fragment.NewWorkFragment;
import com.pelvomex.xiaoniuandroid.model.CompanyIndexInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.TabEntity;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.services.NiuServices;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.ArrayList;

public class NewMainActivity extends AppCompatActivity {
    private CommonTabLayout mTabLayout;
    /**
     * Tab titles, parallel to the two icon arrays: index i of each array describes tab i, and that
     * index is what switchFragment switches on.
     */
    private String[] mTitles = {"首页", "工作台", "我"};
    private int[] mIconUnselectIds = {
            R.drawable.tab_main,R.drawable.tab_work,
            R.drawable.tab_mine_new2,};
    private int[] mIconSelectIds = {
            R.drawable.tab_main_select,R.drawable.tab_work_select,
            R.drawable.tab_mine_select,};
    private NewHomeFragment newHomeFragment;
    private NewWorkFragment mWorkFragment;
    private NewMine2Fragment MineTwoFragment;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index of the visible tab; the tab bar and switchFragment both use 0 for home, 1 for work and
     * 2 for mine.
     */
    private int mIndex = 0;
    /**
     * Taken from the application when the activity is constructed; initStart and the 215 request
     * read the company id from it.
     */
    UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
    /**
     * Current agreement version as a string from the 7020 reply. The 7030 handler parses it as an
     * integer, so the 7020 reply must be handled first.
     */
    String agreementVersion;
    /**
     * Version from the 7030 reply; it stays 0, or keeps its last value, when a reply carries no
     * ver.
     */
    private int ver = 0;
    private NiuDialog niuDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        initData();
        initView();
        initStart();
        // Shows the starting tab; switchFragment also creates that tab's fragment on first use.
        mTabLayout.setCurrentTab(mIndex);
        switchFragment(mIndex);

    }

    private void initView() {

        mTabLayout = (CommonTabLayout) findViewById(R.id.tab_layout);
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initData() {

        // Builds one tab entity per title; the loop assumes both icon arrays are at least as long
        // as the titles.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));

        }
    }

    //最开始就执行的任务
    private void initStart() {
        // With no saved token nothing is bound. With a token, account binding runs only when the
        // company type differs from the listed code and the user has a non-empty id number.
        if (TextUtils.isEmpty(NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token"))) {
        } else {
            if (!"2541010".equals(NiuApplication.getInstance().getCompanyInfo().getCompanyType()) && NiuApplication.getInstance().getUserInfo().getIdNumber() != null && !"".equals(NiuApplication.getInstance().getUserInfo().getIdNumber())) {
                //身份证号不为空时，执行绑定账号操作
                Utils.isBindAnl(this, NiuApplication.getInstance().getUserInfo().getIdNumber());
            }
        }
        // Company settings are requested only when the user's company id is non-empty; their reply
        // may chain a 7119 request.
        if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyID())) {
            //获取平台企业配置信息
            getPlatformCompanySettingInfo();
        }
        //客服电话配置信息
        getCustomerServiceStatus();
        //协议版本
         platUserAgreementVerQry("4360020");
        // Reset before init so the flag reflects only this launch: the callbacks below set it true
        // on success and false on failure.
        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("isPlatformSuccess", false);
        LocationOpenApi.init(this, getPackageName(), "YOUR_APP_SECURITY",
                "YOUR_ENTERPRISE_SENDER_CODE", "release", new OnResultListener() {
                    @Override
                    public void onSuccess() {
                        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("isPlatformSuccess", true);
                        Log.e("部平台", "成功");
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("isPlatformSuccess", false);
                        Log.e("部平台", s + "------" + s1);
                    }
                });

    }
    //版本号查询
    private void platUserAgreementVerQry(String id) {
        // Every request here follows the same pattern: a NiuDataParser and a NiuAsyncHttp are
        // built with the same service code, and this activity is passed to the http object.
        // setResultJsonData dispatches replies on that code.
        NiuDataParser testParser = new NiuDataParser(7020);
        testParser.setData("agreementType", id);
        NiuAsyncHttp http = new NiuAsyncHttp(7020, this);
        http.doCommunicate(testParser.getData());
    }
    //获取协议内容
    private void platUserAgreementDtlQry(String id) {
        NiuDataParser testParser = new NiuDataParser(7030);
        testParser.setData("agreementType", id);
        // Asks for the agreement text that is effective at the current device time.
        testParser.setData("effctiveTime", DateUtils.getCurrentDateTime());
        NiuAsyncHttp http = new NiuAsyncHttp(7030, this);
        http.doCommunicate(testParser.getData());
    }
    private void platUserAgreementSign(String lastestVer) {

        // Records acceptance of version lastestVer; its 7050 reply leads to showToActivity.
        NiuDataParser testParser = new NiuDataParser(7050);
        testParser.setData("lastestVer", lastestVer);
        NiuAsyncHttp http = new NiuAsyncHttp(7050, this);
        http.doCommunicate(testParser.getData());
    }

    //查询公司设置信息 215
    private void getPlatformCompanySettingInfo() {
        NiuDataParser parser = new NiuDataParser(215);
        parser.setData("companyId", userInfo.getCompanyInfo().getCompanyID());
        NiuAsyncHttp http = new NiuAsyncHttp(215, this);
        http.doCommunicate(parser.getData());
    }

    //客服电话查询接口 7129
    private void getCustomerServiceStatus() {
        NiuDataParser parser = new NiuDataParser(7129);
        parser.setData("noStringKey", "hFO9LVwVSy2BcWYfbNL7fQ");
        NiuAsyncHttp http = new NiuAsyncHttp(7129, this);
        http.doCommunicate(parser.getData());
    }

    //代理商扫码主页查询
    private void getCompanyIndexQry(String agentId) {
        NiuDataParser parser = new NiuDataParser(7119);
        parser.setData("agentID", agentId);
        NiuAsyncHttp http = new NiuAsyncHttp(7119, this);
        http.doCommunicate(parser.getData());
    }


    /**
     * Keeps one fragment per tab inside fl_container. All existing fragments are hidden first,
     * then the chosen one is shown, or created and added on its first selection. For example,
     * picking tab 2 for the first time adds the mine fragment with tag hot; picking it again later
     * only shows it.
     */
    private void switchFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                if (newHomeFragment != null) {
                    transaction.show(newHomeFragment);
                } else {
                    newHomeFragment = NewHomeFragment.newInstance();
                    transaction.add(R.id.fl_container, newHomeFragment, "home");
                }
                break;

            case 1:

                if (mWorkFragment != null) {
                    transaction.show(mWorkFragment);
                } else {
                    mWorkFragment = NewWorkFragment.newInstance();
                    transaction.add(R.id.fl_container, mWorkFragment, "discovery");
                }
                break;
            case 2:
                if (MineTwoFragment != null) {
                    transaction.show(MineTwoFragment);
                } else {
                    MineTwoFragment = NewMine2Fragment.newInstance();
                    transaction.add(R.id.fl_container, MineTwoFragment, "hot");
                }
                break;
        }
        mIndex = position;
        // Keeps the tab bar in step when the switch comes from code, such as onActivityResult,
        // rather than from a tap.
        mTabLayout.setCurrentTab(mIndex);
        // Allows the commit even after the activity state has been saved, for example when called
        // from onActivityResult, at the cost that the change may be lost on restore.
        transaction.commitAllowingStateLoss();

    }

    private void hideFragments(FragmentTransaction transaction) {
        if (newHomeFragment != null) {
            transaction.hide(newHomeFragment);
        }
        if (mWorkFragment != null) {
            transaction.hide(mWorkFragment);
        }
        if (MineTwoFragment != null) {
            transaction.hide(MineTwoFragment);
        }
    }

    /**
     * Handles a service reply by id. A missing body or a negative code shows an alert and stops. A
     * JsonNull or absent content leaves result null, and nothing is done. For example, a 215 reply
     * with companyAgentId A1 stores the settings object and sends a 7119 request with agentID A1;
     * the reply to that request then stores the index info and the company phone.
     */
    public void setResultJsonData(JsonObject data, int id) {
        JsonObject result = null;
        JsonObject body = null;
        if (data != null) {
            body = (JsonObject) data.get("body");
        }

        if (body == null || body.get("code").getAsInt() < 0) {
            ViewUtils.alertMessage(this, body);
        } else {
            if (body.get("content") instanceof JsonNull) {
                result = null;
            } else {
                result = (JsonObject) body.get("content");
            }
            if (result != null) {
                if (id == 215) {
                    CompanySettingInfo settingInfo = Utils.getObjectFromJson(result.get("companySettingInfo"), CompanySettingInfo.class);
                    NiuApplication.getInstance().getSharedPreferencesUtils().setObject("companySettingInfo", settingInfo);
                    // A missing, JSON null or empty agent id ends the chain here.
                    if (result.get("companyAgentId") == null || result.get("companyAgentId").isJsonNull() || TextUtils.isEmpty(result.get("companyAgentId").getAsString())) {

                    } else {
                        getCompanyIndexQry(result.get("companyAgentId").getAsString());
                    }
                } else if (id == 7119) {
                    CompanyIndexInfo companyIndexInfo = Utils.getObjectFromJson(result, CompanyIndexInfo.class);
                    NiuApplication.getInstance().getSharedPreferencesUtils().setObject("companyIndexInfo", companyIndexInfo);
                    if (companyIndexInfo != null && !TextUtils.isEmpty(companyIndexInfo.getCompanyTel())) {
                        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("phone", companyIndexInfo.getCompanyTel());
                    }

                } else if (id == 7129) {
                    // Only a status string of exactly 1 turns onlinePhone on; 0, any other value
                    // or JSON null turns it off.
                    if (result.get("status") instanceof JsonNull || !result.get("status").getAsString().equals("1")) {
                        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("onlinePhone", false);
                    } else {
                        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("onlinePhone", true);
                    }
                }else if (id == 7020) {

                    result = (JsonObject) body.get("content");
                    if (result != null && !(result.get("currentVer") instanceof JsonNull)) {
                        agreementVersion = result.get("currentVer").getAsString();
                        // Fetches the agreement details with the same agreement type used for the
                        // version query.
                        platUserAgreementDtlQry("4360020");
                    }
                } else if (id == 7030) {
                    if (!(body.get("content") instanceof JsonNull)) {
                        result = (JsonObject) body.get("content");
                    }
                    if (result != null && result.get("ver") != null && !(result.get("ver") instanceof JsonNull)) {
                        ver = result.get("ver").getAsInt();
                    }
                    // Shows the agreement dialog when the 7030 version is newer. With currentVer
                    // 3, a ver of 4 opens the dialog, while a ver of 3 goes straight to
                    // showToActivity.
                    if (Integer.parseInt(agreementVersion) < ver) {
                        niuDialog = ViewUtils.showNiuDialog(NewMainActivity.this, getResources().getString(R.string.title_secret_dialog_title), getResources().getString(R.string.title_secret_dialog_context), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Agreeing signs the newer version; the 7050 reply then continues
                                // with showToActivity.
                                platUserAgreementSign(String.valueOf(ver));
                                if (niuDialog != null && niuDialog.isShowing())
                                    niuDialog.dismiss();
                            }
                        }, getResources().getString(R.string.msg_btn_agree), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (niuDialog != null && niuDialog.isShowing())
                                    niuDialog.dismiss();
                                // Declining stops push work, logs out and replaces this screen
                                // with the SMS login screen.
                                PushManager.stopWork(NewMainActivity.this);
                                NiuApplication.getInstance().setLogout();
                                Intent loginIntent = new Intent(NewMainActivity.this, UserLoginSmsActivity.class);
                                startActivity(loginIntent);
                                finish();
                            }
                        }, getResources().getString(R.string.msg_btn_noagree), true);
                    } else {
                        showToActivity();
                    }
                } else if (id == 7050){
                    showToActivity();
                }
                else if (id == 2020) {
                    // This reply comes from requestDriverVehicles; with no vehicles the driver is sent to
                    // the add-vehicle screen, prefilled with the driver id and name.
                    ArrayList<VehicleAbstractInfo2> arr = Utils.getListFromJson((JsonArray) result.get("arrVehicleAbstractInfo"), new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
                    }.getType());
                    if (arr == null || arr.size() == 0) {
                        Intent intent = new Intent(this, VehicleAddActivity.class);
                        intent.putExtra("driverId", NiuApplication.getInstance().getUserInfo().getDriverID());
                        intent.putExtra("driverName", NiuApplication.getInstance().getUserInfo().getUserName());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Decides whether to send the user to a certification screen after startup, and skips all of
     * it when isShowRealNameActivity is true. Users whose company info is missing or not a natural
     * person go to company creation, but only when their mobile matches the company's linkman
     * mobile and the certification status is 0. Natural persons with status 0 go to driver or
     * person authentication depending on company type. Certified drivers of that type get a
     * vehicle check instead.
     */
    public void showToActivity() {
/*
 * 以下为登录成功后弹出实名认证提醒页面的显示逻辑。
 */
        String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
        Integer certificationStatus = Utils.getCertificationStatus();
        if (!NiuApplication.getInstance().isShowRealNameActivity()) {
            // A null company info takes this branch through the short-circuit, so no org type is
            // read.
            if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() == null || !NiuApplication.getInstance().getUserInfo().getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)) {
                if (NiuApplication.getInstance().getCompanyInfo().getLinkmanMobile().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getMobile())) {
                    if (certificationStatus == 0) {
                        Intent iPlatformCompanyAdd = new Intent(this, CompanyCreatActivity.class);
                        iPlatformCompanyAdd.putExtra("needLogin", false);
                        startActivity(iPlatformCompanyAdd);
                        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                    }
                }
            } else {
                if (certificationStatus == 0) {
                    // The same company type selects the driver form here and the vehicle check
                    // further down.
                    if (companyType.equalsIgnoreCase("2541030")) {
                        Intent iPersonCertification = new Intent(this, DriverAuthenticationActivity.class);
                        iPersonCertification.putExtra("needLogin", false);
                        iPersonCertification.putExtra("FROMACTIVITY", "NewMainActivity");
                        startActivity(iPersonCertification);
                        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);

                    } else {
                        Intent iPersonCertification = new Intent(this, PersonAuthenticationActivity.class);
                        iPersonCertification.putExtra("needLogin", false);
                        startActivity(iPersonCertification);
                        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                    }
                } else {
                    if (companyType.equalsIgnoreCase("2541030") && NiuApplication.getInstance().getUserInfo().getDriverID() != null) {
                        //登录成功后，查寻司机名下车辆，如果没有车，提醒用户去添加车辆
                        requestDriverVehicles(NiuApplication.getInstance().getUserInfo().getDriverID());
                    }
                }
            }
        }
    }

    /**
     * Asks service 2020 for the driver's own vehicles; the 2020 branch of setResultJsonData
     * handles the reply.
     */
    private void requestDriverVehicles(final String DriverId) {
        NiuAsyncHttp http = new NiuAsyncHttp(2020, this);
        NiuDataParser niuDataParser = new NiuDataParser(2020);
        niuDataParser.setData("driverID", DriverId);
        niuDataParser.setData("isMyVehicle", true);
        http.doCommunicate(niuDataParser.getData());
    }


    /**
     * 启动后台服务 NiuServices。
     */
    void showLocation() {
        Intent niuServices = new Intent(this, NiuServices.class);
        startService(niuServices);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK switches to the work tab. Result code 100 is passed to the
        // mine fragment if that fragment was ever created. Other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            //切换到工作台标签
            mTabLayout.setCurrentTab(1);
            switchFragment(1);
        } else if (resultCode == 100 && requestCode == 1) {
            //交给“我”页面处理
            if (MineTwoFragment != null) {
                MineTwoFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
