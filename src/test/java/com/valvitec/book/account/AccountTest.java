/*
 * Drives the account screens (login, registration, password reset and change, phone binding, the
 * WeChat answer) under Robolectric against the BookServer that ServerTestSupport shares across
 * tests. Each test builds screens with start() or mine(), types into fields, clicks, and checks
 * toasts, started intents, finishing state and the USER_ID kept in SharedPreUtils. Requests that
 * reach the server are awaited with answer() or waitFor(), while checks that a screen makes by
 * itself are read at once with local(). Users are seeded with server.addUser, which returns the id
 * that some tests store as USER_ID to start out logged in, and sent codes are read back with
 * server.codeOf.
 */
package com.valvitec.book.account;

import static android.os.Looper.getMainLooper;
import static com.valvitec.book.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valvitec.book.R;
import com.valvitec.book.ServerTestSupport;
import com.valvitec.book.server.BookServer;
import com.valvitec.book.ui.activity.MainActivity;
import com.valvitec.book.ui.activity.login.BindPhoneActivity;
import com.valvitec.book.ui.activity.login.ForgetActivity;
import com.valvitec.book.ui.activity.login.LoginActivity;
import com.valvitec.book.ui.activity.login.RegisterActivity;
import com.valvitec.book.ui.activity.mine.AboutActivity;
import com.valvitec.book.ui.activity.mine.IssueHelpActivity;
import com.valvitec.book.ui.activity.mine.MemberCenterActivity;
import com.valvitec.book.ui.activity.mine.SettingActivity;
import com.valvitec.book.ui.activity.mine.UserDetailActivity;
import com.valvitec.book.ui.activity.mine.UserSafeActivity;
import com.valvitec.book.ui.event.MessageEvent;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;
import com.valvitec.book.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The one server kept by ServerTestSupport: users and codes added by one test may still be
     * there in later tests, and the tests use distinct phone numbers.
     */
    private BookServer server;
    /**
     * Incremented by onEvent only while this instance is registered on EventBus, which only
     * bindPhone does, so it counts the MessageEvents posted during that test.
     */
    private int events;
    /**
     * Set only by mine(); JUnit makes a new instance per test, so it is null in tests that never
     * open the Mine page.
     */
    private ActivityController<MainActivity> host;
    /** Screens started by start(): destroyed after each test, so no code countdown ticks on into later tests. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    @Before
    public void setUp() {
        // The first call starts the server on the app's configured port; later calls return the
        // same instance.
        server = ServerTestSupport.server();
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.destroy();
        }
        // Only screens made through start() are in the list; answersAfterTheScreenWasLeft builds
        // its own controllers and destroys them itself.
        for (ActivityController<?> c : STARTED) {
            c.destroy();
        }
        // The list is static, so without clearing it the next test would destroy these controllers
        // a second time.
        STARTED.clear();
    }

    @Subscribe
    public void onEvent(MessageEvent e) {
        events++;
    }

    /**
     * setup() runs the activity up to resumed, so its views exist and can be typed into and
     * clicked right away.
     */
    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    private static Intent next(Activity a) {
        // Each call takes the oldest recorded start off the queue, so a second call does not see
        // the same intent; it returns null when no screen was started.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper, so toasts and started screens from
        // the screen's own checks are visible right after.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Typing alone can raise a toast: loginInputRules expects one as soon as a malformed number is
     * set.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and waits for the answer: a new message. */
    private static void answer(Activity a, int id, String msg) {
        // The count is taken before clicking so the wait ends only on a new toast, even when the
        // last one shown already had the same text.
        int n = ShadowToast.shownToastCount();
        click(a, id);
        waitFor(() -> ShadowToast.shownToastCount() > n);
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
    }

    /** Clicks and expects msg at once, sent by the screen itself. */
    private static void local(Activity a, int id, String msg) {
        click(a, id);
        // No waiting: a message the screen makes without the server is already shown once click()
        // has idled the looper.
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
    }

    /** Waits a while and checks that no answer came: only the screen's own messages were shown. */
    private static void nothingSent(int toasts) throws InterruptedException {
        // The pause gives a reply from the server's thread time to post, and idling then delivers
        // it; an unchanged count means no request got an answer.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    private String sendCode(Activity a, String phone) {
        // Waits for the server's confirmation, then returns the code the server recorded for that
        // phone, which the test types back in.
        answer(a, R.id.tv_send_code, "验证码已发送");
        return server.codeOf(phone);
    }

    private static String userId() {
        // An empty string means logged out, as the asserts after a password change or a failed
        // login expect.
        return SharedPreUtils.getInstance().getString(Constant.USER_ID);
    }

    private static LoginActivity login(String phone, String pwd, String msg) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_input_phone, phone);
        type(login, R.id.et_input_password, pwd);
        // rb_check is the agreement box; without it a submit only shows the agreement message, as
        // loginInputRules shows.
        click(login, R.id.rb_check);
        answer(login, R.id.btn_user_login, msg);
        return login;
    }

    private static TextView mineName(FragmentActivity host) {
        return host.findViewById(R.id.tv_user_name);
    }

    private FragmentActivity mine() {
        // Kept in the host field so tearDown destroys the Mine page after the test.
        host = Robolectric.buildActivity(MainActivity.class).setup();
        click(host.get(), R.id.tv_tab_mine);
        return host.get();
    }

    @Test
    public void registerWithSmsCode() {
        FragmentActivity host = mine();
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_user_register);
        RegisterActivity reg = start(RegisterActivity.class, next(login));
        type(reg, R.id.et_input_phone, "13800000001");
        type(reg, R.id.et_input_password, "secret1");
        type(reg, R.id.et_input_code, sendCode(reg, "13800000001"));
        answer(reg, R.id.btn_user_register, "注册成功");
        // The Mine page picks up the new user through the app itself; the name the server gives
        // here ends in the phone's last four digits.
        waitFor(() -> "书友0001".equals(mineName(host).getText().toString()));
        assertTrue(login.isFinishing());
        // The login screen is already finishing at this point, but the register screen only
        // finishes after main-looper time has moved on by up to a second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(reg.isFinishing());
    }

    @Test
    public void minePageFollowsPasswordLogin() {
        server.addUser("13800000002", "secret2", 1);
        FragmentActivity host = mine();
        // Logged out, the Mine page shows the login prompt and its setting entry opens
        // LoginActivity instead of SettingActivity.
        assertEquals("点击登录", mineName(host).getText().toString());
        click(host, R.id.tv_setting);
        assertEquals(LoginActivity.class.getName(), next(host).getComponent().getClassName());
        click(host, R.id.tv_help);
        assertEquals(IssueHelpActivity.class.getName(), next(host).getComponent().getClassName());
        click(host, R.id.tv_about);
        assertEquals(AboutActivity.class.getName(), next(host).getComponent().getClassName());

        LoginActivity login = login("13800000002", "secret2", "登录成功");
        waitFor(() -> "书友0002".equals(mineName(host).getText().toString()));
        // As with registration, the login screen finishes only after main-looper time has moved
        // on.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(login.isFinishing());

        click(host, R.id.tv_setting);
        Intent setting = next(host);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals("书友0002", setting.getStringExtra("name"));
        // The default of 15 is not the seeded sex of 1, so a missing extra fails the check.
        assertEquals(1, setting.getIntExtra("sex", 15));
        assertTrue(setting.getStringExtra("icon").startsWith("http://localhost"));
        click(host, R.id.tv_member);
        assertEquals(MemberCenterActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void loginBySmsCode() {
        String id = server.addUser("13800000003", "secret3", 0);
        LoginActivity login = start(LoginActivity.class, null);
        // ll_login_code switches the form to code mode, so the password field is not filled here.
        click(login, R.id.ll_login_code);
        type(login, R.id.et_input_phone, "13800000003");
        type(login, R.id.et_input_code, sendCode(login, "13800000003"));
        click(login, R.id.rb_check);
        answer(login, R.id.btn_user_login, "登录成功");
        // Proves the login by code stored the id that addUser returned for this phone.
        assertEquals(id, userId());
    }

    private static void fillForget(ForgetActivity f, String phone, String pwd, String again) {
        type(f, R.id.et_phone, phone);
        type(f, R.id.et_password, pwd);
        type(f, R.id.et_again_password, again);
    }

    @Test
    public void resetPasswordThenLogin() {
        server.addUser("13800000004", "oldpass", 0);
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_user_forget);
        ForgetActivity forget = start(ForgetActivity.class, next(login));
        // Opened from the login screen, ForgetActivity titles itself for recovery; opened from
        // UserSafeActivity it shows the change-password title instead.
        assertEquals("找回密码", text(forget, R.id.toolBar_title));
        fillForget(forget, "13800000004", "newpass", "newpass");
        type(forget, R.id.et_code, sendCode(forget, "13800000004"));
        answer(forget, R.id.btn_sure, "密码修改成功");
        assertTrue(forget.isFinishing());
        // The old password is not tried: logging in with the new one succeeds only if the server
        // took the reset.
        login("13800000004", "newpass", "登录成功");
    }

    @Test
    public void changePasswordLogsOut() {
        // Storing the seeded id as USER_ID logs in without passing through a login screen.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, server.addUser("13800000005", "oldpass", 15));
        FragmentActivity host = mine();
        waitFor(() -> "书友0005".equals(mineName(host).getText().toString()));
        click(host, R.id.tv_setting);
        SettingActivity setting = start(SettingActivity.class, next(host));
        click(setting, R.id.rl_user_detail);
        UserDetailActivity detail = start(UserDetailActivity.class, next(setting));
        // Name and sex are checked in one string; the seeded sex value 15 is shown as the sex text
        // expected here.
        assertEquals("书友0005男", text(detail, R.id.tv_user_name) + text(detail, R.id.tv_user_sex));
        click(setting, R.id.rl_user_safe);
        UserSafeActivity safe = start(UserSafeActivity.class, next(setting));
        click(safe, R.id.tv_change_password);
        ForgetActivity forget = start(ForgetActivity.class, next(safe));
        assertEquals("修改密码", text(forget, R.id.toolBar_title));
        fillForget(forget, "13800000005", "newpass", "newpass");
        type(forget, R.id.et_code, sendCode(forget, "13800000005"));
        answer(forget, R.id.btn_sure, "密码修改成功");
        // After a password change USER_ID is emptied, LoginActivity is started, the settings chain
        // finishes and the Mine page falls back to its logged-out prompt.
        assertEquals("", userId());
        assertEquals(LoginActivity.class.getName(), next(forget).getComponent().getClassName());
        assertTrue(forget.isFinishing() && safe.isFinishing() && setting.isFinishing());
        assertEquals("点击登录", mineName(host).getText().toString());
    }

    @Test
    public void bindPhone() {
        SharedPreUtils.getInstance().putString(Constant.USER_ID, server.addUser("13800000006", "secret6", 0));
        // Registered before the screen starts so the event posted after its delay is counted; the
        // finally block unregisters so EventBus drops this test instance.
        EventBus.getDefault().register(this);
        try {
            // The flg extra of 1 makes the bind screen offer a skip action in its toolbar instead
            // of the usual title.
            Intent skip = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("flg", 1);
            BindPhoneActivity b = start(BindPhoneActivity.class, skip);
            assertEquals("跳过", text(b, R.id.toolbar_hint));
            // One second of main-looper time lets the screen post its MessageEvent, counted
            // exactly once.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1, events);
            click(b, R.id.toolbar_hint);
            assertTrue(b.isFinishing());

            UserSafeActivity safe = start(UserSafeActivity.class, null);
            click(safe, R.id.tv_bind_phone);
            b = start(BindPhoneActivity.class, next(safe));
            assertEquals("绑定手机号", text(b, R.id.toolBar_title));
            type(b, R.id.et_phone, "13900000006");
            type(b, R.id.et_code, sendCode(b, "13900000006"));
            answer(b, R.id.btn_bind, "绑定成功");
            assertTrue(b.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Logging in with the bound number and the user's original password proves the server
        // moved the account to it.
        login("13900000006", "secret6", "登录成功");
    }

    @Test
    public void loginInputRules() throws InterruptedException {
        server.addUser("13800000007", "secret7", 0);
        LoginActivity a = start(LoginActivity.class, null);
        click(a, R.id.btn_user_login);
        // Up to the first nothingSent, each check here shows one toast: the first click, the typed
        // malformed number and five clicks, 7 in all.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_input_phone, "12800000007");
        assertEquals("手机号码格式有误，请重新输入", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_input_phone, "13800000007");
        type(a, R.id.et_input_password, "12345");
        local(a, R.id.btn_user_login, "密码长度不得小于6位数");
        type(a, R.id.et_input_password, "wrong77");
        local(a, R.id.btn_user_login, "请勾选用户协议与隐私政策");
        local(a, R.id.ll_wx_login, "请勾选用户协议与隐私政策");
        // Switching to code mode makes the code the next missing field; the password typed before
        // no longer counts.
        click(a, R.id.ll_login_code);
        local(a, R.id.btn_user_login, "请输入验证码");
        type(a, R.id.et_input_code, "1");
        local(a, R.id.btn_user_login, "请勾选用户协议与隐私政策");
        nothingSent(7);
        click(a, R.id.rb_check);
        // With the agreement ticked, the WeChat button checks for the app, which is absent under
        // Robolectric.
        local(a, R.id.ll_wx_login, "未安装微信");
        // Code "1" passes the screen's checks and reaches the server, which refuses it; switching
        // back to password mode then sends the wrong password.
        answer(a, R.id.btn_user_login, "验证码错误");
        click(a, R.id.ll_login_psw);
        answer(a, R.id.btn_user_login, "密码错误");
        assertEquals("", userId());
    }

    @Test
    public void registerForgetBindInputRules() throws InterruptedException {
        // Seeding a logged-in user gives the bind screen, built below, a user to act for.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, server.addUser("13800000008", "secret8", 0));
        RegisterActivity r = start(RegisterActivity.class, null);
        local(r, R.id.tv_send_code, "请输入手机号码");
        local(r, R.id.btn_user_register, "请输入手机号码");
        type(r, R.id.et_input_phone, "13700000008");
        local(r, R.id.tv_send_code, "请输入密码");
        local(r, R.id.btn_user_register, "请输入密码");
        type(r, R.id.et_input_password, "12345");
        local(r, R.id.tv_send_code, "密码长度不得小于6位数");
        local(r, R.id.btn_user_register, "密码长度不得小于6位数");
        type(r, R.id.et_input_password, "123456");
        // Register accepts the six-digit password and now only lacks the code.
        local(r, R.id.btn_user_register, "请输入手机验证码");

        ForgetActivity f = start(ForgetActivity.class, null);
        local(f, R.id.btn_sure, "请输入正确的手机号码");
        fillForget(f, "13800000008", "12345", "123456");
        local(f, R.id.btn_sure, "密码长度不得小于6位数");
        fillForget(f, "13800000008", "123456", "12345");
        local(f, R.id.btn_sure, "再次确认密码长度不得小于6位数");
        fillForget(f, "13800000008", "123456", "123457");
        local(f, R.id.btn_sure, "两次密码输入不一致");
        fillForget(f, "13800000008", "123456", "123456");
        local(f, R.id.btn_sure, "请输入验证码");

        BindPhoneActivity b = start(BindPhoneActivity.class, null);
        local(b, R.id.btn_bind, "请输入正确的手机号码");
        type(b, R.id.et_phone, "13600000008");
        local(b, R.id.btn_bind, "请输入验证码");
        // 14 toasts from the screens' own checks: seven on the register screen, five on the reset
        // screen and two on the bind screen.
        nothingSent(14);

        // Each screen now has a full form with code "1", which only the server can refuse; none
        // finishes after that refusal.
        type(r, R.id.et_input_code, "1");
        answer(r, R.id.btn_user_register, "验证码错误");
        type(f, R.id.et_code, "1");
        answer(f, R.id.btn_sure, "验证码错误");
        type(b, R.id.et_code, "1");
        answer(b, R.id.btn_bind, "验证码错误");
        assertFalse(r.isFinishing() || f.isFinishing() || b.isFinishing());
    }

    /** Plays WeChat: its answer to 微信登录 goes to WXEntryActivity through the SDK's own message channel. */
    private static WXEntryActivity wxAnswer(int errCode, String code) {
        // The response is written into a bundle together with the SDK's token pair, the form that
        // MMessageActV2.send delivers to the target package.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "diandi_wx_login";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.valvitec.book";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Application app = RuntimeEnvironment.getApplication();
        // send starts an activity in the app's package; the shadow application records it instead
        // of running it.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The entry activity must be exported for the SDK to reach it from another app.
        assertTrue(app.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
        return start(WXEntryActivity.class, intent);
    }

    @Test
    public void weChatLogin() {
        FragmentActivity host = mine();
        int toasts = ShadowToast.shownToastCount();
        WXEntryActivity wx = wxAnswer(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        // ERR_OK with a code makes the entry screen log in through the server, so the toast is
        // awaited.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        String id = userId();
        assertFalse(id.isEmpty());
        // After a WeChat login the entry screen opens the bind screen with flg 1, the skippable
        // form checked in bindPhone.
        Intent bind = next(wx);
        assertEquals(1, bind.getIntExtra("flg", 0));
        BindPhoneActivity b = start(BindPhoneActivity.class, bind);
        assertEquals("跳过", text(b, R.id.toolbar_hint));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The Mine page shows the WeChat user name built from the new id without its first
        // character.
        waitFor(() -> ("微信用户" + id.substring(1)).equals(mineName(host).getText().toString()));
        click(b, R.id.toolbar_hint);
        assertTrue(b.isFinishing());

        wx = wxAnswer(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        // A refused authorisation is answered by the entry screen at once, with no server call,
        // and keeps the logged-in user.
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        assertEquals(id, userId());
    }

    /**
     * The four screens with a send-code button, the mTimer and nums fields read by reflection
     * below, and their own phone field.
     */
    private static final Class<?>[] CODE_SCREENS = {LoginActivity.class, RegisterActivity.class, ForgetActivity.class, BindPhoneActivity.class};

    private static int phoneField(Class<?> c) {
        // Login and register use et_input_phone; the reset and bind screens use et_phone.
        return c == LoginActivity.class || c == RegisterActivity.class ? R.id.et_input_phone : R.id.et_phone;
    }

    /** Each screen: a number edited after it was accepted is no longer the one asked for. */
    @Test
    public void anEditedNumberIsNotUsed() {
        for (Class<?> c : CODE_SCREENS) {
            Activity a = start((Class<Activity>) c, null);
            // The eleven-digit number is replaced by a ten-digit one before sending; the screen's
            // own refusal is awaited and the server must hold no code for the first number.
            type(a, phoneField(c), "13500000011");
            type(a, phoneField(c), "1350000001");
            answer(a, R.id.tv_send_code, c == RegisterActivity.class ? "请输入手机号码" : "请输入正确的手机号码");
            assertNull(server.codeOf("13500000011"));
        }
    }

    /** Answers that come after the screen was left: no countdown is started, nothing fails, a login or a registration still counts. */
    @Test
    public void answersAfterTheScreenWasLeft() throws Exception {
        server.addUser("13500000012", "secret12", 0);
        // Pass 0 runs with the server up and pass 1 with it stopped, so each screen's request
        // first succeeds and then fails.
        for (int fail = 0; fail < 2; fail++) {
            if (fail == 1) {
                server.stop();
            }
            try {
                for (Class<?> c : CODE_SCREENS) {
                    ActivityController<Activity> a = Robolectric.buildActivity((Class<Activity>) c, null).setup();
                    if (c == RegisterActivity.class) {
                        // Register checks the password before sending a code, so it needs a valid
                        // one first.
                        type(a.get(), R.id.et_input_password, "123456");
                    }
                    type(a.get(), phoneField(c), "13500000012");
                    int n = ShadowToast.shownToastCount();
                    a.get().findViewById(R.id.tv_send_code).performClick();
                    // The screen is destroyed before the reply can arrive; its toast must still
                    // show and mTimer must stay null, meaning no countdown started.
                    a.pause().stop().destroy();
                    waitFor(() -> ShadowToast.shownToastCount() > n);
                    assertEquals(fail == 0 ? "验证码已发送" : "网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
                    Field timer = c.getDeclaredField("mTimer");
                    timer.setAccessible(true);
                    assertNull(timer.get(a.get()));
                }
            } finally {
                if (fail == 1) {
                    // In finally so the server is back for the login and registration below and
                    // for later tests even when an assert in pass 1 fails.
                    ServerTestSupport.restart();
                }
            }
        }

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.et_input_phone, "13500000012");
        type(login.get(), R.id.et_input_password, "secret12");
        click(login.get(), R.id.rb_check);
        int n = ShadowToast.shownToastCount();
        login.get().findViewById(R.id.btn_user_login).performClick();
        // Destroyed right after the click: the login must still store a user id once the reply
        // comes.
        login.pause().stop().destroy();
        waitFor(() -> ShadowToast.shownToastCount() > n);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(userId().isEmpty());

        ActivityController<RegisterActivity> reg = Robolectric.buildActivity(RegisterActivity.class).setup();
        type(reg.get(), R.id.et_input_phone, "13500000014");
        type(reg.get(), R.id.et_input_password, "secret14");
        type(reg.get(), R.id.et_input_code, sendCode(reg.get(), "13500000014"));
        int m = ShadowToast.shownToastCount();
        reg.get().findViewById(R.id.btn_user_register).performClick();
        // The register screen is destroyed before its answer; the success toast must still arrive.
        reg.pause().stop().destroy();
        waitFor(() -> ShadowToast.shownToastCount() > m);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opened without the login screen's starter, as after the process was restarted: registering still ends well. */
    @Test
    public void registerOpenedOnItsOwn() throws Exception {
        Field loginScreen = RegisterActivity.class.getDeclaredField("mLoginActivity");
        loginScreen.setAccessible(true);
        // A null target on set() writes the static field, leaving the register screen with no
        // login screen to finish.
        loginScreen.set(null, null);
        RegisterActivity reg = start(RegisterActivity.class, null);
        type(reg, R.id.et_input_phone, "13500000013");
        type(reg, R.id.et_input_password, "secret13");
        type(reg, R.id.et_input_code, sendCode(reg, "13500000013"));
        answer(reg, R.id.btn_user_register, "注册成功");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(reg.isFinishing());
    }

    /** Each screen: the code button waits out the count from 119 and is given back at 0; a refused request gives it back at once. */
    @Test
    public void codeCountdown() throws Exception {
        for (Class<?> c : CODE_SCREENS) {
            Activity a = start((Class<Activity>) c, null);
            if (c == RegisterActivity.class) {
                type(a, R.id.et_input_password, "123456");
            } else {
                // Sending with an empty number is refused by the screen and leaves the button
                // enabled.
                answer(a, R.id.tv_send_code, "请输入正确的手机号码");
                assertTrue(a.findViewById(R.id.tv_send_code).isEnabled());
            }
            type(a, phoneField(c), "13500000009");
            sendCode(a, "13500000009");
            TextView send = a.findViewById(R.id.tv_send_code);
            assertFalse(send.isEnabled());
            waitFor(() -> "剩余 119 秒".equals(send.getText().toString()));
            Field nums = c.getDeclaredField("nums");
            nums.setAccessible(true);
            // Setting nums to 1 skips the remaining count; at 0 the button is given back with its
            // label and nums is reset to 120.
            nums.setInt(a, 1);
            waitFor(() -> "获取验证码".equals(send.getText().toString()));
            assertTrue(send.isEnabled());
            assertEquals(120, nums.getInt(a));
        }
    }
}
