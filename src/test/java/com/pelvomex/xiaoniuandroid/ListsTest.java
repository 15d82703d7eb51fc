/*
 * Drives the vehicle, driver and dispatch list screens end to end against the in-process backend.
 * Helpers register users and create vehicles and dispatches directly through service calls. Each
 * test then signs in through the app, taps its way to a list, and checks both what the screen
 * shows and what the backend's store holds afterwards. State is shared through the store and the
 * application's current service token, so helpers that call token() must run after the company has
 * signed in with enter. Deletion by long tap with confirm dialogs, a picker mode that returns its
 * choice as an activity result, and a driver refused the driver list are all covered.
 */
package com.pelvomex.xiaoniuandroid;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchProcessActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverListActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleAddActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleDetailActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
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

/** My vehicles (2020, 7110), drivers (802, 801, 7208) and dispatches (612). */
public class ListsTest extends AppTest {

    /**
     * Mobile the logistics company signs in with through enter; vehicles added by vehicle() belong
     * to whichever company is signed in at the time.
     */
    private static final String COMPANY = "13600000301";

    /** Someone registers with that role (102, 117), as the name given. */
    private static void register(String mobile, String name, String companyType) throws Exception {
        // Service 102 must come first: it makes the backend send the SMS code that
        // Backend.lastSmsCode reads as the captcha for the 117 registration.
        post(102, "", Reply.obj("mobile", mobile, "bizCode", "1"));
        JsonObject body = post(117, "", Reply.obj("mobile", mobile, "captcha", Backend.lastSmsCode(mobile),
                "password", "abc12345", "name", name, "companyType", companyType)).getAsJsonObject("body");
        // Code 0 in the reply body means the registration went through; the whole body is the
        // failure message, so a rejected registration shows why.
        assertEquals(body.toString(), 0, body.get("code").getAsInt());
    }

    private static String token() {
        // Read on every call rather than kept, so it always follows whoever is signed in at that
        // moment.
        return NiuApplication.getInstance().getServiceToken();
    }

    /** The signed-in company adds a vehicle (910 photos, 401), with a default driver or none; its id. */
    private static String vehicle(String plate, String driverID) throws Exception {
        // Three photos are uploaded first because the vehicle refers to them by file id: index 0
        // is the driving licence, 1 the road transport certificate and 2 the registration
        // certificate.
        String[] ids = new String[3];
        for (int i = 0; i < ids.length; i++) {
            // Each upload names a distinct file p0.jpg, p1.jpg, p2.jpg with type 8 and a short
            // data string; only the returned fileID is kept.
            ids[i] = call(token(), 910, Reply.obj("fileName", "p" + i + ".jpg", "type", 8, "data", "/9j/4AAQ")).get("fileID").getAsString();
        }
        // The 401 reply is not read; a null driverID adds the vehicle with no default driver.
        call(token(), 401, Reply.obj("vehicleMode", "1071000", "carInfo", Reply.obj("vehicleCode", plate, "tonnage", "18"),
                "drivingLicenseInfo", Reply.obj("driveringLicensePhotoID", ids[0]), "roadTransportCertificatePhotoID", ids[1],
                "vehicleArchivesInfo", Reply.obj("registraterCertificateID", ids[2]), "relationType", "2711010", "driverID", driverID));
        // The id is read from the last entry of the store's vehicle list, which relies on 401
        // appending there; a vehicle added in between would return the wrong id.
        List<JsonObject> vehicles = Backend.store().vehicles;
        return vehicles.get(vehicles.size() - 1).get("vehicleID").getAsString();
    }

    @Test
    public void aCompanyOpensAndDeletesItsVehiclesAndAPickerTakesOne() throws Exception {
        enter(COMPANY, "tvLogisticsComapny");
        String first = vehicle("粤B10001", null);
        vehicle("粤B10002", null);
        app.tap("工作台");
        app.tap("车队管理");
        assertScreen(MyVehicleListActivity.class);
        assertNotNull(app.find("粤B10001"));
        app.tap("粤B10001");
        assertScreen(VehicleDetailActivity.class);
        assertEquals(first, top().getIntent().getStringExtra("vehicleID"));
        app.back();

        // The first btn_confir confirms the delete and the second dismisses the success notice;
        // only then is the row gone.
        app.longTap("粤B10002");
        assertNotNull(app.find("确定要删除吗？"));
        app.tap("btn_confir");
        assertNotNull(app.find("删除成功"));
        app.tap("btn_confir");
        assertNull(app.find("粤B10002"));
        assertNotNull(app.find("粤B10001"));
        // A store count of 1 shows that the delete reached the backend, not just the list adapter.
        assertEquals(1, Backend.store().vehicles.size());

        // Started directly rather than from the desk, so this activity's result code and intent
        // can be read through shadowOf.
        Activity picker = app.start(new Intent(app.app(), MyVehicleListActivity.class).putExtra("TRIGGER_EVENT", "CHOOSE_VEHICLE"));
        assertNull(app.find("btn_add_activity"));
        app.tap("粤B10001");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(first, ((VehicleAbstractInfo2) shadowOf(picker).getResultIntent().getSerializableExtra("vehicle")).getVehicleID());
    }

    @Test
    public void aLogisticsCompanyAuditsDriversAndDeletesOne() throws Exception {
        register("13700000301", "王师傅", Store.DRIVER);
        register("13700000302", "赵师傅", Store.DRIVER);
        enter(COMPANY, "tvLogisticsComapny");
        app.tap("工作台");
        app.tap("车队管理");
        app.tap("btn_add_activity");
        app.tap("niVehicleDefaultDriver");
        assertScreen(DriverListActivity.class);
        assertNotNull(app.find("13700000302"));
        // auth#1 is the first audit button shown; here it belongs to the driver who registered
        // first, whose company ends with certificationStatus 1.
        app.tap("auth#1");
        app.type("auditDesc", "证件齐全");
        app.tap("认证通过");
        assertEquals("操作成功", toast());
        // the passed driver is certified: only the other one still shows 认证
        assertNull(app.find("auth#2"));
        app.tap("auth#1");
        app.type("auditDesc", "照片不清");
        app.tap("认证不通过");
        // A failed audit keeps the button, so that driver can be audited again.
        assertNotNull(app.find("auth#1"));
        Store s = Backend.store();
        assertEquals(1, s.companyOf(s.userByMobile("13700000301")).certificationStatus);
        assertEquals(0, s.companyOf(s.userByMobile("13700000302")).certificationStatus);
        // The second audit's reason is row 1 of driverAudits, so the table keeps the order in
        // which the audits were made.
        assertEquals("照片不清", s.table("driverAudits").get(1).get("auditDesc").getAsString());

        // On this list the dialog buttons are found by their text 确定, not by the btn_confir id
        // used on the vehicle list.
        app.longTap("赵师傅");
        app.tap("确定");
        assertNotNull(app.find("删除成功"));
        app.tap("确定");
        assertNull(app.find("赵师傅"));
        // A tap on a row picks that driver: the vehicle form comes back with the driver's name in
        // the default-driver field.
        app.tap("王师傅");
        assertScreen(VehicleAddActivity.class);
        assertEquals("王师傅", ((NiuItem) app.find("niVehicleDefaultDriver")).getContentText());
    }

    @Test
    public void aDriverHasNoRightToTheDriverList() {
        enter("13700000303", "tvDriver");
        app.tap("工作台");
        app.tap("车队管理");
        app.tap("btn_add_activity");
        app.tap("niVehicleDefaultDriver");
        assertNotNull(app.find("您没有此项权限"));
    }

    /**
     * The carrier (its token) entrusts an order of the shipper to itself, with its vehicle and a
     * driver (7205), by weight with the three amounts as the create screen sends them; it is dispatched.
     */
    private static void dispatched(String carrier, String shipper, String vehicleID, String driverID) throws Exception {
        // Both parties share one address, since only the resulting dispatch is checked.
        JsonObject address = Reply.obj("address", "1号", "cityShortName", "北京市朝阳区", "cityCode", "110105");
        // The trustor is the shipper's company and the carrier is the token's company, so the
        // carrier entrusts the order to itself. The driver is both the assigned driver and the
        // settlement target. The freight total of 1000 equals the single payment of 1000.
        call(carrier, 7205, Reply.obj("trustorCompanyID", Backend.store().userByMobile(shipper).companyID,
                "carrierCompanyID", Backend.store().userByToken(carrier).companyID, "valuationMode", "1131000",
                "salesTime", "2030-01-01 08:00:00", "deliveryDate", "2030-01-02 08:00:00", "destinationDate", "2030-01-03 08:00:00",
                "consignorInfo", Reply.obj("name", "张三", "mobile", "13700000001", "addressInfo", address),
                "consigneeInfo", Reply.obj("name", "李四", "mobile", "13700000002", "addressInfo", address),
                "arrCargoInfo", Reply.gson().toJsonTree(List.of(Reply.obj("cargoName", "钢材", "valuationMode", "1131000", "arrAmountInfo",
                        Reply.gson().toJsonTree(List.of(Reply.obj("amountBizType", 3, "weight", 10, "weightUnit", "吨",
                                "volume", 0, "volumeUnit", "m³", "quantity", 0, "quantityUnit", "件")))))),
                "freightInfo", Reply.obj("total", 1000),
                "arrPaymentModeInfo", Reply.gson().toJsonTree(List.of(Reply.obj("paymentMode", "2404010", "money", 1000))),
                "settlemtTargetInfo", Reply.obj("settlementTargetID", driverID), "vehicleID", vehicleID, "driverID", driverID));
    }

    @Test
    public void theCarrierAndTheDriverFindTheDispatchAndItsButtonOpensTheProcess() throws Exception {
        register("13500000301", "华北煤业", Store.SHIPPER);
        register("13700000304", "王师傅", Store.DRIVER);
        // Taken from the store so that the vehicle's default driver and both dispatches name the
        // same driver.
        String driverID = Backend.store().userByMobile("13700000304").driverID;
        enter(COMPANY, "tvLogisticsComapny");
        String vehicleID = vehicle("粤B10003", driverID);
        // Kept so that the second dispatch, made while the driver is signed in, still comes from
        // the carrier.
        String carrier = token();
        dispatched(carrier, "13500000301", vehicleID, driverID);
        JsonObject dispatch = Backend.store().table("dispatches").get(0);
        app.tap("查看运单");
        assertScreen(DispatchListActivity.class);
        assertEquals(dispatch.get("dispatchBatchCode").getAsString(), ((TextView) app.find("code")).getText().toString());
        assertEquals("粤B10003", ((TextView) app.find("carCode")).getText().toString());
        assertEquals(dispatch.get("dispatchCode").getAsString(), ((TextView) app.find("goodsCode")).getText().toString());
        assertNotNull(app.find("装车发运"));
        signOut();

        enter("13700000304", null);
        app.tap("运单执行");
        // Held so the process screen's result can be handed to this list later, once other screens
        // are on top.
        Activity list = top();
        assertEquals("王师傅", ((TextView) app.find("driverName")).getText().toString());
        app.tap("装车发运");
        assertScreen(DispatchProcessActivity.class);
        assertEquals(607, top().getIntent().getIntExtra("SERVICE", 0));
        assertEquals(dispatch.get("dispatchID").getAsString(), top().getIntent().getStringExtra("dispatchID"));
        assertTrue(top().getIntent().getBooleanExtra("fromDispatchList", false));
        assertFalse(top().getIntent().getBooleanExtra("isDropAndPull", true));
        // meanwhile another dispatch; the process screen returns OK and the list reloads
        dispatched(carrier, "13500000301", vehicleID, driverID);
        // Delivers RESULT_OK with the intent the list started, as if the process screen had
        // finished; after pump the list has reloaded both dispatches.
        shadowOf(list).receiveResult(top().getIntent(), Activity.RESULT_OK, null);
        app.pump();
        assertEquals(2, ((DispatchListActivity) list).getListData().size());
    }
}
