package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import static backend.EntrustServices.array;
import static backend.EntrustServices.columns;
import static backend.EntrustServices.dictName;
import static backend.EntrustServices.driver;
import static backend.EntrustServices.driverInfo;
import static backend.EntrustServices.linkman;
import static backend.EntrustServices.money;
import static backend.EntrustServices.obj;
import static backend.EntrustServices.party;
import static backend.EntrustServices.podTypes;
import static backend.EntrustServices.str;
import static backend.EntrustServices.vehicle;

/**
 * Settlement orders (结算单): 7207 creates one. The create screen's other calls (7203,
 * 7206, 7204, 7200, 5020, 802, 4080, 910) are served by EntrustServices, ExtensionServices and
 * UserServices.
 *
 * A settlement order is kept in table "settleOrders" as the order the app sent, with its parties,
 * vehicle, driver and settlement target resolved, its photos (OtherPhotoInfo with the address of
 * each uploaded file) and its payment lines.
 */
public final class SettleServices {

    /** The four document photos every settlement order carries (fileName as the app sends them). */
    static final String[] PHOTOS = {"提货单", "现场装货人车合照", "入库单", "现场卸货人车货合照"};

    private SettleServices() {
    }

    public static void install() {
        Backend.register(7207, SettleServices::create);
    }

    /**
     * 7207: creates a settlement order for the trustor and carrier sent, one of them the user's own
     * company. Checks the parties, times, consignor and consignee, cargo, the payment lines against
     * the settlement amount, the settlement target and the four photos.
     */
    static Reply create(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        JsonObject d = call.data;
        Reply refused = EntrustServices.refusal(call, own, true);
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
        Store.User target = EntrustServices.TARGET_DRIVER.equals(call.text("settlementType")) ? driver(s, call.text("settlementObjId")) : null;
        if (target == null) {
            return Reply.error(-1, "请选择结算对象");
        }
        Reply unknown = EntrustServices.unknownVehicleOrDriver(call);
        if (unknown != null) {
            return unknown;
        }
        JsonObject vehicle = call.text("vehicleID").isEmpty() ? null : vehicle(s, call.text("vehicleID"));
        Store.User driver = call.text("driverID").isEmpty() ? null : driver(s, call.text("driverID"));
        JsonArray photos = new JsonArray();
        for (String name : PHOTOS) {
            JsonObject found = null;
            for (JsonElement e : array(d, "arrOtherPhotoInfo")) {
                JsonObject p = e.getAsJsonObject();
                if (name.equals(str(p, "fileName")) && str(p, "fileID") != null && s.files.containsKey(str(p, "fileID"))) {
                    found = p.deepCopy();
                }
            }
            if (found == null) {
                return Reply.error(-1, "请上传" + name + "照片");
            }
            found.addProperty("fileUrl", call.baseUrl + "files/" + str(found, "fileID"));
            photos.add(found);
        }

        JsonObject o = new JsonObject();
        String id = s.newId();
        o.addProperty("settleID", id);
        o.addProperty("settleCode", "JS" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id);
        o.addProperty("createTime", Store.now());
        o.addProperty("creater", call.user.userName);
        o.addProperty("createrUserID", call.user.userID);
        o.addProperty("createrCompanyID", own.companyID);
        o.addProperty("outerCode", call.str("outerCode"));
        for (String[] t : EntrustServices.TIMES) {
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
        JsonArray cargoRows = cargo.deepCopy();
        for (JsonElement e : cargoRows) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("cargoTypeDesc", dictName(s, "cargo_type", str(row, "cargoType")));
        }
        o.add("arrCargoInfo", cargoRows);
        o.add("freightInfo", Reply.obj("total", total));
        o.add("arrPaymentModeInfo", payments.deepCopy());
        o.add("ticketRate", money(d.get("ticketRate")) == null ? null : Reply.gson().toJsonTree(money(d.get("ticketRate"))));
        o.addProperty("isTicketTax", call.str("isTicketTax"));
        o.add("settlemtTargetInfo", Reply.obj("settlementTargetID", target.driverID, "settlementTargetName", target.userName,
                "settlementTargetType", call.text("settlementType"), "accountName", call.str("accountName"),
                "openingBankName", call.str("openingBankName"), "bankAccount", call.str("bankAccount")));
        o.add("vehicleInfo", vehicle == null ? new JsonObject() : Reply.obj("vehicleID", str(vehicle, "vehicleID"),
                "vehicleCode", str(vehicle, "vehicleCode")));
        o.add("driverInfo", driver == null ? new JsonObject() : driverInfo(s, driver));
        o.add("arrPodType", podTypes(d));
        o.add("arrOtherPhotoInfo", photos);
        o.add("arrExpansionFieldColumn", columns(call, null));
        s.table("settleOrders").add(o);
        return Reply.ok(Reply.obj("settleID", id, "settleCode", str(o, "settleCode")));
    }
}
