/*
 * Loads a goods item from the server by the "id" extra and fills the detail screen once the reply
 * arrives. The item map is null until then, so taps that need it return early. Two tabs jump the
 * scroll view to the top or to the details divider, and a floating button returns to the top once
 * the view has scrolled. A favourite tap sends the toggle and copies the server's new "collected"
 * value back into the map. Share passes the whole map to ShareActivityV3_2, whose helper reads it
 * from the "item" extra.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Goods detail of the "id" extra: images, prices, coupon, earnings, shop, description and the
 * details page; favourite, coupon, shop and share.
 */
public class ShopJingDongInfoactivity extends BaseActivity {
    @BindView(R.id.good_from_logo)
    ImageView good_from_logo;
    @BindView(R.id.shopinfo_tablayout)
    TabLayout shopinfo_tablayout;
    @BindView(R.id.shopinfo_banner)
    Banner shopinfo_banner;
    @BindView(R.id.superTitleLayout)
    RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    FloatingActionButton gotoTop_btn;
    @BindView(R.id.volume)
    TextView volume;
    @BindView(R.id.shopinfo_jiage_x)
    TextView shopinfo_jiage_x;
    @BindView(R.id.yujishouyi)
    TextView yujishouyi;
    @BindView(R.id.shopinfo_jiage_y)
    TextView shopinfo_jiage_y;
    @BindView(R.id.shopinfo_yhq_num)
    TextView shopinfo_yhq_num;
    @BindView(R.id.coupon_at_time)
    TextView coupon_at_time;
    @BindView(R.id.noquna_txt)
    TextView noquna_txt;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.copy_bu)
    TextView copy_bu;
    @BindView(R.id.shengjizhuan)
    TextView shengjizhuan;
    @BindView(R.id.share_zhuan)
    TextView share_zhuan;
    @BindView(R.id.zigou_zhuan)
    TextView zigou_zhuan;
    @BindView(R.id.shops_down_layout)
    LinearLayout shops_down_layout;
    @BindView(R.id.shopName_layout)
    RelativeLayout shopName_layout;
    @BindView(R.id.shopLogo)
    ImageView shopLogo;
    @BindView(R.id.shopName)
    TextView shopName_txt;
    @BindView(R.id.goodName)
    TextView goodName;
    @BindView(R.id._colletion_img)
    ImageView _colletion_img;
    @BindView(R.id._colletion_txt)
    TextView _colletion_txt;
    @BindView(R.id.purchase_btn)
    LinearLayout purchase_btn;
    @BindView(R.id.onGetYhqLayout)
    LinearLayout ongetyhqlayout;
    @BindView(R.id.gotoShop)
    TextView gotoShop;
    @BindView(R.id.rl_shengji)
    RelativeLayout rl_shengji;
    @BindView(R.id.yugushouyi_layout)
    LinearLayout yugushouyi_layout;
    @BindView(R.id.shegnjiyunyingshang)
    TextView shegnjiyunyingshang;
    @BindView(R.id.shopdetailsfragment_layout)
    WebView shopdetailsfragment_webveiw;
    @BindView(R.id.tv_detail_more)
    TextView tv_detail_more;
    @BindView(R.id.v_line)
    View v_line;

    /**
     * Stays null until the detail reply succeeds; a failed reply leaves it null, and the
     * item-based actions then do nothing.
     */
    private HashMap item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopjingdonginfoactivity_layout);
        unbinder = ButterKnife.bind(this);
        shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText("商品"));
        shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText("详情"));
        shopinfo_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 scrolls to the top, and tab 1 scrolls to the divider's top edge, where the
                // details section starts.
                shopinfo_scrollView.scrollTo(0, tab.getPosition() == 0 ? 0 : v_line.getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting repeats the jump, so tapping the current tab after manual scrolling
                // still moves the view.
                onTabSelected(tab);
            }
        });
        shopinfo_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The button shows only while the view is scrolled below the top, for example at
                // scrollY 1 or more.
                gotoTop_btn.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The activity's onClick handles this button by scrolling back to the top.
        gotoTop_btn.setOnClickListener(this);
        GoodsService.getInstance(this).getDetail(getIntent().getStringExtra("id"), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The reply's "data" map becomes the item for every later action on this screen.
                item = (HashMap) map.get("data");
                showItem();
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    private void showItem() {
        shopinfo_banner.setImages((ArrayList<String>) item.get("images"));
        good_from_logo.setImageResource(platformLogo(item));
        goodName.setText(String.valueOf(item.get("title")));
        volume.setText("已售" + item.get("volume"));
        shopinfo_jiage_x.setText("￥" + item.get("coupon_price"));
        shopinfo_jiage_y.setText("原价￥" + item.get("price"));
        yujishouyi.setText("预估收益￥" + item.get("commission"));
        share_zhuan.setText("分享赚￥" + item.get("commission"));
        zigou_zhuan.setText("自购赚￥" + item.get("commission"));
        shengjizhuan.setText("升级赚￥" + item.get("upgrade_commission"));
        // The coupon is parsed as a number, so "0" and "0.00" both count as no coupon, while a
        // missing or non-numeric value throws NumberFormatException.
        boolean hasCoupon = Double.parseDouble(String.valueOf(item.get("coupon"))) > 0;
        shopinfo_yhq_num.setText(item.get("coupon") + "元券");
        coupon_at_time.setText("使用期限：" + item.get("coupon_start") + "-" + item.get("coupon_end"));
        ongetyhqlayout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        noquna_txt.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
        shopName_txt.setText(String.valueOf(item.get("shop_name")));
        Glide.with(this).load(String.valueOf(item.get("shop_logo"))).into(shopLogo);
        description.setText(String.valueOf(item.get("description")));
        // The server's HTML is loaded as a string with no base URL, so relative links in it have
        // nothing to resolve against.
        shopdetailsfragment_webveiw.loadDataWithBaseURL(null, String.valueOf(item.get("detail_html")), "text/html", "utf-8", null);
        showCollection();
    }

    /**
     * The logo of the item's platform: 1 天猫/淘宝, 2 京东, 3 拼多多.
     */
    static int platformLogo(HashMap item) {
        String platform = String.valueOf(item.get("platform"));
        // For example, platform "2" gives the jd logo and "3" the pdd logo, while "1", a missing
        // value (read as "null") or any other value falls back to the tb logo.
        return "2".equals(platform) ? R.drawable.platform_jd : "3".equals(platform) ? R.drawable.platform_pdd : R.drawable.platform_tb;
    }

    private void showCollection() {
        // Only the exact string "1" counts as collected; any other value, including a missing one,
        // shows the off state.
        boolean collected = "1".equals(String.valueOf(item.get("collected")));
        _colletion_img.setImageResource(collected ? R.drawable.collection_on : R.drawable.collection_off);
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
    }

    public void copyDes() {
        ShareHelper.copy(this, description.getText().toString());
    }

    private void view(String key) {
        // With no item yet, url is null and isEmpty returns true, so the method returns before
        // building an intent.
        String url = item == null ? null : String.valueOf(item.get(key));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void startApp() {
        view("coupon_url");
    }

    public void gotoShop() {
        view("shop_url");
    }

    public void shegnjiyunyingshang() {
    }

    public void _colletion_layout() {
        if (item == null) {
            return;
        }
        GoodsService.getInstance(this).collect(String.valueOf(item.get("id")), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The server's new state is written into the map, so the map and the icon show the
                // state the server reports.
                item.put("collected", ((HashMap) map.get("data")).get("collected"));
                showCollection();
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    public void gohome() {
        Intent intent = new Intent(this, MainTabAcitivity.class);
        // CLEAR_TOP removes screens above the main tab activity in the task, if it is already
        // there.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void shareOnClick() {
        if (item == null) {
            return;
        }
        Intent intent = new Intent(this, ShareActivityV3_2.class);
        // The whole map, including its "images" list, travels as a serializable extra for
        // ShareHelper to read.
        intent.putExtra("item", item);
        startActivity(intent);
    }

    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        shopinfo_scrollView.scrollTo(0, 0);
    }
}
