/*
 * Shows the passed goods' platform logo, title, prices and estimated earnings, and builds a fixed
 * share text from the shown title and price lines plus the share token. ShareHelper supplies the
 * item, the image grid and the token. It runs the callback whenever the picks or the token change,
 * so the preview text is rebuilt. Copy and share taps both take the text as it stands at tap time.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Share of the "item" extra with a fixed text: goods, prices and token.
 */
public class ShareActivity extends BaseActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.from_logo)
    ImageView from_logo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.yang_icon_text)
    TextView yang_icon_text;
    @BindView(R.id.home_tuijian_jiage)
    TextView home_tuijian_jiage;
    @BindView(R.id.tishi)
    TextView tishi;

    private ShareHelper shareHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("分享");
        // The helper must exist before the lines below, which read shareHelper.item; its callback
        // fires later, when the token reply arrives or an image is tapped.
        shareHelper = new ShareHelper(this, listView, new Runnable() {
            @Override
            public void run() {
                tishi.setText(shareText());
            }
        });
        from_logo.setImageResource(ShopJingDongInfoactivity.platformLogo(shareHelper.item));
        title.setText(String.valueOf(shareHelper.item.get("title")));
        tv_before_price.setText("原价￥" + shareHelper.item.get("price"));
        tv_after_price.setText("券后价￥" + shareHelper.item.get("coupon_price"));
        home_tuijian_jiage.setText("预估收益￥" + shareHelper.item.get("commission"));
        // The first preview ends with an empty token, because the token starts as ""; the callback
        // rewrites it once the reply sets the token.
        tishi.setText(shareText());
    }

    private String shareText() {
        // Built from the TextViews rather than the item, so the shared lines match exactly what
        // the screen shows.
        return title.getText() + "\n" + tv_before_price.getText() + "\n" + tv_after_price.getText()
                + "\n复制这条口令打开App：" + shareHelper.token;
    }

    public void onFuzhiClick() {
        ShareHelper.copy(this, shareText());
    }

    public void shareLayoutClick(View clicked) {
        shareHelper.share(clicked.getId(), shareText());
    }

    @Override
    public void onClick(View v) {
    }
}
