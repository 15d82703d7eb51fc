/*
 * Static helpers with no instance state except the public bindLian flag, which isBindAnl
 * recomputes from the company type and an ID number. Several methods read shared app state through
 * NiuApplication.getInstance(): rights properties, the company info, shared preferences and the
 * dictionary database. Most conversions tolerate null and report bad input as an empty string,
 * zero, false or the unchanged input. The vehicle photo slots come from getVehiclePicList, and
 * removeDate later prunes them once the items' display flags are set.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CityInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.LocalAddressInfo;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helpers: rights, JSON conversion, address and money display, the local address
 * history, the vehicle photo slots, picture files and the ALCT (安联) binding flag.
 */
public class Utils {

    /** 已绑定安联（ALCT 货运平台）账号，由 isBindAnl 设置；为 true 时回单类型固定，提货/签收走安联上报。 */
    public static boolean bindLian = false;

    //统一社会信用代码字符集（不含 I、O、Z、S、V）及各位权重（GB 32100-2015）
    private static final String CREDIT_CODE_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    /**
     * There are 17 weights, one per character before the check character. A character's value is
     * its index in CREDIT_CODE_CHARS, so '0' is 0, 'A' is 10 and 'Q' is 24. The set has 31
     * characters, which is also the modulus used below.
     */
    private static final int[] CREDIT_CODE_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    /**
     * 当前用户是否拥有该功能权限（1501 返回的功能编码）
     */
    public static boolean isAuth(String code) {
        // A right counts as granted only when the application property for that code is a
        // non-empty string. A null or empty property means denied.
        return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty(code));
    }

    /**
     * JSON 数组转为 type 指定的列表；数组为 null 时返回该类型的空列表。
     */
    public static <T> T getListFromJson(JsonArray jsonArray, Type type) {
        // Passing an empty array instead of null makes Gson build an empty instance of the
        // requested type, so callers get an empty list rather than null.
        return new Gson().fromJson(jsonArray == null ? new JsonArray() : jsonArray, type);
    }

    /**
     * JSON 转为对象；null 或 JSON null 返回 null。
     */
    public static <T> T getObjectFromJson(JsonElement json, Class<T> cls) {
        // Checking isJsonNull first makes a JSON null element give a plain null without going
        // through Gson.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        return new Gson().fromJson(json, cls);
    }

    /**
     * 文本控件显示内容，null 显示为空
     */
    public static void setViewInfo(View view, String text) {
        // Views that are not TextViews, including null, are ignored.
        if (view instanceof TextView) {
            ((TextView) view).setText(text == null ? "" : text);
        }
    }

    /**
     * 只保留数字和小数点，例如 "15000kg" 得到 "15000"；null 得到 ""。
     */
    public static String getNumeric(String str) {
        if (str == null) {
            return "";
        }
        // Dots are kept as they come, so "1.2.3kg" gives "1.2.3" and "-5" gives "5". The result is
        // not checked to be a number.
        return str.replaceAll("[^0-9.]", "");
    }

    /**
     * 地址的城市简称（列表的起止城市），例如 "广东省,深圳市,南山区" 得到 "广东省深圳市南山区"。
     */
    public static String getAddressText(AddressInfo addressInfo, Context context) {
        if (addressInfo == null) {
            return "";
        }
        // The short name is used when present, otherwise the full city name. In both cases
        // DisplayUtils.getCityShortName then shortens it.
        String cityName = !TextUtils.isEmpty(addressInfo.getCityShortName()) ? addressInfo.getCityShortName() : addressInfo.getCityName();
        return DisplayUtils.getCityShortName(cityName);
    }

    /**
     * 城市信息的简称
     */
    public static String getAddressText2(CityInfo cityInfo, Context context) {
        if (cityInfo == null) {
            return "";
        }
        return DisplayUtils.getCityShortName(cityInfo.getCityName());
    }

    /**
     * 金额显示：四舍五入保留两位小数，非数字得到 ""。
     */
    public static String showMoneyNumber(String money) {
        return DisplayUtils.getDecimalFormatStr(money, 2);
    }

    /** 安联（ALCT）上报是否适用：安联运单上报由司机手机完成，故只对司机（2541030）适用。 */
    public static boolean isContain() {
        CompanyInfo companyInfo = NiuApplication.getInstance().getCompanyInfo();
        // Putting the constant first keeps a null company type from throwing. With no company info
        // the result is false.
        return companyInfo != null && "2541030".equals(companyInfo.getCompanyType());
    }

    /** 绑定安联账号：账号以身份证号为准、替身 SDK 无需登录，故安联适用且身份证号不为空即视为已绑定（记在 bindLian）。 */
    public static void isBindAnl(Context context, String idNumber) {
        // The flag is recomputed on every call, so a later call with an empty ID, or for a
        // non-matching company, resets it to false.
        bindLian = isContain() && !TextUtils.isEmpty(idNumber);
        LogUtils.printLog(Utils.class, "安联绑定：" + bindLian);
    }

    /**
     * 是否为有效的18位统一社会信用代码（含末位校验码）
     */
    public static boolean isUnifiedSocialCreditIdentifier(String code) {
        // Only the exact 18-character length is accepted. Lowercase letters are allowed because
        // the code is uppercased below.
        if (code == null || code.length() != 18) {
            return false;
        }
        // Locale.ROOT keeps the uppercasing independent of the device language.
        String upper = code.toUpperCase(Locale.ROOT);
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Characters outside the set, including I, O, Z, S and V, are rejected here.
            int value = CREDIT_CODE_CHARS.indexOf(upper.charAt(i));
            if (value < 0) {
                return false;
            }
            sum += value * CREDIT_CODE_WEIGHTS[i];
        }
        // 第3至8位为登记管理机关行政区划码（数字）
        for (int i = 2; i < 8; i++) {
            if (!Character.isDigit(upper.charAt(i))) {
                return false;
            }
        }
        // Example: a weighted sum of 100 gives 100 % 31 = 7 and a check value of 24, so the last
        // character must be 'Q'. A sum divisible by 31 gives 31, which wraps to 0, so the last
        // character must be '0'.
        int check = 31 - sum % 31;
        if (check == 31) {
            check = 0;
        }
        // The comparison uses the uppercased code, so a lowercase final letter also passes.
        return upper.charAt(17) == CREDIT_CODE_CHARS.charAt(check);
    }

    /**
     * 保存常用地址到本地（默认 SharedPreferences，键 "localAddress"+from，from："2" 发货，"1" 收货），
     * 内容为 LocalAddressInfo 列表的 JSON，最新的在前，同一城市编号和详细地址只保留一条。
     */
    public static void addAddressToLocal(String cityCode, String cityName, String address, String from) {
        // Nothing is saved only when both the city code and the address are empty. A record with
        // just one of them is still stored.
        if (TextUtils.isEmpty(cityCode) && TextUtils.isEmpty(address)) {
            return;
        }
        SharedPreferencesUtils sp = NiuApplication.getInstance().getSharedPreferencesUtils();
        String key = "localAddress" + from;
        ArrayList<LocalAddressInfo> list = null;
        String json = sp.loadStringSharedPreference(key);
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<LocalAddressInfo>>() {
            }.getType());
        }
        // A stored JSON null makes Gson return null, and an absent value leaves list null. Both
        // start a fresh list.
        if (list == null) {
            list = new ArrayList<LocalAddressInfo>();
        }
        // Entries are removed through the iterator while walking the list. Matching ignores
        // cityName and treats two nulls as equal, so re-saving the same code and address with a
        // new name replaces the old entry.
        Iterator<LocalAddressInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            LocalAddressInfo info = iterator.next();
            if (TextUtils.equals(info.getCityCode(), cityCode) && TextUtils.equals(info.getAddress(), address)) {
                iterator.remove();
            }
        }
        LocalAddressInfo info = new LocalAddressInfo();
        info.setCityCode(cityCode);
        info.setCityName(cityName);
        info.setAddress(address);
        // The new entry is inserted at index 0 after any duplicate is removed, so a repeated
        // address moves to the front instead of appearing twice.
        list.add(0, info);
        sp.saveSharedPreferences(key, new Gson().toJson(list));
    }

    /**
     * 创建等待框（未显示，调用方 show/dismiss）
     */
    public static LCProgressFlower showLoadingDialog(String title, Context context) {
        return new LCProgressFlower(context, title);
    }

    /**
     * 行驶证检验记录换算为有效期至（yyyy-MM-dd）：已是日期的原样返回；
     * 数字 yyyyMM（“检验有效期至2020年05月”）取该月最后一天；无法识别得到 ""。
     */
    public static String getCurrentExpiryDate(String record) {
        if (TextUtils.isEmpty(record)) {
            return "";
        }
        // Any hyphen marks the record as an already formatted date, and it is passed to
        // DateUtils.getCorrectDate unchanged.
        if (record.contains("-")) {
            return DateUtils.getCorrectDate(record);
        }
        String digits = DateUtils.getDigit(record);
        // Fewer than six digits cannot hold a year and a month, so no date is guessed.
        if (digits.length() < 6) {
            return "";
        }
        // Only the first six digits count. For example, "20200515" is read as year 2020 and month
        // 05, and the day is replaced below.
        int year = Integer.parseInt(digits.substring(0, 4));
        int month = Integer.parseInt(digits.substring(4, 6));
        if (month < 1 || month > 12) {
            return "";
        }
        int lastDay = DateUtils.getCorrectYearMonthDay(year, month);
        // Example: for year 2020 and month 5, with a last day of 31 from
        // DateUtils.getCorrectYearMonthDay, the string "20200531" is passed to getCorrectDate.
        return DateUtils.getCorrectDate(String.format(Locale.ROOT, "%04d%02d%02d", year, month, lastDay));
    }

    /**
     * 字典编号对应的名称（本地字典 niu_dict，模块 car_tyre / car_axis）；查不到时返回编号本身。
     */
    public static String returnDictionaryName(String dictType, String dictId) {
        // With no database or no id, the input comes back unchanged, the same as when the lookup
        // finds nothing.
        if (NiuApplication.mDatabaseHelper == null || TextUtils.isEmpty(dictId)) {
            return dictId;
        }
        // dictType must be non-null. It is lowercased with Locale.ROOT, so "TYRE" and "tyre" both
        // select the module "car_tyre".
        String module = "car_" + dictType.toLowerCase(Locale.ROOT);
        // Values are bound through ? placeholders. Rows flagged as deleted are skipped, and when
        // several rows match only the first row's name is used.
        Cursor cursor = NiuApplication.mDatabaseHelper.query(
                "SELECT dict_name FROM niu_dict WHERE dict_module = ? AND dict_id = ? AND is_delete = '0'", module, dictId);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } finally {
            // Closing in finally releases the cursor on the early return as well.
            cursor.close();
        }
        return dictId;
    }

    /**
     * 在图片上绘制拍摄日期时间水印，另存为新文件并返回其路径；失败时返回原路径。
     */
    public static String picAddWaterMark(String path, Context context) {
        // The picture is loaded at a size bounded by 1280 by 1280, as BitmapUtils.getBitmapBySize
        // decides. A file that cannot be loaded keeps the original path.
        Bitmap source = BitmapUtils.getBitmapBySize(path, 1280, 1280);
        if (source == null) {
            return path;
        }
        // Canvas needs a mutable bitmap, so the text is drawn on a mutable ARGB_8888 copy. The
        // source is recycled straight away to free its memory.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        source.recycle();
        if (bitmap == null) {
            return path;
        }
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size scales with the longer side. A 1280 px side gives about 42.7 px text and a
        // margin of about 21.3 px from the right and bottom edges.
        paint.setTextSize(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 30f);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        float margin = paint.getTextSize() / 2;
        // The y coordinate is the text baseline, so the timestamp sits just above the bottom
        // margin, right-aligned.
        canvas.drawText(text, bitmap.getWidth() - paint.measureText(text) - margin, bitmap.getHeight() - margin, paint);

        // When no image folder is configured, the file goes into the app's private files
        // directory, with a trailing slash added.
        String dir = AppConfig.NIU_IMG_PATH != null ? AppConfig.NIU_IMG_PATH : context.getFilesDir().getAbsolutePath() + "/";
        FileUtils.isFolderExists(dir, true);
        // A timestamped name keeps each call from overwriting an earlier watermark file. The
        // original picture is left unchanged.
        File out = new File(dir, "water_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream before the catch and finally blocks run. The bitmap
        // is therefore recycled on both success and failure, only after the file is written.
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            LogUtils.printError(Utils.class, "水印图片保存失败：" + e.getMessage());
            return path;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    /**
     * 车辆证照照片格（18个，顺序即 VehicleAddActivity 使用的下标），默认显示、非必填，由 6010 的设置调整。
     */
    public static List<DeskItem> getVehiclePicList() {
        String[][] slots = {
                {"driveringLicensePhotoID", "行驶证主页"},
                {"driveringLicenseFrontID", "行驶证副页正面"},
                {"driveringLicenseBackID", "行驶证副页背面"},
                {"roadTransportCertificatePhotoID", "道路运输证"},
                {"registraterCertificateID", "机动车登记证书"},
                {"inspectionCertificateID", "年检证"},
                {"purchaseTaxID", "车辆购置税"},
                {"purchaseInvoiceID", "车辆发票"},
                {"alignmentProtocolPhotoID", "挂靠协议"},
                {"manVehiclePhotoID", "人车合照"},
                {"ownerStatementPhotoID", "自有车辆声明"},
                {"attachStatementPhotoID", "挂靠车辆声明"},
                {"ownerRoadTransportOperationPermitPhotoID", "车主道路运输经营许可证"},
                {"arrOtherPhotoInfo", "*其他证照"},
                {"trailerDriveringLicensePhotoID", "挂车行驶证主页"},
                {"trailerDriveringLicenseFrontID", "挂车行驶证副页正面"},
                {"trailerDriveringLicenseBackID", "挂车行驶证副页背面"},
                {"trailerRoadTranCertPhotoID", "挂车道路运输证"}};
        // Every call builds new DeskItem objects, so callers may change flags or remove items
        // without affecting later calls.
        List<DeskItem> list = new ArrayList<DeskItem>();
        for (String[] slot : slots) {
            list.add(new DeskItem(slot[0], false, slot[1], true, "", "", ""));
        }
        return list;
    }

    /**
     * 去掉不显示的照片格（showDel 为 false）
     */
    public static void removeDate(List<DeskItem> list) {
        // Removal goes through the iterator to avoid ConcurrentModificationException. The list is
        // changed in place and must support removal.
        Iterator<DeskItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isShowDel()) {
                iterator.remove();
            }
        }
    }

    /**
     * 文件扩展名（小写，不含点），例如 "/a/b.JPG" 得到 "jpg"；没有扩展名得到 ""。
     */
    public static String getType(String path) {
        if (path == null) {
            return "";
        }
        // Only the last path segment is examined. A dot in a folder name, as in "/a.b/c", does not
        // count and gives "". A name ending in a dot, such as "x.", also gives "".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * 文件内容的 Base64（不换行）；读取失败得到 ""。
     */
    public static String fileToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from file.length() cast to int. The loop keeps reading because a
            // single read may return fewer bytes than asked.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are encoded, so a file that shrinks during reading
            // gives the shorter content. An empty file gives "".
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtils.printError(Utils.class, "读取文件失败：" + e.getMessage());
            return "";
        }
    }

    /**
     * 是否为数字（BigDecimal 可解析，如 "12"、"-1.5"、"1E+3"）
     */
    public static boolean isNumeric(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            // BigDecimal rejects surrounding spaces, "NaN" and "Infinity", so " 12" is not numeric
            // here, while "+5" and "1e3" are.
            new BigDecimal(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 为 null、空白或 "null"
     */
    public static boolean isNull(String value) {
        // The value is trimmed first, so "  NULL " also counts as null.
        return value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim());
    }

    /**
     * 最近一次定位（GPS 优先，其次网络）；没有定位或没有定位权限时为 null。
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            // GPS is tried first. Only a null GPS fix falls back to the network provider, whose
            // result, null included, is returned as is.
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 当前用户（所在公司/个人）的实名认证状态，1 已认证，0 未认证；没有公司信息时为 0。
     */
    public static Integer getCertificationStatus() {
        CompanyInfo companyInfo = NiuApplication.getInstance().getCompanyInfo();
        return companyInfo == null ? 0 : companyInfo.getCertificationStatus();
    }
}
