/*
 * Holds app-wide state for every screen. This covers the signed-in user and token, the settings
 * reader, the stack of open activities, the per-user local database and the last known location.
 * onCreate sets the singleton first and then restores the token and user from shared preferences.
 * The user's database is reopened only when a saved user exists. Signing out clears the token, the
 * saved user and the function codes in that order. The picker helpers wrap one shared intent built
 * by dictIntent and start DictionarySelectorActivity, CitySelectorActivity or ContactsActivity for
 * a result.
 */
package com.pelvomex.xiaoniuandroid.application;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pelvomex.xiaoniuandroid.activity.CitySelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.ContactsActivity;
import com.pelvomex.xiaoniuandroid.activity.DictionarySelectorActivity;
import com.pelvomex.xiaoniuandroid.database.NiuDatabaseHelper;
import com.pelvomex.xiaoniuandroid.message.MyAliPushManager;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.utils.ActivityStackManager;
import com.pelvomex.xiaoniuandroid.utils.AppConfig;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The application: the signed-in user and their token, the app's settings, the open screens, the
 * user's local database and the location; it starts the image loader and the push service.
 */
public class NiuApplication extends Application {

    /** The register-agreement signing switch of the user's company (7136). */
    public static boolean isOpenRegAgreementSign = false;
    /**
     * A plain static string shared across screens, starting empty.
     */
    public static String currentUserNick = "";
    /** Batch loading from the dispatch list. */
    public static boolean isShowCheck = false;
    /** Drivers accept dispatches themselves. */
    public static boolean isOpenDriversReceiveOrder = false;
    /** The fuel-card desk item for drivers. */
    public static boolean isOpenWanjinyou = false;
    /**
     * The open database of the signed-in user, or null before one is opened. initDB replaces it,
     * and addMsgToQueue writes through it.
     */
    public static NiuDatabaseHelper mDatabaseHelper;

    /** 4 is the build with the Easemob chat; this build has none. */
    private static final int BRANCH_VERSION = 1;

    /**
     * Set at the start of onCreate and returned by getInstance.
     */
    private static NiuApplication instance;

    /**
     * The "niu_preferences" store that keeps the token and the user across restarts.
     */
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Registered for activity lifecycle callbacks, so it sees every screen open and close.
     */
    private ActivityStackManager activityManager;
    private NiuNotice mNotice;
    private NiuDialog niuDialog;
    /**
     * Held in memory and mirrored to preferences as JSON by setUserInfo.
     */
    private UserInfo userInfo;
    /**
     * Loaded from preferences at startup. setServiceToken changes only the memory copy, while
     * setLogout also clears the saved one.
     */
    private String serviceToken;
    private String userName;
    /**
     * Kept in memory only. Nothing here writes it to preferences.
     */
    private String password;
    private boolean showRealNameActivity;

    public static NiuApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The singleton is set first, so any code below that calls getInstance already gets this
        // object.
        instance = this;
        AppConfig.init(this);
        sharedPreferencesUtils = new SharedPreferencesUtils(this, "niu_preferences");
        activityManager = new ActivityStackManager();
        // Registering the manager as lifecycle callbacks lets it track activities without each
        // screen reporting itself.
        registerActivityLifecycleCallbacks(activityManager);
        mNotice = new NiuNotice();
        new NiuHXSDKHelper();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Restores the token saved at the last sign-in; it is null if none was saved.
        serviceToken = sharedPreferencesUtils.loadStringSharedPreference("token");
        String json = sharedPreferencesUtils.loadStringSharedPreference("userInfo");
        // A saved user is rebuilt from its JSON, and that user's database is opened. Without one,
        // mDatabaseHelper stays null until a later initDB.
        if (json != null) {
            userInfo = new Gson().fromJson(json, UserInfo.class);
            initDB();
        }
        MyAliPushManager.getInstance().initPush(this);
    }

    public SharedPreferencesUtils getSharedPreferencesUtils() {
        return sharedPreferencesUtils;
    }

    public ActivityStackManager getActivityManager() {
        return activityManager;
    }

    public NiuNotice getmNotice() {
        return mNotice;
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public int getBranchVersion() {
        return BRANCH_VERSION;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    /** Keeps the signed-in user, also across restarts; null signs the user out. */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // A null user also saves null, so a restart does not restore a signed-out user.
        sharedPreferencesUtils.saveSharedPreferences("userInfo", userInfo == null ? null : new Gson().toJson(userInfo));
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public CompanyInfo getCompanyInfo() {
        return userInfo == null ? null : userInfo.getCompanyInfo();
    }

    public String getCurrentUserID() {
        // These getters return an empty string instead of null when nobody is signed in.
        return userInfo == null ? "" : userInfo.getUserID();
    }

    public String getCurrentUserMobile() {
        return userInfo == null ? "" : userInfo.getMobile();
    }

    public String getCurrentUserCompanyID() {
        // An empty string is returned when there is no user or the user has no company.
        return getCompanyInfo() == null ? "" : getCompanyInfo().getCompanyID();
    }

    /** The user ID of the company's administrator. */
    public String getCurrentUserCompanyAdmin() {
        return getCompanyInfo() == null ? "" : getCompanyInfo().getCompanyAdmin();
    }

    /** Opens the signed-in user's database. */
    public void initDB() {
        // The previous user's database is closed before the next one is opened, so switching users
        // does not leave two open.
        if (mDatabaseHelper != null) {
            mDatabaseHelper.close();
        }
        // Each user gets a separate file, for example "niu_" + userID + ".db". With nobody signed
        // in the name is "niu_.db".
        mDatabaseHelper = new NiuDatabaseHelper(this, "niu_" + getCurrentUserID() + ".db");
    }

    /** A value of the app's settings: for a function code, non-empty when the user holds it. */
    public String getProperty(String key) {
        // Reads through AppConfig on every call; nothing is cached here.
        return AppConfig.getAppConfig(this).get(key);
    }

    /** Keeps a local message for the user (niu_message). */
    public void addMsgToQueue(int messageType, int code, String content, String params, String createTime,
                              String userID, int messageStatus) {
        // With no open database the message is dropped without an error.
        if (mDatabaseHelper != null) {
            // The seven values are bound in column order to the placeholders, so the argument
            // order must match the column list.
            mDatabaseHelper.update("INSERT INTO niu_message (message_type, code, content, params, create_time, user_id,"
                            + " message_status) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    messageType, code, content, params, createTime, userID, messageStatus);
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIsShowRealNameActivity(boolean show) {
        this.showRealNameActivity = show;
    }

    public boolean isShowRealNameActivity() {
        return showRealNameActivity;
    }

    public void setNiuDialog(NiuDialog niuDialog) {
        this.niuDialog = niuDialog;
    }

    public NiuDialog getNiuDialog() {
        return niuDialog;
    }

    /** Signs the user out: the token, the user and the function codes are dropped. */
    public void setLogout() {
        serviceToken = null;
        // The saved token is overwritten with an empty string, not removed, while the in-memory
        // token becomes null.
        sharedPreferencesUtils.saveSharedPreferences("token", "");
        setUserInfo(null);
        AppConfig.getAppConfig(this).deletePropFile();
    }

    public double getLongitude() {
        Location location = lastLocation();
        // No fix gives 0.0. Callers cannot tell this apart from a real zero coordinate.
        return location == null ? 0.0 : location.getLongitude();
    }

    public double getLatitude() {
        Location location = lastLocation();
        return location == null ? 0.0 : location.getLatitude();
    }

    /**
     * Tries GPS first and falls back to the network provider. A missing location permission throws
     * SecurityException, which is turned into null.
     */
    private Location lastLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Opens the dictionary picker over the module's niu_dict rows (selected: the current dict_id).
     * The choice comes back as "DICT_CHECKED_ITEM": a HashMap {dict_id, dict_code, dict_name} when
     * single, an ArrayList of them otherwise.
     */
    public void getDictSelectedItem(Activity activity, boolean single, String module, String selected,
                                    int requestCode) {
        // Delegates with index -1, the value meaning no caller row.
        getDictSelectedItem(activity, single, module, selected, requestCode, -1);
    }

    /** As above, with the dict_ids already chosen (multiple choice, e.g. pod_type). */
    public void getDictSelectedItem(Activity activity, boolean single, String module,
                                    ArrayList<String> selectedIds, int requestCode) {
        // SELECTED is not set in this overload; the picker gets only the list of chosen IDs.
        Intent intent = dictIntent(activity, single, module, DictionarySelectorActivity.SOURCE_LOCAL, -1);
        intent.putExtra("SELECTED_IDS", selectedIds);
        activity.startActivityForResult(intent, requestCode);
    }

    /** As above; the result also carries "INDEX" = index (the caller's row). */
    public void getDictSelectedItem(Activity activity, boolean single, String module, String selected,
                                    int requestCode, int index) {
        Intent intent = dictIntent(activity, single, module, DictionarySelectorActivity.SOURCE_LOCAL, index);
        intent.putExtra("SELECTED", selected);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The dictionary picker over items the server gives: the fields of para go with the request
     * (7091 {type} for a dictionary, 5020 {vehiclesID, chiefDriverID} for "settle_select", whose
     * dict_id is then the SettlemtTargetInfo).
     */
    public void getDictSelectedItemByNetwork(Activity activity, boolean single, String module,
                                             ArrayList<HashMap<String, Object>> para,
                                             String selected, int requestCode) {
        // Delegates with no chosen-ID list and index -1.
        getDictSelectedItemByNetworkWithIndex(activity, single, module, null, para, selected, requestCode, -1);
    }

    /** As getDictSelectedItemByNetwork; the result also carries "INDEX" = index. */
    public void getDictSelectedItemByNetworkWithIndex(Activity activity, boolean single, String module,
                                                      ArrayList<String> selectedIds,
                                                      ArrayList<HashMap<String, Object>> para,
                                                      String selected, int requestCode, int index) {
        Intent intent = dictIntent(activity, single, module, DictionarySelectorActivity.SOURCE_NETWORK, index);
        intent.putExtra("SELECTED_IDS", selectedIds);
        intent.putExtra("SELECTED", selected);
        intent.putExtra("PARA", para);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The dictionary picker over the caller's own items ({dict_id, dict_code, dict_name}), handed back as given. */
    public void getDictSelectedItemByData(Activity activity, boolean single, String module,
                                          ArrayList<HashMap<String, Object>> data,
                                          String selected, int requestCode) {
        Intent intent = dictIntent(activity, single, module, DictionarySelectorActivity.SOURCE_DATA, -1);
        intent.putExtra("SELECTED", selected);
        intent.putExtra("DATA", data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the extras every dictionary picker needs. INDEX is always set, and -1 means no row,
     * so the caller must add only the source-specific extras.
     */
    private Intent dictIntent(Activity activity, boolean single, String module, int source,
                                              int index) {
        Intent intent = new Intent(activity, DictionarySelectorActivity.class);
        intent.putExtra("SINGLE", single);
        intent.putExtra("MODULE", module);
        intent.putExtra("SOURCE", source);
        intent.putExtra("INDEX", index);
        return intent;
    }

    /**
     * Opens the city picker: province, city, district down to level (1-3). mustLast: only a place
     * of that level can be chosen; otherwise a whole province or city can be chosen too. The
     * result carries "CITY_CODE" and "CITES_NAME" (the names from the province down, joined by ",").
     */
    public void getCity(Activity activity, int level, boolean mustLast, int requestCode) {
        // Only LEVEL and MUST_LAST are sent. The picker returns the codes and names itself.
        Intent intent = new Intent(activity, CitySelectorActivity.class);
        intent.putExtra("LEVEL", level);
        intent.putExtra("MUST_LAST", mustLast);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the phone's contacts; the one tapped comes back as "LINKMAN" (LinkmanInfo: name, mobile). */
    public void getLinkman(Activity activity, int requestCode) {
        // Nothing is passed to the contacts screen, and the tapped contact comes back under
        // "LINKMAN".
        activity.startActivityForResult(new Intent(activity, ContactsActivity.class), requestCode);
    }
}
