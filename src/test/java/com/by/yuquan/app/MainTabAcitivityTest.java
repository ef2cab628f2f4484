/*
 * Checks that the main tab screen shows the three configured tab labels, opens on the home search
 * page, and switches to the personal page when the third tab is tapped.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.by.yuquan.app.home.search.HomeSearchFragment;
import com.by.yuquan.app.myselft.MyselftFragment;

import org.junit.Test;

public class MainTabAcitivityTest extends AppTestCase {

    @Test
    public void showsConfiguredTabsAndSwitchesPage() {
        MainTabAcitivity activity = start(MainTabAcitivity.class, null);
        ViewGroup tabs = activity.findViewById(R.id.main_tabs);
        // visibleTexts keeps layout order, so this checks both the labels and their order.
        assertEquals(java.util.Arrays.asList("首页", "订单", "我的"), visibleTexts(tabs));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof HomeSearchFragment);

        click(tabs.getChildAt(2));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MyselftFragment);
        // No login happens in this test, so the personal page shows its login prompt.
        assertTrue(visibleTexts(activity.findViewById(R.id.main_content)).contains("点击登录"));
    }
}
