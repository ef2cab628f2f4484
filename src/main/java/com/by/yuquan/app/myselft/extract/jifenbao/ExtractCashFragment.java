/*
 * Shows the user's withdrawal figures and sends withdrawal requests. onCreateView binds the views
 * and fills the payee name and account from the stored user through MySettingMainActivity.
 * loadData then fetches balance, withdrawable, pending, rules and tips, and also parses the
 * withdrawable figure into a field that submit checks against. changedZhiFuType opens an edit
 * dialog whose callback sets the shown account. submit checks the typed amount, sends it, and on
 * success clears the box and reloads the figures.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.UserInfoEditDialog;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Withdrawal to the user's Alipay account: balance, withdrawable and pending amounts, the rules,
 * and a request for an amount up to the withdrawable one.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /**
     * Starts at 0, so before loadData succeeds every positive amount exceeds it and is refused.
     */
    private double withdrawable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        HashMap user = MySettingMainActivity.readUser(getContext());
        zhifuName.setText(MySettingMainActivity.text(user, "realname"));
        zhanghao.setText(MySettingMainActivity.text(user, "alipay"));
        // Called after the views are bound, because its callback writes into them.
        loadData();
        return mView;
    }

    private void loadData() {
        MySelfService.getInstance(getContext()).getExtractInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap data = (HashMap) map.get("data");
                jifenbaoNum.setText(String.valueOf(data.get("balance")));
                ketixian.setText(String.valueOf(data.get("withdrawable")));
                tixianzhong.setText(String.valueOf(data.get("pending")));
                tixian_guize.setText(String.valueOf(data.get("rules")));
                tishi_guize.setText(String.valueOf(data.get("tips")));
                // The same value shown in ketixian, kept as a number; for example "12.50" becomes
                // 12.5, the cap in submit.
                withdrawable = Double.parseDouble(String.valueOf(data.get("withdrawable")));
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    public void right_text_layout() {
    }

    public void changedZhiFuType() {
        zhifuLayoutClick();
    }

    public void zhifuLayoutClick() {
        // The dialog edits the "alipay" user field; the callback only updates the shown account,
        // which submit later checks for emptiness.
        UserInfoEditDialog.show(getContext(), this, "支付宝账号", "alipay", new UserInfoEditDialog.OnChangedListener() {
            @Override
            public void changed(String value) {
                zhanghao.setText(value);
            }
        });
    }

    public void onAllClick() {
        // Copies the shown withdrawable text as is, so "all" fills in exactly the server's figure.
        tixian_edt.setText(ketixian.getText());
    }

    public void submit() {
        String text = tixian_edt.getText().toString().trim();
        double amount;
        try {
            // Empty or non-numeric text falls into the catch and is treated as no amount entered.
            amount = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        // Checks run in order; with withdrawable 50, "0" is refused as not positive, "60" as too
        // large, and "30" still needs a non-empty account before it is sent.
        if (amount <= 0) {
            ToastUtils.showCenter(getContext(), "提现金额必须大于0");
        } else if (amount > withdrawable) {
            ToastUtils.showCenter(getContext(), "超出可提现金额");
        } else if (TextUtils.isEmpty(zhanghao.getText())) {
            ToastUtils.showCenter(getContext(), "请先设置支付宝账号");
        } else {
            // The trimmed text is sent as typed, not the parsed double, so "30.0" goes out as
            // "30.0".
            MySelfService.getInstance(getContext()).extract(text, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap map) {
                    ToastUtils.showCenter(getContext(), "提现申请已提交");
                    tixian_edt.setText("");
                    // Reloading refreshes the shown figures and the withdrawable cap for the next
                    // request.
                    loadData();
                }

                @Override
                public void fail(HashMap map) {
                }
            }, this));
        }
    }
}
