package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend replacement's in-memory state: users, companies, tokens, SMS codes, agreements and
 * signatures, dictionaries, function codes per role, switches, vehicles, ads and uploaded files.
 * Requests are served one at a time while holding this object's lock; code outside a service
 * (a test) that reads or changes the store should synchronize on it too.
 */
public final class Store {

    public static final String SHIPPER = "2541010";
    public static final String LOGISTICS = "2541020";
    public static final String DRIVER = "2541030";

    /** Agreement types: 用户注册须知 and 用户隐私协议政策. */
    public static final String AGREEMENT_REGISTER = "4360010";
    public static final String AGREEMENT_PRIVACY = "4360020";

    /**
     * Organisation types of a company: ORG_NATURAL_PERSON is the app's CompanyInfo.natural_person;
     * ORG_ENTERPRISE is the next code of that dictionary (the app only tests for a natural person).
     */
    public static final String ORG_NATURAL_PERSON = "2542010";
    public static final String ORG_ENTERPRISE = "2542020";

    /** SMS business codes: 1 register, 4 sign in. */
    public static final String BIZ_REGISTER = "1";
    public static final String BIZ_LOGIN = "4";

    private static final long SMS_VALID_MS = 5 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The server's compatible app versions (reply header compatibleVersion), comma-separated. */
    public String compatibleVersion = "4.4.5";

    /**
     * The operating platform's company: every company's optCompanyID. Its settings are the
     * platform's (7136 registerAgreementSign, 215 shippingSign / loadReceiptSetting asked with
     * optCompanyID).
     */
    public Company platform;

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Company> companies = new LinkedHashMap<>();
    /** token → userID */
    public final Map<String, String> tokens = new HashMap<>();
    /** mobile + "|" + bizCode → the code sent */
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** agreement type → versions, oldest first */
    public final Map<String, List<Agreement>> agreements = new LinkedHashMap<>();
    /** dictionary type → entries {id, name} */
    public final Map<String, List<JsonObject>> dictionaries = new LinkedHashMap<>();
    /** company type (role) → function codes (1501) */
    public final Map<String, List<String>> functionCodes = new LinkedHashMap<>();
    /** 7129 switches: noStringKey → "1" / "0"; a key not here is "1" */
    public final Map<String, String> switches = new HashMap<>();
    /**
     * Vehicles (VehicleAbstractInfo2 JSON as 2020 lists it). 2020 filters on the keys
     * "companyID", "arrCompanyID", "driverID" and "teamID"; the vehicle-add service (401,
     * VehicleServices) puts them here.
     */
    public final List<JsonObject> vehicles = new ArrayList<>();
    /** Ads (AdvImageInfo JSON) with their "branchType" and "advType", listed by 1204. */
    public final List<JsonObject> ads = new ArrayList<>();
    /** Activity codes received by 1205: {activityCode, userID, time}. */
    public final List<JsonObject> activityRecords = new ArrayList<>();
    /**
     * Records of the other services, as the JSON the app reads, by table name ("orders",
     * "entrustOrders", "dispatches", …); each service file keeps its own tables.
     */
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Uploads (910 and attachments) by file id. */
    public final Map<String, StoredFile> files = new LinkedHashMap<>();

    private long nextId = 100000;

    public Store() {
        seed();
    }

    public static final class User {
        public String userID;
        public String mobile;
        public String userName;
        public String driverID;
        public String idNumber;
        public String companyID;
        public String deviceId;
        public String portraitPhotoUrl;
        public String createTime;
        /** agreement type → the version this user signed */
        public final Map<String, Integer> signedAgreements = new HashMap<>();
    }

    public static final class Company {
        public String companyID;
        public String companyType;
        public String companyName;
        public String orgType;
        /** userID of the company's administrator */
        public String companyAdmin;
        /** 0 not certified, 1 certified */
        public int certificationStatus;
        public String linkmanName;
        public String linkmanMobile;
        public String companyTel;
        public String companyAgentCode;
        /** the agent company's id (215 companyAgentId), "" when none */
        public String companyAgentId = "";
        /** 7136: 1 = users of this company must sign the register agreement at start */
        public int registerAgreementSign;
        /** settings (CompanySettingInfo) */
        public String optCompanyID;
        public Integer shippingSign = 0;
        public String loadReceiptSetting = "0";
    }

    public static final class SmsCode {
        public final String code;
        public final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    public static final class Agreement {
        public String agreementID;
        public String type;
        public String title;
        public int ver;
        /** yyyy-MM-dd HH:mm:ss */
        public String effectiveTime;
    }

    public static final class StoredFile {
        public String fileID;
        public String fileName;
        public int type;
        public byte[] data;
        public String ownerUserID;
    }

    private void seed() {
        platform = new Company();
        platform.companyID = newId();
        platform.companyName = "运营平台";
        platform.orgType = ORG_ENTERPRISE;
        platform.certificationStatus = 1;
        platform.optCompanyID = platform.companyID;
        companies.put(platform.companyID, platform);

        addAgreement(AGREEMENT_REGISTER, "用户注册须知", "2020-01-01 00:00:00");
        addAgreement(AGREEMENT_PRIVACY, "用户隐私协议政策", "2020-01-01 00:00:00");

        addDict("company_type", SHIPPER, "货主");
        addDict("company_type", LOGISTICS, "物流公司");
        addDict("company_type", DRIVER, "司机");
        // Vehicle dictionaries: car_type for the app's network picker of vehicle types (7091);
        // with the plate colours and energy types, the names 401 keeps beside the ids it is sent.
        String[][] vehicleDicts = {
                {"car_type", "1086003", "重型厢式货车", "1086010", "重型仓栅式货车", "1086023", "轻型厢式货车",
                        "1086045", "重型半挂牵引车", "1086110", "重型厢式半挂车", "1086112", "重型平板半挂车",
                        "1086116", "重型仓栅式半挂车"},
                {"vehicle_code_color", "4280010", "蓝色", "4280020", "黄色", "4280030", "黑色", "4280040", "白色",
                        "4280050", "绿色", "4280060", "黄绿色", "4280090", "其他"},
                {"vehicle_mode", "A", "汽油", "B", "柴油", "C", "电", "D", "混合油", "E", "天然气", "F", "液化石油气",
                        "L", "甲醇", "M", "乙醇", "N", "太阳能", "O", "混合动力", "Y", "无", "Z", "其他"}};
        for (String[] dict : vehicleDicts) {
            for (int i = 1; i + 1 < dict.length; i += 2) {
                addDict(dict[0], dict[i], dict[i + 1]);
            }
        }
        // Dictionaries the forms ask 7091 for (transport_mode, cargo_type) and the order records
        // describe their codes with (valuation_mode); codes as in the app's res/raw/niu_dict.json,
        // 整车 1041000 as the order form's default (零担 takes the next code).
        addDict("transport_mode", "1041000", "整车");
        addDict("transport_mode", "1041010", "零担");
        addDict("valuation_mode", "1131000", "重量");
        addDict("valuation_mode", "1131010", "体积");
        addDict("valuation_mode", "1131020", "件数");
        String[] cargoTypes = {"煤炭及制品", "石油、天然气及制品", "金属矿石", "钢铁", "矿建材料", "水泥", "木材",
                "非金属矿石", "化肥及农药", "盐", "粮食", "机械、设备、电器", "轻工原料及制品", "有色金属", "轻工医药产品",
                "鲜活农产品", "冷藏冷冻货物", "商品汽车", "其他"};
        for (int i = 0; i < cargoTypes.length; i++) {
            addDict("cargo_type", String.valueOf(4590100 + 10 * i), cargoTypes[i]);
        }

        // Function codes per role. Made from the app's rights checks
        // (grep -rhoE 'isAuth\("Q[0-9]+"\)|getProperty\("Q[0-9]+"\)' src/main/java) and
        // utils/Constant: each role gets the codes that gate its own desk items in
        // Constant.getMainColume/getWorkRv, plus the rights the app's screens check:
        //   Q020010 order / entrust lists (503, 7209), Q020020 create buttons (orders, entrust and
        //   settlement orders), Q040010 dispatch list (612), Q040030 装车发运, Q040040 签收,
        //   Q070090 my vehicles (2020), Q070100 add vehicle, Q070120 delete vehicle,
        //   Q070050 driver list (802), Q070080 delete driver, Q070070 driver real-name audit
        //   (shown to logistics companies only).
        // Desk items: Q010010 查看货源/货源抢单, Q010020 发布货源, Q050010 订单跟踪 (with Q020010 and
        //   Q040010), Q070010 车队管理, Q070090 运力排队 (driver), Q020230 查看委运 (logistics),
        //   Q020240 委运创建/结算创建 (not drivers).
        // Not given: Q010030 (quote on a goods source) and Q081040 (pay a settlement): no screen
        // of the app uses them.
        functionCodes.put(SHIPPER, new ArrayList<>(Arrays.asList(
                "Q010010", "Q010020", "Q020010", "Q020020", "Q020240", "Q040010", "Q040030",
                "Q040040", "Q050010", "Q070010", "Q070050", "Q070080", "Q070090", "Q070100",
                "Q070120")));
        functionCodes.put(LOGISTICS, new ArrayList<>(Arrays.asList(
                "Q010010", "Q010020", "Q020010", "Q020020", "Q020230", "Q020240", "Q040010",
                "Q040030", "Q040040", "Q050010", "Q070010", "Q070050", "Q070070", "Q070080",
                "Q070090", "Q070100", "Q070120")));
        functionCodes.put(DRIVER, new ArrayList<>(Arrays.asList(
                "Q010010", "Q020010", "Q040010", "Q040030", "Q040040", "Q070010", "Q070090",
                "Q070100", "Q070120")));
    }

    // ---- ids, time ----

    /** The records of a table (made empty on first use). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- users, companies, tokens ----

    public User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile != null && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String userID = tokens.get(token);
        return userID == null ? null : users.get(userID);
    }

    /** Makes a user with no company yet; the name is the mobile until one is given. */
    public User addUser(String mobile, String name) {
        User u = new User();
        u.userID = newId();
        u.mobile = mobile;
        u.userName = name == null || name.trim().isEmpty() ? mobile : name.trim();
        u.createTime = now();
        users.put(u.userID, u);
        return u;
    }

    public String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userID);
        return token;
    }

    public Company companyOf(User u) {
        return u == null || u.companyID == null ? null : companies.get(u.companyID);
    }

    /**
     * Gives the user a company of this type, with the user as its linkman. A logistics company is
     * an enterprise; a shipper or a driver starts as a natural person. A driver gets a driverID.
     */
    public Company addCompany(User u, String companyType) {
        Company c = new Company();
        c.companyID = newId();
        c.companyType = companyType;
        c.companyName = u.userName;
        c.orgType = LOGISTICS.equals(companyType) ? ORG_ENTERPRISE : ORG_NATURAL_PERSON;
        c.companyAdmin = u.userID;
        c.linkmanName = u.userName;
        c.linkmanMobile = u.mobile;
        c.optCompanyID = platform.companyID;
        companies.put(c.companyID, c);
        u.companyID = c.companyID;
        if (DRIVER.equals(companyType) && u.driverID == null) {
            u.driverID = newId();
        }
        return c;
    }

    public static boolean isCompanyType(String type) {
        return SHIPPER.equals(type) || LOGISTICS.equals(type) || DRIVER.equals(type);
    }

    /** UserInfo JSON as the app reads it (model.UserInfo with its companyInfo). */
    public JsonObject userInfo(User u) {
        return Reply.obj(
                "userID", u.userID,
                "mobile", u.mobile,
                "userName", u.userName,
                "driverID", u.driverID,
                "idNumber", u.idNumber,
                "portraitPhotoUrl", u.portraitPhotoUrl,
                "createTime", u.createTime,
                "companyInfo", companyInfo(companyOf(u)));
    }

    /**
     * CompanyInfo JSON. A user with no company yet gets an object with no companyType (the app
     * then asks for the role) and an empty companySettingInfo.
     */
    public JsonObject companyInfo(Company c) {
        if (c == null) {
            return Reply.obj("certificationStatus", 0, "companySettingInfo", new JsonObject());
        }
        return Reply.obj(
                "companyID", c.companyID,
                "companyType", c.companyType,
                "companyName", c.companyName,
                "anyCompanyName", c.companyName,
                "orgType", c.orgType,
                "companyAdmin", c.companyAdmin,
                "certificationStatus", c.certificationStatus,
                "linkmanName", c.linkmanName,
                "linkmanMobile", c.linkmanMobile,
                "linkmanInfo", Reply.obj("name", c.linkmanName, "mobile", c.linkmanMobile),
                "companyAgentCode", c.companyAgentCode,
                "companySettingInfo", companySettingInfo(c));
    }

    /** CompanySettingInfo JSON (215 and companyInfo.companySettingInfo). */
    public JsonObject companySettingInfo(Company c) {
        return Reply.obj(
                "optCompanyID", c.optCompanyID,
                "shippingSign", c.shippingSign,
                "loadReceiptSetting", c.loadReceiptSetting);
    }

    // ---- SMS ----

    /** Makes, keeps and returns a new six-digit code for this mobile and business. */
    public String newSmsCode(String mobile, String bizCode) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(mobile + "|" + bizCode, new SmsCode(code, System.currentTimeMillis()));
        return code;
    }

    /**
     * Checks a code; a right code is used up. Returns null when right, else the error text.
     */
    public String checkSmsCode(String mobile, String bizCode, String code) {
        SmsCode sent = smsCodes.get(mobile + "|" + bizCode);
        if (sent == null || System.currentTimeMillis() - sent.sentAt > SMS_VALID_MS) {
            return "验证码已失效，请重新获取";
        }
        if (!sent.code.equals(code)) {
            return "验证码错误";
        }
        smsCodes.remove(mobile + "|" + bizCode);
        return null;
    }

    public static String randomCode(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    // ---- agreements ----

    /** Publishes a new version of an agreement type (version 1 for a new type). */
    public Agreement addAgreement(String type, String title, String effectiveTime) {
        List<Agreement> list = agreements.computeIfAbsent(type, k -> new ArrayList<>());
        Agreement a = new Agreement();
        a.agreementID = newId();
        a.type = type;
        a.title = title;
        a.ver = list.isEmpty() ? 1 : list.get(list.size() - 1).ver + 1;
        a.effectiveTime = effectiveTime == null ? now() : effectiveTime;
        list.add(a);
        return a;
    }

    /** The latest version in effect at the time (yyyy-MM-dd HH:mm:ss); the latest when time is null or before all. */
    public Agreement agreementAt(String type, String time) {
        List<Agreement> list = agreements.get(type);
        if (list == null || list.isEmpty()) {
            return null;
        }
        Agreement found = null;
        if (time != null && !time.isEmpty()) {
            for (Agreement a : list) {
                if (a.effectiveTime.compareTo(time) <= 0) {
                    found = a;
                }
            }
        }
        return found != null ? found : list.get(list.size() - 1);
    }

    public Agreement latestAgreement(String type) {
        return agreementAt(type, null);
    }

    public Agreement agreementById(String agreementID) {
        for (List<Agreement> list : agreements.values()) {
            for (Agreement a : list) {
                if (a.agreementID.equals(agreementID)) {
                    return a;
                }
            }
        }
        return null;
    }

    // ---- dictionaries, files ----

    public void addDict(String type, String id, String name) {
        dictionaries.computeIfAbsent(type, k -> new ArrayList<>()).add(Reply.obj("id", id, "name", name));
    }

    public JsonArray dict(String type) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : dictionaries.getOrDefault(type, new ArrayList<>())) {
            arr.add(o.deepCopy());
        }
        return arr;
    }

    public String saveFile(String fileName, int type, byte[] data, String ownerUserID) {
        StoredFile f = new StoredFile();
        f.fileID = newId();
        f.fileName = fileName;
        f.type = type;
        f.data = data;
        f.ownerUserID = ownerUserID;
        files.put(f.fileID, f);
        return f.fileID;
    }
}
