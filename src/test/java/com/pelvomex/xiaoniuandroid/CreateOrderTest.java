/*
 * Robolectric tests of the create-order form, each run against the fresh local backend that
 * AppTest provides. A test registers a second company through the service calls 102 and 117, signs
 * in through the UI, fills the form with taps and typing by view id or visible text, and then
 * reads what the backend stored through Backend.store() as well as the screen. Cargo rows added
 * with addGoods and numbered extension fields are addressed with "#n" suffixes. The helpers text
 * and columns flatten stored order JSON into strings the assertions compare.
 */
package com.pelvomex.xiaoniuandroid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.activity.CreateNewOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.NewMainActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderContractActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderListActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import backend.Backend;
import backend.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating an order (501) with its pickers, the list it lands in (503), copying one (504), and the form's checks. */
public class CreateOrderTest extends AppTest {

    /** The phone's contacts, as the contacts app serves them. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Returns one contact row whatever is asked; the row has two values, so a projection of
         * any other length makes MatrixCursor.addRow throw IllegalArgumentException.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"王五", "138-0013-8000"});
            return cursor;
        }

        /**
         * These stubs leave the provider answering queries only: nothing is inserted, deleted or
         * updated.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Another company registers on the platform (102, 117). */
    private static void register(String mobile, String name, String companyType) throws Exception {
        // Registration goes through post, not the app, so the company exists before any screen
        // opens; the SMS code issued for 102 is read back and used in 117.
        post(102, "", Reply.obj("mobile", mobile, "bizCode", "1"));
        JsonObject body = post(117, "", Reply.obj("mobile", mobile, "captcha", Backend.lastSmsCode(mobile),
                "password", "abc12345", "name", name, "companyType", companyType)).getAsJsonObject("body");
        assertEquals(body.toString(), 0, body.get("code").getAsInt());
    }

    /** Signs in through the app and leaves the main screen's agreement and real-name prompts. */
    private void signInTo(String mobile, String role) {
        signIn(mobile, role);
        // Unlike enter, 同意 is tapped without checking, so these tests fail early if the agreement
        // prompt is missing; one back then leaves the next prompt.
        app.tap("同意");
        app.back();
        assertScreen(NewMainActivity.class);
    }

    private List<JsonObject> orders() {
        // Read straight from the backend store; the tests rely on insertion order, get(0) being
        // the first order and get(1) the copy.
        return Backend.store().table("orders");
    }

    private NiuItem item(String id) {
        // Casts whatever app.find returns, so a missing id gives null and the caller's next call
        // fails with a NullPointerException.
        return (NiuItem) app.find(id);
    }

    /** Consignor and consignee with their cities, streets and dates, picked as a user does. */
    private void fillParties() {
        app.type("ConsignorName", "张三");
        app.type("ConsignorMobile", "13700000001");
        app.tap("ConsignorCity");
        app.tap("北京市");
        app.tap("市辖区");
        app.tap("朝阳区");
        app.tap("ConsignorStreet");
        app.type("et_address", "建国路1号");
        app.tap("btn_ok_activity");
        // The dates are confirmed with submit_btn without changing them, so their values depend on
        // the picker's defaults; hence the tests check the date format only.
        app.tap("DeliveryTime");
        app.tap("submit_btn");
        app.type("ConsigneeName", "李四");
        app.type("ConsigneeMobile", "13700000002");
        app.tap("ConsigneeCity");
        app.tap("天津市");
        app.tap("市辖区");
        app.tap("和平区");
        app.tap("ConsigneeStreet");
        app.type("et_address", "南京路2号");
        app.tap("btn_ok_activity");
        app.tap("ArrivalTime");
        app.tap("submit_btn");
    }

    private static String text(JsonObject o, String path) {
        // Walks a dotted path: for "trustorInfo.companyInfo.companyName" it steps into
        // trustorInfo, then companyInfo, and returns companyName as a string. A missing step
        // yields null and a NullPointerException at the next step.
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            o = o.getAsJsonObject(keys[i]);
        }
        return o.get(keys[keys.length - 1]).getAsString();
    }

    /** An order's extension fields as "name=value;" … */
    private static String columns(JsonObject order) {
        // Entries keep their array order and an empty value still appears; a photo field with no
        // picture gives "附件照片=;".
        StringBuilder columns = new StringBuilder();
        for (JsonElement e : order.getAsJsonArray("arrExpansionFieldColumn")) {
            columns.append(text(e.getAsJsonObject(), "columnName")).append('=').append(text(e.getAsJsonObject(), "columnValue")).append(';');
        }
        return columns.toString();
    }

    /**
     * Creates an order through every picker of the form as a logistics company, then checks the
     * stored order field by field against the choices made and finds it in the order list.
     */
    @Test
    public void aLogisticsCompanyCreatesAnOrderWithTwoCargoRowsAndFindsItInTheList() throws Exception {
        register("13500000101", "华北煤业", "2541010");
        // The contacts provider and the permissions are set up before sign-in, so the contact
        // picker and the photo step below have them.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(app.app()).grantPermissions(android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        signInTo("13600000101", "tvLogisticsComapny");
        app.tap("快捷下单");
        assertScreen(CreateNewOrderActivity.class);
        assertEquals("承运订单", item("orderType").getExtContentText());

        app.tap("AddOrderTrustor");
        app.tap("华北煤业");
        assertEquals("华北煤业", item("AddOrderTrustor").getExtContentText());
        fillParties();
        // The name row's icon opens the contact picker; pump lets that screen start before 王五 is
        // tapped.
        item("ConsignorName")._operationIcon.performClick();
        app.pump();
        app.tap("王五");
        assertEquals("王五", item("ConsignorName").getEditContent());
        // The contact's "138-0013-8000" arrives as "13800138000", without separators, and 王五
        // replaces the 张三 typed by fillParties.
        assertEquals("13800138000", item("ConsignorMobile").getEditContent());
        app.type("ConsigneeCompany", "天津钢铁有限公司");
        app.type("consigneeIdcardNo", "91110105MA01ABCD13");
        app.tap("TransportMode");
        app.tap("零担");

        app.type("CargoName", "原煤");
        app.type("WeightOrVolume", "30");
        // addGoods adds a second cargo row whose fields carry the suffix #2.
        app.tap("addGoods");
        app.type("CargoName#2", "焦炭");
        app.type("WeightOrVolume#2", "12.5");
        app.tap("cargoType#2");
        app.tap("钢铁");
        app.tap("OrderContract");
        assertScreen(OrderContractActivity.class);
        app.type("unitPrice", "10");
        app.tap("btn_ok_activity");
        // The contract sum is the total weight times the unit price: (30 + 12.5) × 10 = 425.00.
        assertEquals("425.00", item("OrderContract").getExtContentText());
        app.tap("PaymentMode");
        app.tap("月结");
        app.tap("InvoiceRequest");
        app.tap("开票");
        app.tap("PodType");
        // Two POD types are picked before confirming, which the stored arrPodType shows as two
        // entries.
        app.tap("发货单（客户文件）");
        app.tap("货物托运单");
        app.tap("btn_ok_activity");
        app.tap("ywy");
        app.tap("13600000101");
        app.type("outCode_edit", "WB-001");

        // extension fields (4080): text, number, money, date, single and multiple choice, photo
        app.type("textItem#1", "轻放");
        // The textItem numbers follow the field order from 4080: the expected columns show #1 as
        // 备注说明, #2 as 托盘数 and #3 as 货值(元).
        app.type("textItem#2", "8");
        app.type("textItem#3", "5000");
        app.tap("约定日期");
        app.tap("submit_btn");
        app.tap("包装方式");
        app.tap("木箱");
        app.tap("特殊要求");
        app.tap("防潮");
        app.tap("冷藏");
        app.tap("btn_ok_activity");
        // The multiple choice shows its picks joined with 、 in the order tapped, but stores one
        // column per pick.
        assertEquals("防潮、冷藏", ((NiuItem) app.find("textClickItem#4")).getExtContentText());
        app.tap("附件照片");
        app.tap("拍照");
        app.tap("btn_ok_activity");
        ImageView photo = ((NiuImageItem) app.find("imgItem#1")).getImageView();
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertNotNull(photo.getDrawable());

        app.tap("btnCreateAdd");
        assertScreen(NewMainActivity.class);
        assertEquals(1, orders().size());
        JsonObject order = orders().get(0);
        assertEquals("华北煤业", text(order, "trustorInfo.companyInfo.companyName"));
        assertEquals("13600000101", text(order, "carrierInfo.mobile"));
        assertEquals("13500000101", text(order, "trustorInfo.mobile"));
        assertEquals("王五", text(order, "consignorInfo.name"));
        assertEquals("北京市朝阳区建国路1号", text(order, "consignorInfo.addressInfo.fullAddress"));
        assertEquals("91110105MA01ABCD13", text(order, "consigneeInfo.unifiedSocialCreditIdentifier"));
        assertEquals("零担", text(order, "transportModeDesc"));
        // Only the format is checked since the date is the picker's default; the seconds are
        // always :00.
        assertTrue(text(order, "deliveryDate").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
        assertEquals("原煤、焦炭", text(order, "goodsNameLst"));
        assertEquals("钢铁", text(order.getAsJsonArray("arrCargoInfo").get(1).getAsJsonObject(), "cargoTypeDesc"));
        assertEquals("425.00", text(order.getAsJsonArray("arrPaymentModeInfo").get(0).getAsJsonObject(), "money"));
        assertEquals("月结", text(order.getAsJsonArray("arrPaymentModeInfo").get(0).getAsJsonObject(), "paymentModeDesc"));
        assertEquals("1031010", text(order, "invoiceRequest"));
        assertEquals(2, order.getAsJsonArray("arrPodType").size());
        assertEquals("WB-001", text(order, "outerCode"));
        assertEquals("1121010", text(order, "orderStatus"));
        assertEquals("2522100", text(order, "orderAuditorStatus"));
        // 约定时间 is left unset and stored empty, and the photo value is a URL under the backend's
        // /files/ with a numeric id.
        assertTrue(columns(order), columns(order).matches(
                "备注说明=轻放;托盘数=8;货值\\(元\\)=5000;约定日期=\\d{4}-\\d\\d-\\d\\d;约定时间=;包装方式=木箱;"
                        + "附件照片=http://127\\.0\\.0\\.1:8090/files/\\d+;特殊要求=防潮;特殊要求=冷藏;"));

        app.tap("查看订单");
        assertScreen(OrderListActivity.class);
        assertEquals(text(order, "orderCode"), ((TextView) app.find("goodsCode")).getText().toString());
        // The list row joins the cargo names with 等 and adds the total weight, 30 + 12.5 = 42.5吨.
        assertNotNull(app.find("原煤、焦炭等（42.5吨）"));
        assertNotNull(app.find("待确认"));
    }

    /**
     * The order is made through service 501 rather than the form, so copying is tested on data the
     * form did not write.
     */
    @Test
    public void aCopiedOrderPrefillsTheFormAndKeepsItsPhoto() throws Exception {
        register("13500000102", "华北煤业", "2541010");
        signInTo("13600000102", "tvLogisticsComapny");
        // The token the app saved at sign-in lets post act as the signed-in carrier.
        String token = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token");
        JsonObject cargo = Reply.obj("cargoName", "原煤", "cargoType", "4590130", "valuationMode", "1131000",
                "arrAmountInfo", Reply.gson().toJsonTree(List.of(Reply.obj("amountBizType", 3, "weight", 30, "weightUnit", "吨",
                        "volume", 0, "volumeUnit", "m³", "quantity", 0, "quantityUnit", "件"))));
        JsonObject address = Reply.obj("address", "建国路1号", "cityShortName", "北京市朝阳区", "cityName", "北京市朝阳区", "cityCode", "110105");
        String trustor = Backend.store().userByMobile("13500000102").companyID;
        String carrier = NiuApplication.getInstance().getCurrentUserCompanyID();
        String photoField = null;
        // 4080 lists the carrier's extension fields; the id of 附件照片 is looked up so the posted
        // photo column names that field.
        for (JsonElement f : post(4080, token, Reply.obj("documentType", "1133000", "companyID", carrier))
                .getAsJsonObject("body").getAsJsonObject("content").getAsJsonArray("arrExpansionFieldInfo")) {
            if (text(f.getAsJsonObject(), "fieldName").equals("附件照片")) {
                photoField = text(f.getAsJsonObject(), "expansionFieldID");
            }
        }
        // Delivery and arrival are fixed dates so the copy's dates can be compared exactly.
        JsonObject body = post(501, token, Reply.obj("trustorCompanyID", trustor, "carrierCompanyID", carrier,
                "consignorInfo", Reply.obj("name", "张三", "mobile", "13700000001", "addressInfo", address),
                "consigneeInfo", Reply.obj("name", "李四", "mobile", "13700000002", "addressInfo", address),
                "deliveryDate", "2030-01-02 08:00:00", "arrivalDate", "2030-01-03 18:00:00", "transportMode", "1041000",
                "salesmanUserID", Backend.store().userByMobile("13600000102").userID,
                "arrCargoInfo", Reply.gson().toJsonTree(List.of(cargo)),
                "arrExpansionFieldColumn", Reply.gson().toJsonTree(List.of(
                        Reply.obj("columnID", photoField, "columnName", "附件照片", "columnValue", "http://127.0.0.1:8090/files/1")))))
                .getAsJsonObject("body");
        assertEquals(body.toString(), 0, body.get("code").getAsInt());

        app.tap("查看订单");
        app.tap("goodsCode");
        app.tap("btn_copy");
        assertScreen(CreateNewOrderActivity.class);
        assertEquals("承运订单", item("orderType").getExtContentText());
        assertEquals("华北煤业", item("AddOrderTrustor").getExtContentText());
        assertEquals("张三", item("ConsignorName").getEditContent());
        // The form shows the stored time without seconds: "2030-01-02 08:00:00" becomes
        // "2030-01-02 08:00".
        assertEquals("2030-01-02 08:00", item("DeliveryTime").getContentText());
        assertEquals("原煤", item("CargoName").getEditContent());
        // The weight 30, sent as a number, is shown as "30.0".
        assertEquals("30.0", item("WeightOrVolume").getEditContent());
        assertEquals("钢铁", item("cargoType").getExtContentText());

        // The photo column from 501 fills the image item, though no picture was taken in the form.
        assertEquals(View.VISIBLE, ((NiuImageItem) app.find("imgItem#1")).getImageView().getVisibility());

        app.tap("btnCreateAdd");
        assertEquals(app.screenText(), 2, orders().size());
        // The copy is a new order, the second in the store, with trustor, dates and photo URL
        // carried over unchanged.
        JsonObject copy = orders().get(1);
        assertEquals(trustor, text(copy, "trustorInfo.companyInfo.companyID"));
        assertEquals("2030-01-02 08:00:00", text(copy, "deliveryDate"));
        assertTrue(columns(copy).contains("附件照片=http://127.0.0.1:8090/files/1;"));
    }

    /**
     * Checks run in a fixed order with one message per tap; each step fixes only the field that
     * failed so the next check is reached, and nothing is stored until all pass.
     */
    @Test
    public void eachCheckGivesItsMessageAndSendsNothing() throws Exception {
        register("13500000103", "华北煤业", "2541010");
        signInTo("13600000103", "tvLogisticsComapny");
        app.tap("快捷下单");
        fillParties();
        app.tap("btnCreateAdd");
        assertEquals("请填写货物名称", toast());
        app.type("CargoName", "原煤");
        app.tap("btnCreateAdd");
        assertEquals("请选择托运人!", toast());
        app.tap("AddOrderTrustor");
        app.tap("华北煤业");
        // This ID and the one typed later differ only in the last character; only the later one is
        // accepted.
        app.type("consignorIdcardNo", "110105194912310021");
        app.tap("btnCreateAdd");
        assertEquals("请检查发货人身份证号是否有效", toast());
        app.type("ConsignerCompany", "华北煤业有限公司");
        app.tap("btnCreateAdd");
        assertEquals("发货人统一社会标识（公司）填写格式错误，请重新填写", toast());
        // Clearing the company lets the next check run, so an empty company is not checked.
        app.type("ConsignerCompany", "");
        // A credit code typed into the consignee's ID field is refused by the ID check.
        app.type("consigneeIdcardNo", "91110105MA01ABCD13");
        app.type("consignorIdcardNo", "11010519491231002X");
        app.tap("btnCreateAdd");
        assertEquals("请检查收货人身份证号是否有效", toast());
        assertTrue(orders().isEmpty());
        assertScreen(CreateNewOrderActivity.class);

        // An empty consignee ID passes and the order is stored.
        app.type("consigneeIdcardNo", "");
        app.tap("btnCreateAdd");
        assertEquals(1, orders().size());
        assertEquals("11010519491231002X", text(orders().get(0), "consignorInfo.idcardNo"));
        // The photo field is stored with an empty value although no photo was added.
        assertTrue(columns(orders().get(0)).contains(";附件照片=;"));
    }

    @Test
    public void aShipperEntrustsAnOrderToACarrierFromTheOrderList() throws Exception {
        register("13500000104", "顺达物流", "2541020");
        signInTo("13600000104", "tvShipper");
        app.tap("查看订单");
        app.tap("btn_add_activity");
        assertScreen(CreateNewOrderActivity.class);
        assertEquals("委托订单", item("orderType").getExtContentText());
        // A shipper's order type is fixed to 委托订单 and cannot be tapped, and the trustor is the
        // shipper's own mobile.
        assertFalse(item("orderType").isClickable());
        assertEquals("13600000104", item("AddOrderTrustor").getExtContentText());
        fillParties();
        app.type("CargoName", "化肥");
        app.tap("btnCreateAdd");
        assertEquals("请选择承运人!", toast());

        // The carrier row opens the carrier management list, where the registered company appears
        // by name.
        app.tap("niAddOrderConsignor");
        assertNotNull(app.find("承运人管理"));
        app.tap("顺达物流");
        assertEquals("顺达物流", item("niAddOrderConsignor").getExtContentText());
        // Picking the carrier also fills its phone with the registered company's mobile.
        assertEquals("13500000104", item("niCarrierPhone").getEditContent());
        app.tap("btnCreateAdd");
        assertScreen(OrderListActivity.class);
        JsonObject order = orders().get(0);
        assertEquals("13600000104", text(order, "trustorInfo.mobile"));
        assertEquals("顺达物流", text(order, "carrierInfo.companyInfo.companyName"));
        assertEquals("13500000104", text(order, "carrierInfo.mobile"));
        // The list then shows the new order's code, taken from the stored order.
        assertNotNull(app.screenText(), app.find(text(order, "orderCode")));
    }

    @Test
    public void anOrderNotSentForALostConnectionIsSentAgainWithOnePaymentAndItsDates() throws Exception {
        register("13500000107", "华北煤业", "2541010");
        signInTo("13600000107", "tvLogisticsComapny");
        app.tap("快捷下单");
        app.tap("AddOrderTrustor");
        app.tap("华北煤业");
        fillParties();
        app.type("CargoName", "原煤");
        // The backend is down only around the tap and restarted in finally, so the retry and later
        // tests reach it even if the tap throws.
        Backend.stop();
        try {
            app.tap("btn_ok_activity");
        } finally {
            Backend.start();
        }
        // The failed send stores nothing; a second tap of the same button sends the order once.
        assertTrue(orders().isEmpty());
        app.tap("btn_ok_activity");
        assertEquals(app.screenText(), 1, orders().size());
        // The retry stores one payment entry, not one per attempt, and the default dates keep
        // their format.
        assertEquals(1, orders().get(0).getAsJsonArray("arrPaymentModeInfo").size());
        assertTrue(text(orders().get(0), "deliveryDate").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
    }

    @Test
    public void theValuationModeDecidesTheRequiredAmountAndTheContractSumRefusesZero() {
        signInTo("13600000105", "tvLogisticsComapny");
        app.tap("快捷下单");
        // Without a weight the contract screen does not open, and "0.0" counts as missing too.
        app.tap("OrderContract");
        assertEquals("请填写重量", toast());
        app.type("WeightOrVolume", "0.0");
        app.tap("OrderContract");
        assertEquals("请填写重量", toast());
        assertScreen(CreateNewOrderActivity.class);

        // The valuation mode decides which amount is required: 体积 makes volume required, and each
        // row added later has its own mode.
        app.tap("ValuationMode");
        app.tap("体积");
        assertTrue(item("volume").isMust());
        assertFalse(item("Quantity").isMust());
        app.tap("addGoods");
        app.tap("ValuationMode");
        app.tap("件数");
        assertFalse(item("volume#2").isMust());
        assertTrue(item("Quantity#2").isMust());
        app.type("Quantity", "3");
        app.type("Quantity#2", "4");
        // The total amount sums the rows' quantities: 3 + 4 = 7.
        app.tap("OrderContract");
        assertEquals("7", item("amount").getContentText());
    }

    @Test
    public void aCargoTypeLandsOnItsRowAndRowsAreDeleted() {
        signInTo("13600000106", "tvLogisticsComapny");
        app.tap("快捷下单");
        // Two taps give three rows, #1 to #3.
        app.tap("addGoods");
        app.tap("addGoods");
        app.type("CargoName#3", "钢材");
        app.tap("cargoType#2");
        app.tap("钢铁");
        assertEquals("钢铁", item("cargoType#2").getExtContentText());
        // Row 3 keeps the type it started with, so the pick on row 2 touches only that row.
        assertEquals("煤炭及制品", item("cargoType#3").getExtContentText());
        // After two deletes no row #2 is left and the remaining row's name is empty.
        app.tap("ivDel#1");
        app.tap("ivDel#1");
        assertEquals(null, app.find("CargoName#2"));
        assertEquals("", item("CargoName").getEditContent());
    }
}
