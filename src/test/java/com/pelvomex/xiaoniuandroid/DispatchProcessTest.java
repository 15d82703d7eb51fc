/*
 * Drives a carrier-entrusted dispatch through the driver's two steps on the dispatch list: loading
 * it, then signing or rejecting it, against the in-process backend. The helpers register three
 * users through the backend's services and build the vehicle and entrust order that produce one
 * dispatch record. They also give the emulated phone a GPS fix and take a photo through the imager
 * and crop screens. Each test keeps the dispatch record the helper returns and asserts on it after
 * each screen action, so the same object shows the status and fields the app's requests wrote.
 */
package com.pelvomex.xiaoniuandroid;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.activity.CropImageActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchBottomTextActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchProcessActivity;
import com.pelvomex.xiaoniuandroid.activity.NiuImagerActivity;
import com.pelvomex.xiaoniuandroid.activity.TraceDetailActivity;
import com.pelvomex.xiaoniuandroid.model.LocationInfo;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.Test;

import java.util.List;

import backend.Backend;
import backend.Reply;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver loads (607) and signs (609) a dispatch from the dispatch list's buttons. */
public class DispatchProcessTest extends AppTest {

    /**
     * Three fresh mobiles, one per role; dispatched() registers each through the backend before
     * any test signs in through the app.
     */
    private static final String SHIPPER = "13500000401";
    private static final String CARRIER = "13600000401";
    private static final String DRIVER = "13700000401";

    /** The carrier's token. */
    private String carrier;

    /** Someone registers with that role (102, 117); his token. */
    private static String register(String mobile, String name, String companyType) throws Exception {
        // This request must come first: it makes the backend issue the SMS code that lastSmsCode
        // reads for the 117 registration below.
        post(102, "", Reply.obj("mobile", mobile, "bizCode", "1"));
        JsonObject reply = post(117, "", Reply.obj("mobile", mobile, "captcha", Backend.lastSmsCode(mobile),
                "password", "abc12345", "name", name, "companyType", companyType));
        // The token comes from the reply's header, not its body.
        return reply.getAsJsonObject("header").get("token").getAsString();
    }

    /**
     * The shipper and the driver register; the carrier registers, adds its vehicle with the driver
     * (910, 401) and entrusts the shipper's order of 钢材 (10 吨, 20 件, by weight) to itself with them (7205).
     */
    private JsonObject dispatched() throws Exception {
        // The shipper and the driver register before the order is built, so their company and
        // driver IDs exist when the 7205 request names them.
        register(SHIPPER, "华北煤业", Store.SHIPPER);
        register(DRIVER, "王师傅", Store.DRIVER);
        carrier = register(CARRIER, "顺达物流", Store.LOGISTICS);
        // This one driver ID ties the vehicle, the settlement target and the dispatch to the same
        // driver.
        String driverID = Backend.store().userByMobile(DRIVER).driverID;
        String[] ids = new String[3];
        // Three uploads of type 8 give the three photo IDs that the vehicle request references in
        // its licence and certificate fields.
        for (int i = 0; i < ids.length; i++) {
            ids[i] = call(carrier, 910, Reply.obj("fileName", "p" + i + ".jpg", "type", 8, "data", "/9j/4AAQ")).get("fileID").getAsString();
        }
        call(carrier, 401, Reply.obj("vehicleMode", "1071000", "carInfo", Reply.obj("vehicleCode", "粤B20001", "tonnage", "18"),
                "drivingLicenseInfo", Reply.obj("driveringLicensePhotoID", ids[0]), "roadTransportCertificatePhotoID", ids[1],
                "vehicleArchivesInfo", Reply.obj("registraterCertificateID", ids[2]), "relationType", "2711010", "driverID", driverID));
        // The store holds only this vehicle at this point, so row 0 is the one just added.
        String vehicleID = Backend.store().vehicles.get(0).get("vehicleID").getAsString();
        // One address object serves both the consignor and the consignee.
        JsonObject address = Reply.obj("address", "1号", "cityShortName", "北京市朝阳区", "cityCode", "110105");
        call(carrier, 7205, Reply.obj("trustorCompanyID", Backend.store().userByMobile(SHIPPER).companyID,
                "carrierCompanyID", Backend.store().userByMobile(CARRIER).companyID, "valuationMode", "1131000",
                "salesTime", "2030-01-01 08:00:00", "deliveryDate", "2030-01-02 08:00:00", "destinationDate", "2030-01-03 08:00:00",
                "consignorInfo", Reply.obj("name", "张三", "mobile", "13700000001", "addressInfo", address),
                "consigneeInfo", Reply.obj("name", "李四", "mobile", "13700000002", "addressInfo", address),
                "arrCargoInfo", Reply.gson().toJsonTree(List.of(Reply.obj("cargoName", "钢材", "valuationMode", "1131000", "arrAmountInfo",
                        Reply.gson().toJsonTree(List.of(Reply.obj("amountBizType", 1, "quantity", 20,
                                "quantityUnit", "件", "volume", 0, "volumeUnit", "m³", "weight", 10, "weightUnit", "吨")))))),
                "freightInfo", Reply.obj("total", 1000),
                "arrPaymentModeInfo", Reply.gson().toJsonTree(List.of(Reply.obj("paymentMode", "2404010", "money", 1000))),
                "settlemtTargetInfo", Reply.obj("settlementTargetID", driverID), "vehicleID", vehicleID, "driverID", driverID));
        // The single dispatch the order produced; it is the store's own record, so later
        // assertions on it see what the app's requests changed.
        return Backend.store().table("dispatches").get(0);
    }

    /** The phone's GPS has a fix in Beijing. */
    private void fix() {
        // Robolectric's shadow LocationManager hands this GPS fix to the app's listeners; its
        // longitude, 116.46, is what later appears as the dispatch's loadLongitude.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.92);
        fix.setLongitude(116.46);
        fix.setAccuracy(5);
        // Stamped with the current time rather than left at zero.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private static JsonObject amount(JsonObject dispatch, int type) {
        // Only the first cargo row is searched; returns the first amount entry whose amountBizType
        // matches, or null when none does.
        for (JsonElement a : dispatch.getAsJsonArray("arrCargoInfo").get(0).getAsJsonObject().getAsJsonArray("arrAmountInfo")) {
            if (a.getAsJsonObject().get("amountBizType").getAsInt() == type) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** Takes the picture of a photo slot (the n-th) with the camera, and crops it. */
    private void photo(int slot) {
        // Slot n is the view with id "iv#n".
        app.tap("iv#" + slot);
        // the watermark is drawn on a thread of its own
        for (int i = 0; i < 200 && top() instanceof NiuImagerActivity; i++) {
            app.pump();
        }
        // The crop screen is confirmed only when it appears.
        if (top() instanceof CropImageActivity) {
            app.tap("确定");
        }
        assertScreen(DispatchProcessActivity.class);
    }

    @Test
    public void theDriverLoadsAndSignsHisDispatch() throws Exception {
        // The carrier's entrust order must exist first, so the driver has a dispatch on the list.
        JsonObject dispatch = dispatched();
        enter(DRIVER, null);
        // The fix is set before the load screen opens; the second test shows that nothing is sent
        // without one.
        fix();
        app.tap("运单执行");
        app.tap("装车发运");
        assertEquals("装车发运", ((TextView) app.find("activity_title")).getText().toString());
        // Prefilled from the order's 10 吨.
        assertEquals("10", ((NiuItem) app.find("WeightOrVolume")).getEditContent());
        // Sending without the loading photo is refused with a toast, and the status stays where
        // the order left it.
        app.tap("btnOK");
        assertEquals("请上传装货单照片", toast());
        assertEquals("1141000", dispatch.get("dispatchStatus").getAsString());
        photo(1);
        // The loaded weight is edited from 10 to 9.5 before sending.
        app.type("WeightOrVolume", "9.5");
        app.type("Desc", "已装车");
        app.tap("btnOK");
        assertNotNull(app.find("装车发运成功"));
        // Confirming the success dialog returns to the list, whose row now offers signing.
        app.tap("btn_confir");
        assertScreen(DispatchListActivity.class);
        assertEquals("待签收", ((TextView) app.find("status")).getText().toString());
        assertEquals("1141010", dispatch.get("dispatchStatus").getAsString());
        // The loaded weight is stored in the amount entry of type 7, at 9.5 as typed.
        assertEquals(9.5, amount(dispatch, 7).get("weight").getAsDouble(), 0);
        assertEquals("已装车", dispatch.get("loadDesc").getAsString());
        assertEquals(116.46, dispatch.get("loadLongitude").getAsDouble(), 0);
        // The loading photo is the first entry of the dispatch's other-photo array, and its file
        // is held by the backend.
        JsonObject loadPhoto = dispatch.getAsJsonArray("arrOtherPhotoInfo").get(0).getAsJsonObject();
        assertEquals("装货单", loadPhoto.get("fileName").getAsString());
        assertTrue(Backend.store().files.containsKey(loadPhoto.get("fileID").getAsString()));

        app.tap("签收");
        assertEquals("签收", ((TextView) app.find("activity_title")).getText().toString());
        // The signer defaults to the consignee's name from the order.
        assertEquals("李四", ((NiuItem) app.find("signPerson")).getEditContent());
        photo(1);
        // the optional quantity left blank
        app.type("Quantity", "");
        // The delay box is ticked, which sets the single result code checked below.
        app.tap("cb_delay");
        app.tap("btnOK");
        assertNotNull(app.find("签收成功"));
        app.tap("btn_confir");
        assertScreen(DispatchListActivity.class);
        assertEquals("已签收", ((TextView) app.find("status")).getText().toString());
        // After signing, the row has no batch control left.
        assertNull(app.find("tvBatch"));
        assertEquals("1141030", dispatch.get("dispatchStatus").getAsString());
        // The type-8 entry carries weight 10, not the loaded 9.5, and has no quantity because the
        // field was left blank.
        assertEquals(10, amount(dispatch, 8).get("weight").getAsDouble(), 0);
        assertFalse(amount(dispatch, 8).has("quantity"));
        assertEquals("[\"1123010\"]", dispatch.get("arrExecResult").toString());
        assertEquals("李四", dispatch.get("signedName").getAsString());
        // The receipt photo follows the loading photo in the same array.
        assertEquals("回单", dispatch.getAsJsonArray("arrOtherPhotoInfo").get(1).getAsJsonObject().get("fileName").getAsString());

        // its order's trace (614): the pick-up and the sign fix, in time order
        app.start(new Intent(app.app(), DispatchListActivity.class).putExtra("BIZ", "TRACE")
                .putExtra("orderID", dispatch.get("orderID").getAsString()));
        // Tapping the dispatch code on the trace list opens that dispatch's trace.
        app.tap(dispatch.get("dispatchCode").getAsString());
        assertScreen(TraceDetailActivity.class);
        ListView points = (ListView) app.find("lv_points");
        // One point per recorded fix, the load and the sign.
        assertEquals(2, points.getCount());
        // The second point is the sign fix, timed by the dispatch's signedTime.
        assertEquals(dispatch.get("signedTime").getAsString(), ((LocationInfo) points.getItemAtPosition(1)).getLocationTime());
    }

    @Test
    public void withNoLocationFixNothingIsSent() throws Exception {
        JsonObject dispatch = dispatched();
        enter(DRIVER, null);
        app.tap("运单执行");
        app.tap("装车发运");
        // Without a fix, tapping the photo slot only shows a toast asking to turn GPS on.
        app.tap("iv#1");
        assertEquals("请打开GPS定位", toast());
        // The send is refused too, so neither the status nor a photo array is written.
        app.tap("btnOK");
        assertEquals("请检查你的gps开关是否开启", toast());
        assertEquals("1141000", dispatch.get("dispatchStatus").getAsString());
        assertFalse(dispatch.has("arrOtherPhotoInfo"));
        // the service-requirements link
        TextView bottom = (TextView) app.find("tv_bottom");
        ((Spanned) bottom.getText()).getSpans(0, bottom.length(), ClickableSpan.class)[0].onClick(bottom);
        // The span's click starts the next screen, and the pump lets it open.
        app.pump();
        assertScreen(DispatchBottomTextActivity.class);
    }

    @Test
    public void aRefusedLocationOrADispatchGoneClosesTheScreen() throws Exception {
        dispatched();
        enter(DRIVER, null);
        // With playDevice off, the location permission request waits for the test's answer, so its
        // explanation dialog can be seen.
        app.playDevice = false;
        app.tap("运单执行");
        app.tap("装车发运");
        assertNotNull(app.find("位置权限使用说明"));
        // Refusing the permission toasts and closes the load screen back to the list.
        app.answerPermissions(false);
        assertEquals("定位权限已被禁止，请在设置中开启", toast());
        assertScreen(DispatchListActivity.class);

        // meanwhile the carrier deletes the entrust order, and its dispatch with it (7211)
        call(carrier, 7211, Reply.obj("arrEntrustID", Reply.gson().toJsonTree(List.of(Backend.store().table("entrustOrders").get(0).get("entrustID")))));
        // The list still shows the deleted dispatch; opening it now brings up the not-found
        // dialog.
        app.tap("装车发运");
        assertNotNull(app.find("运单不存在"));
        // Confirming that dialog and backing out of the screen lands on the list again.
        app.tap("btn_confir");
        app.tap("btn_back_activity");
        assertScreen(DispatchListActivity.class);
    }

    @Test
    public void aSignTheServerRefusesIsSentAgainAndARejectionSignsNoPieces() throws Exception {
        JsonObject dispatch = dispatched();
        enter(DRIVER, null);
        fix();
        app.tap("运单执行");
        app.tap("装车发运");
        // Loading is done as in the first test, without checks, only to reach signing.
        photo(1);
        app.tap("btnOK");
        app.tap("btn_confir");
        app.tap("签收");
        photo(1);
        // The signer is cleared to trigger the required-field check.
        app.type("signPerson", "");
        assertEquals("20", ((NiuItem) app.find("Quantity")).getEditContent());
        // Ticking rejection resets the quantity from 20 to 0.
        app.tap("cb_rejection");
        assertEquals("0", ((NiuItem) app.find("Quantity")).getEditContent());
        // An empty signer is refused with a dialog, and the status stays at the loaded value.
        app.tap("btnOK");
        assertNotNull(app.find("请填写签收人"));
        app.tap("btn_confir");
        assertEquals("1141010", dispatch.get("dispatchStatus").getAsString());
        app.type("signPerson", "王五");
        // The second send goes through and closes the dispatch with the rejecting signer's name.
        app.tap("btnOK");
        assertNotNull(app.find("拒收成功"));
        assertEquals("1141030", dispatch.get("dispatchStatus").getAsString());
        assertEquals("王五", dispatch.get("signedName").getAsString());
        // The signed quantity is stored as 0, and the result code differs from the one set by a
        // plain sign.
        assertEquals(0, amount(dispatch, 8).get("quantity").getAsInt());
        assertEquals("[\"1123040\"]", dispatch.get("arrExecResult").toString());
    }
}
