/*
 * Fills the earnings screen from the intent's map at once, then overwrites the figures with the
 * server's reply for the selected platform. showData finds each value through the view's resource
 * entry name, so a key the reply lacks leaves that view's earlier text. onTbJdPddClick changes
 * type, moves the check marks and reloads. onRemindClick shows the explanation whose array index
 * matches the tapped remind, and the remaining handlers open the withdrawal and order detail
 * screens.
 */
package com.by.yuquan.app.myselft.profit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Earnings of one platform (1 天猫/淘宝, 2 京东, 3 拼多多): shows the "data" extra first, then the
 * server's figures; each figure's label id is its key in the reply.
 */
public class ProfitMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * The order matters: index i pairs remind(i+1) with element i of R.array.profit_reminds, so
     * that array needs at least seven entries.
     */
    private static final int[] REMIND_IDS = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
    /**
     * Platform sent to getMyShouyiInfo; it stays 1 until a platform tab is tapped.
     */
    private int type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        // Binding must happen before right_text and showData touch the views.
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        HashMap data = (HashMap) getIntent().getSerializableExtra("data");
        // Without the extra, the views keep their layout text until loadData answers.
        if (data != null) {
            showData(data);
        }
        loadData();
    }

    private void showData(HashMap data) {
        // Only these fourteen views are filled. Example: today_payment has the entry name
        // "today_payment", so it shows data.get("today_payment").
        TextView[] views = {credit3, sum_price, withdraw, unliquidated, tb_sum_price, jd_sum_price, pdd_sum_price,
                last_month_Settlement, thismonth_settlement, last_month_payment, today_payment, today_payment_share,
                yesterday_payment, yesterday_share};
        for (TextView view : views) {
            // getResourceEntryName turns the bound id back into its name, which is used as the
            // key.
            Object value = data.get(getResources().getResourceEntryName(view.getId()));
            if (value != null) {
                view.setText(String.valueOf(value));
            }
        }
    }

    private void loadData() {
        MySelfService.getInstance(this).getMyShouyiInfo(type, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The figures are under the reply's "data" and go through the same name matching
                // as the intent's map.
                showData((HashMap) map.get("data"));
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    public void onTbJdPddClick(View v) {
        // Any view other than tb_layout or jd_layout counts as 拼多多, type 3.
        type = v.getId() == R.id.tb_layout ? 1 : v.getId() == R.id.jd_layout ? 2 : 3;
        // INVISIBLE rather than GONE keeps each mark's space, so the tab row does not shift.
        tb_checked.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);
        loadData();
    }

    public void onRemindClick(View v) {
        String[] reminds = getResources().getStringArray(R.array.profit_reminds);
        // Matches the tapped id against REMIND_IDS to pick the text at the same index; an id not
        // in the array shows nothing.
        for (int i = 0; i < REMIND_IDS.length; i++) {
            if (REMIND_IDS[i] == v.getId()) {
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, reminds[i], new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                    }
                }).setTitle("说明");
                dialog.isShowCancel(View.GONE);
                dialog.show();
            }
        }
    }

    public void onTixianClick() {
        FragmentHostActivity.start(this, ExtractCashFragment.class);
    }

    public void onMingxiBtnClick() {
        startActivity(new Intent(this, MyOrderMainActivity.class));
    }

    @Override
    public void onClick(View v) {
    }
}
