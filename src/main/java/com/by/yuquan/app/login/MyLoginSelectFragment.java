/*
 * Presents the login choices and allows phone login only once the agreement box is ticked.
 * onViewClicked is the one dispatcher for taps: close, toggle the box, open an agreement page, or
 * start phone login. phoneLogin reads PHONE_LOGIN_MODE from the app-wide USER_CONFIG map. "0"
 * opens the SMS screen, and any other value, a missing key included, starts one-click login
 * through JpushLoginUtils. ButterKnife binds the views in onCreateView and the unbinder is kept in
 * the base class field.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;

/**
 * The login choice: phone login (one-click or SMS by USER_CONFIG.PHONE_LOGIN_MODE) once the
 * agreement box is ticked, and the two agreements.
 */
public class MyLoginSelectFragment extends BaseFragment {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_phone_login)
    RelativeLayout rlPhoneLogin;
    @BindView(R.id.rl_wx_login)
    RelativeLayout rlWxLogin;
    @BindView(R.id.cb_login_check)
    CheckBox cbLoginCheck;
    @BindView(R.id.tv_login_check)
    TextView tvLoginCheck;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;
    @BindView(R.id.tv_login_bottom_text)
    TextView tvLoginBottomText;
    @BindView(R.id.other_login_layout)
    LinearLayout other_login_layout;
    @BindView(R.id.ll_login_bottom)
    LinearLayout ll_login_bottom;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myloginselectfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Switches on the view id; an id not listed reaches default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.tv_login_check:
            case R.id.ll_login_bottom:
                // Both the label and the bottom row flip the box, so tapping the text works like
                // tapping the box itself.
                cbLoginCheck.setChecked(!cbLoginCheck.isChecked());
                break;
            case R.id.tv_yhxy:
                // Using AboutAgreementActivity's type codes, "2" opens the user agreement and "1"
                // the privacy one.
                openAgreement("2");
                break;
            case R.id.tv_ysxy:
                openAgreement("1");
                break;
            case R.id.rl_phone_login:
                phoneLogin();
                break;
            default:
                break;
        }
    }

    private void openAgreement(String type) {
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void phoneLogin() {
        // The agreement check comes before the mode test, so both SMS and one-click login are
        // blocked until the box is ticked.
        if (!cbLoginCheck.isChecked()) {
            ToastUtils.showCenter(getContext(), "请先阅读并同意用户协议和隐私政策");
            return;
        }
        // String.valueOf turns a missing key into "null" and the number 0 into "0", so only an
        // explicit 0 or "0" picks SMS login.
        if ("0".equals(String.valueOf(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")))) {
            startActivity(new Intent(getContext(), MyLoginMobileActivity.class));
            return;
        }
        JpushLoginUtils jpushLoginUtils = JpushLoginUtils.getInstance(getActivity());
        // The singleton is pointed at the hosting activity before login_jpush is called.
        jpushLoginUtils.resetContext(getActivity());
        jpushLoginUtils.login_jpush();
    }
}
