/*
 * Exercises the settings hub, account settings, the name and WeChat edit screens, the privacy
 * switches, the service-address chooser and the phone change. The screens share state through
 * SharedPreferencesUtils keys (TOKEN, USERINFO, MOBILE, ip_state) and through the Url singleton.
 * restartApp runs a fresh Application's onCreate, which proves that saved values are read back
 * rather than left in memory.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

public class SettingsTest extends AppTestCase {

    /**
     * Pops the next started intent and returns its target class name. It throws if nothing was
     * started.
     */
    private static String next() {
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsHubEditsRowsClearsCacheAndLogsOut() throws Exception {
        login("13800000001");
        // Writes 4096 bytes into the cache directory, and 4096 / 1024 gives the "4.00KB" expected
        // below.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "image.bin"))) {
            out.write(new byte[4096]);
        }
        MySettingMainActivity activity = start(MySettingMainActivity.class, null);
        assertEquals("王小鱼", text(activity, R.id.tv_realname));
        assertEquals("4.00KB", text(activity, R.id.tv_cache_value));
        // The nickname dialog's answer reaches the row, the server record and the cached USERINFO
        // JSON.
        click(activity.findViewById(R.id.rl_nickname));
        answerDialog("大鱼");
        waitFor(() -> "大鱼".equals(text(activity, R.id.tv_nickname)));
        assertEquals("大鱼", server().user("13800000001").get("nickname"));
        assertTrue(String.valueOf(SharedPreferencesUtils.get(app(), "USERINFO", "")).contains("大鱼"));

        click(activity.findViewById(R.id.rl_realname));
        Intent realname = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChangeRealNameActivity.class.getName(), realname.getComponent().getClassName());
        // receiveResult stands in for the child screen returning. Real name uses result code 3 and
        // WeChat uses code 2, the same codes the edit-screen test checks on the children.
        shadowOf(activity).receiveResult(realname, 3, new Intent().putExtra("realname", "王大鱼"));
        assertEquals("王大鱼", text(activity, R.id.tv_realname));
        click(activity.findViewById(R.id.rl_weixin));
        shadowOf(activity).receiveResult(shadowOf(app()).getNextStartedActivity(), 2, new Intent().putExtra("wx_number", "dayu"));
        assertEquals("dayu", text(activity, R.id.tv_weixin_number));

        click(activity.findViewById(R.id.rl_accountnumber));
        assertEquals(SettingMainActivity.class.getName(), next());
        // Clearing the cache brings the size label to "0.00KB".
        click(activity.findViewById(R.id.tv_clear));
        assertEquals("0.00KB", text(activity, R.id.tv_cache_value));
        // Logging out starts the main tab and blanks both TOKEN and USERINFO.
        click(activity.findViewById(R.id.exit_login));
        assertEquals(MainTabAcitivity.class.getName(), next());
        assertEquals("", SharedPreferencesUtils.get(app(), "TOKEN", ""));
        assertEquals("", SharedPreferencesUtils.get(app(), "USERINFO", ""));
    }

    @Test
    public void accountSettingsChangeAlipayAndFindUpdate() {
        login("13800000002");
        SettingMainActivity activity = start(SettingMainActivity.class, null);
        // The bound-mobile row shows the logged-in number.
        assertEquals("13800000002", text(activity, R.id.bingding_mobile_txt));
        click(activity.findViewById(R.id.bingding_zfb_layout));
        answerDialog("aquan@example.com");
        waitFor(() -> "aquan@example.com".equals(text(activity, R.id.zfbNumber_text)));
        assertEquals("aquan@example.com", server().user("13800000002").get("alipay"));
        click(activity.findViewById(R.id.chagedPhone));
        assertEquals(ChangePhoneActivity.class.getName(), next());

        // The update check ends with a "new version" toast and an ACTION_VIEW intent typed as an
        // Android package archive. The one-slot array lets the lambda keep the intent it popped.
        click(activity.findViewById(R.id.checkappupdate));
        Intent[] install = {null};
        waitFor(() -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertTrue(ShadowToast.showedToast("发现新版本"));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void realNameAndWeixinEditsReturnTheirResultCodes() {
        // Before any login, both edit screens open with empty fields.
        assertEquals("", text(start(ChangeRealNameActivity.class, null), R.id.userRealName));
        assertEquals("", text(start(WeixNumberActivity.class, null), R.id.weixNumber));
        login("13800000002");
        ChangeRealNameActivity realName = start(ChangeRealNameActivity.class, null);
        // This snapshot is compared after the refused submit, proving that a refusal writes
        // nothing to USERINFO.
        String stored = String.valueOf(SharedPreferencesUtils.get(app(), "USERINFO", ""));
        // Clearing the field and submitting is refused with a toast, and the screen stays open.
        click(realName.findViewById(R.id.clearEdit));
        click(realName.findViewById(R.id.submit));
        waitFor(() -> "请填写要修改的内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(realName.isFinishing());
        assertEquals(stored, SharedPreferencesUtils.get(app(), "USERINFO", ""));
        ((EditText) realName.findViewById(R.id.userRealName)).setText("李泉");
        // The clear button becomes visible once the field holds text.
        assertEquals(View.VISIBLE, realName.findViewById(R.id.clearEdit).getVisibility());
        click(realName.findViewById(R.id.submit));
        waitFor(realName::isFinishing);
        // A successful submit finishes the screen with code 3 and returns the new name under
        // "realname".
        assertEquals(3, shadowOf(realName).getResultCode());
        assertEquals("李泉", shadowOf(realName).getResultIntent().getStringExtra("realname"));
        assertEquals("李泉", server().user("13800000002").get("realname"));

        WeixNumberActivity weixin = start(WeixNumberActivity.class, null);
        // An empty WeChat number is refused synchronously, so no wait is needed before reading the
        // toast.
        click(weixin.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) weixin.findViewById(R.id.weixNumber)).setText("aquan88");
        click(weixin.findViewById(R.id.submit));
        waitFor(weixin::isFinishing);
        assertEquals(2, shadowOf(weixin).getResultCode());
        assertEquals("aquan88", server().user("13800000002").get("wx_number"));
        // Saving the WeChat number leaves the real name saved earlier unchanged on the server.
        assertEquals("李泉", server().user("13800000002").get("realname"));
    }

    @Test
    public void privacySwitchesFollowServerAndRollBackWhenRefused() {
        login("13800000001");
        PrivacySettingsActivity activity = start(PrivacySettingsActivity.class, null);
        // grxxyc is the user-info switch and ddyc is the order switch. The initial states come
        // from the server, with user on and order off.
        SwitchButton user = activity.findViewById(R.id.sb_ios_grxxyc);
        SwitchButton order = activity.findViewById(R.id.sb_ios_ddyc);
        waitFor(() -> user.isChecked() && !order.isChecked());
        // Turning the user switch off stores "1" under if_show_user on the server.
        click(user);
        waitFor(() -> "1".equals(server().user("13800000001").get("if_show_user")));
        assertFalse(user.isChecked());

        // With an unusable token the server refuses the change. The order switch rolls back to
        // off, and the server value stays "1".
        SharedPreferencesUtils.put(app(), "TOKEN", "expired");
        click(order);
        waitFor(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isChecked());
        assertEquals("1", server().user("13800000001").get("if_show_order"));
        // With the server stopped, the tap on the user switch is rolled back, so it ends unchecked
        // again.
        server().stop();
        click(user);
        waitFor(() -> !user.isChecked());
    }

    /** Starts the app's own Application again on this device's saved settings. */
    private static void restartApp() {
        // Builds a new AppApplication, attaches it through reflection to the current base context
        // via the protected attachBaseContext, then runs onCreate. Only state set up in onCreate
        // is rebuilt.
        AppApplication fresh = new AppApplication();
        ReflectionHelpers.callInstanceMethod(android.content.ContextWrapper.class, fresh, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, app().getBaseContext()));
        fresh.onCreate();
    }

    @Test
    public void savedServiceAddressIsUsedAfterRestart() {
        SettingIpActivity activity = start(SettingIpActivity.class, null);
        // Custom mode starts checked, and the field shows the fake server's base URL.
        assertTrue(((android.widget.CheckBox) activity.findViewById(R.id.zidingyi)).isChecked());
        assertEquals(server().baseUrl(), text(activity, R.id.serviceUrl));
        ((EditText) activity.findViewById(R.id.serviceUrl)).setText("http://127.0.0.1:1");
        click(activity.findViewById(R.id.submit));
        // Submitting applies BASEURL at once. Overwriting it with "changed" means the assertion
        // after the restart can pass only if the address is restored from storage, with "/api/"
        // appended for API.
        assertEquals("http://127.0.0.1:1", Url.getInstance().BASEURL);
        Url.getInstance().BASEURL = "changed";
        restartApp();
        assertEquals("http://127.0.0.1:1/api/", Url.getInstance().API);

        click(activity.findViewById(R.id.zhengshi));
        click(activity.findViewById(R.id.submit));
        // Choosing production saves ip_state 1. After the restart BASEURL is the release host, and
        // choosing the test option gives the staging host.
        assertEquals(1, SharedPreferencesUtils.get(app(), "ip_state", 0));
        restartApp();
        assertEquals("http://native.release.example", Url.getInstance().BASEURL);
        click(activity.findViewById(R.id.ceshi));
        click(activity.findViewById(R.id.submit));
        restartApp();
        assertEquals("http://unative.staging.example", Url.getInstance().BASEURL);
        // Outside custom mode the custom-address row is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.zidingyi_layout).getVisibility());
    }

    @Test
    public void changePhoneChecksOldNumberCodeAndNewNumber() {
        login("13800000002");
        ChangePhoneActivity activity = start(ChangePhoneActivity.class, null);
        click(activity.findViewById(R.id.submit));
        // With all three fields empty, one toast asks for all of them.
        assertEquals("请填写原手机号、验证码和新手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.userNewPhone)).setText("13500000009");
        click(activity.findViewById(R.id.getYzmBtn));
        // The SMS code is read from the fake server for the new number once the request has
        // reached it.
        waitFor(() -> server().smsCode("13500000009") != null);
        ((EditText) activity.findViewById(R.id.userYZM)).setText(server().smsCode("13500000009"));
        ((EditText) activity.findViewById(R.id.userOldPhone)).setText("13800000001");
        click(activity.findViewById(R.id.submit));
        waitFor(() -> "原手机号不正确".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.userOldPhone)).setText("13800000002");
        click(activity.findViewById(R.id.submit));
        waitFor(activity::isFinishing);
        assertEquals("13500000009", SharedPreferencesUtils.get(app(), "MOBILE", ""));
        assertTrue(String.valueOf(SharedPreferencesUtils.get(app(), "USERINFO", "")).contains("13500000009"));
    }
}
