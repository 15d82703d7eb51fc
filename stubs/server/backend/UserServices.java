package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Sign-in, registration, rights, agreements, company settings and the other calls of the start,
 * sign-in, register and main screens and of push: 7131, 102, 101, 105, 117, 112,
 * 7122, 1501, 7020, 7030, 7050, 7136, 7091, 215, 7119, 7129, 2020, 913, 1205, 1204, and the 910
 * upload.
 */
public final class UserServices {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$");

    private UserServices() {
    }

    public static void install() {
        Backend.registerPublic(7131, UserServices::imageCaptcha);
        Backend.registerPublic(102, UserServices::smsCode);
        Backend.registerPublic(101, UserServices::login);
        Backend.registerPublic(117, UserServices::registerUser);
        Backend.registerPublic(112, UserServices::userByToken);
        Backend.registerPublic(7122, UserServices::userByToken);
        Backend.registerPublic(7091, UserServices::dictionary);
        Backend.registerPublic(7129, UserServices::switchStatus);
        Backend.registerPublic(1205, UserServices::activity);
        Backend.registerPublic(1204, UserServices::ads);
        Backend.register(105, UserServices::chooseCompanyType);
        Backend.register(1501, UserServices::functionCodes);
        Backend.register(7020, UserServices::agreementVersion);
        Backend.register(7030, UserServices::agreementDetail);
        Backend.register(7050, UserServices::agreementSign);
        Backend.register(7136, UserServices::registerAgreementSwitch);
        Backend.register(215, UserServices::companySetting);
        Backend.register(7119, UserServices::agentIndex);
        Backend.register(2020, UserServices::vehicles);
        Backend.register(913, UserServices::bindDevice);
        Backend.register(910, UserServices::upload);
    }

    /** 7131 image captcha: a random four-character code and its PNG (base64). */
    static Reply imageCaptcha(Call call) {
        String code = Captcha.newCode();
        Backend.showCaptcha(code);
        return Reply.ok(Reply.obj(
                "imageData", Base64.getEncoder().encodeToString(Captcha.png(code)),
                "randomCode", code));
    }

    /** 102 {mobile, bizCode}: sends a six-digit code (bizCode 1 register, 4 sign in). */
    static Reply smsCode(Call call) {
        Store s = call.store();
        String mobile = call.text("mobile");
        String bizCode = call.text("bizCode");
        if (!MOBILE.matcher(mobile).matches()) {
            return Reply.error(-1, "手机号码格式错误");
        }
        if (bizCode.isEmpty()) {
            return Reply.error(-1, "业务类型不能为空");
        }
        if (Store.BIZ_REGISTER.equals(bizCode) && s.userByMobile(mobile) != null) {
            return Reply.error(-1, "该手机号已注册，请直接登录");
        }
        String code = s.newSmsCode(mobile, bizCode);
        Backend.sendSms(mobile, code);
        // The code itself only goes by SMS; the reply says where it went.
        return Reply.ok(Reply.obj(
                "captcha", code.replaceAll(".", "*"),
                "mobile", mobile.substring(0, 3) + "****" + mobile.substring(7)));
    }

    /** 101 {mobile, messageCode, loginTypeCode "2"}: SMS sign-in; the first sign-in makes the user. */
    static Reply login(Call call) {
        Store s = call.store();
        String mobile = call.text("mobile");
        if (!MOBILE.matcher(mobile).matches()) {
            return Reply.error(-1, "手机号码格式错误");
        }
        if (!"2".equals(call.text("loginTypeCode"))) {
            return Reply.error(-1, "不支持的登录方式");
        }
        String wrong = s.checkSmsCode(mobile, Store.BIZ_LOGIN, call.text("messageCode"));
        if (wrong != null) {
            return Reply.error(-1, wrong);
        }
        Store.User u = s.userByMobile(mobile);
        if (u == null) {
            u = s.addUser(mobile, null);
        }
        return Reply.ok(Reply.obj("userInfo", s.userInfo(u))).token(s.newToken(u));
    }

    /** 105 {name, companyType, mobile}: gives the signed-in user a company of that type. */
    static Reply chooseCompanyType(Call call) {
        Store s = call.store();
        Store.User u = call.user;
        String type = call.text("companyType");
        String mobile = call.text("mobile");
        if (!Store.isCompanyType(type)) {
            return Reply.error(-1, "请选择身份（货主、司机、物流商）");
        }
        if (!mobile.isEmpty() && !mobile.equals(u.mobile)) {
            return Reply.error(-1, "手机号与当前用户不符");
        }
        Store.Company c = s.companyOf(u);
        if (c != null) {
            // Choosing the same role again changes nothing; a different one is refused.
            return type.equals(c.companyType) ? Reply.ok() : Reply.error(-1, "已选择过身份，不能更改");
        }
        String name = call.text("name");
        // The app may send its chat login id (the user id in lower case) as the name: not a name.
        if (!name.isEmpty() && !name.equalsIgnoreCase(u.userID)) {
            u.userName = name;
        }
        s.addCompany(u, type);
        return Reply.ok();
    }

    /** 117 {mobile, captcha, password, name, companyType}: registers a user with a company. */
    static Reply registerUser(Call call) {
        Store s = call.store();
        String mobile = call.text("mobile");
        String name = call.text("name");
        String type = call.text("companyType");
        String password = call.text("password");
        if (!Store.isCompanyType(type)) {
            return Reply.error(-1, "请选择注册身份（货主、司机、物流商）");
        }
        if (name.isEmpty()) {
            return Reply.error(-1, "名字不能为空");
        }
        if (!MOBILE.matcher(mobile).matches()) {
            return Reply.error(-1, "手机号码格式错误");
        }
        if (!PASSWORD.matcher(password).matches()) {
            return Reply.error(-1, "请设置 8-20 位,且必须是数字和字母的组合密码");
        }
        if (s.userByMobile(mobile) != null) {
            return Reply.error(-1, "该手机号已注册，请直接登录");
        }
        String wrong = s.checkSmsCode(mobile, Store.BIZ_REGISTER, call.text("captcha"));
        if (wrong != null) {
            return Reply.error(-1, wrong);
        }
        Store.User u = s.addUser(mobile, name);
        s.addCompany(u, type);
        return Reply.ok(Reply.obj("userInfo", s.userInfo(u))).token(s.newToken(u));
    }

    /** 112 / 7122 {token}: the user of a stored token. */
    static Reply userByToken(Call call) {
        Store s = call.store();
        String token = call.text("token");
        if (token.isEmpty()) {
            token = call.token;
        }
        Store.User u = s.userByToken(token);
        if (u == null) {
            return Reply.error(-1, Backend.RELOGIN);
        }
        return Reply.ok(Reply.obj("userInfo", s.userInfo(u))).token(token);
    }

    /** 1501: the function codes of the user's role (none before a role is chosen). */
    static Reply functionCodes(Call call) {
        Store s = call.store();
        Store.Company c = s.companyOf(call.user);
        JsonArray codes = new JsonArray();
        if (c != null) {
            for (String code : s.functionCodes.getOrDefault(c.companyType, new ArrayList<>())) {
                codes.add(code);
            }
        }
        return Reply.ok(codes);
    }

    /**
     * 7020 {agreementType}: the version of that agreement the user has signed (currentVer and
     * currentRegVer, "0" when none), whether that is the latest one (currentRegSignResult 1 / 0),
     * and the latest version (latestVer). The app compares currentVer with the latest version from
     * 7030 and asks the user to sign when it is lower.
     */
    static Reply agreementVersion(Call call) {
        Store s = call.store();
        String type = call.text("agreementType");
        Store.Agreement latest = s.latestAgreement(type);
        if (latest == null) {
            return Reply.error(-1, "协议类型不存在");
        }
        int signed = call.user.signedAgreements.getOrDefault(type, 0);
        return Reply.ok(Reply.obj(
                "agreementType", type,
                "currentVer", String.valueOf(signed),
                "currentRegVer", String.valueOf(signed),
                "currentRegSignResult", signed >= latest.ver ? 1 : 0,
                "latestVer", String.valueOf(latest.ver)));
    }

    /** 7030 {agreementType, effctiveTime}: the version in effect then, its page, and whether the user signed it. */
    static Reply agreementDetail(Call call) {
        Store s = call.store();
        String type = call.text("agreementType");
        Store.Agreement a = s.agreementAt(type, call.str("effctiveTime"));
        if (a == null) {
            return Reply.error(-1, "协议不存在");
        }
        int signed = call.user.signedAgreements.getOrDefault(type, 0);
        return Reply.ok(Reply.obj(
                "agreementID", a.agreementID,
                "agreementType", a.type,
                "title", a.title,
                "ver", String.valueOf(a.ver),
                "effectiveTime", a.effectiveTime,
                "agreement", call.baseUrl + "agreement/" + a.type + "?ver=" + a.ver,
                "signResult", signed >= a.ver ? 1 : 0));
    }

    /**
     * 7050 {lastestVer, agreementID?, agreementType?}: records that the user signed this version.
     * The agreement is the one of agreementID, else of agreementType, else the privacy policy
     * (the agreement the sign-in and main screens have signed).
     */
    static Reply agreementSign(Call call) {
        Store s = call.store();
        String type = call.text("agreementType");
        int ver = call.num("lastestVer", -1);
        String agreementID = call.text("agreementID");
        if (!agreementID.isEmpty()) {
            Store.Agreement a = s.agreementById(agreementID);
            if (a == null) {
                return Reply.error(-1, "协议不存在");
            }
            type = a.type;
            if (ver < 0) {
                ver = a.ver;
            }
        }
        if (type.isEmpty()) {
            type = Store.AGREEMENT_PRIVACY;
        }
        boolean exists = false;
        for (Store.Agreement a : s.agreements.getOrDefault(type, new ArrayList<>())) {
            exists |= a.ver == ver;
        }
        if (!exists) {
            return Reply.error(-1, "协议版本不存在");
        }
        Store.User u = call.user;
        u.signedAgreements.put(type, Math.max(ver, u.signedAgreements.getOrDefault(type, 0)));
        return Reply.ok();
    }

    /** 7136 {companyId}: the company's register-agreement switch (0 when off or unknown). */
    static Reply registerAgreementSwitch(Call call) {
        Store.Company c = call.store().companies.get(call.text("companyId"));
        return Reply.ok(Reply.obj("registerAgreementSign", c == null ? 0 : c.registerAgreementSign));
    }

    /** 7091 {type}: the dictionary entries of that type. */
    static Reply dictionary(Call call) {
        return Reply.ok(Reply.obj("arrDicts", call.store().dict(call.text("type"))));
    }

    /** 215 {companyId}: the company's settings and its agent company's id. */
    static Reply companySetting(Call call) {
        Store s = call.store();
        Store.Company c = s.companies.get(call.text("companyId"));
        if (c == null) {
            return Reply.error(-1, "企业不存在");
        }
        return Reply.ok(Reply.obj(
                "companySettingInfo", s.companySettingInfo(c),
                "companyAgentId", c.companyAgentId == null ? "" : c.companyAgentId));
    }

    /** 7119 {agentID}: the agent company's index info. */
    static Reply agentIndex(Call call) {
        Store.Company c = call.store().companies.get(call.text("agentID"));
        if (c == null) {
            return Reply.error(-1, "代理商不存在");
        }
        return Reply.ok(Reply.obj(
                "companyID", c.companyID,
                "companyName", c.companyName,
                "companyType", c.companyType,
                "companyTel", c.companyTel,
                "linkmanName", c.linkmanName,
                "linkmanMobile", c.linkmanMobile));
    }

    /** 7129 {noStringKey}: the stored switch, "1" (on) unless set to "0". */
    static Reply switchStatus(Call call) {
        return Reply.ok(Reply.obj("status", call.store().switches.getOrDefault(call.text("noStringKey"), "1")));
    }

    /**
     * 2020 {driverID?, isMyVehicle, teamID?, pageIndex, pageSize}: the vehicles of that driver, or
     * else of the user's company (the one that added them, or any in their arrCompanyID) and the
     * user's own driver id; narrowed to teamID when given.
     */
    static Reply vehicles(Call call) {
        Store s = call.store();
        String driverID = call.text("driverID");
        String teamID = call.text("teamID");
        String companyID = call.user.companyID;
        String ownDriverID = call.user.driverID;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : s.vehicles) {
            String vDriver = field(v, "driverID");
            boolean mine = driverID.isEmpty()
                    ? (companyID != null && (companyID.equals(field(v, "companyID"))
                            || v.has("arrCompanyID") && v.getAsJsonArray("arrCompanyID").contains(new JsonPrimitive(companyID))))
                    || (ownDriverID != null && ownDriverID.equals(vDriver))
                    : driverID.equals(vDriver);
            if (mine && (teamID.isEmpty() || teamID.equals(field(v, "teamID")))) {
                found.add(v);
            }
        }
        JsonArray arr = new JsonArray();
        for (JsonObject v : call.page(found)) {
            arr.add(v.deepCopy());
        }
        return Reply.ok(Reply.obj("arrVehicleAbstractInfo", arr, "total", found.size()));
    }

    /** 913 {mobile, deviceid}: binds the push device id to the user. */
    static Reply bindDevice(Call call) {
        String mobile = call.text("mobile");
        String deviceId = call.text("deviceid");
        if (!mobile.equals(call.user.mobile)) {
            return Reply.error(-1, "手机号与当前用户不符");
        }
        if (deviceId.isEmpty()) {
            return Reply.error(-1, "设备号不能为空");
        }
        call.user.deviceId = deviceId;
        return Reply.ok();
    }

    /** 1205 {activityCode}: records the activity code pushed to the app. */
    static Reply activity(Call call) {
        String code = call.text("activityCode");
        if (code.isEmpty()) {
            return Reply.error(-1, "活动编码不能为空");
        }
        call.store().activityRecords.add(Reply.obj(
                "activityCode", code,
                "userID", call.user == null ? null : call.user.userID,
                "time", Store.now()));
        return Reply.ok();
    }

    /** 1204 {branchType, advType, longitude, latitude}: the stored ads of that branch and type. */
    static Reply ads(Call call) {
        String branchType = call.text("branchType");
        String advType = call.text("advType");
        JsonArray arr = new JsonArray();
        for (JsonObject ad : call.store().ads) {
            if ((branchType.isEmpty() || branchType.equals(field(ad, "branchType")))
                    && (advType.isEmpty() || advType.equals(field(ad, "advType")))) {
                arr.add(ad.deepCopy());
            }
        }
        return Reply.ok(Reply.obj("arrAdvImageInfo", arr));
    }

    /** 910 {fileName, type, data (base64)}: keeps the file; content {fileID, fileUrl}. */
    static Reply upload(Call call) {
        String data = call.text("data");
        if (data.isEmpty()) {
            return Reply.error(-1, "文件内容为空");
        }
        byte[] bytes;
        try {
            bytes = Backend.decodeBase64(data);
        } catch (IllegalArgumentException e) {
            return Reply.error(-1, "文件内容格式错误");
        }
        String name = call.text("fileName");
        String id = call.store().saveFile(name.isEmpty() ? "file" : name, call.num("type", 0), bytes, call.user.userID);
        return Reply.ok(Reply.obj("fileID", id, "fileUrl", call.baseUrl + "files/" + id));
    }

    private static String field(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
