/*
 * Serves seven numbered vehicle requests, which install registers with Backend; each handler reads
 * its arguments from the Call, works on the in-memory Store (its vehicles list and its
 * documentSettings and teams tables), then returns a Reply. The save handler first checks the
 * mode, the plate's length and uniqueness, the driver, the teams, the settlement company and each
 * photo id sent, so a rejected call leaves the store as it was; only then does it lay the sent
 * fields over the kept ones. The detail handler works on a deep copy of the record, adding photo
 * URLs built from the call's baseUrl, so the stored vehicle is unchanged. Region names for
 * arrCityInfo come from a JSON file read on first use and cached in a static map that all calls
 * share.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.EntrustServices.dictName;
import static backend.EntrustServices.driver;
import static backend.EntrustServices.str;
import static backend.EntrustServices.vehicle;

/**
 * Vehicles (the vehicle form, and the vehicle calls of the vehicle list and the entrust form): 6010 (the vehicle form's settings),
 * 401 (add, or update when vehicleID is sent), 404 (one vehicle), 7123 (vehicles by plate, the
 * whole platform), 7110 (delete), 7214 (teams), 1100 (settlement companies).
 *
 * <p>A vehicle is one record of {@link Store#vehicles}: the fields 2020 lists (vehicleID,
 * vehicleMode, vehicleCode, carInfo, carInfo2, shipInfo, arrCityInfo, isFree) and filters on
 * (companyID: the company that added it, arrCompanyID: every company that keeps it, driverID: the
 * default driver, teamID: the first team), with what 401 sends: drivingLicenseInfo,
 * vehicleArchivesInfo, the photo file ids, the settlement company, the owner and road transport
 * fields, arrTeamID. 404 gives it as the app's VehicleInfo2, with the photos as URLs.
 */
public final class VehicleServices {

    /** Vehicle modes (carrier_mode): 车辆 and 船舶. */
    static final String CAR = "1071000";
    static final String SHIP = "1071010";
    /** documentType of the vehicle form (6010). */
    static final String VEHICLE_FORM = "1133200";

    /** The photo ids sent at the top level of 401, with the URL field each is shown under (404). */
    private static final String[][] PHOTOS = {
            {"roadTransportCertificatePhotoID", "roadTransportCertificatePhotoUrl"},
            {"alignmentProtocolPhotoID", "alignmentProtocolPhotoUrl"},
            {"manVehiclePhotoID", "manVehiclePhotoUrl"},
            {"ownerStatementPhotoID", "ownerStatementPhotoUrl"},
            {"attachStatementPhotoID", "attachStatementPhotoUrl"},
            {"ownerRoadTransportOperationPermitPhotoID", "ownerRoadTransportOperationPermitPhotoUrl"}};
    private static final String[][] LICENCE_PHOTOS = {
            {"driveringLicensePhotoID", "drivingLicensePhotoUrl"},
            {"driveringLicenseFrontID", "driveringLicenseFrontUrl"},
            {"driveringLicenseBackID", "driveringLicenseBackUrl"},
            {"trailerDriveringLicensePhotoID", "trailerDriveringLicensePhotoUrl"},
            {"trailerDriveringLicenseFrontID", "trailerDriveringLicenseFrontUrl"},
            {"trailerDriveringLicenseBackID", "trailerDriveringLicenseBackUrl"},
            {"trailerRoadTranCertPhotoID", "trailerRoadTranCertPhotoUrl"}};
    private static final String[][] ARCHIVE_PHOTOS = {
            {"registraterCertificateID", "registraterCertificateUrl"},
            {"inspectionCertificateID", "inspectionCertificateUrl"},
            {"purchaseTaxID", "purchaseTaxUrl"},
            {"purchaseInvoiceID", "purchaseInvoiceUrl"}};
    /** The text fields of 401 kept as sent. */
    private static final String[] TEXTS = {
            "settleCompanyBankAccount", "settleCompanyBankAccountName", "settleCompanyOpeningBank",
            "settleCompanyReserveMobile", "roadTransportCertificateNumber", "roadTransportCertificateExpireDate",
            "ownerIdNo", "ownerRoadTransportOperationPermitCode", "ownerRoadTransportOperationPermitStartDate",
            "roadTransportCertificateCheckDate", "ownerRoadTransportOperationPermitExpiryDate", "deviceCode",
            "ownerName", "ownerMobile", "roadTranCertWord", "trailerCode", "trailerTonnage", "trailerGrossMass",
            "relationType"};

    /**
     * The platform's vehicle form: every row (the layout's tags) and photo slot (its sign) is
     * shown; the plate, the mode, the licence's main page and the road transport certificate are
     * required.
     */
    private static final String[] FORM_ITEMS = {
            "niVehicleMode", "niVehicleNumber", "niCarColor", "niCarType", "vehicleType", "lengthID", "widthID",
            "tonnage", "tyreNumber", "axisNumber", "isAttach", "relationType", "niTransportName",
            "niVehicleDefaultDriver", "arrCityInfo", "fileNo", "niCarOwner", "carSyType", "brandModel", "carSbm",
            "engineNo", "registerDate", "issueDate", "expiryDate", "scrapDate", "driveringLicenseAuthority",
            "approvedPassengersCapacity", "grossMass", "unladenMass", "tractionGrossMass", "overallDimension",
            "clearance", "trailerCode", "trailerTonnage", "trailerGrossMass", "registraterCertificateNo",
            "registraterOrgans", "registraterDate", "manufactureDate", "purchaseDate", "purchasePrice", "salesUnit",
            "ownerName", "ownerIdNo", "ownerMobile", "ownerRoadTransportOperationPermitCode",
            "ownerRoadTransportOperationPermitStartDate", "ownerRoadTransportOperationPermitEndDate",
            "roadTransportCertificateNumber", "roadTranCertWord", "roadTranCertCodeTime",
            "roadTransportCertificateCheckDate", "selectSettle", "bankCardNumber", "bankAccName", "bankName",
            "settleCompanyReserveMobile", "deviceCode",
            "driveringLicensePhotoID", "driveringLicenseFrontID", "driveringLicenseBackID",
            "roadTransportCertificatePhotoID", "registraterCertificateID", "inspectionCertificateID", "purchaseTaxID",
            "purchaseInvoiceID", "alignmentProtocolPhotoID", "manVehiclePhotoID", "ownerStatementPhotoID",
            "attachStatementPhotoID", "ownerRoadTransportOperationPermitPhotoID", "arrOtherPhotoInfo",
            "trailerDriveringLicensePhotoID", "trailerDriveringLicenseFrontID", "trailerDriveringLicenseBackID",
            "trailerRoadTranCertPhotoID"};
    private static final List<String> FORM_REQUIRED = List.of(
            "niVehicleMode", "niVehicleNumber", "driveringLicensePhotoID", "roadTransportCertificatePhotoID");

    /** Region code → names from the province down, joined by "," (the app's region list). */
    private static Map<String, String> regions;

    private VehicleServices() {
    }

    public static void install() {
        Backend.register(6010, VehicleServices::formSettings);
        Backend.register(401, VehicleServices::save);
        Backend.register(404, VehicleServices::detail);
        Backend.register(7123, VehicleServices::byPlate);
        Backend.register(7110, VehicleServices::delete);
        Backend.register(7214, VehicleServices::teams);
        Backend.register(1100, VehicleServices::settleCompanies);
    }

    /**
     * 6010 {companyId, documentType}: the form's settings (CustomDocumentInfo {objAttr, required,
     * show}): the company's own, and the platform's (companyID "") for the items it has not set.
     */
    static Reply formSettings(Call call) {
        List<JsonObject> table = call.store().table("documentSettings");
        if (table.isEmpty()) {
            for (String item : FORM_ITEMS) {
                table.add(Reply.obj("companyID", "", "documentType", VEHICLE_FORM, "objAttr", item,
                        "required", FORM_REQUIRED.contains(item), "show", true));
            }
        }
        String documentType = call.text("documentType");
        Map<String, JsonObject> settings = new java.util.LinkedHashMap<>();
        for (String owner : new String[] {"", call.text("companyId")}) {
            for (JsonObject row : table) {
                if (documentType.equals(str(row, "documentType")) && owner.equals(str(row, "companyID"))) {
                    settings.put(str(row, "objAttr"), Reply.obj("objAttr", str(row, "objAttr"),
                            "required", row.get("required"), "show", row.get("show")));
                }
            }
        }
        JsonArray arr = new JsonArray();
        settings.values().forEach(arr::add);
        return Reply.ok(Reply.obj("arrCustomDocumentInfo", arr));
    }

    /**
     * 401: adds a vehicle for the user's company, or with vehicleID saves the changes to one (the
     * fields sent replace the kept ones; a photo not sent again stays). A plate of 7 or 8
     * characters, a known mode, known driver, teams, settlement company and photos; a plate
     * belongs to one vehicle. A company that saves a vehicle added by another keeps it too.
     */
    static Reply save(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        if (own == null) {
            return Reply.error(-1, "请先选择身份");
        }
        JsonObject d = call.data;
        String vehicleID = call.text("vehicleID");
        JsonObject v = vehicleID.isEmpty() ? null : vehicle(s, vehicleID);
        if (!vehicleID.isEmpty() && v == null) {
            return Reply.error(-1, "车辆不存在");
        }
        String mode = call.text("vehicleMode");
        if (!CAR.equals(mode) && !SHIP.equals(mode)) {
            return Reply.error(-1, "请选择载具类型");
        }
        JsonObject carInfo = object(d, "carInfo");
        String plate = str(carInfo, "vehicleCode") == null ? "" : str(carInfo, "vehicleCode").trim();
        if (plate.length() != 7 && plate.length() != 8) {
            return Reply.error(-1, "车牌号格式错误");
        }
        for (JsonObject other : s.vehicles) {
            if (other != v && plate.equalsIgnoreCase(str(other, "vehicleCode"))) {
                return Reply.error(-1, "车牌号" + plate + "已存在");
            }
        }
        String driverID = call.text("driverID");
        if (!driverID.isEmpty() && driver(s, driverID) == null) {
            return Reply.error(-1, "司机不存在");
        }
        List<String> teamIDs = new ArrayList<>();
        if (d.has("arrTeamID") && d.get("arrTeamID").isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray("arrTeamID")) {
                if (team(s, e.getAsString()) == null) {
                    return Reply.error(-1, "车队不存在");
                }
                teamIDs.add(e.getAsString());
            }
        }
        String settleCompanyID = call.text("settleCompanyID");
        if (!settleCompanyID.isEmpty() && !s.companies.containsKey(settleCompanyID)) {
            return Reply.error(-1, "结算单位不存在");
        }
        JsonObject licence = object(d, "drivingLicenseInfo");
        JsonObject archives = object(d, "vehicleArchivesInfo");
        List<String> fileIDs = new ArrayList<>();
        for (String[] p : PHOTOS) {
            fileIDs.add(call.text(p[0]));
        }
        for (String[] p : LICENCE_PHOTOS) {
            fileIDs.add(text(licence, p[0]));
        }
        for (String[] p : ARCHIVE_PHOTOS) {
            fileIDs.add(text(archives, p[0]));
        }
        JsonArray others = new JsonArray();
        if (d.has("arrOtherPhotoInfo") && d.get("arrOtherPhotoInfo").isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray("arrOtherPhotoInfo")) {
                String fileID = text(e.getAsJsonObject(), "fileID");
                if (!fileID.isEmpty()) {
                    fileIDs.add(fileID);
                    others.add(Reply.obj("fileID", fileID, "fileSeqNo", e.getAsJsonObject().get("fileSeqNo"), "bizType", 7));
                }
            }
        }
        for (String fileID : fileIDs) {
            if (!fileID.isEmpty() && !s.files.containsKey(fileID)) {
                return Reply.error(-1, "图片不存在，请重新上传");
            }
        }

        if (v == null) {
            v = Reply.obj("vehicleID", s.newId(), "companyID", own.companyID, "createUserID", call.user.userID,
                    "createTime", Store.now(), "isFree", true, "isCertification", false, "arrCompanyID", new JsonArray());
            s.vehicles.add(0, v);
        }
        JsonArray companies = v.getAsJsonArray("arrCompanyID");
        if (!companies.contains(new JsonPrimitive(own.companyID))) {
            companies.add(own.companyID);
        }
        v.addProperty("vehicleMode", mode);
        v.addProperty("vehicleCode", plate);
        JsonObject car = merge(object(v, "carInfo"), carInfo);
        car.addProperty("vehicleCode", plate);
        // the names of the ids sent (a length or width id is the size itself, e.g. "9.6")
        put(car, "type", dictName(s, "car_type", str(car, "typeID")));
        put(car, "length", str(car, "lengthID"));
        put(car, "width", str(car, "widthID"));
        put(car, "vehicleCodeColorDesc", dictName(s, "vehicle_code_color", str(car, "vehicleCodeColor")));
        put(car, "vehicleEnergyTypeDesc", dictName(s, "vehicle_mode", str(car, "vehicleEnergyType")));
        v.add("carInfo", car);
        v.add("carInfo2", car.deepCopy());
        if (SHIP.equals(mode)) {
            v.add("shipInfo", Reply.obj("vehicleCode", plate, "type", str(car, "type"), "tonnage", str(car, "tonnage")));
        } else {
            v.remove("shipInfo");
        }
        v.add("drivingLicenseInfo", keepPhotos(merge(object(v, "drivingLicenseInfo"), licence), object(v, "drivingLicenseInfo"), LICENCE_PHOTOS));
        v.add("vehicleArchivesInfo", keepPhotos(merge(object(v, "vehicleArchivesInfo"), archives), object(v, "vehicleArchivesInfo"), ARCHIVE_PHOTOS));
        for (String[] p : PHOTOS) {
            if (!call.text(p[0]).isEmpty()) {
                v.addProperty(p[0], call.text(p[0]));
            }
        }
        // Other photos uploaded now join the ones the vehicle has (sent again, they count once).
        JsonArray keptOthers = v.has("arrOtherPhotoInfo") ? v.getAsJsonArray("arrOtherPhotoInfo") : new JsonArray();
        for (JsonElement e : others) {
            boolean known = false;
            for (JsonElement k : keptOthers) {
                known |= text(k.getAsJsonObject(), "fileID").equals(text(e.getAsJsonObject(), "fileID"));
            }
            if (!known) {
                keptOthers.add(e);
            }
        }
        v.add("arrOtherPhotoInfo", keptOthers);
        for (String key : TEXTS) {
            if (d.has(key)) {
                v.addProperty(key, call.text(key));
            }
        }
        if (d.has("isAttach")) {
            v.addProperty("isAttach", call.flag("isAttach") ? "1" : "0");
        }
        if (d.has("settleCompanyID")) {
            v.addProperty("settleCompanyID", settleCompanyID);
        }
        if (!driverID.isEmpty()) {
            v.addProperty("driverID", driverID);
        }
        if (d.has("arrTeamID")) {
            JsonArray teams = new JsonArray();
            teamIDs.forEach(teams::add);
            v.add("arrTeamID", teams);
            if (teamIDs.isEmpty()) {
                v.remove("teamID");
            } else {
                v.addProperty("teamID", teamIDs.get(0));
            }
        }
        if (d.has("arrCityInfo") && d.get("arrCityInfo").isJsonArray()) {
            JsonArray cities = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("arrCityInfo")) {
                String code = text(e.getAsJsonObject(), "cityCode");
                if (!code.isEmpty()) {
                    cities.add(Reply.obj("cityCode", code, "cityName", regionName(code)));
                }
            }
            v.add("arrCityInfo", cities);
        }
        v.addProperty("updateTime", Store.now());
        return Reply.ok(Reply.obj("vehicleID", str(v, "vehicleID")));
    }

    /** 404 {vehicleID}: the vehicle as VehicleInfo2, its photos as URLs. */
    static Reply detail(Call call) {
        Store s = call.store();
        JsonObject v = vehicle(s, call.text("vehicleID"));
        if (v == null) {
            return Reply.error(-1, "车辆不存在");
        }
        JsonObject info = v.deepCopy();
        String files = call.baseUrl + "files/";
        for (String[] p : PHOTOS) {
            if (v.has(p[0])) {
                info.addProperty(p[1], files + str(v, p[0]));
            }
        }
        // The app shows the road transport certificate photo under this name.
        put(info, "roadTransportBusinessLicensePhotoUrl", str(info, "roadTransportCertificatePhotoUrl"));
        urls(object(info, "drivingLicenseInfo"), LICENCE_PHOTOS, files);
        urls(object(info, "vehicleArchivesInfo"), ARCHIVE_PHOTOS, files);
        if (info.has("arrOtherPhotoInfo")) {
            for (JsonElement e : info.getAsJsonArray("arrOtherPhotoInfo")) {
                e.getAsJsonObject().addProperty("otherPhotoUrl", files + str(e.getAsJsonObject(), "fileID"));
            }
        }
        // the road transport certificate under the names the app reads it by
        put(info, "roadTranCertCode", str(v, "roadTransportCertificateNumber"));
        put(info, "roadTranCertAvailableDate", str(v, "roadTransportCertificateExpireDate"));
        put(info, "roadTransportCertificateAvailableDate", str(v, "roadTransportCertificateExpireDate"));
        Store.Company settle = str(v, "settleCompanyID") == null ? null : s.companies.get(str(v, "settleCompanyID"));
        if (settle != null) {
            info.addProperty("settleCompanyName", settle.companyName);
        }
        Store.User driver = str(v, "driverID") == null ? null : driver(s, str(v, "driverID"));
        if (driver != null) {
            info.add("defaultDriverInfo", Reply.obj("driverID", driver.driverID, "userID", driver.userID,
                    "name", driver.userName, "mobile", driver.mobile));
        }
        JsonArray teams = new JsonArray();
        if (v.has("arrTeamID")) {
            for (JsonElement e : v.getAsJsonArray("arrTeamID")) {
                JsonObject t = team(s, e.getAsString());
                if (t != null) {
                    teams.add(Reply.obj("teamID", str(t, "teamID"), "teamName", str(t, "teamName")));
                }
            }
        }
        info.add("arrVehicleAbstractTeamInfo", teams);
        return Reply.ok(Reply.obj("vehicleInfo", info));
    }

    /**
     * 7123 {vehicleCode, isPlatForm, pageIndex?, pageSize?}: the platform's vehicles whose plate
     * holds vehicleCode, the exact plate first (TrustOrderCarNumberInfo: the vehicle with its
     * default driver).
     */
    static Reply byPlate(Call call) {
        Store s = call.store();
        String key = call.text("vehicleCode").toUpperCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : s.vehicles) {
            String plate = str(v, "vehicleCode").toUpperCase();
            if (plate.equals(key)) {
                found.add(0, v);
            } else if (plate.contains(key)) {
                found.add(v);
            }
        }
        JsonArray arr = new JsonArray();
        for (JsonObject v : call.page(found)) {
            JsonObject car = object(v, "carInfo");
            JsonObject row = Reply.obj("vehicleID", str(v, "vehicleID"), "code", str(v, "vehicleCode"),
                    "vehicleCode", str(v, "vehicleCode"), "vehicleCompanyId", str(v, "companyID"),
                    "typeName", str(car, "type"), "vehicleLengthName", str(car, "length"),
                    "widthName", str(car, "width"), "tonnage", str(car, "tonnage"));
            Store.User driver = str(v, "driverID") == null ? null : driver(s, str(v, "driverID"));
            if (driver != null) {
                Store.Company c = s.companyOf(driver);
                row.addProperty("driverID", driver.driverID);
                row.addProperty("driverName", driver.userName);
                row.addProperty("mobilePhone", driver.mobile);
                put(row, "driverCompanyName", c == null ? null : c.companyName);
                row.addProperty("isRealname", driver.idNumber != null && !driver.idNumber.isEmpty());
            }
            arr.add(row);
        }
        return Reply.ok(arr);
    }

    /**
     * 7110 {vehicleID}: the company that added the vehicle deletes it; another company that keeps
     * it drops it from its vehicles.
     */
    static Reply delete(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        JsonObject v = vehicle(s, call.text("vehicleID"));
        JsonPrimitive ownID = own == null ? null : new JsonPrimitive(own.companyID);
        JsonArray keepers = v != null && v.has("arrCompanyID") ? v.getAsJsonArray("arrCompanyID") : new JsonArray();
        if (v == null || own == null || !own.companyID.equals(str(v, "companyID")) && !keepers.contains(ownID)) {
            return Reply.error(-1, "车辆不存在");
        }
        if (own.companyID.equals(str(v, "companyID"))) {
            s.vehicles.remove(v);
        } else {
            keepers.remove(ownID);
        }
        return Reply.ok();
    }

    /**
     * 7214 {isPublic, pageIndex, pageSize}: the teams of the user's company (a company starts with
     * one, named after it), and with isPublic the public teams of the other companies.
     */
    static Reply teams(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        List<JsonObject> table = s.table("teams");
        List<JsonObject> found = new ArrayList<>();
        if (own != null) {
            boolean has = false;
            for (JsonObject t : table) {
                has |= own.companyID.equals(str(t, "companyID"));
            }
            if (!has) {
                table.add(Reply.obj("teamID", s.newId(), "teamName", own.companyName + "车队", "companyID", own.companyID,
                        "isPublic", true));
            }
        }
        for (JsonObject t : table) {
            boolean mine = own != null && own.companyID.equals(str(t, "companyID"));
            if (mine || call.flag("isPublic") && t.get("isPublic").getAsBoolean()) {
                found.add(Reply.obj("teamID", str(t, "teamID"), "teamName", str(t, "teamName")));
            }
        }
        JsonArray arr = new JsonArray();
        call.page(found).forEach(arr::add);
        return Reply.ok(Reply.obj("arrVehicleAbstractTeamInfo", arr, "total", found.size()));
    }

    /** 1100 {companyName?, pageIndex, pageSize}: the platform's companies, by part of their name. */
    static Reply settleCompanies(Call call) {
        Store s = call.store();
        String name = call.text("companyName");
        List<JsonObject> found = new ArrayList<>();
        for (Store.Company c : s.companies.values()) {
            if (!c.companyID.equals(s.platform.companyID) && c.companyName != null && c.companyName.contains(name)) {
                JsonObject info = s.companyInfo(c);
                Store.User admin = s.users.get(c.companyAdmin);
                info.addProperty("userName", c.linkmanName);
                info.addProperty("mobile", admin == null ? c.linkmanMobile : admin.mobile);
                found.add(info);
            }
        }
        JsonArray arr = new JsonArray();
        call.page(found).forEach(arr::add);
        return Reply.ok(Reply.obj("arrCompanyInfo", arr, "total", found.size()));
    }

    // ---- helpers ----

    private static JsonObject team(Store s, String teamID) {
        for (JsonObject t : s.table("teams")) {
            if (teamID.equals(str(t, "teamID"))) {
                return t;
            }
        }
        return null;
    }

    /** The kept object with the sent fields laid over it. */
    private static JsonObject merge(JsonObject kept, JsonObject sent) {
        JsonObject o = kept.deepCopy();
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** A photo id sent empty keeps the one the vehicle had. */
    private static JsonObject keepPhotos(JsonObject o, JsonObject kept, String[][] photos) {
        for (String[] p : photos) {
            if (text(o, p[0]).isEmpty()) {
                o.remove(p[0]);
                if (!text(kept, p[0]).isEmpty()) {
                    o.addProperty(p[0], text(kept, p[0]));
                }
            }
        }
        return o;
    }

    private static void urls(JsonObject o, String[][] photos, String files) {
        for (String[] p : photos) {
            if (!text(o, p[0]).isEmpty()) {
                o.addProperty(p[1], files + text(o, p[0]));
            }
        }
    }

    /** The names of a region code from the province down ("广东省,广州市,天河区"), "" when unknown. */
    static synchronized String regionName(String code) {
        if (regions == null) {
            regions = new HashMap<>();
            File file = new File("src/main/res/raw/niu_city.json");
            try {
                addRegions(JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        .getAsJsonArray(), "");
            } catch (IOException | RuntimeException e) {
                System.out.println("[后端] 行政区划读取失败：" + e);
            }
        }
        return regions.getOrDefault(code, "");
    }

    private static void addRegions(JsonArray list, String parent) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            String name = parent.isEmpty() ? str(r, "name") : parent + "," + str(r, "name");
            regions.put(str(r, "code"), name);
            if (r.has("children")) {
                addRegions(r.getAsJsonArray("children"), name);
            }
        }
    }

    /** Sets a field, or drops it when the value is null. */
    private static void put(JsonObject o, String key, String value) {
        if (value == null) {
            o.remove(key);
        } else {
            o.addProperty(key, value);
        }
    }

    private static JsonObject object(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String text(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s.trim();
    }
}
