/*
 * Drives the login screens against the stub server. It covers the consent gate and agreement links
 * on the login-select page, one-click login through the verification SDK's auth page using a
 * device number set on the shadowed telephony service, SMS login and binding with codes read back
 * from the server, and invite-code registration. Results are checked through started intents,
 * toasts, the saved MOBILE, USERID and TOKEN preferences, and the server's user records. Tests use
 * different phone numbers, and waitFor is used wherever a server answer must arrive before an
 * assertion.
 */
package com.by.yuquan.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageActivity;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {

    /**
     * getNextStartedActivity removes the oldest unread started intent and gives null when there is
     * none, so each call uses up one start and the assertions depend on the order of starts.
     */
    private static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    private static void deviceNumber(String number) {
        // The permission is granted first so that code which checks it before reading the line
        // number is allowed to read the number set below.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    /** Opens the auth page that the last loginAuth asked for and taps its login button. */
    private static AuthPageActivity tapOneClickLogin() {
        Intent intent = next();
        assertEquals(AuthPageActivity.class.getName(), intent.getComponent().getClassName());
        AuthPageActivity page = Robolectric.buildActivity(AuthPageActivity.class, intent).setup().get();
        ViewGroup root = page.findViewById(android.R.id.content);
        // Only Button touchables are tapped, so a plain TextView link such as the other-login
        // option is skipped.
        for (View view : root.getTouchables()) {
            if (view instanceof Button) {
                click(view);
            }
        }
        return page;
    }

    private static LoginSelectActivity loginSelect(boolean consent) {
        LoginSelectActivity activity = start(LoginSelectActivity.class, null);
        if (consent) {
            // Tapping the check view once gives consent; the login-select page starts without it.
            click(activity.findViewById(R.id.tv_login_check));
        }
        return activity;
    }

    @Test
    public void phoneLoginNeedsConsentThenFollowsLoginMode() {
        LoginSelectActivity activity = loginSelect(false);
        // Without consent the phone-login tap only shows the toast, and next() returning null
        // shows that no screen was started.
        click(activity.findViewById(R.id.rl_phone_login));
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        // The agreement links open without consent; the user agreement link passes type "2" and
        // the privacy link passes type "1".
        click(activity.findViewById(R.id.tv_yhxy));
        assertEquals("2", next().getStringExtra("type"));
        click(activity.findViewById(R.id.tv_ysxy));
        assertEquals("1", next().getStringExtra("type"));

        // PHONE_LOGIN_MODE is put into the static config before the tap, so "0" sends the
        // phone-login button straight to the SMS login page.
        AppApplication.USER_CONFIG.put("PHONE_LOGIN_MODE", "0");
        click(activity.findViewById(R.id.tv_login_check));
        click(activity.findViewById(R.id.rl_phone_login));
        assertEquals(MyLoginMobileActivity.class.getName(), next().getComponent().getClassName());
        // The close button finishes the login-select page.
        click(activity.findViewById(R.id.iv_close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modeTwoOffersOtherLoginAndKeepsLoginSelectOpen() {
        // Mode "2" with a device number leads to the auth page, which offers an other-login text
        // link that is tapped below.
        AppApplication.USER_CONFIG.put("PHONE_LOGIN_MODE", "2");
        deviceNumber("13900000012");
        LoginSelectActivity activity = loginSelect(true);
        click(activity.findViewById(R.id.rl_phone_login));
        AuthPageActivity page = Robolectric.buildActivity(AuthPageActivity.class, next()).setup().get();
        for (View view : page.findViewById(android.R.id.content).getTouchables()) {
            // contentEquals compares the characters, so a styled CharSequence from getText still
            // matches.
            if (view instanceof TextView && "其他登录方式".contentEquals(((TextView) view).getText())) {
                click(view);
            }
        }
        Intent other = next();
        assertEquals(MyLoginMobileActivity.class.getName(), other.getComponent().getClassName());
        // The default true makes this fail when the extra is missing, so isBind must be present
        // and false.
        assertTrue(!other.getBooleanExtra("isBind", true));
        page.finish();
        // In this mode, finishing the auth page leaves the login-select page open, unlike the
        // new-number path below, where both pages finish.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void smsBindAddsNumberToTheTokensAccount() {
        login("13800000004");
        // The stored session token is passed as WxIntoToken so that the SMS page binds the number
        // to that account instead of logging in.
        String token = (String) SharedPreferencesUtils.get(app(), "TOKEN", "");
        MyLoginMobileActivity activity = start(MyLoginMobileActivity.class, new Intent().putExtra("isBind", true).putExtra("WxIntoToken", token));
        ((EditText) activity.findViewById(R.id.login_mobile)).setText("13600000006");
        click(activity.findViewById(R.id.getYzmBtn));
        // The code exists on the server only after the request has been handled, so smsCode stays
        // null until then.
        waitFor(() -> server().smsCode("13600000006") != null);
        ((EditText) activity.findViewById(R.id.login_code)).setText(server().smsCode("13600000006"));
        click(activity.findViewById(R.id.submit));
        waitFor(() -> "13600000006".equals(SharedPreferencesUtils.get(app(), "MOBILE", "")));
        // The new number's record should carry uid 1004, the account the token belongs to, rather
        // than a newly created one.
        assertEquals("1004", server().user("13600000006").get("uid"));
    }

    @Test
    public void oneClickLoginOfRegisteredNumberStoresSession() {
        // A number that is already registered on the server, so one-click login logs straight in.
        deviceNumber("13800000001");
        LoginSelectActivity activity = loginSelect(true);
        click(activity.findViewById(R.id.rl_phone_login));
        tapOneClickLogin();
        waitFor(() -> "13800000001".equals(SharedPreferencesUtils.get(app(), "MOBILE", "")));
        assertEquals("1001", SharedPreferencesUtils.get(app(), "USERID", ""));
        // The saved token must be the exact one the server holds for this user.
        assertEquals(server().user("13800000001").get("token"), SharedPreferencesUtils.get(app(), "TOKEN", ""));
        // A finished login opens the main tab screen.
        assertEquals(MainTabAcitivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void oneClickLoginOfNewNumberAsksInviteCodeAndRegisters() {
        // A number the server does not know, so one-click login leads to invite-code registration
        // instead of a session.
        deviceNumber("13900000011");
        LoginSelectActivity activity = loginSelect(true);
        click(activity.findViewById(R.id.rl_phone_login));
        AuthPageActivity page = tapOneClickLogin();
        // A one-element array lets the lambda store the intent it polled, so the loop ends on the
        // first start without losing it.
        Intent[] bind = {null};
        waitFor(() -> (bind[0] = next()) != null);
        // The iscode extra "1" marks the invite-code path, and both the auth page and the
        // login-select page finish.
        assertEquals("1", bind[0].getStringExtra("iscode"));
        assertTrue(page.isFinishing());
        assertTrue(activity.isFinishing());

        // Robolectric does not launch started activities, so the bind-code page is built from the
        // captured intent.
        BindCodeActivity bindCode = start(BindCodeActivity.class, bind[0]);
        click(bindCode.findViewById(R.id.submit));
        // An empty code is refused with a toast right after the tap, with no wait for the server.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) bindCode.findViewById(R.id.invite_code_edit)).setText("NOPE");
        click(bindCode.findViewById(R.id.submit));
        // An unknown code is refused only after the server answers, hence the wait for the toast.
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bindCode.findViewById(R.id.invite_code_edit)).setText("YQ1001");
        click(bindCode.findViewById(R.id.submit));
        waitFor(() -> "13900000011".equals(SharedPreferencesUtils.get(app(), "MOBILE", "")));
        // After registration with code YQ1001, the new user's referrer is 1001.
        assertEquals("1001", server().user("13900000011").get("referrer"));
        assertEquals(MainTabAcitivity.class.getName(), next().getComponent().getClassName());
        assertTrue(bindCode.isFinishing());
    }

    @Test
    public void settingsBindOneClickNumberToAccount() {
        // A logged-in account binds the device number from settings through the same auth page.
        login("13800000002");
        deviceNumber("13700000007");
        SettingMainActivity settings = start(SettingMainActivity.class, null);
        click(settings.findViewById(R.id.bingding_mobile_layout));
        tapOneClickLogin();
        waitFor(() -> "13700000007".equals(SharedPreferencesUtils.get(app(), "MOBILE", "")));
        // The bound number's record carries the logged-in account's uid 1002.
        assertEquals("1002", server().user("13700000007").get("uid"));
    }

    @Test
    public void accountWithoutReferrerBindsThroughInviteCodePage() {
        // Per the test name, this account has no referrer, so binding goes on to the invite-code
        // page instead of finishing.
        login("13800000003");
        deviceNumber("13700000008");
        SettingMainActivity settings = start(SettingMainActivity.class, null);
        click(settings.findViewById(R.id.bingding_mobile_layout));
        tapOneClickLogin();
        Intent[] bind = {null};
        waitFor(() -> (bind[0] = next()) != null);
        // The bind-code intent carries the current session token, so registration attaches to this
        // account.
        assertEquals(SharedPreferencesUtils.get(app(), "TOKEN", ""), bind[0].getStringExtra("WxIntoToken"));
        BindCodeActivity bindCode = start(BindCodeActivity.class, bind[0]);
        ((EditText) bindCode.findViewById(R.id.invite_code_edit)).setText("YQ1002");
        click(bindCode.findViewById(R.id.submit));
        waitFor(() -> "13700000008".equals(SharedPreferencesUtils.get(app(), "MOBILE", "")));
        // Code YQ1002 makes 1002 the referrer of the newly bound number.
        assertEquals("1002", server().user("13700000008").get("referrer"));
    }

    @Test
    public void smsLoginRefusesBadInputThenLogsIn() {
        // isAllowJump true makes the jump link visible; the second page, started without it, keeps
        // the link hidden.
        MyLoginMobileActivity activity = start(MyLoginMobileActivity.class, new Intent().putExtra("isAllowJump", true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.jump_txt).getVisibility());
        ((EditText) activity.findViewById(R.id.login_mobile)).setText("1234");
        click(activity.findViewById(R.id.getYzmBtn));
        waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));

        MyLoginMobileActivity second = start(MyLoginMobileActivity.class, null);
        ((EditText) second.findViewById(R.id.login_mobile)).setText("13600000005");
        click(second.findViewById(R.id.getYzmBtn));
        // Right after the tap, the button already shows the countdown text ending in S, before the
        // server has answered.
        assertTrue(((TextView) second.findViewById(R.id.getYzmBtn)).getText().toString().endsWith("S"));
        waitFor(() -> server().smsCode("13600000005") != null);
        ((EditText) second.findViewById(R.id.login_code)).setText("000000".equals(server().smsCode("13600000005")) ? "111111" : "000000");
        click(second.findViewById(R.id.submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) second.findViewById(R.id.login_code)).setText(server().smsCode("13600000005"));
        click(second.findViewById(R.id.submit));
        waitFor(() -> "13600000005".equals(SharedPreferencesUtils.get(app(), "MOBILE", "")));
        assertEquals(View.GONE, second.findViewById(R.id.jump_txt).getVisibility());
    }

    @Test
    public void agreementShowsTheTypeAskedFor() {
        AboutAgreementActivity activity = start(AboutAgreementActivity.class, new Intent().putExtra("type", "2"));
        // Type "2" opens the user agreement; the title comes from the server's answer, hence the
        // wait.
        waitFor(() -> "用户协议".equals(text(activity, R.id.title_center)));
        assertTrue(text(activity, R.id.agreement_content).startsWith("使用本应用"));
    }
}
