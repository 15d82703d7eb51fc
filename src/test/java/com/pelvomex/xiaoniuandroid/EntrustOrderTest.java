/*
 * Drives the entrust-order screens with taps, typing and wheel drags, then checks two things: what
 * the screens show, and the JSON rows the backend keeps in its entrustOrders table. Every test
 * starts with threeCompanies, which leaves the creator signed in on its main screen. createOrder
 * and openFirstOrder depend on that state, so they only work after it. fillOrder chains the
 * carrier and driver pickers and three date pickers with the year wheel turned further for each
 * later date. Screen values are read from NiuItem rows through ext, or found by their shown text.
 */
package com.pelvomex.xiaoniuandroid;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.activity.CreateNewTrustOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.FreightActivity;
import com.pelvomex.xiaoniuandroid.activity.NewMainActivity;
import com.pelvomex.xiaoniuandroid.activity.TrustOrderDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.TrustOrderEntrustAuditActivity;
import com.pelvomex.xiaoniuandroid.activity.TrustOrderListActivity;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.Test;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating and editing an entrust order with its pickers, and its detail, delete and the
 * carrier's audit. Each test signs in a driver, the carrier company (13700000002) and the
 * creating logistics company (13700000001) as new users.
 */
public class EntrustOrderTest extends AppTest {

    /**
     * These phone numbers are sign-in accounts and also the names that pickers, list rows and
     * detail rows show, so assertions compare them directly.
     */
    private static final String CREATOR = "13700000001";
    private static final String CARRIER = "13700000002";
    private static final String DRIVER = "13700000009";

    /**
     * The test calls this again after each action instead of keeping the list, so every assertion
     * sees the table as it is at that point.
     */
    private static List<JsonObject> orders() {
        return Backend.store().table("entrustOrders");
    }

    /** The driver and the carrier sign up; the creator is signed in on its main screen. */
    private void threeCompanies() {
        // The driver and carrier must exist before the creator signs in, so they can be picked.
        // The creator comes last, so its screen is the one left open.
        enter(DRIVER, "tvDriver");
        signOut();
        enter(CARRIER, "tvLogisticsComapny");
        signOut();
        enter(CREATOR, "tvLogisticsComapny");
    }

    /**
     * Casts the found view to NiuItem, so an id that is not shown fails with a
     * NullPointerException when the text is read.
     */
    private String ext(String id) {
        return ((NiuItem) app.find(id)).getExtContentText();
    }

    /** Fills every required row of the create screen: the carrier and driver pickers, dates, both parties, a cargo row, 1000 元 paid on receipt. */
    private void fillOrder(String carrier) {
        app.tap("niAddOrderConsignor");
        app.tap(carrier);
        app.tap("carDriver");
        // The driver row is tapped by its text: the driver's number twice, separated by a space.
        app.tap(DRIVER + " " + DRIVER);
        app.tap("btn_ok_activity");
        app.tap("transTime");
        app.tap("确定");
        app.tap("DeliveryTime");
        // Each 24-pixel upward drag moves the year wheel one year on. Delivery therefore lands a
        // year after the trade time, and arrival (-48) lands two years after.
        app.drag("year", -24);
        app.tap("确定");
        app.tap("ArrivalTime");
        app.drag("year", -48);
        app.tap("确定");
        fillPartiesAndCargo();
    }

    private void createOrder() {
        app.tap("委运创建");
        fillOrder(CARRIER);
        app.tap("btnCreateAdd");
        assertEquals("创建成功", toast());
    }

    /** Opens the first row of 查看委运. */
    private void openFirstOrder() {
        app.tap("查看委运");
        app.tap("goodsCode");
        assertScreen(TrustOrderDetailActivity.class);
    }

    @Test
    public void aLogisticsCompanyCreatesAnEntrustOrderForAnotherToCarry() {
        threeCompanies();
        app.tap("委运创建");
        assertScreen(CreateNewTrustOrderActivity.class);
        assertEquals(CREATOR, ext("AddOrderTrustor"));
        assertEquals("运营平台", ext("niAddOrderConsignor"));
        assertEquals("9.0", ((NiuItem) app.find("surtaxRate")).getEditContent());
        fillOrder(CARRIER);
        // Picking the driver also fills the settlement target with the driver.
        assertEquals(DRIVER, ((NiuItem) app.find("settleObject")).getContentText());
        assertEquals("1000.00", ext("totalPayAmount"));
        // two more cargo rows: a type picked on the middle one lands there; the middle one, then the last, deleted
        app.tap("addGoods");
        app.tap("addGoods");
        // cargoType#2 means the second shown view with that id, which here is the middle of the
        // three cargo rows.
        app.tap("cargoType#2");
        app.tap("钢铁");
        assertEquals("钢铁", ext("cargoType#2"));
        // A newly added cargo row starts with the type 其他.
        assertEquals("其他", ext("cargoType#3"));
        app.tap("ivDel#1");
        app.tap("ivDel#1");
        // Two deletions leave a single cargo row, so no second CargoName view is shown.
        assertNull(app.find("CargoName#2"));
        app.tap("PodType");
        app.tap("货物托运单");
        app.tap("btn_ok_activity");
        app.type("outCode_edit", "EXT-9");
        app.tap("btnCreateAdd");
        assertEquals("创建成功", toast());
        assertScreen(NewMainActivity.class);

        assertEquals(1, orders().size());
        JsonObject o = orders().get(0);
        assertEquals(CARRIER, o.getAsJsonObject("carrierInfo").get("mobile").getAsString());
        // Three payment entries are stored, although the form only filled the on-receipt amount.
        assertEquals(3, o.getAsJsonArray("arrPaymentModeInfo").size());
        assertEquals(1, o.getAsJsonArray("arrCargoInfo").size());
        // The comparison is on serialized JSON text, so both the field order (key before name) and
        // the values must match exactly.
        assertEquals("{\"key\":\"2001010\",\"name\":\"货物托运单\"}", o.getAsJsonArray("arrPodType").get(0).toString());
        assertEquals("EXT-9", o.get("outerCode").getAsString());
        // The stored delivery date always has its seconds set to 00.
        assertTrue(o.get("deliveryDate").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));

        app.tap("查看委运");
        assertScreen(TrustOrderListActivity.class);
        // The list row's goodsCode shows the stored entrustCode.
        assertEquals(o.get("entrustCode").getAsString(), ((TextView) app.find("goodsCode")).getText().toString());
        assertNotNull(app.find("待审核"));
        assertNotNull(app.find("¥1000.00"));
    }

    @Test
    public void anOrderIsSentOnlyWithTwoPartiesAndASplitThatAddsUp() {
        threeCompanies();
        app.tap("委运创建");
        // Passing the creator as the carrier makes the two parties the same company, so the submit
        // is refused and nothing is stored.
        fillOrder(CREATOR);
        app.tap("btn_ok_activity");
        assertEquals("托运人和承运人不能为同一家单位", toast());
        assertTrue(orders().isEmpty());

        app.tap("niAddOrderConsignor");
        app.type("search_view", CARRIER);
        app.enter("search_view");
        assertNull("the search narrows the list", app.find("运营平台"));
        // companyName is the first row the search leaves, which is the carrier.
        app.tap("companyName");
        app.tap("cashType");
        app.tap("银行");
        app.type("cashMoney", ".");
        assertEquals("a lone point counts as nothing yet", "1000.00", ext("totalPayAmount"));
        app.type("cashMoney", "100");
        // 100 in cash plus the 1000 on receipt gives a payment total of 1100, which differs from
        // the 1000 settlement amount.
        assertEquals("1100.00", ext("totalPayAmount"));
        app.tap("btn_ok_activity");
        assertEquals("结算金额和付款合计金额需要一致", toast());
        assertTrue(orders().isEmpty());

        // a second try sends the three payment lines once
        app.type("receiptMoney", "900");
        app.tap("btn_ok_activity");
        assertEquals("创建成功", toast());
        assertEquals(3, orders().get(0).getAsJsonArray("arrPaymentModeInfo").size());
        assertEquals("2413010", orders().get(0).getAsJsonArray("arrPaymentModeInfo").get(0).getAsJsonObject().get("voucherType").getAsString());
    }

    @Test
    public void theCreatorEditsAPendingOrderFromItsDetail() {
        threeCompanies();
        createOrder();
        // salesTime is kept before the edit, to check later that saving does not change it.
        String sales = orders().get(0).get("salesTime").getAsString();
        openFirstOrder();
        app.tap("btn_more");
        app.tap("修改");
        assertScreen(CreateNewTrustOrderActivity.class);
        assertNotNull(app.find("委运修改"));
        // The edit form opens filled with the stored consignee.
        assertEquals("李四", ((NiuItem) app.find("ConsigneeName")).getEditContent());
        assertEquals(CARRIER, ext("niAddOrderConsignor"));
        app.type("ConsigneeName", "王五");
        app.tap("保存");
        assertEquals("保存成功", toast());
        assertScreen(TrustOrderDetailActivity.class);
        assertEquals("王五", ext("consignee_info"));
        // Saving updates the existing order; it does not add a second one.
        assertEquals(1, orders().size());
        assertEquals(sales, orders().get(0).get("salesTime").getAsString());
    }

    @Test
    public void theDetailShowsTheStoredOrderAndItsCreatorDeletesIt() {
        threeCompanies();
        createOrder();
        openFirstOrder();
        JsonObject o = orders().get(0);
        assertEquals(o.get("entrustCode").getAsString(), ((TextView) app.find("OrderCode")).getText().toString());
        assertEquals(CREATOR, ext("TrustorCompany"));
        assertEquals(CARRIER, ext("CarrierCompany"));
        assertEquals(DRIVER, ext("driverName"));
        assertEquals("北京市朝阳区建国路1号", ((TextView) app.find("ConsignorAddress")).getText().toString());
        assertEquals("10吨", ext("GoodsTotal"));
        assertEquals("9%（含税）", ext("ticketRate"));
        assertEquals("待审核", ext("entrustAuditStatus"));
        assertEquals("——", ext("receiptOrderStatus"));
        assertNull("only the carrier audits", app.find("btnEntrustAudit"));
        ((NiuItem) app.find("CarrierName"))._operationIcon.performClick();
        assertEquals("tel:" + CARRIER, shadowOf(top()).getNextStartedActivity().getDataString());
        app.tap("SettlementFreight");
        assertScreen(FreightActivity.class);
        // Back leaves the freight screen and returns to the detail, where the more menu is needed.
        app.back();

        app.tap("btn_more");
        app.tap("删除");
        // btn_confir confirms the delete dialog, after which the screen returns to the list.
        app.tap("btn_confir");
        assertScreen(TrustOrderListActivity.class);
        assertTrue(orders().isEmpty());
        assertNull(app.find("goodsCode"));
    }

    @Test
    public void theCarrierAcceptsOneOrderAndRejectsAnother() {
        threeCompanies();
        createOrder();
        // Two orders are created; in the store, index 0 is the first and index 1 the second.
        createOrder();
        // the creator may not audit its own order
        app.start(new Intent(app.app(), TrustOrderEntrustAuditActivity.class)
                .putExtra("orderID", orders().get(0).get("entrustID").getAsString()));
        app.tap("btnAccept");
        assertNotNull(app.find("只有承运方可以审核委托单"));
        signOut();

        enter(CARRIER, null);
        app.tap("查看委运");
        app.tap(orders().get(0).get("entrustCode").getAsString());
        // The number of extension rows is taken before the audit. After the detail reloads, the
        // count must be the same, so rows are not added twice.
        int extensionRows = ((ViewGroup) app.find("expansionField_layout")).getChildCount();
        app.tap("btnEntrustAudit");
        app.type("context", "车辆已安排");
        app.tap("btnAccept");
        assertScreen(TrustOrderDetailActivity.class);
        assertEquals("审核通过", ext("entrustAuditStatus"));
        assertEquals(CARRIER, ext("entrustAuditor"));
        assertEquals("财务审核", ext("receiptOrderStatus"));
        assertEquals("the reloaded detail draws its extension fields once", extensionRows,
                ((ViewGroup) app.find("expansionField_layout")).getChildCount());
        assertNull(app.find("btnEntrustAudit"));
        // Once the order is accepted, neither the audit button nor the more menu is shown.
        assertNull(app.find("btn_more"));

        app.tap("btn_back_activity");
        // btn_back_activity returns to the list; the second order is then opened by its code.
        app.tap(orders().get(1).get("entrustCode").getAsString());
        app.tap("btnEntrustAudit");
        app.type("context", "无车可派");
        app.tap("btnReject");
        assertEquals("审核不通过", ext("entrustAuditStatus"));
        assertEquals("委运审核不通过，原因：无车可派，请及时处理。", ((TextView) app.find("tvExamine")).getText().toString());
        assertEquals("2522200", orders().get(0).get("entrustAuditStatus").getAsString());
        assertEquals("2522201", orders().get(1).get("entrustAuditStatus").getAsString());
    }

    @Test
    public void theListShowsAnOrderMadeFromItsOwnAddAndNarrowsByPlaceAuditAndNames() {
        threeCompanies();
        app.tap("查看委运");
        assertNotNull(app.find("暂无数据"));
        app.tap("btn_add_activity");
        fillOrder(CARRIER);
        app.tap("btnCreateAdd");
        assertScreen(TrustOrderListActivity.class);
        String code = orders().get(0).get("entrustCode").getAsString();
        assertNotNull(app.screenText(), app.find(code));

        app.tap("one_layout");
        // The order's consignor address is in 北京市, so the 天津市 filter hides the order.
        app.tap("天津市");
        app.tap("全部（天津市）");
        assertNull(app.find(code));
        app.tap("one_layout");
        app.back();
        app.tap("three_layout");
        // The new order is still 待审核, so filtering on 审核通过 hides it and filtering on 待审核 shows it
        // again.
        app.tap("审核通过");
        assertNull(app.find(code));
        app.tap("three_layout");
        app.tap("待审核");
        assertNotNull(app.find(code));
        app.tap("four_layout");
        // No carrier name contains 赵, so the name filter leaves the row out.
        app.type("carryUserName", "赵");
        app.tap("btn_confirm");
        assertNull(app.find(code));
        app.tap("four_layout");
        app.type("carryUserName", CARRIER);
        app.type("createrName", CREATOR);
        // With both names matching, the row comes back and can be tapped.
        app.tap("btn_confirm");
        app.tap(code);
        assertScreen(TrustOrderDetailActivity.class);
        // Tapping a row opens the detail with the stored entrustID passed as the orderID extra.
        assertEquals(orders().get(0).get("entrustID").getAsString(), top().getIntent().getStringExtra("orderID"));
    }
}
