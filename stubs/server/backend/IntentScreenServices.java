package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.EntrustServices.obj;
import static backend.EntrustServices.str;

/**
 * What the screens that the app starts only by an Intent ask for:
 * 7107 and 7108 (a dispatch's loaded and signed cargo amounts, CargoAmountAdjustActivity),
 * 7213 (the capital platforms) and 7117 (the company's capital accounts and balances,
 * CapitalAccountSelectorActivity), 7128 (the extra items of a driver rating) and 7127 (a rating,
 * EvaluateFragment through EvaluatePresenter).
 *
 * 7108 is the signed-amount code a caller of CargoAmountAdjustActivity names, and
 * 7127 the code EvaluatePresenter sends: the notes name neither. Capital accounts are kept in
 * table "capitalAccounts" (CapitalAccountInfo JSON plus companyID), rating items in
 * "ratingSettings" ({agentCode, enableStatus, settingDesc}) and ratings in "ratings" (RatingInfo
 * JSON plus companyID, the rated company, recordID and the rater's userID).
 */
public final class IntentScreenServices {

    /** The account page of a capital platform (MultiCapitalAccountBalanceInfo.url). */
    static final String ACCOUNT_PAGE = "company/reapalAccount/appPage";

    private IntentScreenServices() {
    }

    public static void install() {
        Backend.register(7107, call -> adjust(call, 7));
        Backend.register(7108, call -> adjust(call, 8));
        Backend.register(7213, IntentScreenServices::platforms);
        Backend.register(7117, IntentScreenServices::balances);
        Backend.register(7128, IntentScreenServices::ratingSettings);
        Backend.register(7127, IntentScreenServices::rate);
    }

    // ---- cargo amounts ----

    /**
     * 7107 (实际运载量, amount type 7) and 7108 (签收量, type 8) {arrCargoAmountAdjustInfo:
     * [{orderID, dispatchID, cargoID, adjustSettlePrice, weight, volume, quantity}]}: sets that
     * amount of each cargo row of a dispatch of the user's (its company is a party of the entrust
     * order, or the user drives it); a null value stays as it was, a new amount takes its units
     * from the planned one (type 6). Every row is checked before any is changed.
     */
    static Reply adjust(Call call, int type) {
        Store s = call.store();
        JsonElement sent = call.data.get("arrCargoAmountAdjustInfo");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            return Reply.error(-1, "请填写货物数量");
        }
        List<JsonObject> cargoRows = new ArrayList<>();
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            JsonObject dsp = dispatch(s, str(row, "dispatchID"));
            if (dsp == null || !mine(s, dsp, call.user) || str(row, "orderID") != null && !str(row, "orderID").equals(str(dsp, "orderID"))) {
                return Reply.error(-1, "运单不存在");
            }
            JsonObject cargo = null;
            for (JsonElement c : dsp.getAsJsonArray("arrCargoInfo")) {
                if (str(row, "cargoID") != null && str(row, "cargoID").equals(str(c.getAsJsonObject(), "cargoID"))) {
                    cargo = c.getAsJsonObject();
                }
            }
            if (cargo == null) {
                return Reply.error(-1, "运单没有这项货物");
            }
            for (String key : new String[] {"weight", "volume", "quantity"}) {
                BigDecimal v = number(row.get(key));
                if (str(row, key) != null && (v == null || v.signum() < 0 || "quantity".equals(key) && v.stripTrailingZeros().scale() > 0)) {
                    return Reply.error(-1, "数量格式错误：" + str(row, key));
                }
            }
            cargoRows.add(cargo);
        }
        for (int i = 0; i < cargoRows.size(); i++) {
            JsonObject row = sent.getAsJsonArray().get(i).getAsJsonObject();
            JsonObject amount = amount(cargoRows.get(i), type);
            for (String key : new String[] {"weight", "volume", "quantity"}) {
                if (str(row, key) != null) {
                    amount.add(key, Reply.gson().toJsonTree(number(row.get(key))));
                }
            }
        }
        return Reply.ok();
    }

    /** The cargo row's amount of this type, made from its planned amount (type 6) when it has none. */
    private static JsonObject amount(JsonObject cargo, int type) {
        JsonArray amounts = cargo.getAsJsonArray("arrAmountInfo");
        JsonObject planned = new JsonObject();
        for (JsonElement e : amounts) {
            int t = e.getAsJsonObject().get("amountBizType").getAsInt();
            if (t == type) {
                return e.getAsJsonObject();
            }
            if (t == 6) {
                planned = e.getAsJsonObject();
            }
        }
        JsonObject amount = new JsonObject();
        amount.addProperty("amountBizType", type);
        for (String unit : new String[] {"weightUnit", "weightUnitID", "volumeUnit", "volumeUnitID", "quantityUnit", "quantityUnitID"}) {
            if (planned.has(unit)) {
                amount.add(unit, planned.get(unit));
            }
        }
        amounts.add(amount);
        return amount;
    }

    private static JsonObject dispatch(Store s, String dispatchID) {
        for (JsonObject d : s.table("dispatches")) {
            if (dispatchID != null && dispatchID.equals(str(d, "dispatchID"))) {
                return d;
            }
        }
        return null;
    }

    /** Whether the user drives the dispatch or the user's company is a party of its entrust order. */
    private static boolean mine(Store s, JsonObject dsp, Store.User u) {
        if (u.driverID != null && u.driverID.equals(str(dsp, "driverID"))) {
            return true;
        }
        for (JsonObject o : s.table("entrustOrders")) {
            if (str(o, "entrustID").equals(str(dsp, "entrustID"))) {
                for (String party : new String[] {"createrCompanyID", "trustorCompanyID", "carrierCompanyID"}) {
                    if (u.companyID != null && u.companyID.equals(str(o, party))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- capital accounts ----

    /** 7213: the capital platforms (CapitalPlatCompanyInfo {platId, platName}): the companies that run a platform. */
    static Reply platforms(Call call) {
        JsonArray list = new JsonArray();
        for (Store.Company c : call.store().companies.values()) {
            if (c.companyID.equals(c.optCompanyID)) {
                list.add(Reply.obj("platId", c.companyID, "platName", c.companyName));
            }
        }
        return Reply.ok(Reply.obj("platInfoList", list));
    }

    /**
     * 7117: the company's capital accounts (MultiCapitalAccountBalanceInfo {url, accountInfoList}):
     * a company has a sub-account on its platform, opened the first time it is asked for, whose
     * balance is what was paid into it (nothing in the app pays, so it stays 0.00); url is the
     * platforms' account page.
     */
    static Reply balances(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        if (own == null) {
            return Reply.error(-99, "请先选择企业身份");
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : s.table("capitalAccounts")) {
            if (own.companyID.equals(str(a, "companyID"))) {
                list.add(a.deepCopy());
            }
        }
        if (list.size() == 0) {
            JsonObject a = Reply.obj("capitalAccountID", s.newId(), "platId", own.optCompanyID, "companyID", own.companyID,
                    "accountName", own.companyName, "subAccountMoney", "0.00");
            s.table("capitalAccounts").add(a);
            list.add(a.deepCopy());
        }
        return Reply.ok(Reply.obj("url", ACCOUNT_PAGE, "accountInfoList", list));
    }

    // ---- ratings ----

    /**
     * 7128 {agentCode}: the two extra items of a driver rating (RatingSettingInfo {enableStatus,
     * settingDesc}) that the agent with that code set; a company with no agent, or an agent that
     * set none, rates by the platform's, made on first use: 车容车貌 used, 装卸配合 not.
     */
    static Reply ratingSettings(Call call) {
        List<JsonObject> table = call.store().table("ratingSettings");
        if (table.isEmpty()) {
            table.add(Reply.obj("agentCode", "", "enableStatus", "1", "settingDesc", "车容车貌"));
            table.add(Reply.obj("agentCode", "", "enableStatus", "0", "settingDesc", "装卸配合"));
        }
        String agent = call.text("agentCode");
        JsonArray agents = new JsonArray();
        JsonArray platform = new JsonArray();
        for (JsonObject t : table) {
            if (!agent.isEmpty() && agent.equals(str(t, "agentCode"))) {
                agents.add(t.deepCopy());
            }
            if ("".equals(str(t, "agentCode"))) {
                platform.add(t.deepCopy());
            }
        }
        return Reply.ok(Reply.obj("arrRatingSettingInfo", agents.size() > 0 ? agents : platform));
    }

    /**
     * 7127 {ext1, ext2, isDriver, transportEfficiencyScore, transportSecurityScore,
     * serviceQualityScore, consumerSatisfactionScore, score, comment, ratingType (1 评价, else 投诉),
     * companyID (the company rated), type (1 an order, else a dispatch), recordID, ratingID?}:
     * keeps the user's rating of another company for one order or dispatch (with ratingID: changes
     * the user's rating); every score is 1 to 5; a driver is rated by items, the mean of the four
     * standard ones being the score.
     * Replies {ratingID, arrRatingInfo: the company's ratings, newest first}.
     */
    static Reply rate(Call call) {
        Store s = call.store();
        Store.Company own = s.companyOf(call.user);
        Store.Company rated = s.companies.get(call.text("companyID"));
        if (own == null) {
            return Reply.error(-99, "请先选择企业身份");
        }
        if (rated == null || rated == own) {
            return Reply.error(-1, "请选择要评价的单位");
        }
        boolean driver = call.flag("isDriver");
        String[] items = driver ? new String[] {"transportEfficiencyScore", "transportSecurityScore", "serviceQualityScore",
                "consumerSatisfactionScore", "ext1", "ext2"} : new String[] {"score"};
        for (String key : items) {
            if (call.num(key, 0) < 1 || call.num(key, 0) > 5) {
                return Reply.error(-1, "评分须为1到5星");
            }
        }
        boolean order = call.num("type", 0) == 1;
        JsonObject record = null;
        for (JsonObject r : s.table(order ? "orders" : "dispatches")) {
            if (call.text("recordID").equals(str(r, order ? "orderID" : "dispatchID"))) {
                record = r;
            }
        }
        if (record == null) {
            return Reply.error(-1, order ? "订单不存在" : "运单不存在");
        }
        String ratingID = call.text("ratingID");
        int ratingType = call.num("ratingType", 1);
        JsonObject rating = null;
        for (JsonObject r : s.table("ratings")) {
            if (call.user.userID.equals(str(r, "raterUserID")) && (ratingID.isEmpty()
                    ? call.text("recordID").equals(str(r, "recordID")) && rated.companyID.equals(str(r, "companyID"))
                    && ratingType == r.get("ratingType").getAsInt() : ratingID.equals(str(r, "ratingID")))) {
                rating = r;
            }
        }
        if (!ratingID.isEmpty() && rating == null) {
            return Reply.error(-1, "评价不存在");
        }
        if (ratingID.isEmpty() && rating != null) {
            return Reply.error(-1, "该单据已评价，请修改原评价");
        }
        if (rating == null) {
            rating = Reply.obj("ratingID", s.newId(), "raterUserID", call.user.userID, "companyID", rated.companyID,
                    "recordID", call.text("recordID"), "ratingType", ratingType, "busiType", order ? 1 : 2);
            s.table("ratings").add(rating);
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < items.length; i++) {
            rating.addProperty(items[i], String.valueOf(call.num(items[i], 0)));
            sum = sum.add(BigDecimal.valueOf(i < 4 ? call.num(items[i], 0) : 0));
        }
        if (driver) {
            rating.addProperty("score", sum.divide(BigDecimal.valueOf(4), 1, RoundingMode.HALF_UP).toPlainString());
        }
        rating.addProperty("comment", call.text("comment"));
        rating.addProperty("ratingTime", Store.now());
        rating.add("ratingUserAbstractInfo", Reply.obj("userID", call.user.userID, "userName", call.user.userName,
                "portraitPhotoUrl", call.user.portraitPhotoUrl,
                "companyAbstractInfo", Reply.obj("companyID", own.companyID, "companyName", own.companyName)));
        rating.addProperty("recordCode", str(record, order ? "orderCode" : "dispatchCode"));
        rating.addProperty("recordStatus", str(record, order ? "orderStatusDesc" : "dispatchStatusDesc"));
        rating.addProperty("tradeDate", str(record, "createTime"));
        rating.add(order ? "contractPrice" : "fcPrice", order ? record.get("settleMoney") : obj(record, "paymentModeInfo").get("money"));
        JsonArray cargo = record.getAsJsonArray("arrCargoInfo");
        rating.add("cargoInfo", cargo == null || cargo.size() == 0 ? null : cargo.get(0));
        rating.add("deliveryCityInfo", city(obj(record, "consignorInfo")));
        rating.add("destinationCityInfo", city(obj(record, "consigneeInfo")));

        List<JsonObject> ratings = new ArrayList<>();
        for (JsonObject r : s.table("ratings")) {
            if (rated.companyID.equals(str(r, "companyID"))) {
                ratings.add(r.deepCopy());
            }
        }
        Collections.reverse(ratings);
        JsonArray list = new JsonArray();
        ratings.forEach(list::add);
        return Reply.ok(Reply.obj("ratingID", str(rating, "ratingID"), "arrRatingInfo", list));
    }

    /** The CityInfo {cityCode, cityName} of a consignor's or consignee's address. */
    private static JsonObject city(JsonObject linkman) {
        JsonObject a = obj(linkman, "addressInfo");
        return Reply.obj("cityCode", str(a, "cityCode"), "cityName", str(a, "cityName"));
    }

    // ---- record pieces ----

    private static BigDecimal number(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? null : new BigDecimal(e.getAsString().trim());
        } catch (RuntimeException ex) {
            return null;
        }
    }
}
