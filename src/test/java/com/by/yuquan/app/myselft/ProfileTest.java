/*
 * Drives the profile tab under Robolectric, first logged out and then logged in as a seeded user,
 * and checks both the figures shown and the activity each tap starts. profileTab opens the main
 * screen and switches to the profile page. Each test then pops started intents one at a time,
 * through next or the shadow application, so every assertion must come right after the click that
 * queued its intent.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;

import org.junit.Test;

import java.util.HashMap;

public class ProfileTest extends AppTestCase {

    /**
     * Clicks child index 2 of the tab strip, the third tab. Reordering the tabs would break every
     * caller. The method is package-private and static, so other classes in this package can reuse
     * it.
     */
    static MainTabAcitivity profileTab() {
        MainTabAcitivity activity = start(MainTabAcitivity.class, null);
        click(((ViewGroup) activity.findViewById(R.id.main_tabs)).getChildAt(2));
        return activity;
    }

    /**
     * Pops the next queued started intent and returns its target class name. It throws
     * NullPointerException if nothing was started since the last pop.
     */
    private static String next() {
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutProfileSendsEveryTapToLogin() {
        MainTabAcitivity activity = profileTab();
        // Logged out, the name row shows the login prompt, the estimate is zero and the
        // invitation-code row is hidden, not removed.
        assertEquals("点击登录", text(activity, R.id.userName));
        assertEquals("￥0.00", text(activity, R.id.jinriyugu));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.yqm_layout).getVisibility());
        // Each tap is popped before the next one, so each assertion sees only the intent from its
        // own tap, and all three go to login.
        click(activity.findViewById(R.id.login_layout));
        assertEquals(LoginSelectActivity.class.getName(), next());
        click(activity.findViewById(R.id.setting_layout));
        assertEquals(LoginSelectActivity.class.getName(), next());
        click(activity.findViewById(R.id.profit_layout));
        assertEquals(LoginSelectActivity.class.getName(), next());
    }

    @Test
    public void loggedInProfileShowsServerUserAndEarnings() {
        login("13800000001");
        MainTabAcitivity activity = profileTab();
        // The user data arrives asynchronously. The wait covers both the nickname and a non-zero
        // estimate, so the assertions below do not run against the placeholder values.
        waitFor(() -> "小鱼".equals(text(activity, R.id.userName)) && !"￥0.00".equals(text(activity, R.id.jinriyugu)));
        assertEquals("YQ1001", text(activity, R.id.user_yqm));
        assertEquals("2", text(activity, R.id.user_level));
        // own 5.90 plus a tenth of the team's 4.50 today on Taobao
        assertEquals("￥6.35", text(activity, R.id.jinriyugu));

        // The copy row puts the invitation code on the system clipboard as its first item.
        click(activity.findViewById(R.id.fuzhi_layout));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YQ1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(activity.findViewById(R.id.profit_layout));
        Intent profit = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProfitMainActivity.class.getName(), profit.getComponent().getClassName());
        // The earnings screen receives the profile figures as a serializable HashMap under "data",
        // with the day's figure stored as a string without the currency sign.
        assertEquals("6.35", ((HashMap) profit.getSerializableExtra("data")).get("today_payment_share"));
        click(activity.findViewById(R.id.setting_layout));
        assertEquals(MySettingMainActivity.class.getName(), next());

        // Of the four menu rows, index 3 is About. It opens through FragmentHostActivity, which
        // names the fragment class in the "page" extra.
        ViewGroup menu = activity.findViewById(R.id.grounp);
        assertEquals(4, menu.getChildCount());
        assertEquals("关于我们", ((TextView) menu.getChildAt(3).findViewById(R.id.item_name)).getText().toString());
        click(menu.getChildAt(3));
        Intent about = shadowOf(app()).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(AboutFragment.class.getName(), about.getStringExtra("page"));
        // This only checks that row 1 starts some activity; next throws if none was started.
        click(menu.getChildAt(1));
        assertNotNull(next());
    }
}
