/*
 * Shows the login-choice fragment, then asks the one-click SDK to pre-fetch through the shared
 * JpushLoginUtils each time the activity is created.
 */
package com.by.yuquan.app.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.jpush.JpushLoginUtils;

/**
 * Hosts MyLoginSelectFragment, and asks the sign-in SDK to fetch the number ahead.
 */
public class LoginSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenthost_layout);
        // After recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new MyLoginSelectFragment()).commit();
        }
        JpushLoginUtils jpushLoginUtils = JpushLoginUtils.getInstance(this);
        // The singleton is given this activity before jiguang_preLogin runs; this also happens on
        // every recreation.
        jpushLoginUtils.resetContext(this);
        jpushLoginUtils.jiguang_preLogin();
    }

    /**
     * No view in this activity is wired to this listener.
     */
    @Override
    public void onClick(View v) {
    }
}
