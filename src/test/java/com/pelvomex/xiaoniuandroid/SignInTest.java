/*
 * Walks the sign-in and register screens from a fresh start through app.launch and checks what the
 * app keeps: the token in its shared preferences, the user and company info held by
 * NiuApplication, and the screen on top. Every flow accepts the privacy dialog with but_ok first,
 * except the one that marks the dialog as already shown. The backend exposes the last captcha and
 * SMS code it issued, so the tests can type either the right value or a deliberately wrong one.
 */
package com.pelvomex.xiaoniuandroid;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.pelvomex.xiaoniuandroid.activity.DriverAuthenticationActivity;
import com.pelvomex.xiaoniuandroid.activity.NewMainActivity;
import com.pelvomex.xiaoniuandroid.activity.SplashVideoActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterRegisterActivity;
import com.pelvomex.xiaoniuandroid.activity.UserLoginSmsActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The signed-out start, SMS sign-in, register, and the start with a stored token. */
public class SignInTest extends AppTest {

    /**
     * The token is read from the preferences on each call, so it reflects what the app last wrote,
     * including the empty string left after a failed sign-in.
     */
    private String token() {
        return NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token");
    }

    @Test
    public void theWelcomeScreenOpensSignInAndRegister() {
        app.launch();
        app.tap("but_ok");
        assertScreen(SplashVideoActivity.class);
        // The resource's entry name is compared rather than its id, so the check fails if the
        // hard-coded id no longer points at welcome_video.
        assertEquals("welcome_video", top().getResources().getResourceEntryName(0x7f0e0007));
        app.tap("btnRegister");
        assertScreen(UserCenterRegisterActivity.class);
        app.tap("btn_back_activity");
        app.tap("btnLogin");
        assertScreen(UserLoginSmsActivity.class);
    }

    @Test
    public void aNewDriverSignsInBySmsAndAStoredTokenOpensTheMainScreen() {
        app.launch();
        app.tap("but_ok");
        app.tap("btnLogin");
        ImageView captcha = (ImageView) app.find("img_photo_code");
        // A BitmapDrawable shows that the captcha image was loaded into the view before any code
        // is typed.
        assertTrue(captcha.getDrawable() instanceof BitmapDrawable);

        // The captcha button checks in order: an empty mobile, a malformed one (seven digits),
        // then the image code; none of these refusals makes the backend issue an SMS code.
        app.tap("btnCaptcha");
        assertEquals("请输入手机号码", toast());
        app.type("et_Mobile", "1380000");
        app.tap("btnCaptcha");
        assertEquals("手机号码格式错误", toast());
        app.type("et_Mobile", "13800000001");
        app.type("et_photo_code", "????");
        app.tap("btnCaptcha");
        assertEquals("无效的图片验证码", toast());
        assertNull(Backend.lastSmsCode("13800000001"));

        // With the right captcha the backend issues an SMS code, which is typed back unchanged.
        app.type("et_photo_code", Backend.lastCaptcha());
        app.tap("btnCaptcha");
        String code = Backend.lastSmsCode("13800000001");
        assertNotNull(code);
        // Sign-in is refused while the code field is still empty, even though a code has already
        // been sent.
        app.tap("btnLogin");
        assertEquals("请先获取短信验证码", toast());
        app.type("et_sms_code", code);
        // Until the agreement box iv_gou is ticked, sign-in stops at the agreement note.
        app.tap("btnLogin");
        assertEquals(top().getString(R.string.desc_user_agreement_note5), toast());
        app.tap("iv_gou");
        app.tap("btnLogin");
        // The role is chosen after sign-in; choosing driver leads to the main screen and to the
        // company type and permission checked below.
        app.tap("tvDriver");
        assertScreen(NewMainActivity.class);
        assertEquals("2541030", NiuApplication.getInstance().getCompanyInfo().getCompanyType());
        assertTrue(Utils.isAuth("Q040010"));
        String token = token();
        assertFalse(token.isEmpty());

        // the next start finds the token and goes straight to the main screen
        top().finish();
        // The pump after finish leaves no activity from the first run on top when launch runs
        // again.
        app.pump();
        app.launch();
        assertScreen(NewMainActivity.class);
        // The token is unchanged, so the second start reused it rather than signing in again.
        assertEquals(token, token());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndClearsTheToken() {
        app.launch();
        app.tap("but_ok");
        app.tap("btnLogin");
        app.type("et_Mobile", "13800000002");
        app.type("et_photo_code", Backend.lastCaptcha());
        app.tap("btnCaptcha");
        // A token is planted after the SMS is sent so that the failed sign-in can be seen clearing
        // it.
        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "old");
        // Whichever code the backend sent, the other of 000000 and 111111 is typed, so the code
        // entered is always wrong.
        app.type("et_sms_code", "000000".equals(Backend.lastSmsCode("13800000002")) ? "111111" : "000000");
        app.tap("iv_gou");
        app.tap("btnLogin");
        // The screen text serves as the assertion message, showing what was on screen if the
        // refusal text is missing.
        assertNotNull(app.screenText(), app.find("验证码错误请联系客服电话："));
        assertEquals("", token());
        assertNull(NiuApplication.getInstance().getUserInfo());
        assertScreen(UserLoginSmsActivity.class);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsGoesToTheSignIn() {
        // The consent flag is preset to false so that launch skips the privacy dialog and goes
        // straight to checking the stored token.
        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("isShowSecretDialog", false);
        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "unknown");
        app.launch();
        assertScreen(UserLoginSmsActivity.class);
    }

    @Test
    public void aDriverRegisters() {
        app.launch();
        app.tap("but_ok");
        app.tap("btnRegister");
        app.tap("同意");
        // The role choices appear only after 同意 is tapped.
        assertTrue(app.find("tvDriverRl") != null);
        app.tap("btnNextStep");
        // Next step without a role is the first refusal.
        assertEquals("请选择注册身份（货主、司机、物流商）", toast());
        app.tap("tvDriver");
        app.type("UserName", "张师傅");
        app.type("Mobile", "13900000003");
        app.tap("btnCaptcha");
        String code = Backend.lastSmsCode("13900000003");
        assertNotNull(code);
        app.type("Captcha", code);
        app.type("PasswordOne", "12345678");
        app.tap("btnNextStep");
        // An all-digit password is refused; abc12345 mixes letters and digits and passes.
        assertEquals("请设置 8-20 位,且必须是数字和字母的组合密码", toast());
        app.type("PasswordOne", "abc12345");
        app.tap("btnNextStep");
        assertEquals(top().getString(R.string.desc_user_agreement_note5), toast());
        app.tap("iv_gou");
        app.tap("btnNextStep");
        app.tap("我已确认");
        assertScreen(DriverAuthenticationActivity.class);
        // The authentication screen learns it came from registration through the FROMACTIVITY
        // extra, and the typed user name is already in the app's user info.
        assertEquals("UserCenterRegisterActivity", top().getIntent().getStringExtra("FROMACTIVITY"));
        assertEquals("张师傅", NiuApplication.getInstance().getUserInfo().getUserName());
    }
}
