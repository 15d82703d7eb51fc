package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static backend.EntrustServices.obj;
import static backend.EntrustServices.str;

/**
 * The dispatch process (装车发运 and 签收): 613 (a dispatch's detail), 7109 (the photos a
 * pick-up or sign asks for), 607 (pick-up), 609 (sign), 3020 (whether the dispatch is on the
 * ALCT platform) and 614 (its track, for the order trace). 215 (the settings the screen reads) is UserServices'.
 *
 * Dispatches are the records of table "dispatches" that EntrustServices makes (待提货). A pick-up
 * adds the loaded amounts (amountBizType 7) to each cargo line and makes the dispatch 待签收; a
 * sign adds the signed, damaged and lost amounts (8, 9, 10) and makes it 已签收. Its batch's
 * status follows its dispatches. The photos of either step join the dispatch's arrOtherPhotoInfo
 * with their step's documentType. Photo settings are kept in table "photoSettings"
 * {companyId, documentType, arrPhotoInfo}; the platform's are made on first use and stand for any
 * company with none of its own.
 */
public final class DispatchServices {

    static final String TO_LOAD = "1141000";
    static final String TO_SIGN = "1141010";
    static final String PART_SIGNED = "1141020";
    static final String SIGNED = "1141030";
    /** Document types of the photo settings: pick-up and sign. */
    static final String DOC_LOAD = "4550010";
    static final String DOC_SIGN = "4550020";

    private DispatchServices() {
    }

    public static void install() {
        Backend.register(613, DispatchServices::detail);
        Backend.register(7109, DispatchServices::photoSettings);
        Backend.register(607, DispatchServices::load);
        Backend.register(609, DispatchServices::sign);
        Backend.register(3020, DispatchServices::alctStatus);
        Backend.register(614, DispatchServices::trace);
    }

    /** 613 {dispatchID}: the dispatch (DispatchInfo2) with its vehicle, for its driver and the companies of its order. */
    static Reply detail(Call call) {
        Store s = call.store();
        JsonObject d = find(s, call.text("dispatchID"));
        if (d == null || !visible(s, d, call.user)) {
            return Reply.error(-99, "运单不存在");
        }
        JsonObject info = d.deepCopy();
        JsonObject vehicle = Reply.obj("vehicleID", d.get("vehicleID"), "vehicleCode", d.get("vehicleCode"));
        JsonObject stored = EntrustServices.vehicle(s, str(d, "vehicleID"));
        info.add("vehicleAbstractInfo", stored != null ? stored.deepCopy() : vehicle);
        return Reply.ok(info);
    }

    /**
     * 7109 {documentType, companyId}: the photos (DispatchPhotoInfo {seq, field, required}) a
     * pick-up (4550010) or sign (4550020) of that company asks for.
     */
    static Reply photoSettings(Call call) {
        Store s = call.store();
        String type = call.text("documentType");
        if (!DOC_LOAD.equals(type) && !DOC_SIGN.equals(type)) {
            return Reply.error(-99, "单据类型错误");
        }
        List<JsonObject> table = s.table("photoSettings");
        if (table.isEmpty()) {
            table.add(Reply.obj("companyId", s.platform.companyID, "documentType", DOC_LOAD, "arrPhotoInfo",
                    slots("装货单", true, "装车照片", false)));
            table.add(Reply.obj("companyId", s.platform.companyID, "documentType", DOC_SIGN, "arrPhotoInfo",
                    slots("回单", true, "卸货照片", false)));
        }
        JsonObject found = null;
        for (JsonObject t : table) {
            if (type.equals(str(t, "documentType"))
                    && (call.text("companyId").equals(str(t, "companyId")) || found == null && s.platform.companyID.equals(str(t, "companyId")))) {
                found = t;
            }
        }
        return Reply.ok(Reply.obj("arrPhotoInfo", found.get("arrPhotoInfo").deepCopy()));
    }

    private static JsonArray slots(Object... fieldRequired) {
        JsonArray arr = new JsonArray();
        for (int i = 0; i + 1 < fieldRequired.length; i += 2) {
            arr.add(Reply.obj("seq", String.valueOf(i / 2 + 1), "field", fieldRequired[i], "required", fieldRequired[i + 1]));
        }
        return arr;
    }

    /**
     * 607 {dispatchBatchID, arrDispatchExecInfo [{dispatchID, arrCargoInfo}], handoverMode,
     * deliveryDate?, desc, arrOtherPhotoInfo?, longitude?, latitude?}: the driver, the carrier or
     * the consignor loads dispatches of the batch that wait for it; each keeps its loaded amounts
     * and becomes 待签收.
     */
    static Reply load(Call call) {
        Store s = call.store();
        JsonElement execs = call.data.get("arrDispatchExecInfo");
        if (execs == null || !execs.isJsonArray() || execs.getAsJsonArray().size() == 0) {
            return Reply.error(-99, "没有可提货的运单");
        }
        String time = time(call, "deliveryDate");
        if (time == null) {
            return Reply.error(-99, "提货时间格式错误");
        }
        JsonArray photos = photos(call, DOC_LOAD);
        if (photos == null) {
            return Reply.error(-99, "图片不存在，请重新上传");
        }
        List<JsonObject> loaded = new ArrayList<>();
        for (JsonElement e : execs.getAsJsonArray()) {
            JsonObject exec = e.getAsJsonObject();
            JsonObject d = find(s, str(exec, "dispatchID"));
            if (d == null || !visible(s, d, call.user) || !call.text("dispatchBatchID").equals(str(d, "dispatchBatchID"))) {
                return Reply.error(-99, "运单不存在");
            }
            if (!party(s, d, call.user, "consignorInfo")) {
                return Reply.error(-99, "只有司机、承运方或发货人可以提货");
            }
            if (!TO_LOAD.equals(str(d, "dispatchStatus"))) {
                return Reply.error(-99, "运单" + str(d, "dispatchCode") + "不是待提货状态");
            }
            loaded.add(d);
        }
        for (int i = 0; i < loaded.size(); i++) {
            JsonObject d = loaded.get(i);
            JsonObject exec = execs.getAsJsonArray().get(i).getAsJsonObject();
            amounts(d, exec.get("arrCargoInfo"), 7);
            d.addProperty("dispatchStatus", TO_SIGN);
            d.addProperty("loadTime", time);
            d.addProperty("loadUserID", call.user.userID);
            d.addProperty("loadHandoverMode", call.str("handoverMode"));
            d.addProperty("loadDesc", call.str("desc"));
            d.add("loadLongitude", call.data.get("longitude"));
            d.add("loadLatitude", call.data.get("latitude"));
            addPhotos(d, photos);
        }
        batchStatus(s, str(loaded.get(0), "dispatchBatchID"));
        return Reply.ok();
    }

    /**
     * 609 {dispatchID, arrCargoInfo, consigneeName, consigneeMobile, signedTime?, arrExecResult?,
     * arrOtherPhotoInfo?, desc, handoverMode, longitude, latitude}: the driver, the carrier or the
     * consignee signs a loaded dispatch: it keeps the signed (and damaged, lost) amounts, the signer
     * and the exceptions, and becomes 已签收.
     */
    static Reply sign(Call call) {
        Store s = call.store();
        JsonObject d = find(s, call.text("dispatchID"));
        if (d == null || !visible(s, d, call.user)) {
            return Reply.error(-99, "运单不存在");
        }
        if (!party(s, d, call.user, "consigneeInfo")) {
            return Reply.error(-99, "只有司机、承运方或收货人可以签收");
        }
        if (!TO_SIGN.equals(str(d, "dispatchStatus")) && !PART_SIGNED.equals(str(d, "dispatchStatus"))) {
            return Reply.error(-99, "运单" + str(d, "dispatchCode") + "不是待签收状态");
        }
        if (call.text("consigneeName").isEmpty()) {
            return Reply.error(-99, "请填写签收人");
        }
        String time = time(call, "signedTime");
        if (time == null) {
            return Reply.error(-99, "签收时间格式错误");
        }
        JsonArray photos = photos(call, DOC_SIGN);
        if (photos == null) {
            return Reply.error(-99, "图片不存在，请重新上传");
        }
        for (int type = 8; type <= 10; type++) {
            amounts(d, call.data.get("arrCargoInfo"), type);
        }
        d.addProperty("dispatchStatus", SIGNED);
        d.addProperty("signedTime", time);
        d.addProperty("signedUserID", call.user.userID);
        d.addProperty("signedName", call.text("consigneeName"));
        d.addProperty("signedMobile", call.text("consigneeMobile"));
        d.addProperty("signHandoverMode", call.str("handoverMode"));
        d.addProperty("signDesc", call.str("desc"));
        JsonElement exec = call.data.get("arrExecResult");
        d.add("arrExecResult", exec != null && exec.isJsonArray() ? exec.deepCopy() : new JsonArray());
        d.add("signLongitude", call.data.get("longitude"));
        d.add("signLatitude", call.data.get("latitude"));
        addPhotos(d, photos);
        batchStatus(s, str(d, "dispatchBatchID"));
        return Reply.ok();
    }

    /**
     * 614 {dispatchID}: the dispatch's track, arrLocationInfo (LocationInfo {longitude, latitude,
     * locationTime}): the fixes its pick-up (607) and sign (609) recorded, in time order.
     */
    static Reply trace(Call call) {
        Store s = call.store();
        JsonObject d = find(s, call.text("dispatchID"));
        if (d == null || !visible(s, d, call.user)) {
            return Reply.error(-99, "运单不存在");
        }
        List<JsonObject> points = new ArrayList<>();
        String[][] steps = {{"loadLongitude", "loadLatitude", "loadTime"}, {"signLongitude", "signLatitude", "signedTime"}};
        for (String[] step : steps) {
            if (str(d, step[0]) != null) {
                points.add(Reply.obj("longitude", d.get(step[0]), "latitude", d.get(step[1]), "locationTime", d.get(step[2])));
            }
        }
        points.sort((a, b) -> str(a, "locationTime").compareTo(str(b, "locationTime")));
        JsonArray arr = new JsonArray();
        points.forEach(arr::add);
        return Reply.ok(Reply.obj("arrLocationInfo", arr));
    }

    /**
     * 3020 {dispatchID, dispatchCode}: the dispatch's shipment on the ALCT platform: there when its
     * chief driver has an ID number (the ALCT account), else alctShipmentsInfo null and why.
     */
    static Reply alctStatus(Call call) {
        Store s = call.store();
        JsonObject d = find(s, call.text("dispatchID"));
        if (d == null || !visible(s, d, call.user)) {
            return Reply.error(-99, "运单不存在");
        }
        String idNumber = str(obj(d, "chiefDriverAbstractInfo"), "idNumber");
        Store.User driver = EntrustServices.driver(s, str(d, "driverID"));
        if (driver != null) {
            idNumber = driver.idNumber;
        }
        // both keys are always there (JSON null when none): the app reads each without a check
        if (idNumber == null || idNumber.isEmpty()) {
            return Reply.ok(Reply.obj("alctShipmentsInfo", JsonNull.INSTANCE, "uploadResult", "该运单的司机未实名，运单未上传到安联，是否继续？"));
        }
        return Reply.ok(Reply.obj("alctShipmentsInfo", Reply.obj("shipmentCode", str(d, "dispatchCode"),
                "driverIdentification", idNumber, "status", str(d, "dispatchStatus")), "uploadResult", JsonNull.INSTANCE));
    }

    // ---- pieces ----

    /** The amounts of this type sent for each cargo line replace the line's amounts of that type (lines by position). */
    private static void amounts(JsonObject d, JsonElement sent, int type) {
        JsonArray cargo = d.getAsJsonArray("arrCargoInfo");
        if (sent == null || !sent.isJsonArray() || cargo == null) {
            return;
        }
        for (int i = 0; i < cargo.size() && i < sent.getAsJsonArray().size(); i++) {
            JsonObject line = cargo.get(i).getAsJsonObject();
            JsonArray kept = new JsonArray();
            JsonArray old = line.has("arrAmountInfo") && line.get("arrAmountInfo").isJsonArray() ? line.getAsJsonArray("arrAmountInfo") : new JsonArray();
            for (JsonElement a : old) {
                if (a.getAsJsonObject().get("amountBizType").getAsInt() != type) {
                    kept.add(a);
                }
            }
            JsonElement amounts = sent.getAsJsonArray().get(i).getAsJsonObject().get("arrAmountInfo");
            if (amounts != null && amounts.isJsonArray()) {
                for (JsonElement a : amounts.getAsJsonArray()) {
                    JsonElement t = a.getAsJsonObject().get("amountBizType");
                    if (t != null && t.getAsInt() == type) {
                        kept.add(a.deepCopy());
                    }
                }
            }
            line.add("arrAmountInfo", kept);
        }
    }

    /** The photos sent (OtherPhotoInfo) with their file's address and this step's documentType; null when one was never uploaded. */
    private static JsonArray photos(Call call, String documentType) {
        JsonArray out = new JsonArray();
        JsonElement sent = call.data.get("arrOtherPhotoInfo");
        if (sent == null || !sent.isJsonArray()) {
            return out;
        }
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            String fileID = str(p, "fileID");
            if (fileID == null || !call.store().files.containsKey(fileID)) {
                return null;
            }
            p.addProperty("fileUrl", call.baseUrl + "files/" + fileID);
            p.addProperty("documentType", documentType);
            out.add(p);
        }
        return out;
    }

    private static void addPhotos(JsonObject d, JsonArray photos) {
        JsonArray kept = d.has("arrOtherPhotoInfo") ? d.getAsJsonArray("arrOtherPhotoInfo") : new JsonArray();
        kept.addAll(photos.deepCopy());
        d.add("arrOtherPhotoInfo", kept);
    }

    /** The time sent (yyyy-MM-dd HH:mm, seconds optional), now when absent, null when malformed. */
    private static String time(Call call, String key) {
        String text = call.text(key);
        if (text.isEmpty()) {
            return Store.now();
        }
        for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            java.util.Date date = f.parse(text, pos);
            if (date != null && pos.getIndex() == text.length()) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            }
        }
        return null;
    }

    /**
     * The batch's status from its dispatches: 已签收 when all are signed, 部分签收 when some are,
     * 待签收 when all are loaded, else 待提货; its entrust order shows it too.
     */
    private static void batchStatus(Store s, String batchID) {
        List<JsonObject> batch = new ArrayList<>();
        for (JsonObject d : s.table("dispatches")) {
            if (batchID.equals(str(d, "dispatchBatchID"))) {
                batch.add(d);
            }
        }
        int signed = 0;
        int loaded = 0;
        for (JsonObject d : batch) {
            signed += SIGNED.equals(str(d, "dispatchStatus")) ? 1 : 0;
            loaded += TO_LOAD.equals(str(d, "dispatchStatus")) ? 0 : 1;
        }
        String status = signed == batch.size() ? SIGNED : signed > 0 ? PART_SIGNED : loaded == batch.size() ? TO_SIGN : TO_LOAD;
        for (JsonObject d : batch) {
            d.addProperty("dispatchBatchStatus", status);
            for (JsonObject o : s.table("entrustOrders")) {
                if (str(o, "entrustID").equals(str(d, "entrustID"))) {
                    o.addProperty("dispatchBatchStatus", status);
                }
            }
        }
    }

    static JsonObject find(Store s, String dispatchID) {
        for (JsonObject d : s.table("dispatches")) {
            if (str(d, "dispatchID").equals(dispatchID)) {
                return d;
            }
        }
        return null;
    }

    /** Whether the user drives the dispatch, is one of its parties, or his company carries, entrusted or made its order. */
    private static boolean visible(Store s, JsonObject d, Store.User u) {
        if (party(s, d, u, "consignorInfo") || party(s, d, u, "consigneeInfo")) {
            return true;
        }
        for (JsonObject o : s.table("entrustOrders")) {
            if (str(o, "entrustID").equals(str(d, "entrustID")) && u.companyID != null) {
                return u.companyID.equals(str(o, "createrCompanyID")) || u.companyID.equals(str(o, "trustorCompanyID"));
            }
        }
        return false;
    }

    /** Whether the user drives the dispatch, his company carries it, or he is its consignor / consignee (the key given). */
    private static boolean party(Store s, JsonObject d, Store.User u, String linkman) {
        JsonObject carrier = obj(obj(d, "carrierInfo"), "companyInfo");
        return u.driverID != null && u.driverID.equals(str(d, "driverID"))
                || u.companyID != null && u.companyID.equals(str(carrier, "companyID"))
                || u.userID.equals(str(obj(d, linkman), "userID"));
    }
}
