/*
 * Composes share text for the passed goods from the title and price lines plus up to four optional
 * sections. A section is included exactly when its layout is visible, and the tick boxes drive
 * that visibility. ShareHelper owns the image picks and the server token and download address. Its
 * callback runs showText, which refreshes the token and address lines, the picked count and the
 * select-all box. Copy and share taps read shareText at tap time, so they reflect the current
 * ticks and picks.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Share with a composed text: the goods and prices, plus the earnings, download address, token
 * and recommendation sections whose boxes are ticked.
 */
public class ShareActivity_2 extends BaseActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.coupon_money_txt)
    TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    TextView selectImg_txt;

    ShareHelper shareHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_2_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        // The callback runs after each pick change, select-all or token reply, keeping the count,
        // select-all state and token lines current.
        shareHelper = new ShareHelper(this, listView, new Runnable() {
            @Override
            public void run() {
                showText();
            }
        });
        title.setText(String.valueOf(shareHelper.item.get("title")));
        tv_before_price.setText("原价￥" + shareHelper.item.get("price"));
        tv_after_price.setText("券后价￥" + shareHelper.item.get("coupon_price"));
        coupon_money_txt.setText(shareHelper.item.get("coupon") + "元券");
        lingquan_txt.setText("领券：" + shareHelper.item.get("coupon_url"));
        zaisheng_txt.setText("￥" + shareHelper.item.get("commission"));
        tuijian_txt.setText(String.valueOf(shareHelper.item.get("description")));
        quanxuan_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // showText() sets the box to "all picked"; only a change from that is a tap
                if (isChecked != (shareHelper.selected.size() == shareHelper.images.size())) {
                    // Worked case with 3 images all picked: unticking gives isChecked false
                    // against an all-picked state of true, so they differ and selectAll(false)
                    // clears every pick.
                    shareHelper.selectAll(isChecked);
                }
            }
        });
        // Initial fill: at this point one of the images is picked and the token and address are
        // still empty.
        showText();
    }

    /**
     * The share text: the goods and prices, then each ticked part.
     */
    String shareText() {
        StringBuilder text = new StringBuilder();
        text.append(title.getText()).append("\n").append(tv_before_price.getText()).append("\n").append(tv_after_price.getText());
        // Visibility is the only record of a tick, so a hidden section is left out of the shared
        // text.
        if (zaisheng_layout.getVisibility() == View.VISIBLE) {
            text.append("\n预估收益：").append(zaisheng_txt.getText());
        }
        if (downloadpath_layout.getVisibility() == View.VISIBLE) {
            // Reads the helper's address directly, so it is empty until the share-token reply
            // arrives.
            text.append("\n下载地址：").append(shareHelper.downloadUrl);
        }
        if (tishi_layout.getVisibility() == View.VISIBLE) {
            // tishi holds the token line prepared by showText, so this section carries the current
            // token.
            text.append("\n").append(tishi.getText());
        }
        if (tuijian_layout.getVisibility() == View.VISIBLE) {
            text.append("\n").append(tuijian_txt.getText());
        }
        return text.toString();
    }

    /**
     * Safe to call repeatedly, because every line it sets is recomputed from the helper's current
     * state.
     */
    void showText() {
        downloadpath_txt.setText(shareHelper.downloadUrl);
        tishi.setText("复制这条口令打开App：" + shareHelper.token);
        selectImg_txt.setText("已选" + shareHelper.selected.size() + "张");
        // setChecked fires the select-all listener; because the new value always equals the
        // all-picked test, the listener's guard does nothing here. With 2 of 4 picked, both sides
        // are false.
        quanxuan_box.setChecked(shareHelper.selected.size() == shareHelper.images.size());
    }

    /**
     * Any box other than the first three ids falls to default and toggles the recommendation
     * section.
     */
    public void onCheckBoxCheckedChanged(CompoundButton box, boolean checked) {
        int visibility = checked ? View.VISIBLE : View.GONE;
        switch (box.getId()) {
            case R.id.show_shouyi_box:
                zaisheng_layout.setVisibility(visibility);
                break;
            case R.id.show_path_box:
                downloadpath_layout.setVisibility(visibility);
                break;
            case R.id.show_tkl_box:
                tishi_layout.setVisibility(visibility);
                break;
            default:
                tuijian_layout.setVisibility(visibility);
                break;
        }
        showText();
    }

    public void cope_tkl() {
        // Copies only the token, which is an empty string if the share-token reply has not arrived
        // or failed.
        ShareHelper.copy(this, shareHelper.token);
    }

    public void onFuzhiClick() {
        ShareHelper.copy(this, shareText());
    }

    public void shareLayoutClick(View view) {
        shareHelper.share(view.getId(), shareText());
    }

    @Override
    public void onClick(View v) {
    }
}
