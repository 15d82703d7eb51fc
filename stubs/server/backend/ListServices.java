package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.EntrustServices.driver;
import static backend.EntrustServices.str;

/**
 * What the driver and dispatch lists send: 801 (a company deletes a driver from
 * its drivers), 7208 (a logistics company's real-name audit of a driver) and 612 (the dispatch
 * list, by batch).
 *
 * A deleted driver is kept in table "removedDrivers" {companyID, driverID}: the company's driver
 * list (802) leaves him out. An audit is kept in table "driverAudits"; a passed one certifies the
 * driver's own company (certificationStatus 1), which every userInfo / companyInfo then shows.
 * Dispatches are the records of table "dispatches" as EntrustServices writes them (one per
 * dispatch, with the fields of its batch).
 */
public final class ListServices {

    private ListServices() {
    }

    public static void install() {
        Backend.register(801, ListServices::deleteDriver);
        Backend.register(7208, ListServices::auditDriver);
        Backend.register(612, ListServices::dispatches);
    }

    /**
     * 801 {driverID}: the driver leaves the company's drivers: he is no longer the default driver of
     * its vehicles and its driver list leaves him out.
     */
    static Reply deleteDriver(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        Store.User driver = driver(s, call.text("driverID"));
        if (own == null) {
            return Reply.error(-99, "请先选择企业身份");
        }
        if (driver == null) {
            return Reply.error(-99, "司机不存在");
        }
        for (JsonObject v : s.vehicles) {
            if (own.companyID.equals(str(v, "companyID")) && driver.driverID.equals(str(v, "driverID"))) {
                v.remove("driverID");
            }
        }
        if (!removed(s, own.companyID, driver.driverID)) {
            s.table("removedDrivers").add(Reply.obj("companyID", own.companyID, "driverID", driver.driverID));
        }
        return Reply.ok();
    }

    /** Whether the company has deleted this driver from its drivers. */
    static boolean removed(Store s, String companyID, String driverID) {
        for (JsonObject r : s.table("removedDrivers")) {
            if (str(r, "companyID").equals(companyID) && str(r, "driverID").equals(driverID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 7208 {userID, auditStatus "1" pass / "0" fail, auditDesc, orgType}: a logistics company
     * audits a driver not yet certified; a pass certifies him.
     */
    static Reply auditDriver(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        Store.User user = s.users.get(call.text("userID"));
        Store.Company driverCompany = s.companyOf(user);
        String status = call.text("auditStatus");
        if (own == null || !Store.LOGISTICS.equals(own.companyType)) {
            return Reply.error(-99, "只有物流公司可以认证司机");
        }
        if (user == null || user.driverID == null || driverCompany == null || !Store.DRIVER.equals(driverCompany.companyType)) {
            return Reply.error(-99, "司机不存在");
        }
        if (!"1".equals(status) && !"0".equals(status)) {
            return Reply.error(-99, "认证结果错误");
        }
        if (driverCompany.certificationStatus == 1) {
            return Reply.error(-99, "该司机已认证");
        }
        if ("1".equals(status)) {
            driverCompany.certificationStatus = 1;
        }
        s.table("driverAudits").add(Reply.obj("userID", user.userID, "driverID", user.driverID, "auditStatus", status,
                "auditDesc", call.text("auditDesc"), "auditorUserID", call.user.userID, "auditorCompanyID", own.companyID,
                "auditTime", Store.now()));
        return Reply.ok();
    }

    /**
     * 612 {dispatchStatus (-1: all), orderID?, dispatchBatchID?, pageIndex, pageSize}: the
     * dispatches a driver drives, or those of a company's orders (as their carrier, trustor or
     * creator), newest first, by batch (DispatchBatchInfo with its arrDispatchAbstractInfo).
     */
    static Reply dispatches(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        boolean isDriver = own != null && Store.DRIVER.equals(own.companyType);
        String status = call.text("dispatchStatus");
        Map<String, JsonObject> batches = new LinkedHashMap<>();
        List<JsonObject> table = s.table("dispatches");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject d = table.get(i);
            boolean visible = isDriver ? str(d, "driverID").equals(call.user.driverID) : own != null && ofCompany(s, d, own.companyID);
            if (!visible || !status.isEmpty() && !"-1".equals(status) && !status.equals(str(d, "dispatchStatus"))
                    || !OrderServices.matches(call, "orderID", str(d, "orderID"))
                    || !OrderServices.matches(call, "dispatchBatchID", str(d, "dispatchBatchID"))) {
                continue;
            }
            JsonObject batch = batches.get(str(d, "dispatchBatchID"));
            if (batch == null) {
                batch = batch(s, d);
                batches.put(str(d, "dispatchBatchID"), batch);
            }
            batch.getAsJsonArray("arrDispatchAbstractInfo").add(pick(d, "dispatchID", "dispatchCode", "dispatchStatus",
                    "businessType", "outerCode", "consignorInfo", "consigneeInfo", "carrierInfo", "chiefDriverAbstractInfo",
                    "paymentModeInfo", "arrCargoInfo"));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject b : call.page(new ArrayList<>(batches.values()))) {
            rows.add(b);
        }
        return Reply.ok(Reply.obj("arrDispatchBatchInfo", rows, "total", batches.size()));
    }

    /** Whether the company carries the dispatch, or created or entrusted its order. */
    private static boolean ofCompany(Store s, JsonObject d, String companyID) {
        JsonObject carrier = d.has("carrierInfo") && d.get("carrierInfo").isJsonObject() ? d.getAsJsonObject("carrierInfo") : null;
        JsonObject company = carrier != null && carrier.has("companyInfo") && carrier.get("companyInfo").isJsonObject()
                ? carrier.getAsJsonObject("companyInfo") : null;
        if (company != null && companyID.equals(str(company, "companyID"))) {
            return true;
        }
        for (JsonObject o : s.table("entrustOrders")) {
            if (str(o, "entrustID").equals(str(d, "entrustID"))) {
                return companyID.equals(str(o, "createrCompanyID")) || companyID.equals(str(o, "trustorCompanyID"));
            }
        }
        return false;
    }

    /** A batch (DispatchBatchInfo) of a dispatch, with its vehicle as 2020 lists it and no dispatches yet. */
    private static JsonObject batch(Store s, JsonObject d) {
        JsonObject batch = pick(d, "dispatchBatchID", "dispatchBatchCode", "dispatchBatchStatus", "createTime", "businessAudit",
                "financeAudit", "settlementObject", "isSettled", "chiefDriver", "carrierInfo", "arrPaymentModeInfo");
        JsonObject vehicle = Reply.obj("vehicleID", d.get("vehicleID"), "vehicleCode", d.get("vehicleCode"),
                "carInfo", Reply.obj("vehicleCode", d.get("vehicleCode")));
        for (JsonObject v : s.vehicles) {
            if (str(v, "vehicleID").equals(str(d, "vehicleID"))) {
                vehicle = v.deepCopy();
            }
        }
        batch.add("vehicleAbstractInfo", vehicle);
        batch.add("arrDispatchAbstractInfo", new JsonArray());
        return batch;
    }

    /** A copy of these fields of a record (those it has). */
    private static JsonObject pick(JsonObject record, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            JsonElement value = record.get(key);
            if (value != null) {
                out.add(key, value.deepCopy());
            }
        }
        return out;
    }
}
