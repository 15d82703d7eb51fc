/*
 * Checks, for each role, which desk items the main screen shows on its first tab and on the 工作台
 * tab, and which screen it opens first for an uncertified user. It also covers the start-up steps:
 * settings written to shared preferences and a privacy-policy dialog that either signs the policy
 * or signs the user out. Desk items are read from the adapter of the one visible GridView, found
 * by walking the view tree, so hidden tabs are ignored and items scrolled out of view still count.
 * Most tests agree to the policy first, since the dialog appears on the main screen for a user who
 * has signed none.
 */
package com.pelvomex.xiaoniuandroid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;


import com.google.gson.Gson;
import com.pelvomex.xiaoniuandroid.activity.CompanyCreatActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverAuthenticationActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.NewMainActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderListActivity;
import com.pelvomex.xiaoniuandroid.activity.PersonAuthenticationActivity;
import com.pelvomex.xiaoniuandroid.activity.UserLoginSmsActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleAddActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The main screen's tabs and desk items per role, and the checks it makes on opening. */
public class MainScreenTest extends AppTest {

    private static SharedPreferencesUtils prefs() {
        // The same preferences the app writes at start-up, so the values read here are the ones it
        // stored.
        return NiuApplication.getInstance().getSharedPreferencesUtils();
    }

    /** The items of the desk shown now (all of them, also those scrolled out of sight). */
    private List<String> deskItems() {
        // Only the shown tab's grid is visible; shownGrid skips the grids of hidden tabs.
        GridView grid = shownGrid(top().getWindow().getDecorView());
        List<String> names = new ArrayList<>();
        // Counting the adapter rather than the child views also includes items the grid has not
        // laid out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((DeskItem) grid.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    private static GridView shownGrid(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the search stops here; this is
        // what separates the shown tab from the hidden ones.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof GridView) {
            return (GridView) view;
        }
        // Depth-first over the children in order, and the first visible GridView found wins; for a
        // view that is not a ViewGroup the loop does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = shownGrid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Signs a new user in with that role and agrees to the privacy policy on the main screen. */
    private void signInAndAgree(String mobile, String roleView) {
        signIn(mobile, roleView);
        // Agrees to the newer-policy dialog that the main screen raises for a user who has signed
        // no version.
        app.tap("同意");
    }

    @Test
    public void aLogisticsCompanySeesItsItemsAndOpensTheOrderList() {
        signInAndAgree("13800000021", "tvLogisticsComapny");
        // an enterprise whose linkman is this user, not certified: create the company first
        assertScreen(CompanyCreatActivity.class);
        assertFalse(top().getIntent().getBooleanExtra("needLogin", true));
        app.back();
        assertScreen(NewMainActivity.class);
        // Compared as a list, so the order of the adapter's items matters, not only the set.
        assertEquals(Arrays.asList("查看订单", "调度配载", "查看运单", "订单跟踪", "发布货源", "查看货源", "快捷下单",
                "查看委运", "委运创建", "结算创建"), deskItems());
        app.tap("工作台");
        assertEquals(Arrays.asList("查看订单", "调度配载", "查看运单", "订单跟踪", "车队管理", "发布货源", "查看货源",
                "查看委运", "委运创建", "结算创建"), deskItems());
        app.tap("我");
        assertNotNull(app.screenText(), app.find("手机号：13800000021"));
        assertNotNull(app.find("身份：物流公司"));
        app.tap("工作台");
        // each tab's fragment is made once, then shown or hidden
        assertEquals(3, top().getFragmentManager().getFragments().size());
        app.tap("查看订单");
        assertScreen(OrderListActivity.class);
    }

    @Test
    public void aShipperSeesItsItemsAndAnItemWithoutAScreenIsToCome() {
        signInAndAgree("13800000022", "tvShipper");
        // a natural person, not certified, not a driver
        assertScreen(PersonAuthenticationActivity.class);
        app.back();
        assertEquals(Arrays.asList("查看订单", "查看运单", "订单跟踪", "发布货源", "快捷下单", "委运创建", "结算创建"),
                deskItems());
        app.tap("工作台");
        assertEquals(Arrays.asList("发布货源", "订单跟踪", "快捷下单", "查看货源", "查看运单", "车队管理", "委运创建",
                "结算创建"), deskItems());
        app.tap("发布货源");
        assertEquals("敬请期待", toast());
        assertScreen(NewMainActivity.class);
    }

    @Test
    public void aDriverSeesItsItemsAndOpensItsVehicles() {
        signInAndAgree("13800000023", "tvDriver");
        assertScreen(DriverAuthenticationActivity.class);
        assertEquals("NewMainActivity", top().getIntent().getStringExtra("FROMACTIVITY"));
        app.back();
        assertEquals(Arrays.asList("运单执行", "货源抢单", "运力排队"), deskItems());
        app.tap("工作台");
        // seven items, made even by 敬请期待
        assertEquals(Arrays.asList("运单执行", "货源抢单", "查看订单", "查看货源", "运力排队", "车队管理", "加油加气",
                "敬请期待"), deskItems());
        app.tap("车队管理");
        assertScreen(MyVehicleListActivity.class);
    }

    @Test
    public void theOpeningChecksStoreTheSettingsAndSignTheNewerPolicy() {
        signIn("13800000024", "tvShipper");
        Store.User user = Backend.store().userByMobile("13800000024");
        CompanySettingInfo settings = new Gson().fromJson(
                prefs().loadStringSharedPreference("companySettingInfo"), CompanySettingInfo.class);
        assertEquals(Backend.store().platform.companyID, settings.getOptCompanyID());
        // Read with a default of false, so true shows that start-up wrote the flag.
        assertTrue(prefs().loadBooleanSharedPreference("onlinePhone", false));
        assertTrue(prefs().loadBooleanSharedPreference("isPlatformSuccess", false));
        // a new user has signed no version of the privacy policy: the dialog asks
        assertNotNull(app.find("用户协议和隐私政策更新"));
        assertNull(user.signedAgreements.get(Store.AGREEMENT_PRIVACY));
        app.tap("同意");
        assertEquals(Integer.valueOf(1), user.signedAgreements.get(Store.AGREEMENT_PRIVACY));
        assertScreen(PersonAuthenticationActivity.class);

        // signed: the next start asks no more
        top().finish();
        app.pump();
        top().finish();
        app.pump();
        app.launch();
        assertNull(app.find("用户协议和隐私政策更新"));
        assertScreen(PersonAuthenticationActivity.class);
    }

    @Test
    public void refusingTheNewerPolicySignsOut() {
        // Refusing leaves the stored token as an empty string and no user info, and the SMS login
        // screen comes up.
        signIn("13800000025", "tvShipper");
        app.tap("不同意");
        assertScreen(UserLoginSmsActivity.class);
        assertEquals("", prefs().loadStringSharedPreference("token"));
        assertNull(NiuApplication.getInstance().getUserInfo());
    }

    @Test
    public void aDriverALogisticsCompanyCertifiedIsAskedToAddAVehicle() {
        signInAndAgree("13800000026", "tvDriver");
        assertScreen(DriverAuthenticationActivity.class);
        signInAgainAs("13800000027", "tvLogisticsComapny");
        app.tap("同意");
        app.back();
        app.tap("工作台");
        app.tap("车队管理");
        app.tap("btn_add_activity");
        app.tap("niVehicleDefaultDriver");
        app.tap("auth#1");
        app.tap("认证通过");
        // certified now, with no vehicle: the main screen opens the vehicle form
        signInAgainAs("13800000026", null);
        assertScreen(VehicleAddActivity.class);
    }

    private void signInAgainAs(String mobile, String roleView) {
        // Signs out first so the next signIn starts from a signed-out state rather than over the
        // current user.
        signOut();
        signIn(mobile, roleView);
    }
}
