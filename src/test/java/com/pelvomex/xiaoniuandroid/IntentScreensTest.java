/*
 * Starts screens that are only reached by an Intent, directly and with the extras each reads, and
 * checks what they show and what they write or hand back. dispatch() builds a real dispatch record
 * through the signed-in shipper's own service calls, so the amount-adjust and rating screens have
 * a record to act on. The other tests build their input models from JSON with Gson. Results are
 * read from the shadowed activity's result code and intent, and stored records from the backend's
 * tables.
 */
package com.pelvomex.xiaoniuandroid;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.activity.CapitalAccountSelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.CargoAmountAdjustActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchAmountActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.activity.UserActionSelectorActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CapitalPlatCompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.model.MultiCapitalAccountBalanceInfo;

import org.junit.Test;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens the app starts only by an Intent, each started with the extras its code
 * reads.
 */
public class IntentScreensTest extends AppTest {

    private static final String SHIPPER = "13800000001";
    private static final String DRIVER = "13800000009";

    /** Sends a service code as the signed-in user, as the app sends it; the reply's body. */
    private static JsonObject send(int code, String request) {
        // Uses the token the app holds after sign-in, so the request runs as that user; only the
        // reply's body is returned.
        return post(code, NiuApplication.getInstance().getServiceToken(), JsonParser.parseString(request).getAsJsonObject())
                .getAsJsonObject("body");
    }

    /**
     * A driver signs up; a shipper signs up, adds the driver's vehicle (401) and entrusts 10 吨 of
     * 钢材 to the driver's company with it (7205), which dispatches it: the dispatch record.
     */
    private JsonObject dispatch() {
        enter(DRIVER, "tvDriver");
        // Logging out in the application object lets the next enter register the shipper as a
        // second user.
        NiuApplication.getInstance().setLogout();
        enter(SHIPPER, "tvShipper");
        Store.User driver = Backend.store().userByMobile(DRIVER);
        Store.User me = Backend.store().userByMobile(SHIPPER);
        // The shipper adds a vehicle given only its code, tied to the driver by driverID.
        send(401, "{\"vehicleMode\":\"1071000\",\"carInfo\":{\"vehicleCode\":\"京A12345\"},\"driverID\":\"" + driver.driverID + "\"}");
        String vehicleID = Backend.store().vehicles.get(0).get("vehicleID").getAsString();
        // The carrier is the driver's company, so the order is dispatched straight to the driver.
        JsonObject body = send(7205, "{\"trustorCompanyID\":\"" + me.companyID + "\",\"carrierCompanyID\":\"" + driver.companyID
                + "\",\"salesTime\":\"2030-01-01 08:00:00\",\"deliveryDate\":\"2030-01-02 08:00:00\",\"destinationDate\":\"2030-01-03 08:00:00\""
                + ",\"valuationMode\":\"1131000\",\"consignorInfo\":{\"name\":\"张三\",\"mobile\":\"13600000001\"}"
                + ",\"consigneeInfo\":{\"name\":\"李四\",\"mobile\":\"13600000002\"},\"arrCargoInfo\":[{\"cargoName\":\"钢材\""
                + ",\"valuationMode\":\"1131000\",\"arrAmountInfo\":[{\"amountBizType\":3,\"weight\":10,\"weightUnit\":\"吨\"}]}]"
                + ",\"freightInfo\":{\"total\":1000},\"arrPaymentModeInfo\":[{\"paymentMode\":\"1\",\"money\":1000}]"
                + ",\"settlemtTargetInfo\":{\"settlementTargetID\":\"" + driver.driverID + "\"},\"vehicleID\":\"" + vehicleID
                + "\",\"driverID\":\"" + driver.driverID + "\"}");
        // Code 0 in the body means success; on failure the whole body becomes the message.
        assertEquals(body.toString(), 0, body.get("code").getAsInt());
        // The single dispatch, read live so later assertions see what the screens changed.
        return Backend.store().table("dispatches").get(0);
    }

    private static JsonObject amount(JsonObject dispatch, int type) {
        // Searches only the first cargo row and returns null when no entry has that amountBizType.
        for (com.google.gson.JsonElement a : dispatch.getAsJsonArray("arrCargoInfo").get(0).getAsJsonObject().getAsJsonArray("arrAmountInfo")) {
            if (a.getAsJsonObject().get("amountBizType").getAsInt() == type) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private String text(String id) {
        // Fails with the whole screen's text when the view is missing, before the cast can throw.
        assertNotNull(app.screenText(), app.find(id));
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void theLoadedAndTheSignedAmountsOfADispatchAreChanged() {
        JsonObject dispatch = dispatch();
        // The dispatch record is turned into the screen's model through Gson.
        Intent intent = new Intent(app.app(), CargoAmountAdjustActivity.class)
                .putExtra("dispatchInfo", new Gson().fromJson(dispatch, DispatchInfo2.class));
        // A copy of the base Intent gets the service code, leaving the base free for the second
        // start.
        Activity screen = app.start(new Intent(intent).putExtra("service", 7107));
        assertEquals("修改运载量", text("activity_title"));
        assertEquals("钢材", text("CargoName"));
        // Sending with no amount toasts and creates no type-7 entry.
        app.tap("btn_text_activity");
        assertEquals("请输入必要的信息，并确保内容格式的正确性", toast());
        assertNull(amount(dispatch, 7));

        app.type("WeightOrVolume", "9.5");
        app.tap("btn_text_activity");
        // A valid amount finishes the screen with RESULT_OK and stores 9.5 with the 吨 unit.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("9.5", amount(dispatch, 7).get("weight").getAsString());
        assertEquals("吨", amount(dispatch, 7).get("weightUnit").getAsString());

        // the signed amount's service (7108) changes the signed amount (type 8)
        screen = app.start(new Intent(intent).putExtra("service", 7108));
        // Service 7108 changes the screen's title.
        assertEquals("修改签收量", text("activity_title"));
        app.type("WeightOrVolume", "9");
        app.tap("btn_text_activity");
        assertTrue(screen.isFinishing());
        assertEquals("9", amount(dispatch, 8).get("weight").getAsString());
        // The type-7 weight is still 9.5.
        assertEquals("9.5", amount(dispatch, 7).get("weight").getAsString());
    }

    @Test
    public void dispatchAmountsAreHandedBackWithinWhatCanBeDispatched() {
        // The %s slot takes an optional type-5 entry ahead of the type-6 one.
        String cargo = "{\"orderCode\":\"DD1\",\"valuationMode\":\"1131000\",\"arrCargoInfo\":[{\"cargoName\":\"钢材\",\"valuationMode\":\"1131000\""
                + ",\"arrAmountInfo\":[%s{\"amountBizType\":6,\"weight\":20,\"weightUnit\":\"吨\"}]}]}";
        // With 30 吨 as type 5, POSITION 2 goes to the screen and comes back in the result.
        Intent intent = new Intent(app.app(), DispatchAmountActivity.class).putExtra("POSITION", 2)
                .putExtra("DispatchMaxCargoInfo", new Gson().fromJson(String.format(cargo, "{\"amountBizType\":5,\"weight\":30,\"weightUnit\":\"吨\"},"), DispatchCargoInfo.class));
        Activity screen = app.start(intent);
        assertEquals("钢材", text("CargoName"));
        // 35 is over the 30 that can be dispatched, so a dialog refuses it.
        app.type("WeightOrVolume", "35");
        app.tap("btn_save_activity");
        assertNotNull(app.find("调度量不能超过可调度量"));
        app.tap("确定");

        app.type("WeightOrVolume", "25");
        app.tap("btn_save_activity");
        assertTrue(screen.isFinishing());
        // The screen finishes with result code 1, not RESULT_OK, and the returned type-6 weight is
        // 25.
        assertEquals(1, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(2, result.getIntExtra("POSITION", -1));
        DispatchCargoInfo back = (DispatchCargoInfo) result.getSerializableExtra("DispatchMaxCargoInfo");
        assertEquals(25.0, back.getArrCargoInfo().get(0).getAmountInfo(6).getWeight(), 0);

        // a cargo with nothing left to dispatch (no type 5) takes no amount
        screen = app.start(intent.putExtra("DispatchMaxCargoInfo", new Gson().fromJson(String.format(cargo, ""), DispatchCargoInfo.class)));
        // With no type-5 entry nothing can be dispatched, so even the untouched amount is refused
        // and the result code stays 0.
        app.tap("btn_save_activity");
        assertNotNull(app.find("调度量不能超过可调度量"));
        assertEquals(0, shadowOf(screen).getResultCode());
    }

    @Test
    public void aCapitalPlatformIsChosenWithItsBalanceToOpenItsAccountPage() {
        enter(SHIPPER, "tvShipper");
        // the caller has no account to show yet
        MultiCapitalAccountBalanceInfo none = new Gson().fromJson("{\"url\":\"company/reapalAccount/appPage\",\"accountInfoList\":[]}",
                MultiCapitalAccountBalanceInfo.class);
        // An empty account list still gives one platform row with a zero balance.
        app.start(new Intent(app.app(), CapitalAccountSelectorActivity.class).putExtra("MultiCapitalAccountBalanceInfo", none));
        assertEquals("运营平台 账户余额：¥0.00", text("vehicleCode").replace('\n', ' '));
        // OK with no row chosen stays on the selector.
        app.tap("btn_ok_activity");
        assertScreen(CapitalAccountSelectorActivity.class);

        // Choosing the row and then OK opens the account page.
        app.tap("vehicleCode");
        app.tap("btn_ok_activity");
        assertScreen(NewsActivity.class);
        assertEquals("资金账户", text("activity_title"));
        // The page URL is built from the app's API base, the url from the info, then the company
        // and user IDs.
        Store.User me = Backend.store().userByMobile(SHIPPER);
        assertEquals("https://www.host.example//api/appApi/company/reapalAccount/appPage/" + me.companyID + "/" + me.userID,
                top().getIntent().getStringExtra("url"));
        // No account ID yet, because the list was empty.
        assertNull(((CapitalPlatCompanyInfo) top().getIntent().getSerializableExtra("CapitalPlatCompanyInfo")).getCapitalAccountId());

        // back on the list, the balances (7117) give the platform's account
        app.back();
        // Coming back refreshes the balances through 7117.
        assertEquals("运营平台 账户余额：¥0.00", text("vehicleCode").replace('\n', ' '));
        app.tap("btn_ok_activity");
        // This time the chosen platform carries the ID of the account the backend holds.
        assertEquals(Backend.store().table("capitalAccounts").get(0).get("capitalAccountID").getAsString(),
                ((CapitalPlatCompanyInfo) top().getIntent().getSerializableExtra("CapitalPlatCompanyInfo")).getCapitalAccountId());
    }

    @Test
    public void aDriverIsRatedByItemsAndTheCompanysRatingsAreShown() {
        JsonObject dispatch = dispatch();
        // Type 2, ratingType 1 and isDriver select the driver's rating items, with the dispatch as
        // the record being rated.
        Intent intent = new Intent(app.app(), UserActionSelectorActivity.class)
                .putExtra("companyID", Backend.store().userByMobile(DRIVER).companyID).putExtra("type", 2)
                .putExtra("recordID", dispatch.get("dispatchID").getAsString()).putExtra("ratingType", 1).putExtra("isDriver", true);
        Activity screen = app.start(intent);
        // The driver's set has a fifth item but no sixth.
        assertEquals("车容车貌：", text("tv5"));
        assertNull(app.find("tv6"));
        RatingBar efficiency = (RatingBar) app.find("ratingbar1");
        // Setting 0 reads back 1, so the bar does not go below one.
        efficiency.setRating(0);
        assertEquals(1, efficiency.getRating(), 0);
        ((RatingBar) app.find("ratingbar2")).setRating(3);
        app.type("context", "准时送达");
        // Sending shows the new rating: the rater, the text and the rated dispatch's code.
        app.tap("btnQuotation");
        assertEquals("评价成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(SHIPPER, text("tvCompanyName"));
        assertEquals("准时送达", text("tvContent"));
        assertEquals("调度号：", text("tv"));
        assertEquals(dispatch.get("dispatchCode").getAsString(), text("goodsCode"));
        // The backend stores the combined score as 3.5.
        assertEquals("3.5", Backend.store().table("ratings").get(0).get("score").getAsString());

        // the same dispatch is rated once; a change names the rating
        app.start(intent);
        // A second send for the same record is refused, and no second rating is stored.
        app.tap("btnQuotation");
        assertNotNull(app.find("该单据已评价，请修改原评价"));
        assertEquals(1, Backend.store().table("ratings").size());
    }
}
