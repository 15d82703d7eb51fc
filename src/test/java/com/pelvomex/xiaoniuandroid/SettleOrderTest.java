package com.pelvomex.xiaoniuandroid;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.activity.CreateNewSettleOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.CropImageActivity;
import com.pelvomex.xiaoniuandroid.activity.NewMainActivity;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Create a settlement order from desk item 19 (结算创建): the company, driver and settlement
 * target pickers, the times, both parties, cargo rows, the amount and its split, the four photos
 * (910) and the submit (7207). A driver signs up first; the creator is a new logistics company
 * (the carrier, picking a shipper as trustor) or a new shipper (the trustor, carried by the platform).
 */
public class SettleOrderTest extends AppTest {

    private static final String CREATOR = "13800000001";
    private static final String SHIPPER = "13800000002";
    private static final String DRIVER = "13800000009";

    private static List<JsonObject> orders() {
        return Backend.store().table("settleOrders");
    }

    /** The driver signs up, then the other company when given, then the creator, who opens 结算创建. */
    private void open(String other, String otherRole, String creator, String role) {
        enter(DRIVER, "tvDriver");
        signOut();
        if (other != null) {
            enter(other, otherRole);
            signOut();
        }
        enter(creator, role);
        app.tap("结算创建");
    }

    private String ext(String id) {
        return ((NiuItem) app.find(id)).getExtContentText();
    }

    /** A picture on the phone, for the album to show. */
    private static void pictureOnThePhone() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "IMG_0001.jpg"))) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
    }

    /** Fills a photo slot from the album (its newest picture), cropping when asked. */
    private void albumPhoto(String slot) {
        app.tap(slot);
        app.tap("从相册选择");
        app.tap("gallery_grid#0");
        if (top() instanceof CropImageActivity) {
            app.tap("确定");
        }
    }

    /** The driver, both parties, 10 吨 of 钢材 at 100 元: 1000 元. */
    private void fillOrder() {
        app.tap("carDriver");
        app.tap(DRIVER + " " + DRIVER);
        app.tap("btn_ok_activity");
        fillPartiesAndCargo();
    }

    /** Picks a time: the picker opens at the time shown (now when none), its year wheel turned by years. */
    private void time(String item, int years) {
        app.tap(item);
        if (years != 0) {
            app.drag("year", -24 * years);
        }
        app.tap("确定");
    }

    /** Trade now, delivery a year on, arrival two years on. */
    private void times() {
        time("transTime", 0);
        time("DeliveryTime", 1);
        time("ArrivalTime", 2);
    }

    private void deleteCargoRow(int row) {
        ((ViewGroup) app.find("cargeInfoView")).getChildAt(row).findViewById(R.id.ivDel).performClick();
        app.pump();
    }

    /** The submit was refused on the screen with this message: no request went out (a refusal by the server shows 提示). */
    private void refused(String button, String message) {
        app.tap(button);
        assertEquals(message, toast());
        assertNull("sent to the server", app.find("提示"));
        assertTrue(orders().isEmpty());
    }

    @Test
    public void aLogisticsCompanySettlesAShipperOrderWithFourPhotosFromTheAlbum() throws Exception {
        open(SHIPPER, "tvShipper", CREATOR, "tvLogisticsComapny");
        assertScreen(CreateNewSettleOrderActivity.class);
        assertEquals(CREATOR, ext("niAddOrderConsignor"));
        assertEquals("9.0", ((NiuItem) app.find("surtaxRate")).getEditContent());
        app.tap("AddOrderTrustor");
        app.tap(SHIPPER);
        assertEquals(SHIPPER, ext("AddOrderTrustor"));
        fillOrder();
        times();
        assertEquals(DRIVER, ((NiuItem) app.find("settleObject")).getContentText());
        // two more cargo rows, deleted again, the first one first
        app.tap("addGoods");
        app.tap("addGoods");
        deleteCargoRow(1);
        deleteCargoRow(1);
        String total = ext("totalPayAmount");
        app.type("cashMoney", ".");
        assertEquals("a lone point counts as nothing yet", total, ext("totalPayAmount"));
        app.type("cashMoney", "300");
        app.type("receiptMoney", "700");
        assertEquals("1000.00", ext("totalPayAmount"));
        pictureOnThePhone();
        for (String slot : new String[] {"rlGoodsForm", "rlLoading", "rlWareHousing", "rlUnloading"}) {
            albumPhoto(slot);
            assertScreen(CreateNewSettleOrderActivity.class);
        }
        app.type("outCode_edit", "JS-7");
        app.tap("btnCreateAdd");
        assertEquals("创建成功", toast());
        assertScreen(NewMainActivity.class);

        assertEquals(1, orders().size());
        JsonObject o = orders().get(0);
        assertEquals(SHIPPER, o.getAsJsonObject("trustorInfo").get("mobile").getAsString());
        assertEquals(CREATOR, o.getAsJsonObject("carrierInfo").get("mobile").getAsString());
        assertEquals(DRIVER, o.getAsJsonObject("settlemtTargetInfo").get("settlementTargetName").getAsString());
        assertEquals("JS-7", o.get("outerCode").getAsString());
        JsonArray cargo = o.getAsJsonArray("arrCargoInfo");
        assertEquals(1, cargo.size());
        assertEquals("钢材", cargo.get(0).getAsJsonObject().get("cargoName").getAsString());
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonElement p : o.getAsJsonArray("arrPaymentModeInfo")) {
            paid = paid.add(p.getAsJsonObject().get("money").getAsBigDecimal());
        }
        assertEquals(0, new BigDecimal("1000").compareTo(paid));
        Set<String> files = new HashSet<>();
        for (JsonElement p : o.getAsJsonArray("arrOtherPhotoInfo")) {
            String fileID = p.getAsJsonObject().get("fileID").getAsString();
            assertTrue(Backend.store().files.containsKey(fileID));
            files.add(fileID);
        }
        assertEquals(4, files.size());
    }

    @Test
    public void aSplitThatDoesNotAddUpOrOneCompanyOnBothSidesIsNotSent() throws Exception {
        open(CREATOR, "tvLogisticsComapny", SHIPPER, "tvShipper");
        assertEquals(SHIPPER, ext("AddOrderTrustor"));
        assertEquals("运营平台", ext("niAddOrderConsignor"));
        fillOrder();
        times();
        pictureOnThePhone();
        for (String slot : new String[] {"rlGoodsForm", "rlLoading", "rlWareHousing", "rlUnloading"}) {
            albumPhoto(slot);
        }
        app.tap("niAddOrderConsignor");
        app.tap(SHIPPER);
        refused("btn_ok_activity", "托运人和承运人不能为同一家单位");

        app.tap("niAddOrderConsignor");
        app.tap(CREATOR);
        app.type("cashMoney", "100");
        app.type("receiptMoney", "1000");
        refused("btn_ok_activity", "结算金额和付款合计金额需要一致");

        // a press that reaches no server, then one more, sends the three payment lines and the times once
        app.type("receiptMoney", "900");
        Backend.stop();
        try {
            app.tap("btn_ok_activity");
        } finally {
            Backend.start();
        }
        assertTrue(orders().isEmpty());
        app.tap("btn_ok_activity");
        assertEquals("创建成功", toast());
        assertEquals(3, orders().get(0).getAsJsonArray("arrPaymentModeInfo").size());
        assertTrue(orders().get(0).get("salesTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
    }

    @Test
    public void timesOutOfOrderAnEmptyRowABadIdCardOrAMissingPhotoAreRefusedOnTheScreen() {
        open(null, null, SHIPPER, "tvShipper");
        refused("btnCreateAdd", "请选择结算对象");
        fillOrder();
        app.type("receiptMoney", "1000");
        time("transTime", 1);
        time("DeliveryTime", 0);
        time("ArrivalTime", 0);
        refused("btnCreateAdd", "发货时间不能早于或等于交易时间");
        time("DeliveryTime", 2);
        refused("btnCreateAdd", "到货时间不能早于或等于发货时间");
        time("ArrivalTime", 3);
        app.type("consignorIdcardNo", "110105199001011234");
        refused("btnCreateAdd", "请检查发货人身份证号是否有效");
        app.type("consignorIdcardNo", "");
        refused("btnCreateAdd", "请上传提货单照片");
    }
}
