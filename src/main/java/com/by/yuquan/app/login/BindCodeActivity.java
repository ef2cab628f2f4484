/*
 * Collects an invite code after one-click sign-in and sends it down one of two server paths,
 * chosen by whether a WxIntoToken extra is present. onCreate reads the intent extras once, and
 * they fix the mode for the life of the page. onClick checks the code and then calls
 * bindMobileJpush or registerJpush. A bind success saves the returned "data" map as the user and
 * opens the main tabs. A registration success runs the one-click login again with the same token.
 * Both fail callbacks here are empty, so a failure leaves the page as it is.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The invite-code page after a one-click sign-in: "iscode" "1" makes the code required. With
 * "WxIntoToken" the number is bound to that account; otherwise it is registered with the code
 * and signed in.
 */
public class BindCodeActivity extends BaseActivity {
    private EditText codeEdit;
    /**
     * Only the exact string "1" makes the code required; null or any other value leaves it
     * optional.
     */
    private String iscode;
    /**
     * Token from the one-click SDK, passed unchanged to whichever server call runs and, after
     * registration, to oneLoginJpush.
     */
    private String jpushtoken;
    private String WxIntoToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bindcodeactivity_layout);
        setTitleName("填写邀请码");
        iscode = getIntent().getStringExtra("iscode");
        jpushtoken = getIntent().getStringExtra("jpushtoken");
        WxIntoToken = getIntent().getStringExtra("WxIntoToken");
        codeEdit = findViewById(R.id.invite_code_edit);
        // The hint follows the same "1" test that onClick applies, so what the user is told
        // matches what is enforced.
        codeEdit.setHint("1".equals(iscode) ? "请输入邀请码（必填）" : "请输入邀请码（选填）");
        // Only the submit button is routed to this listener, so onClick does not switch on the
        // view id.
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming makes a code of only spaces count as empty for the required check.
        String code = codeEdit.getText().toString().trim();
        if ("1".equals(iscode) && TextUtils.isEmpty(code)) {
            ToastUtils.showCenter(this, "请输入邀请码");
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one sends the request down the
        // registration path.
        if (!TextUtils.isEmpty(WxIntoToken)) {
            LoginService.getInstance(this).bindMobileJpush(WxIntoToken, jpushtoken, code, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap map) {
                    LoginService.saveUser(BindCodeActivity.this, (HashMap) map.get("data"));
                    startActivity(new Intent(BindCodeActivity.this, MainTabAcitivity.class));
                    finish();
                }

                @Override
                public void fail(HashMap map) {
                }
            }, this));
            // Without this return, a bind request would also fall through to registerJpush.
            return;
        }
        LoginService.getInstance(this).registerJpush(jpushtoken, code, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                JpushLoginUtils jpushLoginUtils = JpushLoginUtils.getInstance(BindCodeActivity.this);
                // The shared JpushLoginUtils instance is pointed at this activity before it is
                // used.
                jpushLoginUtils.resetContext(BindCodeActivity.this);
                // Registration does not hand back a user here, so the app signs in again with the
                // same jpushtoken and then closes this page.
                jpushLoginUtils.oneLoginJpush(jpushtoken, "", "login");
                finish();
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }
}
