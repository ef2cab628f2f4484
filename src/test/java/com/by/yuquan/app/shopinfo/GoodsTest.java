/*
 * Checks search results on the main screen, the goods detail page and both share screens against
 * the seeded goods. titles reads the first three characters of each laid-out title, and sort taps
 * a row and waits for the expected order. item opens the detail page for an id and returns the
 * HashMap it passes to sharing, so the share screens start with the same data the detail page
 * produces.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GoodsTest extends AppTestCase {

    private static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Returns the text of the clipboard's first item. It throws if nothing has been copied yet.
     */
    private static String clipboard() {
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Only children already laid out are read, not every adapter item. substring(0, 3) throws on a
     * title shorter than three characters.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.goods_title)).getText().toString().substring(0, 3));
        }
        return titles;
    }

    /** Taps a sort row and waits for the list in the expected order. */
    private static void sort(MainTabAcitivity activity, int row, String... expected) {
        RecyclerView list = activity.findViewById(R.id.search_result_listview);
        click(activity.findViewById(row));
        waitFor(() -> titles(list).equals(Arrays.asList(expected)));
    }

    @Test
    public void searchSortsFlipsSwitchesAndOpensGoods() {
        MainTabAcitivity activity = start(MainTabAcitivity.class, null);
        // This button runs the search. With an empty field it toasts a prompt, and an unknown
        // keyword shows the empty-state layout.
        click(activity.findViewById(R.id.search_quxiao_btn));
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.search_edit)).setText("不存在");
        click(activity.findViewById(R.id.search_quxiao_btn));
        waitFor(() -> activity.findViewById(R.id.nomessage_layout).isShown());

        ((EditText) activity.findViewById(R.id.search_edit)).setText("保温");
        // Tapping the commission row twice reverses the order each time and moves the selected
        // arrow from yongjin_2 to yongjin_1. The coupon-price and sales rows also flip.
        sort(activity, R.id.search_quxiao_btn, "保温杯", "保温饭");
        sort(activity, R.id.search_result_yjbl_layout, "保温饭", "保温杯");
        assertTrue(activity.findViewById(R.id.yongjin_2).isSelected());
        sort(activity, R.id.search_result_yjbl_layout, "保温杯", "保温饭");
        assertTrue(activity.findViewById(R.id.yongjin_1).isSelected());
        sort(activity, R.id.search_result_qhj_layout, "保温杯", "保温饭");
        sort(activity, R.id.search_result_qhj_layout, "保温饭", "保温杯");
        sort(activity, R.id.search_result_xl_layout, "保温杯", "保温饭");
        sort(activity, R.id.search_result_xl_layout, "保温饭", "保温杯");
        // The default-order row keeps the same order on a second tap.
        sort(activity, R.id.search_result_zh_layout, "保温杯", "保温饭");
        sort(activity, R.id.search_result_zh_layout, "保温杯", "保温饭");
        assertFalse(activity.findViewById(R.id.nomessage_layout).isShown());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swiperefreshlayout);
        // Sets the refreshing flag and then calls the listener stored in the private "mListener"
        // field, as a pull would. The wait passes once the app clears the flag.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitFor(() -> !swipe.isRefreshing());

        RecyclerView list = activity.findViewById(R.id.search_result_listview);
        // The layout switch installs a GridLayoutManager whose cells are vertical LinearLayouts.
        // After the last sort the order is 杯 then 饭, so child 1 is the lunch box, id "104".
        click(activity.findViewById(R.id.search_result_chenged_layout));
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) list.getChildAt(1)).getOrientation());
        click(list.getChildAt(1));
        assertEquals("104", next().getStringExtra("id"));
    }

    @Test
    public void goodsDetailShowsItemAndActs() {
        login("13800000001");
        ShopJingDongInfoactivity activity = start(ShopJingDongInfoactivity.class, new Intent().putExtra("id", "101"));
        // The price is the last value to arrive, so the fields read after it are already filled.
        waitFor(() -> "￥59.00".equals(text(activity, R.id.shopinfo_jiage_x)));
        assertEquals("保温杯 500ml 不锈钢", text(activity, R.id.goodName));
        assertEquals("20.00元券", text(activity, R.id.shopinfo_yhq_num));
        assertEquals("居家旗舰店", text(activity, R.id.shopName));
        assertEquals("预估收益￥5.90", text(activity, R.id.yujishouyi));
        assertFalse(activity.findViewById(R.id.noquna_txt).isShown());

        // Copy puts the goods description on the clipboard. The collect button toggles between
        // collected and not collected through the server.
        click(activity.findViewById(R.id.copy_bu));
        assertEquals("真空保温12小时，一键开盖。", clipboard());
        click(activity.findViewById(R.id._colletion_layout));
        waitFor(() -> "已收藏".equals(text(activity, R.id._colletion_txt)));
        click(activity.findViewById(R.id._colletion_layout));
        waitFor(() -> "收藏".equals(text(activity, R.id._colletion_txt)));

        // The coupon link is the server base URL plus "/coupon/" and the goods id.
        click(activity.findViewById(R.id.onGetYhqLayout));
        assertEquals(server().baseUrl() + "/coupon/101", next().getDataString());
        click(activity.findViewById(R.id.gotoShop));
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        // Share opens ShareActivityV3_2 with the goods as a serializable HashMap under "item".
        click(activity.findViewById(R.id.share_layout));
        Intent share = next();
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        assertEquals("101", ((HashMap) share.getSerializableExtra("item")).get("id"));
        click(activity.findViewById(R.id.home_layout));
        assertEquals(MainTabAcitivity.class.getName(), next().getComponent().getClassName());
        // Back finishes the detail screen rather than starting another one.
        click(activity.findViewById(R.id.back_layout));
        assertTrue(activity.isFinishing());
    }

    private static HashMap item(String id) {
        // Opens the detail screen, waits for a title, taps share and returns the intent's "item"
        // map.
        ShopJingDongInfoactivity detail = start(ShopJingDongInfoactivity.class, new Intent().putExtra("id", id));
        waitFor(() -> text(detail, R.id.goodName).length() > 0);
        click(detail.findViewById(R.id.share_layout));
        return (HashMap) next().getSerializableExtra("item");
    }

    @Test
    public void shareComposesTextFromBoxesCopiesSavesAndShares() throws Exception {
        login("13800000001");
        ShareActivityV3_2 activity = start(ShareActivityV3_2.class, new Intent().putExtra("item", item("101")));
        // The share text is complete once it ends with the currency sign. Stripping the fixed
        // prefix leaves only the token.
        waitFor(() -> text(activity, R.id.tishi).endsWith("￥"));
        String token = text(activity, R.id.tishi).replace("复制这条口令打开App：", "");
        // One image is selected by default.
        assertEquals("已选1张", text(activity, R.id.selectImg_txt));
        click(activity.findViewById(R.id.copy_wenan_button));
        // With every box ticked, the copied text includes a download line carrying the invitation
        // code YQ1001.
        assertTrue(clipboard().contains("下载地址：" + server().baseUrl() + "/download?code=YQ1001"));
        // Unticking the path and earnings boxes drops both the download line and the earnings line
        // from the copied text.
        click(activity.findViewById(R.id.show_path_box));
        click(activity.findViewById(R.id.show_shouyi_box));
        click(activity.findViewById(R.id.copy_wenan_button));
        assertEquals("保温杯 500ml 不锈钢\n原价￥79.00\n券后价￥59.00\n复制这条口令打开App：" + token + "\n真空保温12小时，一键开盖。", clipboard());
        // Each of the four boxes must have a width and a right edge within the window width, so
        // none is pushed off screen.
        for (int box : new int[]{R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box}) {
            View view = activity.findViewById(box);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.getWidth() > 0 && at[0] + view.getWidth() <= activity.getWindow().getDecorView().getWidth());
        }
        // With the token and recommendation boxes also off, only the title and the two price lines
        // remain.
        click(activity.findViewById(R.id.show_tkl_box));
        click(activity.findViewById(R.id.show_tjwa_box));
        click(activity.findViewById(R.id.copy_wenan_button));
        assertEquals("保温杯 500ml 不锈钢\n原价￥79.00\n券后价￥59.00", clipboard());
        // The token button copies the bare token.
        click(activity.findViewById(R.id.cope_tkl));
        assertEquals(token, clipboard());

        // Select-all toggles between all three images and none, and saving with none selected is
        // refused.
        CheckBox all = activity.findViewById(R.id.quanxuan_box);
        click(all);
        assertEquals("已选3张", text(activity, R.id.selectImg_txt));
        click(all);
        assertEquals("已选0张", text(activity, R.id.selectImg_txt));
        click(activity.findViewById(R.id.bc_layout));
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        // Tapping image row 2 selects one image, which is then saved.
        click(((RecyclerView) activity.findViewById(R.id.listView)).getChildAt(2));
        click(activity.findViewById(R.id.bc_layout));
        waitFor(() -> "已保存1张图片".equals(ShadowToast.getTextOfLatestToast()));

        click(activity.findViewById(R.id.weinxin_layout));
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());
        ComponentName weixin = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(weixin);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(weixin, filter);
        click(activity.findViewById(R.id.weinxin_layout));
        Intent[] sent = {null};
        // The sent intent is addressed to the WeChat package and carries both the share text and
        // an image stream.
        waitFor(() -> (sent[0] = next()) != null);
        assertEquals("com.tencent.mm", sent[0].getPackage());
        assertTrue(sent[0].getStringExtra(Intent.EXTRA_TEXT).startsWith("保温杯"));
        assertTrue(sent[0].getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void plainShareCopiesTextWithToken() {
        login("13800000001");
        // Item 104 is the lunch box, whose original and after-coupon prices are equal in the
        // seeded data.
        ShareActivity activity = start(ShareActivity.class, new Intent().putExtra("item", item("104")));
        waitFor(() -> text(activity, R.id.tishi).endsWith("￥"));
        // The copy button copies exactly the displayed share text, token included.
        click(activity.findViewById(R.id.fuzhi));
        assertEquals(text(activity, R.id.tishi), clipboard());
        assertTrue(clipboard().startsWith("保温饭盒 双层\n原价￥39.90\n券后价￥39.90"));
    }
}
