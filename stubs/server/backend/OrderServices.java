package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.EntrustServices.array;
import static backend.EntrustServices.dictName;
import static backend.EntrustServices.isTime;

/**
 * Orders and what the order form picks from: 501 create an order, 503 the company's
 * orders, 504 one order, 1600 the frequent units (托运人 2505010, 收发货单位 2505020, 承运人 2505030),
 * 116 the colleagues (queryType 1). Orders are kept in the table "orders" as the JSON the app reads
 * (OrderInfo, which also carries the fields of the list rows, OrderAbstractInfo).
 */
public final class OrderServices {

    /** 待确认: a new order waits for its other party. */
    static final String STATUS_TO_CONFIRM = "1121010";
    /** 未审批 */
    static final String AUDIT_UNREVIEWED = "2522100";
    /**
     * OrderInfo.orderType as a company sees the order: 1191010 when it is the carrier (the order
     * form copies it as a 承运订单), 1191000 when it is the trustor (委托订单).
     */
    static final String TYPE_CARRIED = "1191010";
    static final String TYPE_ENTRUSTED = "1191000";

    static final String MEMBER_TRUSTOR = "2505010";
    static final String MEMBER_UNIT = "2505020";
    static final String MEMBER_CARRIER = "2505030";

    private OrderServices() {
    }

    public static void install() {
        Backend.register(501, OrderServices::create);
        Backend.register(503, OrderServices::list);
        Backend.register(504, OrderServices::detail);
        Backend.register(1600, OrderServices::members);
        Backend.register(116, OrderServices::colleagues);
    }

    /**
     * 501: stores an order made by its trustor or its carrier, with its cargo, parties, dates,
     * amounts and extension fields (a photo comes as an attachment keyed by its field id).
     */
    static Reply create(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        if (own == null) {
            return Reply.error(-99, "请先选择企业身份");
        }
        Store.Company trustor = s.companies.get(call.text("trustorCompanyID"));
        Store.Company carrier = s.companies.get(call.text("carrierCompanyID"));
        if (trustor == null) {
            return Reply.error(-99, "请选择托运人");
        }
        if (carrier == null) {
            return Reply.error(-99, "请选择承运人");
        }
        if (trustor != own && carrier != own) {
            return Reply.error(-99, "只能创建本企业托运或承运的订单");
        }
        Store.User trustorUser = partyUser(s, trustor, call.text("trustorUserID"));
        Store.User carrierUser = partyUser(s, carrier, call.text("carrierUserID"));
        if (trustorUser == null || carrierUser == null) {
            return Reply.error(-99, (trustorUser == null ? "托运人" : "承运人") + "联系人不属于该企业");
        }
        JsonArray cargos = array(call.data, "arrCargoInfo");
        if (cargos.size() == 0) {
            return Reply.error(-99, "请填写货物信息");
        }
        String deliveryDate = call.text("deliveryDate");
        String arrivalDate = call.text("arrivalDate");
        if (!isTime(deliveryDate) || !isTime(arrivalDate)) {
            return Reply.error(-99, "发货时间、到货时间格式错误");
        }
        if (arrivalDate.compareTo(deliveryDate) < 0) {
            return Reply.error(-99, "到货时间不能早于发货时间");
        }

        String orderID = s.newId();
        String now = Store.now();
        JsonObject order = Reply.obj(
                "orderID", orderID,
                "orderCode", "DD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + orderID,
                "createTime", now,
                "updateTime", now,
                "creatorCompanyID", own.companyID,
                "orderOrigin", call.str("orderOrigin"),
                "orderStatus", STATUS_TO_CONFIRM,
                "orderStatusDesc", "待确认",
                "orderStatusInfo", Reply.obj("orderStatus", STATUS_TO_CONFIRM, "orderStatusDesc", "待确认"),
                "orderAuditorStatus", AUDIT_UNREVIEWED,
                "busiAuditStatus", AUDIT_UNREVIEWED,
                "isValid", true,
                "trustorInfo", s.userInfo(trustorUser),
                "carrierInfo", s.userInfo(carrierUser),
                "consignorInfo", linkman(call.data, "consignorInfo", "senderCompanyInfo"),
                "consigneeInfo", linkman(call.data, "consigneeInfo", "consigneeCompanyInfo"),
                "transportMode", call.str("transportMode"),
                "transportModeDesc", dictName(s, "transport_mode", call.str("transportMode")),
                "deliveryMode", call.str("deliveryMode"),
                "deliveryDate", deliveryDate,
                "arrivalDate", arrivalDate,
                "valuationMode", call.str("valuationMode"),
                "invoiceRequest", call.str("invoiceRequest"),
                "invoiceRequestDesc", call.str("invoiceRequestName"),
                "outerCode", call.str("outerOrderCode"),
                "desc", call.str("desc"),
                "salesTime", now);

        // Cargo: the amounts sent (biz type 3, 待委托量) are also the order's own amount (biz type 2).
        JsonArray arrCargo = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement e : cargos) {
            JsonObject cargo = e.getAsJsonObject().deepCopy();
            cargo.addProperty("cargoID", s.newId());
            cargo.addProperty("cargoTypeDesc", dictName(s, "cargo_type", text(cargo, "cargoType")));
            cargo.addProperty("valuationModeDesc", dictName(s, "valuation_mode", text(cargo, "valuationMode")));
            JsonArray amounts = array(cargo, "arrAmountInfo");
            for (JsonElement a : amounts.deepCopy()) {
                JsonObject amount = a.getAsJsonObject();
                if (amount.has("amountBizType") && amount.get("amountBizType").getAsInt() == 3) {
                    amount.addProperty("amountBizType", 2);
                    amounts.add(amount);
                }
            }
            cargo.add("arrAmountInfo", amounts);
            arrCargo.add(cargo);
            names.append(names.length() > 0 ? "、" : "").append(text(cargo, "cargoName"));
        }
        order.add("arrCargoInfo", arrCargo);
        order.addProperty("goodsNameLst", names.toString());

        // Freight: the contract total and the payment entries (their money is the settle money).
        JsonObject freight = call.data.has("freightInfo") && call.data.get("freightInfo").isJsonObject()
                ? call.data.getAsJsonObject("freightInfo") : new JsonObject();
        order.add("contractFreightInfo", freight);
        BigDecimal money = BigDecimal.ZERO;
        JsonArray payments = new JsonArray();
        for (JsonElement e : array(call.data, "arrPaymentModeInfo")) {
            JsonObject payment = e.getAsJsonObject().deepCopy();
            payment.addProperty("paymentModeDesc", call.str("paymentModeName"));
            payment.addProperty("money", decimal(payment, "money"));
            money = money.add(decimal(payment, "money"));
            payments.add(payment);
        }
        order.add("arrPaymentModeInfo", payments);
        order.addProperty("settleMoney", money);
        order.addProperty("money", money);

        // Receipt types: the codes with the names sent joined by "、".
        JsonArray podTypes = new JsonArray();
        JsonArray podCodes = array(call.data, "arrPodType");
        String[] podNames = call.text("arrPodTypeName").split("、");
        for (int i = 0; i < podCodes.size(); i++) {
            podTypes.add(Reply.obj("key", podCodes.get(i).getAsString(), "name", i < podNames.length ? podNames[i] : ""));
        }
        order.add("arrPodType", podTypes);

        Store.User salesman = s.users.get(call.text("salesmanUserID"));
        if (salesman != null) {
            order.add("salesmanInfo", Reply.obj("userID", salesman.userID, "userName", salesman.userName));
        }

        // Extension fields: a column with no value whose field came as an attachment gets the file's address.
        Map<String, String> files = call.saveAttachments();
        JsonArray columns = new JsonArray();
        for (JsonElement e : array(call.data, "arrExpansionFieldColumn")) {
            JsonObject column = e.getAsJsonObject().deepCopy();
            String fileID = files.get(text(column, "columnID"));
            if (fileID != null && text(column, "columnValue").isEmpty()) {
                column.addProperty("columnValue", call.baseUrl + "files/" + fileID);
                column.addProperty("type", "2521006");
            }
            columns.add(column);
        }
        order.add("arrExpansionFieldColumn", columns);

        s.table("orders").add(order);
        return Reply.ok(Reply.obj("orderID", orderID, "orderCode", order.get("orderCode").getAsString()));
    }

    /**
     * 503 {pageIndex, pageSize, filters}: the orders the company is the trustor or the carrier of,
     * newest first. Filters, each left out when absent: orderStatus ("-1" all), orderAuditorStatus,
     * deliveryCityCode / destinationCityCode (the consignor's / consignee's area lies in it),
     * beginTime / endTime (yyyy-MM-dd, the day the order was made), orderCode (part of the code),
     * principal / carry (part of the trustor's / carrier's company or user name), transportMode.
     */
    static Reply list(Call call) {
        Store.Company own = call.store().companyOf(call.user);
        String status = call.text("orderStatus");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : call.store().table("orders")) {
            if (own != null && isParty(o, own.companyID)
                    && (status.isEmpty() || "-1".equals(status) || status.equals(text(o, "orderStatus")))
                    && matches(call, "orderAuditorStatus", text(o, "orderAuditorStatus"))
                    && matches(call, "transportMode", text(o, "transportMode"))
                    && inArea(call.text("deliveryCityCode"), cityCode(o, "consignorInfo"))
                    && inArea(call.text("destinationCityCode"), cityCode(o, "consigneeInfo"))
                    && onDays(call, text(o, "createTime"))
                    && text(o, "orderCode").contains(call.text("orderCode"))
                    && namedBy(o.getAsJsonObject("trustorInfo"), call.text("principal"))
                    && namedBy(o.getAsJsonObject("carrierInfo"), call.text("carry"))) {
                orders.add(0, o);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject o : call.page(orders)) {
            rows.add(o.deepCopy());
        }
        return Reply.ok(Reply.obj("arrOrderAbstractInfo", rows));
    }

    /** 504 {orderID}: one order of the company, with its order type as the company sees it. */
    static Reply detail(Call call) {
        Store.Company own = call.store().companyOf(call.user);
        for (JsonObject o : call.store().table("orders")) {
            if (o.get("orderID").getAsString().equals(call.text("orderID"))) {
                if (own == null || !isParty(o, own.companyID)) {
                    break;
                }
                JsonObject order = o.deepCopy();
                order.addProperty("orderType", own.companyID.equals(companyID(o, "carrierInfo")) ? TYPE_CARRIED : TYPE_ENTRUSTED);
                return Reply.ok(order);
            }
        }
        return Reply.error(-99, "订单不存在");
    }

    /**
     * 1600 {memberType, companyName, pageIndex, pageSize}: the units the company can pick. 托运人:
     * the platform's shippers and logistics companies; 承运人: its logistics companies (not the
     * company itself); 收发货单位: the consignor and consignee units of the company's own orders,
     * latest first. A companyName narrows to the units whose name holds it.
     */
    static Reply members(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        String type = call.text("memberType");
        String name = call.text("companyName");
        List<JsonObject> members = new ArrayList<>();
        if (MEMBER_TRUSTOR.equals(type) || MEMBER_CARRIER.equals(type)) {
            for (Store.Company c : s.companies.values()) {
                boolean fits = MEMBER_CARRIER.equals(type) ? Store.LOGISTICS.equals(c.companyType)
                        : Store.LOGISTICS.equals(c.companyType) || Store.SHIPPER.equals(c.companyType);
                if (fits && c != own && c.companyName.contains(name)) {
                    members.add(Reply.obj(
                            "companyAbstractInfo", Reply.obj("companyID", c.companyID, "companyName", c.companyName,
                                    "certificationStatus", c.certificationStatus),
                            "linkmanInfo", Reply.obj("userID", c.companyAdmin, "name", c.linkmanName, "mobile", c.linkmanMobile)));
                }
            }
        } else if (MEMBER_UNIT.equals(type)) {
            Map<String, JsonObject> units = new LinkedHashMap<>();
            List<JsonObject> orders = s.table("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                if (own == null || !isParty(o, own.companyID)) {
                    continue;
                }
                for (String party : new String[] {"consignorInfo", "consigneeInfo"}) {
                    JsonObject linkman = o.getAsJsonObject(party);
                    String unit = linkman == null ? "" : text(linkman, "companyName");
                    if (!unit.isEmpty() && unit.contains(name) && !units.containsKey(unit)) {
                        JsonObject person = linkman.deepCopy();
                        person.remove("companyName");
                        person.remove("unifiedSocialCreditIdentifier");
                        units.put(unit, Reply.obj(
                                "companyAbstractInfo", Reply.obj("companyName", unit,
                                        "unifiedSocialCreditIdentifier", linkman.get("unifiedSocialCreditIdentifier")),
                                "linkmanInfo", person));
                    }
                }
            }
            members.addAll(units.values());
        } else {
            return Reply.error(-99, "单位类型错误");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject m : call.page(members)) {
            rows.add(m);
        }
        return Reply.ok(Reply.obj("arrMemberInfo", rows));
    }

    /** 116 {queryType 1, pageIndex, pageSize}: the users of the company (UserAbstractInfo). */
    static Reply colleagues(Call call) {
        if (call.num("queryType", 0) != 1) {
            return Reply.error(-99, "不支持的查询类型");
        }
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        List<JsonObject> users = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (own != null && own.companyID.equals(u.companyID)) {
                users.add(Reply.obj("userID", u.userID, "userName", u.userName, "mobile", u.mobile,
                        "portraitPhotoUrl", u.portraitPhotoUrl,
                        "companyAbstractInfo", Reply.obj("companyID", own.companyID, "companyName", own.companyName)));
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject u : call.page(users)) {
            rows.add(u);
        }
        return Reply.ok(Reply.obj("arrUserAbstractInfo", rows));
    }

    // ---- helpers ----

    /** The user given for a party, or the company's administrator when none is given; null when the user is not of that company. */
    private static Store.User partyUser(Store s, Store.Company c, String userID) {
        Store.User u = s.users.get(userID.isEmpty() ? c.companyAdmin : userID);
        return u != null && c.companyID.equals(u.companyID) ? u : null;
    }

    /** A consignor or consignee as sent, with the unit's credit code (sent apart) and the full address. */
    private static JsonObject linkman(JsonObject data, String key, String companyKey) {
        JsonObject linkman = data.has(key) && data.get(key).isJsonObject() ? data.getAsJsonObject(key).deepCopy() : new JsonObject();
        if (data.has(companyKey) && data.get(companyKey).isJsonObject()) {
            JsonElement code = data.getAsJsonObject(companyKey).get("unifiedSocialCreditIdentifier");
            if (code != null) {
                linkman.add("unifiedSocialCreditIdentifier", code);
            }
        }
        if (linkman.has("addressInfo") && linkman.get("addressInfo").isJsonObject()) {
            JsonObject address = linkman.getAsJsonObject("addressInfo");
            address.addProperty("fullAddress", text(address, "cityName") + text(address, "address"));
        }
        return linkman;
    }

    // ---- list filters (also used by the entrust list, 7209) ----

    /** Whether the field sent is absent or equals the record's value. */
    static boolean matches(Call call, String key, String value) {
        return call.text(key).isEmpty() || call.text(key).equals(value);
    }

    /**
     * Whether an area code (GB/T 2260, e.g. 110105) lies in the picked area: a province (110000)
     * or city (110100) holds the codes that start with its leading digits. An empty pick holds all.
     */
    static boolean inArea(String picked, String code) {
        String prefix = picked;
        while (prefix.length() > 2 && prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return picked.isEmpty() || code.startsWith(prefix);
    }

    /** Whether a record's time (yyyy-MM-dd HH:mm:ss) falls on the days from beginTime to endTime (yyyy-MM-dd, either may be absent). */
    static boolean onDays(Call call, String time) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (call.text("beginTime").isEmpty() || day.compareTo(call.text("beginTime")) >= 0)
                && (call.text("endTime").isEmpty() || day.compareTo(call.text("endTime")) <= 0);
    }

    /** Whether a party (UserInfo with its companyInfo) has the words in its company or user name; no words: yes. */
    static boolean namedBy(JsonObject party, String words) {
        if (words.isEmpty()) {
            return true;
        }
        JsonObject company = party == null ? null : party.getAsJsonObject("companyInfo");
        return party != null && (text(party, "userName").contains(words) || company != null && text(company, "companyName").contains(words));
    }

    /** The area code of a party's address (consignorInfo / consigneeInfo), "" when none. */
    static String cityCode(JsonObject record, String party) {
        JsonObject linkman = record.has(party) && record.get(party).isJsonObject() ? record.getAsJsonObject(party) : null;
        JsonObject address = linkman != null && linkman.has("addressInfo") && linkman.get("addressInfo").isJsonObject()
                ? linkman.getAsJsonObject("addressInfo") : null;
        return address == null ? "" : text(address, "cityCode");
    }

    private static boolean isParty(JsonObject order, String companyID) {
        return companyID.equals(companyID(order, "trustorInfo")) || companyID.equals(companyID(order, "carrierInfo"));
    }

    private static String companyID(JsonObject order, String party) {
        JsonObject user = order.getAsJsonObject(party);
        JsonObject company = user == null ? null : user.getAsJsonObject("companyInfo");
        return company == null ? "" : text(company, "companyID");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static BigDecimal decimal(JsonObject o, String key) {
        try {
            return new BigDecimal(text(o, key));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
