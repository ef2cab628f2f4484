/*
 * Covers the earnings screen, the withdrawal fragment and the team-order list, each driven through
 * its UI against the seeded server. host opens a fragment by passing its class name as the "page"
 * extra to FragmentHostActivity. The order tests read and write the static
 * MyOrderMainActivity.ORDER_TYPES, which outlives any single activity. The last test sets it to
 * null so the filter falls back to its built-in platforms.
 */
package com.by.yuquan.app.myselft.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.myorder.MyTeamOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;

public class EarningsAndOrdersTest extends AppTestCase {

    /**
     * Returns the raw next started intent, or null when none is queued.
     */
    private static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Starts FragmentHostActivity showing the given fragment, using the same "page" extra
     * convention that the About row uses.
     */
    private static FragmentHostActivity host(Class<?> page) {
        return start(FragmentHostActivity.class, new Intent(app(), FragmentHostActivity.class).putExtra("page", page.getName()));
    }

    @Test
    public void earningsShowExtraThenEachPlatformsFigures() {
        HashMap<String, String> data = new HashMap<>();
        data.put("credit3", "9.99");
        // ProfitMainActivity1 is started but held as ProfitMainActivity. Without a login the
        // screen toasts a login request and still shows the "credit3" value from the intent, 9.99.
        ProfitMainActivity shown = start(ProfitMainActivity1.class, new Intent().putExtra("data", data));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9.99", text(shown, R.id.credit3));

        login("13800000001");
        ProfitMainActivity activity = start(ProfitMainActivity1.class, new Intent().putExtra("data", data));
        // Once logged in, the fetched 31.68 replaces the 9.99 passed in, and the default platform
        // shows 26.25 in total with 5.00 withdrawn.
        waitFor(() -> "31.68".equals(text(activity, R.id.credit3)));
        assertEquals("26.25", text(activity, R.id.sum_price));
        assertEquals("5.00", text(activity, R.id.withdraw));

        // Switching to JD moves the check mark from the Taobao row to the JD row, then reloads the
        // totals to JD's 10.43.
        click(activity.findViewById(R.id.jd_layout));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.jd_checked).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tb_checked).getVisibility());
        waitFor(() -> "10.43".equals(text(activity, R.id.sum_price)));
        assertEquals("149.00", text(activity, R.id.today_payment));
        assertEquals("10.43", text(activity, R.id.jd_sum_price));

        // remind3 opens a dialog whose text includes entry index 2, the third entry, of
        // profit_reminds. The dialog is dismissed before the next taps.
        click(activity.findViewById(R.id.remind3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(app().getResources().getStringArray(R.array.profit_reminds)[2]));
        click(dialog.findViewById(R.id.dialog_submit));
        // Withdraw opens ExtractCashFragment through the fragment host, and the top-right text
        // opens the order screen.
        click(activity.findViewById(R.id.tixianBtn));
        assertEquals(ExtractCashFragment.class.getName(), next().getStringExtra("page"));
        click(activity.findViewById(R.id.right_text_layout));
        assertEquals(MyOrderMainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void withdrawalRefusesBadAmountsThenUpdatesFigures() {
        login("13800000001");
        FragmentHostActivity activity = host(ExtractCashFragment.class);
        waitFor(() -> "31.68".equals(text(activity, R.id.ketixian)));
        assertEquals("xiaoyu@example.com", text(activity, R.id.zhanghao));
        EditText amount = activity.findViewById(R.id.tixian_edt);
        // Each pair holds an amount and the toast it must produce. 31.69 is one cent above the
        // 31.68 available.
        String[][] refusals = {{"", "请输入提现金额"}, {"0", "提现金额必须大于0"}, {"31.69", "超出可提现金额"}};
        for (String[] refusal : refusals) {
            amount.setText(refusal[0]);
            click(activity.findViewById(R.id.submit));
            assertEquals(refusal[1], ShadowToast.getTextOfLatestToast());
        }
        // Withdraw-all copies the full 31.68 into the field. After submitting, that amount moves
        // to pending and available drops to 0.00.
        click(activity.findViewById(R.id.tiquAll_layout));
        assertEquals("31.68", amount.getText().toString());
        click(activity.findViewById(R.id.submit));
        waitFor(() -> "31.68".equals(text(activity, R.id.tixianzhong)));
        assertEquals("0.00", text(activity, R.id.ketixian));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalNeedsAlipayAccount() {
        // The second user has 4.50 available and no Alipay account, so the first submit is refused
        // with the account toast.
        login("13800000002");
        FragmentHostActivity activity = host(ExtractCashFragment.class);
        waitFor(() -> "4.50".equals(text(activity, R.id.ketixian)));
        ((EditText) activity.findViewById(R.id.tixian_edt)).setText("1");
        click(activity.findViewById(R.id.submit));
        assertEquals("请先设置支付宝账号", ShadowToast.getTextOfLatestToast());
        // After an account is set through the dialog, the same "1" submits and shows as pending in
        // two-decimal form, 1.00.
        click(activity.findViewById(R.id.changedZhiFuType));
        answerDialog("aquan@example.com");
        waitFor(() -> "aquan@example.com".equals(text(activity, R.id.zhanghao)));
        click(activity.findViewById(R.id.submit));
        waitFor(() -> "1.00".equals(text(activity, R.id.tixianzhong)));
    }

    @Test
    public void orderRowsOpenTeamOrdersFilteredByStatusPlatformAndMonth() {
        login("13800000001");
        MainTabAcitivity main = start(MainTabAcitivity.class, null);
        // Tab index 1 holds the mall-order row, whose intent carries the title extra.
        click(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(1));
        click(main.findViewById(R.id.shangcheng_layout));
        Intent intent = next();
        assertEquals("商城订单", intent.getStringExtra("title"));

        // That intent is reused to build the activity through a controller, which makes the
        // recreate step at the end possible.
        ActivityController<MyOrderMainActivity> controller = Robolectric.buildActivity(MyOrderMainActivity.class, intent).setup();
        MyOrderMainActivity activity = controller.get();
        // ORDER_TYPES is filled asynchronously and static, so the wait is on the field itself
        // reaching three platforms.
        waitFor(() -> MyOrderMainActivity.ORDER_TYPES != null && MyOrderMainActivity.ORDER_TYPES.size() == 3);
        ViewPager pager = activity.findViewById(R.id.myteamorder_viewpager);
        RecyclerView[] list = {(RecyclerView) pager.getChildAt(0).findViewById(R.id.order_listview)};
        waitFor(() -> list[0].getAdapter().getItemCount() == 1);
        // The tab layout's first child is the strip holding the four tab views; the first tab
        // starts out selected.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.myteamorder_tablayout)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());

        click(activity.findViewById(R.id.shaixuan_layout));
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.oredtype_listview);
        // The popup's list gets no layout pass of its own. Measuring and laying it out by hand
        // creates its rows, and without this getChildAt(1) would return null.
        types.measure(0, 0);
        types.layout(0, 0, 400, 600);
        // Row 1 sets the hosted fragment's order_type to 2, and the list reloads with one order.
        click(types.getChildAt(1));
        assertEquals(2, ((MyTeamOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content)).order_type);
        waitFor(() -> list[0].getAdapter().getItemCount() == 1 && list[0].getChildCount() == 1);
        ((EditText) activity.findViewById(R.id.month_edit)).setText(LocalDate.now().toString().substring(0, 7));
        click(activity.findViewById(R.id.month_search));
        waitFor(() -> list[0].getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, pager.getChildAt(0).findViewById(R.id.nomessage_layout).getVisibility());

        // Tapping tab 1 moves the pager and the selection together, and that tab's own list loads
        // its order.
        click(tabs.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        waitFor(() -> visibleTexts(shownOrders(activity)).contains("机械键盘"));

        // recreate replaces the activity instance, so the wait reads controller.get() instead of
        // the stale activity reference.
        controller.recreate();
        waitFor(() -> visibleTexts(shownOrders(controller.get())).contains("运动水壶"));
    }

    /** The order list of the tab the pager shows. */
    private static View shownOrders(MyOrderMainActivity activity) {
        // Walks the child fragments of the fragment in fragment_content and returns the list of
        // the first one that is user-visible and has a view. It returns null when no such fragment
        // exists.
        for (Fragment page : activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content).getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return page.getView().findViewById(R.id.order_listview);
            }
        }
        return null;
    }

    @Test
    public void filterOffersDefaultPlatformsWhenServerGaveNone() {
        login("13800000001");
        // Because the field is static, clearing it here forces the fragment opened next to build
        // its filter without server platforms.
        MyOrderMainActivity.ORDER_TYPES = null;
        FragmentHostActivity activity = host(MyTeamOrderFragment.class);
        click(activity.findViewById(R.id.shaixuan_layout));
        RecyclerView types = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.oredtype_listview);
        types.measure(0, 0);
        types.layout(0, 0, 400, 600);
        // The fallback lists exactly these three names, in this order.
        assertEquals(java.util.Arrays.asList("天猫", "京东", "拼多多"), visibleTexts(types));
    }
}
