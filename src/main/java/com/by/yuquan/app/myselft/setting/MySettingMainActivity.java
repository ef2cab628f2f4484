/*
 * Shows the cached user from USERINFO, the version name and the cache size, and sends each row tap
 * to a screen, a dialog or an action. It also holds the static helpers readUser, text, showResult
 * and logout, which SettingMainActivity uses as well. Real name and WeChat number come back
 * through onActivityResult, and the nickname through UserInfoEditDialog's callback. Each of these
 * updates only its TextView here; the dialog is what rewrites USERINFO.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.utils.CacheUtils;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The settings hub: the stored user's fields, version and cache size, and a row for each
 * setting.
 */
public class MySettingMainActivity extends BaseActivity {
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // readUser never returns null, so the field reads below need no null checks.
        HashMap user = readUser(this);
        // Uses the userlogo image when the avatar cannot be loaded.
        Glide.with(this).load(text(user, "avatar")).error(R.mipmap.userlogo).fallback(R.mipmap.userlogo).into(ivUserLogo);
        tvNickname.setText(text(user, "nickname"));
        tvUserid.setText(text(user, "uid"));
        tvRealname.setText(text(user, "realname"));
        tvWeixinNumber.setText(text(user, "wx_number"));
        tvVersionValue.setText(AppUtils.getVerName(this));
        tvCacheValue.setText(CacheUtils.getTotalCacheSize(this));
    }

    /**
     * Parses the USERINFO JSON preference into a map; a parse exception or a null result gives an
     * empty map instead.
     */
    public static HashMap readUser(Context context) {
        HashMap user = null;
        try {
            user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), HashMap.class);
        } catch (Exception e) {
            // An unreadable cache is read as no cache.
        }
        return user == null ? new HashMap() : user;
    }

    /**
     * The user's field as text; a missing field is empty.
     */
    public static String text(HashMap user, String key) {
        Object value = user.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Result code 3 carries "realname", 2 "wx_number"; an empty value leaves the row as it is.
     */
    static void showResult(int resultCode, Intent data, TextView realname, TextView wxNumber) {
        if (data == null) {
            return;
        }
        // Any result code other than 3 reads "wx_number". Example: code 3 with realname "X" sets
        // the realname row; code 2 with wx_number "" leaves the WeChat row unchanged.
        String value = data.getStringExtra(resultCode == 3 ? "realname" : "wx_number");
        if (value != null && !value.isEmpty()) {
            (resultCode == 3 ? realname : wxNumber).setText(value);
        }
    }

    static void logout(BaseActivity activity) {
        // Ends the session first, then starts MainTabAcitivity; NEW_TASK with CLEAR_TASK removes
        // every activity of the old task, so Back cannot return to the settings screens.
        LoginService.logout(activity);
        Intent intent = new Intent(activity, MainTabAcitivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored; showResult picks the field by result code alone.
        showResult(resultCode, data, tvRealname, tvWeixinNumber);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                // Only the nickname row is updated here; the dialog stores the value and calls
                // back after the server accepts it.
                UserInfoEditDialog.show(this, this, "修改昵称", "nickname", new UserInfoEditDialog.OnChangedListener() {
                    @Override
                    public void changed(String value) {
                        tvNickname.setText(value);
                    }
                });
                break;
            case R.id.rl_realname:
                // Request code 3; the row is updated in onActivityResult from whatever data and
                // result code come back.
                startActivityForResult(new Intent(this, ChangeRealNameActivity.class), 3);
                break;
            case R.id.rl_weixin:
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, SettingMainActivity.class));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_version:
                FragmentHostActivity.start(this, AboutFragment.class);
                break;
            case R.id.tv_clear:
                // Recomputes the size after clearing instead of writing zero, so anything left
                // over is still counted.
                CacheUtils.clearAllCache(this);
                tvCacheValue.setText(CacheUtils.getTotalCacheSize(this));
                break;
            case R.id.exit_login:
                logout(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
