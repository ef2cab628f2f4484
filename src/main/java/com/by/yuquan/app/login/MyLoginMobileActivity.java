/*
 * Signs in with a phone number and SMS code, or binds that number to an existing account. onCreate
 * reads the mode extras and builds a Handler that CountDownTime drives to relabel the code button.
 * onClick sends each tap to one of three actions: the skip link, the code request or submit.
 * submit builds one listener that both bindMobile and loginMobile use. On success either path
 * saves the user from "data", opens the main tabs and closes the page.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * SMS login: mobile and code. "isBind" binds the number to the "WxIntoToken" account instead;
 * "isAllowJump" shows a skip link to the main screen.
 */
public class MyLoginMobileActivity extends BaseActivity {
    private EditText mobileEdit;
    private EditText codeEdit;
    private TextView getYzmBtn;
    /**
     * Defaults to false when the extra is absent, which gives plain SMS login.
     */
    private boolean isBind;
    private String WxIntoToken;
    /**
     * One timer per activity, created with the field so it exists before the first click.
     */
    private CountDownTime countdowntime = new CountDownTime();
    /**
     * Built in onCreate on the main thread, so its callback runs there and may touch getYzmBtn.
     */
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myloginmobileactivity_layout);
        isBind = getIntent().getBooleanExtra("isBind", false);
        WxIntoToken = getIntent().getStringExtra("WxIntoToken");
        setTitleName(isBind ? "绑定手机号" : "手机号登录");
        mobileEdit = findViewById(R.id.login_mobile);
        codeEdit = findViewById(R.id.login_code);
        getYzmBtn = findViewById(R.id.getYzmBtn);
        getYzmBtn.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        View jump = findViewById(R.id.jump_txt);
        // The skip link stays hidden unless the caller sets isAllowJump to true; it still has a
        // listener either way.
        jump.setVisibility(getIntent().getBooleanExtra("isAllowJump", false) ? View.VISIBLE : View.GONE);
        jump.setOnClickListener(this);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // what 0 means counting down, with arg1 as the seconds left; for example what 0
                // and arg1 45 show "45S". Any other what restores the label. Returning false also
                // lets the Handler's own handleMessage run.
                getYzmBtn.setText(msg.what == 0 ? msg.arg1 + "S" : "获取验证码");
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Read once for every branch, and final so the anonymous SMS listener can capture it.
        final String mobile = mobileEdit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.jump_txt:
                startActivity(new Intent(this, MainTabAcitivity.class));
                finish();
                break;
            case R.id.getYzmBtn:
                // An empty number stops here, before any countdown starts.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showCenter(this, "请输入手机号");
                    return;
                }
                // The SMS request is sent from the listener's execute, not directly, so whether
                // and when it fires depends on CountDownTime.start.
                countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        LoginService.getInstance(MyLoginMobileActivity.this).sendSmsCode(mobile, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                            @Override
                            public void success(HashMap map) {
                                ToastUtils.showCenter(MyLoginMobileActivity.this, "验证码已发送");
                            }

                            @Override
                            public void fail(HashMap map) {
                            }
                        }, MyLoginMobileActivity.this));
                    }
                });
                break;
            case R.id.submit:
                submit(mobile, codeEdit.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private void submit(String mobile, String code) {
        // Both fields are required; trimmed blanks count as empty.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            ToastUtils.showCenter(this, "请输入手机号和验证码");
            return;
        }
        // One listener serves both server calls, so binding and login finish identically.
        OnLoadListener<HashMap> listener = new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                LoginService.saveUser(MyLoginMobileActivity.this, (HashMap) map.get("data"));
                startActivity(new Intent(MyLoginMobileActivity.this, MainTabAcitivity.class));
                finish();
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this);
        // WxIntoToken is passed as read from the intent; nothing here checks it before binding.
        if (isBind) {
            LoginService.getInstance(this).bindMobile(WxIntoToken, mobile, code, listener);
        } else {
            LoginService.getInstance(this).loginMobile(mobile, code, listener);
        }
    }
}
