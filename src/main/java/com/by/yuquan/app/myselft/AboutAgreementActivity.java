/*
 * Fetches one agreement by the "type" extra and fills the title and body from the response's
 * "data" map. The title stays blank until the response arrives.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Shows the agreement of the String extra "type": "1" privacy, "2" user, "3" trade.
 */
public class AboutAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutagreementactivity_layout);
        setTitleName("");
        LoginService.getInstance(this).getAgreement(getIntent().getStringExtra("type"), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap data = (HashMap) map.get("data");
                // String.valueOf shows a missing title or content key as the text "null".
                setTitleName(String.valueOf(data.get("title")));
                ((TextView) findViewById(R.id.agreement_content)).setText(String.valueOf(data.get("content")));
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    /**
     * No view here is wired to this listener.
     */
    @Override
    public void onClick(View v) {
    }
}
