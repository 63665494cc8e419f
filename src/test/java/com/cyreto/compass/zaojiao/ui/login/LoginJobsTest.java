/*
 * Drives the login, registration, invitation and account-settings screens through Robolectric
 * clicks, then checks what the user sees and what was stored. What the user sees is the latest
 * toast, popups, dialogs and the class of the next started activity. What was stored is the rows
 * reached through store() and the temp values reached through data(). Each test opens a screen and
 * taps views by id or by visible text, and idleFor advances the clock between steps that need it.
 * The private helpers build on each other: smsLogin fills a number, requests a code, reads that
 * code from the store's sms table through typeCode and submits, and signUp runs smsLogin on a
 * fresh phone-login screen. The tests rely on seeded rows such as users 1 and 2 with their phones
 * and the invitation code ZNZ001.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.login.LoginAuthManager;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.zaojiao.ui.mine.ContantUsAct;
import com.cyreto.compass.zaojiao.ui.mine.InviteCodePopAct;
import com.cyreto.compass.zaojiao.ui.mine.setting.AboutUsAct;
import com.cyreto.compass.zaojiao.ui.mine.setting.PhoneBindAct;
import com.cyreto.compass.zaojiao.ui.mine.setting.PhoneChangeAct;
import com.cyreto.compass.zaojiao.ui.mine.setting.SettingAct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Has no fields of its own; every test reads and changes state only through the inherited helpers,
 * store() and data().
 */
public class LoginJobsTest extends AppTestBase {

    /** WeChat login of a new WeChat user, bind a phone by SMS; the next WeChat login goes straight in. */
    @Test
    public void wechatLoginBindsPhone() {
        LoginAct login = open(LoginAct.class);
        // The first tap comes before the agreement is ticked, so the only expected outcome is the
        // toast asking the user to read and tick it, not a login.
        clickText(login.getWindow().getDecorView(), "微信登录");
        assertEquals("请查看下方协议，并勾选", ShadowToast.getTextOfLatestToast());
        agree(login);
        // No WeChat answer has been queued through answerForTest yet, so this tap is expected to
        // start nothing, and the check below expects a null started activity.
        clickText(login.getWindow().getDecorView(), "微信登录");  // 替身: 授权取消, 留在登录页
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Queues the profile that wx builds for unionid wx-u-9; the test expects this unionid to
        // belong to no user, so the tap leads to the login BindAct rather than home.
        LoginAuthManager.answerForTest(wx("wx-u-9"));
        clickText(login.getWindow().getDecorView(), "微信登录");  // wx/login: 微信未注册 -> 绑定手机号
        Activity bind = next();
        assertEquals(BindAct.class, bind.getClass());
        assertTrue(texts(bind).contains("绑定手机号"));
        // Choosing another number moves from the bind screen to an SMS screen whose title still
        // says it binds a phone, so the SMS login that follows merges the WeChat profile into that
        // phone's account.
        clickText(bind.getWindow().getDecorView(), "其他手机号登录");
        Activity phone = next();
        assertTrue(texts(phone).contains("绑定手机号"));
        smsLogin(phone, "13800000019");
        assertEquals(TabHomeActivity.class, next().getClass());
        // Advances 2100 ms, just past the two seconds after which the test expects the new-user
        // coupon popup.
        idleFor(2100);                     // 新用户: 2 秒后提示新人券
        assertEquals("新人优惠券已到账", text(popup(), R.id.tvContent));
        // Checks the merge from both sides: a coupon_info row exists for the new user_id, unionid
        // and nickname came from the wx map, and the saved token_znz resolves in the token table
        // to that same user_id.
        JSONObject user = store().userByPhone("13800000019");
        assertFalse(store().find("coupon_info", "user_id", user.getString("user_id")).isEmpty());
        assertEquals("wx-u-9", user.getString("unionid"));
        assertEquals("微信宝妈", user.getString("user_nick"));
        assertEquals(user.getString("user_id"), store().get("token", data().readTempData("token_znz")).getString("user_id"));

        // After logout the second WeChat tap is expected to go straight home, because the unionid
        // is now bound; the token check proves it is the same user_id and not a second account.
        data().logout(RuntimeEnvironment.getApplication(), LoginAct.class);
        LoginAct again = (LoginAct) next();
        agree(again);
        clickText(again.getWindow().getDecorView(), "微信登录");  // 已绑定的微信直接登录
        assertEquals(TabHomeActivity.class, next().getClass());
        assertEquals(user.getString("user_id"), store().get("token", data().readTempData("token_znz")).getString("user_id"));
    }

    /** One-click login: no SIM -> asks for one; with a SIM the stand-in gives no token and nothing is logged in. */
    @Test
    public void oneClickLogin() {
        LoginAct login = open(LoginAct.class);
        clickText(login.getWindow().getDecorView(), "手机号登录");
        assertEquals("请查看下方协议，并勾选", ShadowToast.getTextOfLatestToast());
        agree(login);
        clickText(login.getWindow().getDecorView(), "手机号登录");
        Activity auth = next();
        assertEquals(LoginAuthAct.class, auth.getClass());
        // The Robolectric TelephonyManager shadow sets the SIM state, first absent so that the
        // one-click button must refuse with a toast asking for a valid SIM.
        TelephonyManager tm = (TelephonyManager) auth.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        click(auth, R.id.tvLogin);
        assertEquals("请先插入有效的SIM卡", ShadowToast.getTextOfLatestToast());
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        // Token rows are counted before the tap with a ready SIM, so the equal count afterwards
        // shows that this attempt created no token, and the auth screen is expected to stay open.
        int tokens = store().all("token").size();
        click(auth, R.id.tvLogin);
        assertFalse(auth.isFinishing());
        assertEquals(tokens, store().all("token").size());
        assertFalse(data().isLogin());
        // The same screen offers a way out to the SMS login, LoginPhoneAct.
        clickText(auth.getWindow().getDecorView(), "其他手机号登录");  // 换成短信登录
        assertEquals(LoginPhoneAct.class, next().getClass());
    }

    /** Phone + SMS code: the code comes by SMS only, the token is saved and sent with later requests. */
    @Test
    public void phoneCodeLogin() {
        LoginAct login = open(LoginAct.class);
        agree(login);
        clickText(login.getWindow().getDecorView(), "手机号登录");
        clickText(next().getWindow().getDecorView(), "其他手机号登录");
        Activity phone = next();
        assertTrue(texts(phone).contains("手机号登录"));
        // Tapping the code button with an empty phone field must be refused with a toast asking
        // for the number, before smsLogin fills it.
        idleFor(600);
        click(phone, R.id.tvCode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        smsLogin(phone, "13800000002");
        assertTrue(data().isLogin());
        String token = data().readTempData("token_znz");
        // User 2 is the seeded account for 13800000002, so the saved token must map to user_id 2.
        assertEquals("2", store().get("token", token).getString("user_id"));
        Activity home = next();
        assertEquals(TabHomeActivity.class, home.getClass());
        // Opening the Me tab must show the seeded user's profile text, which holds only if later
        // requests carry the saved token.
        click(home, R.id.radioButton5);    // 我的: 用保存的 token 取到本人资料
        assertTrue(texts(home).contains("小雨妈妈"));
    }

    /** Register with phone + SMS code (RegisterAct); an already registered phone is refused. */
    @Test
    public void register() {
        Activity reg = open(RegisterAct.class);
        assertTrue(texts(reg).contains("注册"));
        // 13800000002 already belongs to a user, so the full code flow still ends in a refusal
        // toast and leaves nobody logged in.
        type(reg, R.id.etPhone, "13800000002");
        click(reg, R.id.tvCode);
        typeCode(reg, "13800000002");
        click(reg, R.id.tvLogin);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(data().isLogin());

        // A new number passes; registration saves a token for the new user, stores the phone under
        // the account temp key and opens home.
        type(reg, R.id.etPhone, "13800000029");
        click(reg, R.id.tvCode);
        typeCode(reg, "13800000029");
        click(reg, R.id.tvLogin);
        JSONObject user = store().userByPhone("13800000029");
        assertEquals(user.getString("user_id"), store().get("token", data().readTempData("token_znz")).getString("user_id"));
        assertEquals("13800000029", data().readTempData("account"));
        assertEquals(TabHomeActivity.class, next().getClass());
    }

    /** A new user enters a referrer's invitation code from the Me tab; own code and unknown code are refused. */
    @Test
    public void inviteCode() {
        // A fresh user is needed because inviteCodeOnlyInFirstWeek shows the seeded user 2 is
        // refused the invitation screen.
        signUp("13800000039");
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        clickText(home.getWindow().getDecorView(), "填写邀请码");
        Activity pop = next();
        assertEquals(InviteCodePopAct.class, pop.getClass());
        // Submits run through the refusals in order: empty field, the user's own tg_code, an
        // unknown code, and then ZNZ001, which must link the user to referrer 1 through
        // tg_user_id.
        click(pop, R.id.tvSubmit);
        assertEquals("请填写邀请码", ShadowToast.getTextOfLatestToast());
        JSONObject me = store().userByPhone("13800000039");
        type(pop, R.id.etContent, me.getString("tg_code"));
        click(pop, R.id.tvSubmit);
        assertEquals("请不要输入自己的邀请码", ShadowToast.getTextOfLatestToast());
        type(pop, R.id.etContent, "ZNZ999");
        click(pop, R.id.tvSubmit);
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        type(pop, R.id.etContent, "ZNZ001");
        click(pop, R.id.tvSubmit);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isFinishing());
        assertEquals("1", me.getString("tg_user_id"));
    }

    /** Bind WeChat from the account screen; change the phone (verify the old one, then bind the new one). */
    @Test
    public void bindWechatChangePhone() {
        loginAs("13800000002");
        Activity account = open(com.cyreto.compass.zaojiao.ui.mine.account.AccountAct.class);
        // With no WeChat bound, the account screen's submit raises a popup whose bind button leads
        // to the settings BindAct; the full name keeps it apart from the login BindAct in this
        // package.
        click(account, R.id.tvSubmit);     // 未绑定微信 -> 去绑定
        click(byText(popup(), "去绑定"));
        Activity bind = next();
        assertEquals(com.cyreto.compass.zaojiao.ui.mine.setting.BindAct.class, bind.getClass());
        assertEquals(View.VISIBLE, bind.findViewById(R.id.llBindNo).getVisibility());
        // wx derives the openid from the unionid, so the bind must store open-wx-u-2 as
        // app_open_id next to unionid wx-u-2, and the layout swaps llBindNo for llBindState.
        LoginAuthManager.answerForTest(wx("wx-u-2"));
        click(bind, R.id.tvBind);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wx-u-2", store().get("user", "2").getString("unionid"));
        assertEquals("open-wx-u-2", store().get("user", "2").getString("app_open_id"));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.llBindState).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.llBindNo).getVisibility());

        // Changing the phone takes two screens. PhoneChangeAct opens prefilled with the bound
        // number and must prove it by SMS; a valid code for user 1's number 13800000001 is still
        // refused because it is not the bound phone.
        click(bind, R.id.tvChange);
        Activity change = next();
        assertEquals(PhoneChangeAct.class, change.getClass());
        assertEquals("13800000002", text(change, R.id.etPhone));
        type(change, R.id.etPhone, "13800000001");   // 不是本人的旧号
        click(change, R.id.tvCode);
        typeCode(change, "13800000001");
        click(change, R.id.tvSubmit);
        assertEquals("请输入当前绑定的手机号", ShadowToast.getTextOfLatestToast());
        type(change, R.id.etPhone, "13800000002");
        click(change, R.id.tvCode);
        typeCode(change, "13800000002");
        click(change, R.id.tvSubmit);
        Activity bindPhone = next();
        assertEquals(PhoneBindAct.class, bindPhone.getClass());
        // PhoneBindAct first refuses an empty new number, then binds 13900000002; afterwards user
        // 2 carries the new phone and no user is found by the old one.
        click(bindPhone, R.id.tvSubmit);
        assertEquals("请输入更换的手机号码", ShadowToast.getTextOfLatestToast());
        type(bindPhone, R.id.etPhone, "13900000002");
        click(bindPhone, R.id.tvCode);
        typeCode(bindPhone, "13900000002");
        click(bindPhone, R.id.tvSubmit);
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000002", store().get("user", "2").getString("user_login_phone"));
        assertNull(store().userByPhone("13800000002"));
    }

    /** Settings: about the app and its agreement, send feedback (empty refused), log out. */
    @Test
    public void aboutFeedbackLogout() {
        loginAs("13800000002");
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        click(home, R.id.ivSetting);
        Activity setting = next();
        assertEquals(SettingAct.class, setting.getClass());
        // texts() output separates view texts with '|', as the expected strings throughout these
        // tests show, so the trailing '|' pins the entry's label to a whole view text.
        assertTrue(texts(setting).contains("更换手机号|"));

        clickText(setting.getWindow().getDecorView(), "关于我们");
        Activity about = next();
        assertEquals(AboutUsAct.class, about.getClass());
        assertTrue(text(about, R.id.tvVer).startsWith("每天早教 V"));
        clickText(about.getWindow().getDecorView(), "服务协议");
        Activity protocol = next();
        assertEquals(ProtocolCommonAct.class, protocol.getClass());
        assertEquals("服务协议", protocol.getIntent().getStringExtra("from"));

        // The same setting instance is used again after About and its agreement were started on
        // top of it, so each settings entry is reached from the one screen.
        clickText(setting.getWindow().getDecorView(), "客户服务");
        Activity contact = next();
        assertEquals(ContantUsAct.class, contact.getClass());
        click(contact, R.id.tvSubmit);
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        type(contact, R.id.etContent, "希望增加绘本课程");
        click(contact, R.id.tvSubmit);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(contact.isFinishing());
        assertEquals("希望增加绘本课程", store().first("feedback", "user_id", "2").getString("content"));

        // Log-out is the settings submit confirmed in a dialog; afterwards token_znz reads back as
        // the empty string and LoginAct is started.
        click(setting, R.id.tvSubmit);
        click(byText(dialog(), "确定"));
        assertFalse(data().isLogin());
        assertEquals("", data().readTempData("token_znz"));
        assertEquals(LoginAct.class, next().getClass());
    }

    /** Codes the login checks: a wrong code, and binding a phone that another WeChat already holds. */
    @Test
    public void loginCodeRules() {
        // A wrong code, 99999, on the seeded phone is answered by a popup rather than a toast and
        // leaves the user logged out.
        Activity phone = open(LoginPhoneAct.class);
        type(phone, R.id.etPhone, "13800000002");
        idleFor(600);
        click(phone, R.id.tvCode);
        type(phone, R.id.etCode, "99999");
        idleFor(600);
        click(phone, R.id.tvLogin);
        assertEquals("验证码过期或者失效", text(popup(), R.id.tvContent));
        assertFalse(data().isLogin());

        // Gives user 1 a different unionid, so binding its phone to the WeChat profile wx-u-7 must
        // clash.
        store().get("user", "1").put("unionid", "wx-other");
        // Opens LoginPhoneAct directly in bind mode, with from set to 绑定 and the WeChat profile
        // passed as a serialized UserBean under bean, so the bind path is tested without going
        // through LoginAct.
        UserBean bean = new UserBean();
        bean.setUnionid("wx-u-7");
        bean.setApp_open_id("open-wx-u-7");
        bean.setUser_nick("微信宝妈");
        bean.setUser_head_img("http://127.0.0.1/img/wx.png");
        Bundle b = new Bundle();
        b.putString("from", "绑定");
        b.putSerializable("bean", bean);
        Activity bind = open(LoginPhoneAct.class, b);
        smsLogin(bind, "13800000001");
        // The clash shows in a PopupWindow. Its submit opens another LoginPhoneAct still in bind
        // mode, user 1 keeps unionid wx-other, and nobody is logged in.
        PopupWindow pw = popupWindow();
        assertEquals("该手机号已注册，请更换其他手机号", text(pw.getContentView(), R.id.tvContent));
        click(pw.getContentView().findViewById(R.id.tvSubmit));
        Activity other = next();
        assertEquals(LoginPhoneAct.class, other.getClass());
        assertEquals("绑定", other.getIntent().getStringExtra("from"));
        assertEquals("wx-other", store().get("user", "1").getString("unionid"));
        assertFalse(data().isLogin());
    }

    /** The invitation code can only be entered within 7 days of joining. */
    @Test
    public void inviteCodeOnlyInFirstWeek() {
        loginAs("13800000002");
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        clickText(home.getWindow().getDecorView(), "填写邀请码");
        // The seeded user 2 is past the first week, so the tap only toasts and starts no screen.
        assertEquals("已经超过7天，7天内有效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Settings when logged out: no log-out button, changing the phone asks to log in first. */
    @Test
    public void settingsLoggedOut() {
        Activity setting = open(SettingAct.class);
        // Logged out, the settings submit button (the log-out button when logged in) is hidden.
        assertEquals(View.GONE, setting.findViewById(R.id.tvSubmit).getVisibility());
        clickText(setting.getWindow().getDecorView(), "更换手机号");
        View dialog = dialog();
        assertNotNull(byText(dialog, "您还没有登录，请先登录"));
        click(byText(dialog, "去登录"));
        assertEquals(LoginAct.class, next().getClass());
    }

    /** A token the server no longer knows logs the user out to the login screen. */
    @Test
    public void unknownTokenLogsOut() {
        loginAs("13800000002");
        // Overwrites the saved token with a value that has no row in the token table, so the next
        // request that sends it is rejected.
        data().saveTempData("token_znz", "gone");
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(data().isLogin());
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Several activities may have been started, so the loop drains the started-activity queue
        // until LoginAct appears; if none does, getNextStartedActivity returns null and the
        // NullPointerException fails the test.
        while (!i.getComponent().getClassName().equals(LoginAct.class.getName())) {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    // ---------------- helpers ----------------

    private static Map<String, String> wx(String unionid) {
        // Builds the profile map passed to answerForTest. The openid is derived from the unionid,
        // so wx("wx-u-2") gives open-wx-u-2, which bindWechatChangePhone expects as app_open_id.
        Map<String, String> m = new HashMap<>();
        m.put("unionid", unionid);
        m.put("openid", "open-" + unionid);
        m.put("name", "微信宝妈");
        m.put("profile_image_url", "http://127.0.0.1/img/wx.png");
        return m;
    }

    /** Ticks the agreement by a tap on its text, as a user does. */
    private static void agree(Activity login) {
        // The agreement is ticked by tapping its full visible text, so this text must match the
        // login screen exactly.
        clickText(login.getWindow().getDecorView(), "仔细阅读并同意每天早教《隐私政策》和《服务协议》");
    }

    /** Fills the phone, asks for the code (only the SMS carries it), types it and logs in, as on LoginPhoneAct. */
    private void smsLogin(Activity phone, String number) {
        // The empty etCode check after the request proves that the code is never filled in on
        // screen, so it must be read from the store; the 600 ms waits sit before the code request
        // and before the login tap.
        type(phone, R.id.etPhone, number);
        idleFor(600);
        click(phone, R.id.tvCode);
        assertEquals("短信验证码已发送到您的手机，请注意查收", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(phone, R.id.etCode));
        typeCode(phone, number);
        idleFor(600);
        click(phone, R.id.tvLogin);
    }

    /** Types the code that the server sent to the phone by SMS. */
    private void typeCode(Activity screen, String number) {
        // Reads the code kept under the phone number in the store's sms table, so a code must have
        // been requested for that same number first.
        type(screen, R.id.etCode, store().get("sms", number).getString("code"));
    }

    /** A new user made through the SMS login screen; the login then stays saved. */
    private void signUp(String number) {
        Activity phone = open(LoginPhoneAct.class);
        smsLogin(phone, number);
        // Takes the screen that smsLogin leads to off the started-activity queue, so the caller's
        // next() sees only screens started later.
        next();
    }
}
