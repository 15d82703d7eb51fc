package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entrust orders (委运单) and what their create screen asks for: 7203 (the
 * company's sub-company, i.e. its platform), 7206 (its platform company), 7204 (the tax rate),
 * 7200 (trustor companies), 7202 (carrier companies), 5020 (settlement targets of a vehicle and
 * driver), 802 (drivers), 7205 (create, or update when entrustID is sent), 7209 (the list), 7210
 * (detail), 7211 (delete) and 7212 (the carrier's audit).
 *
 * An entrust order is kept in table "entrustOrders" as the TrustOrderInfo JSON that 7210 returns.
 * An order with a vehicle and a driver is dispatched: its 运单 is kept in table "dispatches", one
 * record per dispatch holding the fields of DispatchBatchInfo (its batch), DispatchAbstractInfo2
 * (the row of the dispatch list) and DispatchInfo2 (the dispatch detail), plus entrustID,
 * vehicleID, vehicleCode and driverID.
 */
public final class EntrustServices {

    public static final String PENDING = "2522100";
    public static final String PASSED = "2522200";
    public static final String REJECTED = "2522201";
    /** The document types whose tax rate 7204 gives: entrust orders and settlement orders. */
    static final String DOC_ENTRUST = "1133281";
    static final String DOC_SETTLE = "1133280";
    /** isTicketTax: 4400020 is 不含税; TAX_INCLUDED is the code before it (the app only tests for 4400020). */
    static final String TAX_INCLUDED = "4400010";
    /** Settlement target type of a driver (the app's default waybillSettlementTargetType). */
    static final String TARGET_DRIVER = "2741010";
    /** Member type of the trustor picker: companies that ship (货主). */
    static final String MEMBER_SHIPPER = "2505010";
    /** Dispatch status 待提货. */
    static final String DISPATCH_TO_LOAD = "1141000";
    /** Business type of a plain dispatch: the code before 4680030 (甩挂), the only one the app tests for. */
    static final String BUSINESS_PLAIN = "4680000";

    /** The three times of an order, in their order, with their names. */
    static final String[][] TIMES = {{"salesTime", "交易时间"}, {"deliveryDate", "发货时间"}, {"destinationDate", "到货时间"}};

    private EntrustServices() {
    }

    public static void install() {
        Backend.register(7203, EntrustServices::subCompany);
        Backend.register(7206, EntrustServices::platformCompany);
        Backend.register(7204, EntrustServices::taxSetting);
        Backend.register(7200, EntrustServices::trustorCompanies);
        Backend.register(7202, EntrustServices::carrierCompanies);
        Backend.register(5020, EntrustServices::settlementTargets);
        Backend.register(802, EntrustServices::drivers);
        Backend.register(7205, EntrustServices::save);
        Backend.register(7209, EntrustServices::list);
        Backend.register(7210, EntrustServices::detail);
        Backend.register(7211, EntrustServices::delete);
        Backend.register(7212, EntrustServices::audit);
    }

    // ---- what the create screen asks first ----

    /** The company the request names (a bare company ID), or the user's own. */
    private static Store.Company company(Call call) {
        String id = call.bodyString();
        return id == null || id.trim().isEmpty() ? call.store().companyOf(call.user) : call.store().companies.get(id.trim());
    }

    /**
     * 7203 (bare companyId): whether the company is the platform; otherwise its platform, which
     * carries its entrust orders by default (SubCompany JSON).
     */
    static Reply subCompany(Call call) {
        Store s = call.store();
        Store.Company c = company(call);
        if (c == null) {
            return Reply.error(-1, "公司不存在");
        }
        boolean isPlatform = c.companyID.equals(s.platform.companyID);
        Store.Company sub = isPlatform ? c : s.companies.get(c.optCompanyID);
        return Reply.ok(Reply.obj(
                "platformCompany", isPlatform,
                "platformSubCompany", false,
                "companyID", sub.companyID,
                "companyName", sub.companyName,
                "companyAdmin", sub.companyAdmin));
    }

    /** 7206 (bare companyId): the company's platform company {companyID}. */
    static Reply platformCompany(Call call) {
        Store.Company c = company(call);
        if (c == null) {
            return Reply.error(-1, "公司不存在");
        }
        return Reply.ok(Reply.obj("companyID", c.optCompanyID));
    }

    /**
     * 7204 {principalCompanyId, platCompanyId, settleDocumentType}: the tax setting
     * (TaxChargeSettingDetail) of the carrying company for that trustor and document type; a
     * company with none of its own takes its platform's. The platform's settings are made on first
     * use: 9%, tax included, for entrust and settlement orders.
     */
    static Reply taxSetting(Call call) {
        Store s = call.store();
        List<JsonObject> table = s.table("taxSettings");
        if (table.isEmpty()) {
            for (String doc : new String[] {DOC_ENTRUST, DOC_SETTLE}) {
                table.add(Reply.obj("platCompanyId", s.platform.companyID, "principalCompanyId", "",
                        "settleDocumentType", doc, "ticketRate", 9, "isTicketTax", Integer.parseInt(TAX_INCLUDED)));
            }
        }
        String doc = call.text("settleDocumentType");
        String principal = call.text("principalCompanyId");
        Store.Company carrier = s.companies.get(call.text("platCompanyId"));
        if (carrier == null) {
            return Reply.error(-1, "承运单位不存在");
        }
        for (String plat : new String[] {carrier.companyID, carrier.optCompanyID}) {
            JsonObject found = null;
            for (JsonObject t : table) {
                if (plat.equals(str(t, "platCompanyId")) && doc.equals(str(t, "settleDocumentType"))
                        && (principal.equals(str(t, "principalCompanyId")) || found == null && "".equals(str(t, "principalCompanyId")))) {
                    found = t;
                }
            }
            if (found != null) {
                return Reply.ok(Reply.obj(
                        "customerID", principal,
                        "taxBizID", plat,
                        "ticketRate", found.get("ticketRate"),
                        "isTicketTax", found.get("isTicketTax")));
            }
        }
        return Reply.error(-1, "承运单位未设置税率");
    }

    /**
     * 7200 {memberType?, isVip, certificationState, companyName, pageSize}: trustor companies
     * (TrustOrderCompanyInfo): shippers when memberType is 2505010, else every company of a role;
     * narrowed by name. isVip and certificationState narrow nothing: nothing in the app makes a
     * member VIP or certifies a company, so every shipper counts as both.
     */
    static Reply trustorCompanies(Call call) {
        String name = call.text("companyName");
        boolean shippers = MEMBER_SHIPPER.equals(call.text("memberType"));
        List<JsonObject> found = new ArrayList<>();
        for (Store.Company c : call.store().companies.values()) {
            if (!Store.isCompanyType(c.companyType) || shippers && !Store.SHIPPER.equals(c.companyType)
                    || !c.companyName.contains(name)) {
                continue;
            }
            found.add(Reply.obj("companyID", c.companyID, "companyName", c.companyName, "companyAdmin", c.companyAdmin));
        }
        return Reply.ok(array(call.page(found)));
    }

    /** 7202 {companyName}: the companies that can carry (TaxCompany): the platform and the logistics companies, narrowed by name. */
    static Reply carrierCompanies(Call call) {
        Store s = call.store();
        JsonArray arr = new JsonArray();
        for (Store.Company c : s.companies.values()) {
            if ((c.companyID.equals(s.platform.companyID) || Store.LOGISTICS.equals(c.companyType))
                    && c.companyName.contains(call.text("companyName"))) {
                arr.add(Reply.obj("companyId", c.companyID, "companyName", c.companyName, "enableStatus", 1, "validStatus", 1));
            }
        }
        return Reply.ok(arr);
    }

    /**
     * 5020 {vehiclesID, chiefDriverID}: who the freight can be paid to (SettlemtTargetInfo): the
     * chosen driver and the vehicle's driver.
     */
    static Reply settlementTargets(Call call) {
        Store s = call.store();
        Set<String> driverIDs = new java.util.LinkedHashSet<>();
        if (!call.text("chiefDriverID").isEmpty()) {
            driverIDs.add(call.text("chiefDriverID"));
        }
        JsonObject vehicle = vehicle(s, call.text("vehiclesID"));
        if (vehicle != null && str(vehicle, "driverID") != null) {
            driverIDs.add(str(vehicle, "driverID"));
        }
        JsonArray arr = new JsonArray();
        for (String driverID : driverIDs) {
            Store.User u = driver(s, driverID);
            if (u != null) {
                arr.add(Reply.obj("settlementTargetID", u.driverID, "settlementTargetName", u.userName,
                        "settlementTargetType", TARGET_DRIVER));
            }
        }
        return Reply.ok(Reply.obj("arrSettlemtTargetInfo", arr));
    }

    /**
     * 802 {isPlatForm?, companyId?, name?, pageIndex, pageSize}: drivers (DriverAbstractInfo, with
     * the fields of TrustOrderCarDriverInfo): every driver of the platform when isPlatForm is 1,
     * else the drivers linked with the company (its vehicles' drivers); narrowed by name or mobile;
 * without those the company deleted (801).
     */
    static Reply drivers(Call call) {
        Store s = call.store();
        String name = call.text("name");
        boolean platform = call.num("isPlatForm", 0) == 1;
        String companyID = call.text("companyId").isEmpty() ? call.user.companyID : call.text("companyId");
        Set<String> linked = new HashSet<>();
        for (JsonObject v : s.vehicles) {
            if (companyID != null && companyID.equals(str(v, "companyID")) && str(v, "driverID") != null) {
                linked.add(str(v, "driverID"));
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            Store.Company c = s.companyOf(u);
            if (c == null || !Store.DRIVER.equals(c.companyType) || u.driverID == null
                    || !platform && !linked.contains(u.driverID) || ListServices.removed(s, call.user.companyID, u.driverID)
                    || !u.userName.contains(name) && !u.mobile.contains(name)) {
                continue;
            }
            found.add(driverInfo(s, u));
        }
        return Reply.ok(Reply.obj("arrDriverInfo", array(call.page(found)), "total", found.size()));
    }

    // ---- entrust orders ----

    /**
     * 7205: creates an entrust order (status 待审核), or, with entrustID, saves the changes to a
     * pending one (its creator or carrier). Checks the parties, dates and amounts; an order with a
     * vehicle and a driver gets its dispatch.
     */
    static Reply save(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        JsonObject d = call.data;
        JsonObject old = null;
        if (!call.text("entrustID").isEmpty()) {
            old = find(s, call.text("entrustID"));
            if (old == null || !visible(old, own)) {
                return Reply.error(-1, "委托单不存在");
            }
            if (!PENDING.equals(str(old, "entrustAuditStatus"))) {
                return Reply.error(-1, "委托单已审核，不能修改");
            }
            if (!own.companyID.equals(str(old, "createrCompanyID")) && !own.companyID.equals(str(old, "carrierCompanyID"))) {
                return Reply.error(-1, "只有创建方或承运方可以修改委托单");
            }
        }
        Reply refused = refusal(call, own, old == null);
        if (refused != null) {
            return refused;
        }
        Store.Company trustor = s.companies.get(call.text("trustorCompanyID"));
        Store.Company carrier = s.companies.get(call.text("carrierCompanyID"));
        JsonObject consignor = obj(d, "consignorInfo");
        JsonObject consignee = obj(d, "consigneeInfo");
        JsonArray cargo = array(d, "arrCargoInfo");
        BigDecimal total = money(obj(d, "freightInfo").get("total"));
        JsonArray payments = array(d, "arrPaymentModeInfo");
        JsonObject target = obj(d, "settlemtTargetInfo");
        if (str(target, "settlementTargetID") == null) {
            return Reply.error(-1, "请选择结算对象");
        }
        Reply unknown = unknownVehicleOrDriver(call);
        if (unknown != null) {
            return unknown;
        }
        JsonObject vehicle = call.text("vehicleID").isEmpty() ? null : vehicle(s, call.text("vehicleID"));
        Store.User driver = call.text("driverID").isEmpty() ? null : driver(s, call.text("driverID"));

        JsonObject o = old != null ? old : new JsonObject();
        if (old == null) {
            String id = s.newId();
            o.addProperty("entrustID", id);
            o.addProperty("entrustCode", "WT" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id);
            o.addProperty("createTime", Store.now());
            o.addProperty("creater", call.user.userName);
            o.addProperty("createrUserID", call.user.userID);
            o.addProperty("createrCompanyID", own.companyID);
            o.addProperty("entrustAuditStatus", PENDING);
            o.addProperty("signAuditStatus", PENDING);
            o.add("arrOtherPhotoInfo", new JsonArray());
        }
        o.addProperty("outerCode", call.str("outerCode"));
        for (String[] t : TIMES) {
            o.addProperty(t[0], call.text(t[0]));
        }
        for (String key : new String[] {"valuationMode", "valuationModeDesc", "priceMode", "deliveryMode", "orderOrigin"}) {
            o.addProperty(key, call.str(key));
        }
        o.addProperty("trustorCompanyID", trustor.companyID);
        o.addProperty("carrierCompanyID", carrier.companyID);
        o.add("trustorInfo", party(s, trustor, call.text("trustorUserID")));
        o.add("carrierInfo", party(s, carrier, call.text("carrierUserID")));
        o.add("consignorInfo", linkman(consignor, obj(d, "senderCompanyInfo")));
        o.add("consigneeInfo", linkman(consignee, obj(d, "consigneeCompanyInfo")));
        o.add("senderCompanyInfo", d.get("senderCompanyInfo"));
        o.add("consigneeCompanyInfo", d.get("consigneeCompanyInfo"));
        JsonArray cargoRows = cargo.deepCopy();
        for (JsonElement e : cargoRows) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("cargoTypeDesc", dictName(s, "cargo_type", str(row, "cargoType")));
            if (str(row, "cargoID") == null) {
                row.addProperty("cargoID", s.newId());
            }
        }
        o.add("arrCargoInfo", cargoRows);
        o.add("settlementFreightInfo", Reply.obj("total", total));
        o.add("arrPaymentModeInfo", payments.deepCopy());
        o.add("settlemtTargetInfo", target.deepCopy());
        o.add("ticketRate", money(d.get("ticketRate")) == null ? null : Reply.gson().toJsonTree(money(d.get("ticketRate"))));
        o.addProperty("isTicketTax", call.str("isTicketTax"));
        o.add("arrPodType", podTypes(d));
        o.add("arrExpansionFieldColumn", columns(call, old));
        o.add("vehicleInfo", vehicle == null ? new JsonObject() : Reply.obj("vehicleID", str(vehicle, "vehicleID"),
                "code", str(vehicle, "vehicleCode"), "vehicleCode", str(vehicle, "vehicleCode")));
        o.add("driverInfo", driver == null ? new JsonObject() : driverInfo(s, driver));
        if (old == null) {
            s.table("entrustOrders").add(o);
        }
        dispatch(s, o, vehicle, driver);
        settlements(s, o);
        return Reply.ok(Reply.obj("entrustID", str(o, "entrustID"), "entrustCode", str(o, "entrustCode")));
    }

    /**
     * 7209 {companyIds, pageIndex, pageSize, …}: the entrust orders of those companies (as creator,
     * trustor or carrier), newest first, as TrustOrderAbstractInfo rows. Filters, each left out
     * when absent: entrustAuditStatus, deliveryCityCode / destinationCityCode, beginTime / endTime
     * (the day the order was made), trustorUser / carryUserName (part of the trustor's / carrier's
     * user or company name), createrName (part of the creator's name).
     */
    static Reply list(Call call) {
        Set<String> companyIds = new HashSet<>();
        JsonElement ids = call.data.get("companyIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                companyIds.add(e.getAsString());
            }
        } else if (call.user.companyID != null) {
            companyIds.add(call.user.companyID);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : call.store().table("entrustOrders")) {
            if ((companyIds.contains(str(o, "createrCompanyID")) || companyIds.contains(str(o, "trustorCompanyID"))
                    || companyIds.contains(str(o, "carrierCompanyID")))
                    && OrderServices.matches(call, "entrustAuditStatus", str(o, "entrustAuditStatus"))
                    && OrderServices.inArea(call.text("deliveryCityCode"), OrderServices.cityCode(o, "consignorInfo"))
                    && OrderServices.inArea(call.text("destinationCityCode"), OrderServices.cityCode(o, "consigneeInfo"))
                    && OrderServices.onDays(call, str(o, "createTime"))
                    && OrderServices.namedBy(o.getAsJsonObject("trustorInfo"), call.text("trustorUser"))
                    && OrderServices.namedBy(o.getAsJsonObject("carrierInfo"), call.text("carryUserName"))
                    && str(o, "creater").contains(call.text("createrName"))) {
                found.add(row(o));
            }
        }
        Collections.reverse(found);
        return Reply.ok(Reply.obj("arrEntrustInfo", array(call.page(found)), "total", found.size()));
    }

    /** 7210 (bare entrustID): the order (TrustOrderInfo) for its creator, trustor or carrier. */
    static Reply detail(Call call) {
        Store s = call.store();
        JsonObject o = find(s, call.bodyString() == null ? call.text("entrustID") : call.bodyString());
        if (o == null || !visible(o, s.companyOf(call.user))) {
            return Reply.error(-1, "委托单不存在");
        }
        return Reply.ok(o.deepCopy());
    }

    /** 7211 {arrEntrustID}: the creator deletes pending orders, and their dispatches. */
    static Reply delete(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        JsonElement ids = call.data.get("arrEntrustID");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.error(-1, "请选择要删除的委托单");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            JsonObject o = find(s, e.getAsString());
            if (o == null || !visible(o, own)) {
                return Reply.error(-1, "委托单不存在");
            }
            if (!own.companyID.equals(str(o, "createrCompanyID"))) {
                return Reply.error(-1, "只有创建方可以删除委托单");
            }
            if (!PENDING.equals(str(o, "entrustAuditStatus"))) {
                return Reply.error(-1, "委托单已审核，不能删除");
            }
            orders.add(o);
        }
        for (JsonObject o : orders) {
            s.table("entrustOrders").remove(o);
            dropDispatch(s, str(o, "entrustID"));
        }
        return Reply.ok();
    }

    /**
     * 7212 {entrustID, entrustAuditStatus 2522200 / 2522201, entrustRemark}: the carrier accepts or
     * rejects a pending order; a rejected order's dispatch is cancelled.
     */
    static Reply audit(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        JsonObject o = find(s, call.text("entrustID"));
        if (o == null || !visible(o, own)) {
            return Reply.error(-1, "委托单不存在");
        }
        if (!own.companyID.equals(str(o, "carrierCompanyID"))) {
            return Reply.error(-1, "只有承运方可以审核委托单");
        }
        String status = call.text("entrustAuditStatus");
        if (!PASSED.equals(status) && !REJECTED.equals(status)) {
            return Reply.error(-1, "审核结果错误");
        }
        if (!PENDING.equals(str(o, "entrustAuditStatus"))) {
            return Reply.error(-1, "委托单已审核");
        }
        o.addProperty("entrustAuditStatus", status);
        o.addProperty("entrustAuditDesc", call.str("entrustRemark"));
        o.addProperty("entrustAuditor", call.user.userName);
        o.addProperty("entrustAuditTime", Store.now());
        if (REJECTED.equals(status)) {
            dropDispatch(s, str(o, "entrustID"));
            o.remove("dispatchId");
            o.remove("dispatchBatchId");
            o.remove("dispatchBatchCode");
            o.remove("dispatchBatchStatus");
        } else {
            for (JsonObject dsp : s.table("dispatches")) {
                if (str(o, "entrustID").equals(str(dsp, "entrustID"))) {
                    dsp.addProperty("businessAudit", status);
                }
            }
        }
        settlements(s, o);
        return Reply.ok();
    }

    // ---- the dispatch and the settlement lines of an order ----

    /**
     * Makes, moves or drops the order's dispatch: one for its driver and vehicle when it has both,
     * 待提货, carrying the order's parties, cargo (planned amounts, type 6) and payments.
     */
    private static void dispatch(Store s, JsonObject o, JsonObject vehicle, Store.User driver) {
        String entrustID = str(o, "entrustID");
        JsonObject dsp = null;
        for (JsonObject x : s.table("dispatches")) {
            if (entrustID.equals(str(x, "entrustID"))) {
                dsp = x;
            }
        }
        if (vehicle == null || driver == null) {
            dropDispatch(s, entrustID);
            for (String key : new String[] {"dispatchId", "dispatchBatchId", "dispatchBatchCode", "dispatchBatchStatus", "dispatchTime"}) {
                o.remove(key);
            }
            return;
        }
        if (dsp == null) {
            dsp = new JsonObject();
            String batchID = s.newId();
            String dispatchID = s.newId();
            dsp.addProperty("dispatchBatchID", batchID);
            dsp.addProperty("dispatchBatchCode", "PC" + batchID);
            dsp.addProperty("dispatchID", dispatchID);
            dsp.addProperty("dispatchCode", "YD" + dispatchID);
            dsp.addProperty("dispatchBatchStatus", DISPATCH_TO_LOAD);
            dsp.addProperty("dispatchStatus", DISPATCH_TO_LOAD);
            dsp.addProperty("businessType", BUSINESS_PLAIN);
            dsp.addProperty("createTime", Store.now());
            dsp.addProperty("isSettled", 0);
            dsp.addProperty("entrustID", entrustID);
            dsp.addProperty("orderID", entrustID);
            s.table("dispatches").add(dsp);
        }
        JsonObject driverInfo = driverInfo(s, driver);
        dsp.addProperty("businessAudit", str(o, "entrustAuditStatus"));
        dsp.addProperty("settlementObject", str(o.getAsJsonObject("settlemtTargetInfo"), "settlementTargetID"));
        dsp.addProperty("outerCode", str(o, "outerCode"));
        dsp.addProperty("valuationMode", str(o, "valuationMode"));
        dsp.addProperty("vehicleID", str(vehicle, "vehicleID"));
        dsp.addProperty("vehicleCode", str(vehicle, "vehicleCode"));
        dsp.addProperty("driverID", driver.driverID);
        dsp.add("chiefDriver", driverInfo);
        dsp.add("chiefDriverAbstractInfo", driverInfo.deepCopy());
        dsp.add("carrierInfo", o.get("carrierInfo").deepCopy());
        dsp.add("consignorInfo", o.get("consignorInfo").deepCopy());
        dsp.add("consigneeInfo", o.get("consigneeInfo").deepCopy());
        dsp.addProperty("unifiedSocialCreditIdentifier", str(o.getAsJsonObject("consignorInfo"), "unifiedSocialCreditIdentifier"));
        dsp.addProperty("consigneeCompanyUnifiedSocialCreditIdentifier", str(o.getAsJsonObject("consigneeInfo"), "unifiedSocialCreditIdentifier"));
        dsp.add("arrPaymentModeInfo", o.get("arrPaymentModeInfo").deepCopy());
        dsp.add("paymentModeInfo", Reply.obj("money", o.getAsJsonObject("settlementFreightInfo").get("total")));
        JsonArray cargo = o.getAsJsonArray("arrCargoInfo").deepCopy();
        for (JsonElement e : cargo) {
            JsonArray amounts = e.getAsJsonObject().getAsJsonArray("arrAmountInfo");
            if (amounts != null) {
                for (JsonElement a : amounts) {
                    a.getAsJsonObject().addProperty("amountBizType", 6);
                }
            }
        }
        dsp.add("arrCargoInfo", cargo);
        o.addProperty("dispatchId", str(dsp, "dispatchID"));
        o.addProperty("dispatchBatchId", str(dsp, "dispatchBatchID"));
        o.addProperty("dispatchBatchCode", str(dsp, "dispatchBatchCode"));
        o.addProperty("dispatchBatchStatus", str(dsp, "dispatchBatchStatus"));
        o.addProperty("dispatchTime", str(dsp, "createTime"));
    }

    private static void dropDispatch(Store s, String entrustID) {
        s.table("dispatches").removeIf(x -> entrustID.equals(str(x, "entrustID")) && DISPATCH_TO_LOAD.equals(str(x, "dispatchStatus")));
    }

    /**
     * The order's settlement lines (OrderSettlementInfo), one per payment with money: the
     * trustor's side always, the driver's side when dispatched; their business audit follows the
     * order's, their finance audit is pending.
     */
    private static void settlements(Store s, JsonObject o) {
        JsonArray order = new JsonArray();
        JsonArray dispatch = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("arrPaymentModeInfo")) {
            JsonObject p = e.getAsJsonObject();
            BigDecimal m = money(p.get("money"));
            if (m == null || m.signum() == 0) {
                continue;
            }
            for (JsonArray side : new JsonArray[] {order, dispatch}) {
                side.add(Reply.obj(
                        "paymentModeInfo", Reply.obj("paymentMode", str(p, "paymentMode"), "money", m),
                        "receivePayDetailInfo", Reply.obj("busiAuditStatus", str(o, "entrustAuditStatus"), "auditStatus", PENDING)));
            }
        }
        o.add("arrOrderSettlementInfo", order);
        o.add("arrDispatchBatchSettlementInfo", o.has("dispatchId") ? dispatch : new JsonArray());
    }

    // ---- record pieces ----

    /** A list row (TrustOrderAbstractInfo) of an order. */
    private static JsonObject row(JsonObject o) {
        JsonObject r = Reply.obj(
                "entrustID", o.get("entrustID"),
                "code", o.get("entrustCode"),
                "outerCode", o.get("outerCode"),
                "trustorUser", o.getAsJsonObject("trustorInfo").get("userName"),
                "prinCompanyId", o.get("trustorCompanyID"),
                "carrierUser", o.getAsJsonObject("carrierInfo").get("userName"),
                "carryCompanyId", o.get("carrierCompanyID"),
                "driverInfo", o.get("driverInfo"),
                "vehicleInfo", o.get("vehicleInfo"),
                "consignorInfo", o.get("consignorInfo"),
                "deliveryDate", o.get("deliveryDate"),
                "consigneeInfo", o.get("consigneeInfo"),
                "destinationDate", o.get("destinationDate"),
                "arrCargoInfo", o.get("arrCargoInfo"),
                "arrPaymentModeInfo", o.get("arrPaymentModeInfo"),
                "isTicketTax", o.get("isTicketTax"),
                "taxRate", o.get("ticketRate"),
                "salesTime", o.get("salesTime"),
                "signAuditStatus", o.get("signAuditStatus"),
                "upSettlementStatus", "0",
                "downSettlementStatus", "0",
                "settlementObjId", o.getAsJsonObject("settlemtTargetInfo").get("settlementTargetID"),
                "createTime", o.get("createTime"),
                "entrustAuditStatus", o.get("entrustAuditStatus"));
        return r.deepCopy();
    }

    /** A party of the order (UserInfo with its companyInfo): the named user of that company, else its administrator. */
    static JsonObject party(Store s, Store.Company c, String userID) {
        Store.User u = s.users.get(userID);
        if (u == null || !c.companyID.equals(u.companyID)) {
            u = s.users.get(c.companyAdmin);
        }
        return u != null ? s.userInfo(u) : Reply.obj("companyInfo", s.companyInfo(c));
    }

    /** A consignor or consignee as sent, with its full address and its company's credit code. */
    static JsonObject linkman(JsonObject sent, JsonObject company) {
        JsonObject l = sent.deepCopy();
        JsonObject a = obj(l, "addressInfo");
        String city = str(a, "cityShortName") == null ? "" : str(a, "cityShortName").replace(",", "");
        a.addProperty("fullAddress", city + (str(a, "address") == null ? "" : str(a, "address")));
        l.add("addressInfo", a);
        if (str(company, "unifiedSocialCreditIdentifier") != null) {
            l.addProperty("unifiedSocialCreditIdentifier", str(company, "unifiedSocialCreditIdentifier"));
        }
        return l;
    }

    /** DriverAbstractInfo JSON of a driver user (also what TrustOrderCarDriverInfo reads). */
    static JsonObject driverInfo(Store s, Store.User u) {
        Store.Company c = s.companyOf(u);
        return Reply.obj(
                "driverID", u.driverID,
                "userID", u.userID,
                "name", u.userName,
                "mobile", u.mobile,
                "displayName", u.userName + " " + u.mobile,
                "idNumber", u.idNumber,
                "portraitPhotoUrl", u.portraitPhotoUrl,
                "certificationStatus", c == null ? 0 : c.certificationStatus,
                "userCompanyID", u.companyID,
                "userCompanyName", c == null ? null : c.companyName,
                "driverCompanyId", u.companyID,
                "driverCompanyName", c == null ? null : c.companyName);
    }

    /** The receipt types as {key, name}: the ids sent with the names joined by "、". */
    static JsonArray podTypes(JsonObject d) {
        JsonArray out = new JsonArray();
        JsonElement ids = d.get("arrPodType");
        String names = str(d, "arrPodTypeName");
        String[] split = names == null ? new String[0] : names.split("、");
        if (ids != null && ids.isJsonArray()) {
            for (int i = 0; i < ids.getAsJsonArray().size(); i++) {
                out.add(Reply.obj("key", ids.getAsJsonArray().get(i).getAsString(), "name", i < split.length ? split[i] : null));
            }
        }
        return out;
    }

    /**
     * The extension columns as sent, each with its field's type; a photo column holds the address
     * of its attachment (sent under the field's id), or keeps the one saved before.
     */
    static JsonArray columns(Call call, JsonObject old) {
        Map<String, String> files = call.saveAttachments();
        JsonArray out = new JsonArray();
        JsonElement sent = call.data.get("arrExpansionFieldColumn");
        if (sent == null || !sent.isJsonArray()) {
            return out;
        }
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            String id = str(c, "columnID");
            String type = "2521000";
            for (JsonObject f : call.store().table("expansionFields")) {
                if (id != null && id.equals(str(f, "expansionFieldID"))) {
                    type = str(f, "fieldType");
                }
            }
            c.addProperty("type", type);
            if ("2521006".equals(type)) {
                String value = files.containsKey(id) ? call.baseUrl + "files/" + files.get(id) : "";
                if (value.isEmpty() && old != null) {
                    for (JsonElement p : old.getAsJsonArray("arrExpansionFieldColumn")) {
                        if (id.equals(str(p.getAsJsonObject(), "columnID"))) {
                            value = str(p.getAsJsonObject(), "columnValue");
                        }
                    }
                }
                c.addProperty("columnValue", value);
            }
            out.add(c);
        }
        return out;
    }

    // ---- look-ups ----

    private static JsonObject find(Store s, String entrustID) {
        for (JsonObject o : s.table("entrustOrders")) {
            if (str(o, "entrustID").equals(entrustID)) {
                return o;
            }
        }
        return null;
    }

    private static boolean visible(JsonObject o, Store.Company c) {
        return c != null && (c.companyID.equals(str(o, "createrCompanyID")) || c.companyID.equals(str(o, "trustorCompanyID"))
                || c.companyID.equals(str(o, "carrierCompanyID")));
    }

    static JsonObject vehicle(Store s, String vehicleID) {
        for (JsonObject v : s.vehicles) {
            if (vehicleID.equals(str(v, "vehicleID"))) {
                return v;
            }
        }
        return null;
    }

    static Store.User driver(Store s, String driverID) {
        for (Store.User u : s.users.values()) {
            if (driverID.equals(u.driverID)) {
                return u;
            }
        }
        return null;
    }

    static String dictName(Store s, String type, String id) {
        for (JsonObject e : s.dictionaries.getOrDefault(type, new ArrayList<>())) {
            if (str(e, "id").equals(id)) {
                return str(e, "name");
            }
        }
        return null;
    }

    /**
     * The vehicle and driver an entrust order (7205) or a settlement order (7207) names (vehicleID,
     * driverID, each may be empty): the refusal when one sent does not exist, else null.
     */
    static Reply unknownVehicleOrDriver(Call call) {
        Store s = call.store();
        if (!call.text("vehicleID").isEmpty() && vehicle(s, call.text("vehicleID")) == null) {
            return Reply.error(-1, "车辆不存在");
        }
        if (!call.text("driverID").isEmpty() && driver(s, call.text("driverID")) == null) {
            return Reply.error(-1, "司机不存在");
        }
        return null;
    }

    /**
     * The checks an entrust order (7205) and a settlement order (7207) share: the parties (one of
     * them the user's own company when ownParty), the three times in order, consignor and
     * consignee, the cargo names, and payment lines that add up to the settlement amount; the
     * first refusal, else null.
     */
    static Reply refusal(Call call, Store.Company own, boolean ownParty) {
        Store s = call.store();
        JsonObject d = call.data;
        Store.Company trustor = s.companies.get(call.text("trustorCompanyID"));
        Store.Company carrier = s.companies.get(call.text("carrierCompanyID"));
        if (trustor == null) {
            return Reply.error(-1, "请选择托运人");
        }
        if (carrier == null) {
            return Reply.error(-1, "请选择承运人");
        }
        if (trustor == carrier) {
            return Reply.error(-1, "托运人和承运人不能为同一家单位");
        }
        if (ownParty && own != trustor && own != carrier) {
            return Reply.error(-1, "托运人或承运人须为本单位");
        }
        for (String[] t : TIMES) {
            if (!isTime(call.text(t[0]))) {
                return Reply.error(-1, t[1] + "格式错误：" + call.text(t[0]));
            }
        }
        if (call.text("deliveryDate").compareTo(call.text("salesTime")) <= 0
                || call.text("destinationDate").compareTo(call.text("deliveryDate")) <= 0) {
            return Reply.error(-1, "须交易时间早于发货时间，发货时间早于到货时间");
        }
        JsonObject consignor = obj(d, "consignorInfo");
        JsonObject consignee = obj(d, "consigneeInfo");
        if (str(consignor, "name") == null || str(consignor, "mobile") == null
                || str(consignee, "name") == null || str(consignee, "mobile") == null) {
            return Reply.error(-1, "请填写发货人和收货人");
        }
        JsonArray cargo = array(d, "arrCargoInfo");
        if (cargo.size() == 0) {
            return Reply.error(-1, "请填写货物信息");
        }
        for (JsonElement e : cargo) {
            if (str(e.getAsJsonObject(), "cargoName") == null) {
                return Reply.error(-1, "请填写货物名称");
            }
        }
        BigDecimal total = money(obj(d, "freightInfo").get("total"));
        if (total == null || total.signum() <= 0) {
            return Reply.error(-1, "请填写结算金额");
        }
        JsonArray payments = array(d, "arrPaymentModeInfo");
        BigDecimal paid = BigDecimal.ZERO;
        Set<String> modes = new HashSet<>();
        for (JsonElement e : payments) {
            JsonObject p = e.getAsJsonObject();
            if (!modes.add(String.valueOf(str(p, "paymentMode")))) {
                return Reply.error(-1, "付款方式重复");
            }
            BigDecimal m = money(p.get("money"));
            paid = paid.add(m == null ? BigDecimal.ZERO : m);
        }
        if (paid.compareTo(total) != 0) {
            return Reply.error(-1, "结算金额和付款合计金额需要一致");
        }
        return null;
    }

    static JsonArray array(JsonObject d, String key) {
        return d.has(key) && d.get(key).isJsonArray() ? d.getAsJsonArray(key) : new JsonArray();
    }

    /** A time as the server keeps it, yyyy-MM-dd HH:mm:ss, and nothing more (it formats back to the same text). */
    static boolean isTime(String text) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setLenient(false);
        java.util.Date date = f.parse(text, new ParsePosition(0));
        return date != null && f.format(date).equals(text);
    }

    static BigDecimal money(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return null;
        }
        try {
            return new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : list) {
            arr.add(o.deepCopy());
        }
        return arr;
    }
}
