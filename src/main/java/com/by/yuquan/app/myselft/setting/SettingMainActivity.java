/*
 * Fills the account screen from the same USERINFO map and helpers as MySettingMainActivity, and
 * shows 未绑定 when no mobile is stored. Its public no-argument methods are the row actions. Nickname
 * and Alipay changes go through UserInfoEditDialog and update their row once the server accepts
 * them. Real name and WeChat number go through a child screen whose result showResult applies. The
 * update check calls UpdateAppUtil with false, and calls it again with true when the handler gets
 * what 0.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.utils.CacheUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.util.HashMap;

/**
 * The account settings: user fields, mobile binding and change, Alipay account, privacy,
 * service address, update check, cache and log out.
 */
public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号设置");
        HashMap user = MySettingMainActivity.readUser(this);
        Glide.with(this).load(MySettingMainActivity.text(user, "avatar")).error(R.mipmap.userlogo).fallback(R.mipmap.userlogo).into(user_logo);
        userid.setText(MySettingMainActivity.text(user, "uid"));
        nicheng_text.setText(MySettingMainActivity.text(user, "nickname"));
        realname_text.setText(MySettingMainActivity.text(user, "realname"));
        wxNumber_text.setText(MySettingMainActivity.text(user, "wx_number"));
        String mobile = MySettingMainActivity.text(user, "mobile");
        // An absent or empty mobile shows 未绑定 rather than a blank row.
        bingding_mobile_txt.setText(TextUtils.isEmpty(mobile) ? "未绑定" : mobile);
        // bindingZFB's dialog writes this same "alipay" key to USERINFO, so a changed account also
        // shows on the next opening.
        zfbNumber_text.setText(MySettingMainActivity.text(user, "alipay"));
        versionName.setText(AppUtils.getVerName(this));
        totalcachesize.setText(CacheUtils.getTotalCacheSize(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same result handling as the hub: result code 3 fills real name, any other code the
        // WeChat number.
        MySettingMainActivity.showResult(resultCode, data, realname_text, wxNumber_text);
    }

    @Override
    public void onClick(View v) {
    }

    public void onEditBtnClick() {
    }

    public void setMobile() {
        // getInstance returns a shared helper, so resetContext points it at this activity before
        // the bind call.
        JpushLoginUtils jpushLoginUtils = JpushLoginUtils.getInstance(this);
        jpushLoginUtils.resetContext(this);
        // Sends the stored session token; with none stored, the default "" is sent.
        jpushLoginUtils.bindPhone_jpush("1", String.valueOf(SharedPreferencesUtils.get(this, "TOKEN", "")));
    }

    public void changeRealname() {
        startActivityForResult(new Intent(this, ChangeRealNameActivity.class), 3);
    }

    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    public void checkappupdate() {
        // The first call runs with false; the handler's message reports whether a newer version
        // exists.
        UpdateAppUtil.getInstance(this).updateApp(false, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // what 0 means a newer version: show a toast, then call updateApp with true and no
                // handler.
                if (msg.what == 0) {
                    ToastUtils.showCenter(SettingMainActivity.this, "发现新版本");
                    UpdateAppUtil.getInstance(SettingMainActivity.this).updateApp(true, null);
                } else {
                    ToastUtils.showCenter(SettingMainActivity.this, "已是最新版本");
                }
                // Returning false lets the Handler's own handleMessage run too, and for a plain
                // Handler that method does nothing.
                return false;
            }
        }));
    }

    public void changeNickname() {
        // Edits the "nickname" field; the row changes only after the server accepts it.
        UserInfoEditDialog.show(this, this, "修改昵称", "nickname", new UserInfoEditDialog.OnChangedListener() {
            @Override
            public void changed(String value) {
                nicheng_text.setText(value);
            }
        });
    }

    public void clearMemory() {
        CacheUtils.clearAllCache(this);
        // Shows the size measured after clearing, not zero.
        totalcachesize.setText(CacheUtils.getTotalCacheSize(this));
    }

    public void exitLoginClick() {
        // Shares the hub's logout, which clears the whole task.
        MySettingMainActivity.logout(this);
    }

    public void addWeiNumber() {
        // Request code 2; the row is set in onActivityResult from the returned "wx_number".
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
    }

    public void settingMsgRemid() {
    }

    public void bindingZFB() {
        // The key "alipay" is index 3 in UserInfoEditDialog's FIELDS, so the value is sent as the
        // fourth changeUserInfo argument.
        UserInfoEditDialog.show(this, this, "支付宝账号", "alipay", new UserInfoEditDialog.OnChangedListener() {
            @Override
            public void changed(String value) {
                zfbNumber_text.setText(value);
            }
        });
    }

    public void bindingWX() {
    }

    public void myLabelClick() {
    }

    public void chagedPhone() {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    public void chagedPWD() {
    }

    public void setTransactionPWD() {
    }

    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    public void taobaorenzheng() {
    }
}
