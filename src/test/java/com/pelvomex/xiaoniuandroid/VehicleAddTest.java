/*
 * Drives the vehicle form as a logistics company and checks the vehicle the backend stores.
 * openAddForm signs in, clears what appears after sign-in with btn_confir and back, and reaches
 * the add form through 工作台 and 车队管理; photo fills a slot from the camera or the album. Where a
 * vehicle must already exist, addVehicle skips the form and calls the service directly with the
 * signed-in user's token. vehicle() reads the single stored vehicle under the store's lock and
 * returns a copy of it.
 */
package com.pelvomex.xiaoniuandroid;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.activity.CreateNewTrustOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.CreateTrustOrderCarNumberSelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.CropImageActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleAddActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleDetailActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.junit.Test;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Add or edit a vehicle (6010, 910, OCR, 7123, 404, 401), reached from 我的车辆 (2020). */
public class VehicleAddTest extends AppTest {

    /**
     * The mobile also serves as the stem of the fleet name and as the settle company label that
     * the pickers list.
     */
    private static final String MOBILE = "13900000011";

    /** A new logistics company signs in and opens 工作台 → 车队管理 → 新增. */
    private void openAddForm() {
        signIn(MOBILE, "tvLogisticsComapny");
        // btn_confir followed by back clears what the first sign-in shows before the workbench tab
        // is tapped.
        app.tap("btn_confir");
        app.back();
        app.tap("工作台");
        app.tap("车队管理");
        app.tap("btn_add_activity");
        assertScreen(VehicleAddActivity.class);
    }

    /** Fills a photo slot with the camera, or from the album (its newest picture), cropping when asked. */
    private void photo(String slot, boolean album) {
        app.tap(slot);
        if (album) {
            app.tap("从相册选择");
            app.tap("gallery_grid#0");
        } else {
            app.tap("拍照");
        }
        // 确定 is tapped only when a crop screen opened; either way, the form must be back on top
        // afterwards.
        if (top() instanceof CropImageActivity) {
            app.tap("确定");
        }
        assertScreen(VehicleAddActivity.class);
    }

    private static JsonObject vehicle() {
        // The copy is taken under the store's lock, so the assertions work on a snapshot that
        // later calls cannot change; exactly one vehicle must exist.
        synchronized (Backend.store()) {
            List<JsonObject> vehicles = Backend.store().vehicles;
            assertEquals(1, vehicles.size());
            return vehicles.get(0).deepCopy();
        }
    }

    /** A service call of the signed-in user, as the app sends it; the reply's content. */
    private static JsonObject call(int code, String body) {
        // The body text is parsed into an object and sent with the app's current service token, so
        // the call runs as whoever is signed in.
        return call(NiuApplication.getInstance().getServiceToken(), code, JsonParser.parseString(body).getAsJsonObject());
    }

    /** A vehicle saved through 401 with its licence, road transport and registration photos (910). */
    private static void addVehicle(String plate) throws Exception {
        String[] ids = new String[3];
        // Three files are uploaded first because 401 refers to them by fileID: the licence, the
        // road transport certificate and the registration certificate, in that order.
        for (int i = 0; i < ids.length; i++) {
            ids[i] = call(910, "{\"fileName\":\"p" + i + ".jpg\",\"type\":8,\"data\":\"/9j/4AAQ\"}").get("fileID").getAsString();
        }
        // Tonnage 18 is the value that shows up prefilled when this plate is typed into the form
        // again.
        call(401, "{\"vehicleMode\":\"1071000\",\"carInfo\":{\"vehicleCode\":\"" + plate + "\",\"tonnage\":\"18\"},"
                + "\"drivingLicenseInfo\":{\"driveringLicensePhotoID\":\"" + ids[0] + "\"},\"roadTransportCertificatePhotoID\":\""
                + ids[1] + "\",\"vehicleArchivesInfo\":{\"registraterCertificateID\":\"" + ids[2] + "\"},\"relationType\":\"2711010\"}");
    }

    @Test
    public void aCompanyAddsAVehicleWithItsRequiredPhotosAndFindsItInItsVehiclesAndTheEntrustPicker() {
        openAddForm();
        app.type("niVehicleNumber", "粤B12345");
        app.type("tonnage", "20");
        app.tap("niCarType");
        app.tap("重型厢式货车");
        app.tap("lengthID");
        app.tap("9.6米");
        app.tap("niTransportName");
        app.tap(MOBILE + "车队");
        app.tap("selectSettle");
        app.tap(MOBILE);
        // The city picker goes province then city, and the pair is stored as 河北省,石家庄市.
        app.tap("niAddCites");
        app.tap("请选择城市");
        app.tap("河北省");
        app.tap("石家庄市");
        // The licence comes from the camera and the road transport certificate from the album, so
        // both upload paths are covered.
        photo("*行驶证主页", false);
        photo("*道路运输证", true);
        app.tap("btn_save_activity");

        assertScreen(MyVehicleListActivity.class);
        assertNotNull(app.screenText(), app.find("粤B12345"));
        JsonObject v = vehicle();
        assertEquals("1071000", v.get("vehicleMode").getAsString());
        assertEquals("重型厢式货车", v.getAsJsonObject("carInfo").get("type").getAsString());
        // The 9.6米 picked is stored as 9.6, without the unit.
        assertEquals("9.6", v.getAsJsonObject("carInfo").get("length").getAsString());
        assertEquals("20", v.getAsJsonObject("carInfo").get("tonnage").getAsString());
        assertEquals("河北省,石家庄市", v.getAsJsonArray("arrCityInfo").get(0).getAsJsonObject().get("cityName").getAsString());
        // The settle company picked by mobile is the signed-in company itself.
        assertEquals(NiuApplication.getInstance().getCompanyInfo().getCompanyID(), v.get("settleCompanyID").getAsString());
        assertTrue(v.has("teamID"));
        assertTrue(Backend.store().files.containsKey(v.getAsJsonObject("drivingLicenseInfo").get("driveringLicensePhotoID").getAsString()));
        assertTrue(Backend.store().files.containsKey(v.get("roadTransportCertificatePhotoID").getAsString()));

        // The entrust car picker is opened directly, with a true extra keyed by
        // CreateNewTrustOrderActivity's simple name, and it must list the new plate.
        app.start(new Intent(app.app(), CreateTrustOrderCarNumberSelectorActivity.class)
                .putExtra(CreateNewTrustOrderActivity.class.getSimpleName(), true));
        assertNotNull(app.screenText(), app.find("粤B12345"));
    }

    @Test
    public void theSubmitChecksThePlateAndPhotosAndSendsTheModePicked() {
        openAddForm();
        // Each press of btnGo meets the next unmet check: the plate, then both required photos,
        // then the plate format.
        app.tap("btnGo");
        assertEquals("请填写车牌号", toast());
        app.type("niVehicleNumber", "粤B12345");
        app.tap("btnGo");
        assertEquals("请检查必填图片是否选择", toast());
        photo("*行驶证主页", false);
        app.tap("btnGo");
        assertEquals("请检查必填图片是否选择", toast());
        photo("*道路运输证", false);
        // A plate one character short is rejected only after both photos are in, and none of these
        // refusals stores a vehicle.
        app.type("niVehicleNumber", "粤B1234");
        app.tap("btnGo");
        assertEquals("请检查输入的车牌是否正确", toast());
        assertTrue(Backend.store().vehicles.isEmpty());

        // Switching to 船舶 changes the vehicleMode that is sent, and the plate is retyped in its
        // valid form.
        app.tap("niVehicleMode");
        app.tap("船舶");
        app.type("niVehicleNumber", "粤B12345");
        app.tap("btnGo");
        assertScreen(MyVehicleListActivity.class);
        assertEquals("1071010", vehicle().get("vehicleMode").getAsString());
        assertNotNull(app.screenText(), app.find("粤B12345"));
    }

    @Test
    public void anEditFromTheDetailScreenIsSavedAfterTheBackKeyAsks() throws Exception {
        signIn(MOBILE, "tvLogisticsComapny");
        app.tap("btn_confir");
        app.back();
        addVehicle("粤B66666");
        app.tap("工作台");
        app.tap("车队管理");
        app.tap("粤B66666");
        assertScreen(VehicleDetailActivity.class);
        app.tap("btn_edit");
        assertScreen(VehicleAddActivity.class);
        // The 修改车船 title shows that the form opened in edit mode.
        assertNotNull(app.find("修改车船"));
        // the uploaded photos show in their slots; the inspection slot has none
        assertNull(app.find("机动车登记证书"));
        assertNotNull(app.screenText(), app.find("年检证"));

        app.type("tonnage", "30");
        // Back with an unsaved change brings up the finish prompt; a second back dismisses that
        // prompt and leaves the form open, so the edit is kept.
        app.back();
        assertNotNull(app.find(top().getString(R.string.msg_vehicle_add_finish)));
        app.back();
        assertNull(app.find(top().getString(R.string.msg_vehicle_add_finish)));
        assertScreen(VehicleAddActivity.class);
        // Saving an edit returns to the detail screen rather than the list, and the new tonnage
        // shows there.
        app.tap("btn_save_activity");

        assertScreen(VehicleDetailActivity.class);
        assertNotNull(app.screenText(), app.find("载重：30吨"));
        assertEquals("30", vehicle().getAsJsonObject("carInfo").get("tonnage").getAsString());
    }

    @Test
    public void aPlateThePlatformKnowsLoadsThatVehicleAndSavingUpdatesIt() throws Exception {
        signIn(MOBILE, "tvLogisticsComapny");
        app.tap("btn_confir");
        app.back();
        addVehicle("粤B77777");
        // The id is kept to show that the later save updates this vehicle instead of adding
        // another.
        String vehicleID = vehicle().get("vehicleID").getAsString();
        app.tap("工作台");
        app.tap("车队管理");
        app.tap("btn_add_activity");
        app.type("niVehicleNumber", "粤B77777");
        // After the known plate is typed, back leaves the form on top, now loaded with that
        // vehicle's stored tonnage of 18.
        app.back();
        assertScreen(VehicleAddActivity.class);
        assertEquals("18", ((com.pelvomex.xiaoniuandroid.view.NiuItem) app.find("tonnage")).getEditContent());
        app.type("tonnage", "25");
        app.tap("btnGo");

        assertScreen(MyVehicleListActivity.class);
        JsonObject v = vehicle();
        // The same vehicleID, with vehicle() still finding exactly one vehicle, means the save
        // updated the loaded record.
        assertEquals(vehicleID, v.get("vehicleID").getAsString());
        assertEquals("25", v.getAsJsonObject("carInfo").get("tonnage").getAsString());
    }
}
