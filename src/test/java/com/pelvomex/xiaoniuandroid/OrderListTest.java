/*
 * Tests the order list opened from the desk. It covers the status tabs, the place, audit and
 * more-filter panels, paging by pulling up, and reloading by pulling down or switching tabs. It
 * also checks the empty and error states. Orders are created straight through service 501 with the
 * signed-in carrier's token, and they are read back from the list activity's data, newest first. A
 * page holds ten rows, which the paging test relies on with twelve and then thirteen orders.
 */
package com.pelvomex.xiaoniuandroid;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.activity.CreateNewOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.NewMainActivity;
import com.pelvomex.xiaoniuandroid.activity.NiuListActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderListActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The order list (503): its status tabs, place, audit and more filters, paging, and its states. */
public class OrderListTest extends AppTest {

    private static final String SHIPPER = "13500000201";
    /**
     * The shipper is only registered through the services, while the carrier signs in through the
     * app and owns every order made here.
     */
    private static final String CARRIER = "13600000201";

    /** The shipper registers (102, 117); the carrier signs in through the app and leaves the main screen's prompts. */
    private void shipperAndCarrier() throws Exception {
        // The SMS code that 102 sends is the captcha that 117 needs.
        post(102, "", Reply.obj("mobile", SHIPPER, "bizCode", "1"));
        post(117, "", Reply.obj("mobile", SHIPPER, "captcha", Backend.lastSmsCode(SHIPPER), "password", "abc12345",
                "name", "华北煤业", "companyType", "2541010"));
        signIn(CARRIER, "tvLogisticsComapny");
        // Agrees to the policy and backs out of the screen that sign-in opens, to land on the main
        // screen.
        app.tap("同意");
        app.back();
        assertScreen(NewMainActivity.class);
    }

    /**
     * Every party shares one mobile and street; only the city code and name differ, and these are
     * what the place filter uses.
     */
    private static JsonObject party(String name, String cityCode, String cityName) {
        return Reply.obj("name", name, "mobile", "13700000001",
                "addressInfo", Reply.obj("address", "1号", "cityName", cityName, "cityShortName", cityName, "cityCode", cityCode));
    }

    /** An order of the signed-in carrier for the shipper (501), from Beijing or Hebei to Tianjin; its code. */
    private static String order(boolean fromBeijing) throws Exception {
        // Read after sign-in, so each order is made as the carrier.
        String token = NiuApplication.getInstance().getServiceToken();
        JsonObject cargo = Reply.obj("cargoName", "原煤", "arrAmountInfo", Reply.gson().toJsonTree(List.of(
                Reply.obj("amountBizType", 3, "weight", 30, "weightUnit", "吨"))));
        // fromBeijing picks city code 110105 or 130102 for the consignor, while the consignee is
        // always 120101, so only the origin tells the orders apart.
        JsonObject body = post(501, token, Reply.obj("trustorCompanyID", Backend.store().userByMobile(SHIPPER).companyID,
                "carrierCompanyID", NiuApplication.getInstance().getCurrentUserCompanyID(),
                "consignorInfo", fromBeijing ? party("张三", "110105", "北京市朝阳区") : party("张三", "130102", "河北省石家庄市长安区"),
                "consigneeInfo", party("李四", "120101", "天津市和平区"),
                "deliveryDate", "2030-01-02 08:00:00", "arrivalDate", "2030-01-03 18:00:00", "transportMode", "1041000",
                "arrCargoInfo", Reply.gson().toJsonTree(List.of(cargo)))).getAsJsonObject("body");
        assertEquals(body.toString(), 0, body.get("code").getAsInt());
        return body.getAsJsonObject("content").get("orderCode").getAsString();
    }

    /** The codes of the rows the list holds, in order. */
    private List<String> rows() {
        List<String> codes = new ArrayList<>();
        // Reads the top activity's data, so this works only while an order list is on top.
        for (Object o : ((NiuListActivity) top()).getListData()) {
            codes.add(((OrderAbstractInfo) o).getOrderCode());
        }
        return codes;
    }

    /** Pulls the list down at its top (reload) or up at its end (next page), as a finger does. */
    private void pull(boolean down) {
        ListView list = ((PullToRefreshListView) app.find("order_list")).getRefreshableView();
        // Scrolls to the first or last row first, because a pull only takes effect at the edge
        // where it starts.
        list.setSelection(down ? 0 : list.getCount() - 1);
        app.pump();
        // A drag of +300 pulls down to reload, and -300 pulls up for the next page.
        app.drag("order_list", down ? 300 : -300);
    }

    @Test
    public void aLogisticsCompanyNarrowsItsOrdersByStatusPlaceAuditAndMore() throws Exception {
        shipperAndCarrier();
        String beijing = order(true);
        String hebei = order(false);
        app.tap("查看订单");
        assertEquals(List.of(hebei, beijing), rows());
        app.tap("已完成");
        assertEquals(List.of(), rows());
        assertNotNull(app.find("暂无数据"));
        app.tap("待确认");
        assertEquals(List.of(hebei, beijing), rows());

        app.tap("one_layout");
        app.tap("北京市");
        app.tap("全部（北京市）");
        assertEquals("北京市", ((TextView) app.find("one_textView")).getText().toString());
        assertEquals(List.of(beijing), rows());
        // Opening the place panel again and going back clears the place, as the label 发货地 and the
        // two rows show.
        app.tap("one_layout");
        app.back();
        assertEquals("发货地", ((TextView) app.find("one_textView")).getText().toString());
        assertEquals(List.of(hebei, beijing), rows());

        app.tap("three_layout");
        app.tap("审核通过");
        assertEquals(List.of(), rows());
        app.tap("three_layout");
        app.tap("待审核");
        assertEquals(List.of(hebei, beijing), rows());

        app.tap("four_layout");
        app.type("orderCode", hebei);
        app.type("principal", "华北");
        app.tap("btn_confirm");
        assertNull("the panel closes", app.find("btn_confirm"));
        assertEquals(List.of(hebei), rows());

        app.tap(hebei);
        assertScreen(OrderDetailActivity.class);
        // The Hebei order was created second, so it is row 1 of the store's orders table.
        assertEquals(Backend.store().table("orders").get(1).get("orderID").getAsString(), top().getIntent().getStringExtra("orderID"));
        app.back();
        app.tap("btn_add_activity");
        assertScreen(CreateNewOrderActivity.class);
    }

    @Test
    public void pagesFollowWithoutRepeatsAndEveryReloadStartsAgainAtPageOne() throws Exception {
        shipperAndCarrier();
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Inserted at the front because the list shows the newest order first.
            codes.add(0, order(true));
        }
        app.tap("查看订单");
        assertEquals(codes.subList(0, 10), rows());
        // a new order moves the last row of page 1 onto page 2: it is shown once
        codes.add(0, order(true));
        pull(false);
        // Page 1 held old 0..9, which are new 1..10. Page 2 brings new 10..12, and new 10 is kept
        // once, giving new 1..12.
        assertEquals(codes.subList(1, 13), rows());
        pull(true);
        assertEquals(codes.subList(0, 10), rows());
        pull(false);
        assertEquals(codes, rows());
        // a tab reloads page 1; the next pull asks for page 2, not page 3
        app.tap("全部");
        assertEquals(codes.subList(0, 10), rows());
        pull(false);
        assertEquals(codes, rows());
    }

    @Test
    public void aFailedLoadShowsTheErrorStateAndATapOnItLoadsAgain() throws Exception {
        shipperAndCarrier();
        String code = order(true);
        app.tap("查看订单");
        // Stopped only around one action and restarted in finally, so a failed assertion cannot
        // leave later steps without a backend.
        Backend.stop();
        try {
            app.tap("已完成");
            assertNotNull(app.screenText(), app.find("加载失败，点击重试"));
        } finally {
            Backend.start();
        }
        app.tap("全部");
        assertEquals(List.of(code), rows());
        Backend.stop();
        try {
            pull(true);
        } finally {
            Backend.start();
        }
        app.tap("加载失败，点击重试");
        assertEquals(List.of(code), rows());
    }

    @Test
    public void theTraceListOpensTheDispatchesOfTheOrderTapped() throws Exception {
        shipperAndCarrier();
        String code = order(true);
        app.tap("订单跟踪");
        assertScreen(OrderListActivity.class);
        assertEquals("订单跟踪", ((TextView) app.find("activity_title")).getText().toString());
        app.tap(code);
        assertScreen(DispatchListActivity.class);
        assertEquals("TRACE", top().getIntent().getStringExtra("BIZ"));
        assertEquals(Backend.store().table("orders").get(0).get("orderID").getAsString(), top().getIntent().getStringExtra("orderID"));
        assertNotNull(app.find("暂无数据"));
    }
}
