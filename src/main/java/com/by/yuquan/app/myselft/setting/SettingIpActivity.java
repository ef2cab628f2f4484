/*
 * Lets the user choose which server base URL the app uses: one of two fixed addresses or a custom
 * one. It also sets an H5 page base URL. Three check boxes act as a single choice: checking one
 * records its URL in service_utl and its number in IPSTATE, then unchecks the other two. The last
 * choice and the URLs are kept in SharedPreferences and restored when the screen opens. Submitting
 * writes them into the Url instance and saves them.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {
    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;

    @BindView(R.id.ceshi)
    public CheckBox ceshi;

    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;

    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;

    @BindView(R.id.h5Url)
    public EditText h5Url;

    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;

    /**
     * Starts as the current Url BASEURL. If the saved state matches no box, this value is what
     * submit writes back.
     */
    private String service_utl = Url.getInstance().BASEURL;
    /**
     * 1 is zhengshi, 2 is ceshi and 3 is zidingyi. 2 is also the default when nothing is saved.
     */
    private int IPSTATE = 2;//1，2，3


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("服务IP设置");
        // The listeners are set before the saved state is restored below, so the restore runs them
        // and fills in service_utl and IPSTATE.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check does any work. When a listener unchecks the other boxes, their
                // listeners receive isChecked false and stop, so the calls never loop.
                if (isChecked) {
                    service_utl = "http://native.release.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                    }
            }
        });

        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://unative.staging.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });


        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // Fills the custom field with the last saved custom URL, or with the default
                    // when none is saved.
                    String zdy_url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://unative.staging.example"));
                    serviceUrl.setText(zdy_url);
                    // This value is only provisional. When submit runs with IPSTATE 3, the edit
                    // box text replaces it, so edits typed after checking still apply.
                    service_utl = zdy_url;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });

        // The H5 URL is restored whichever server box is selected.
        String ip_h5_url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_h5_url", "http://unative.staging.example/dist/#"));
        h5Url.setText(ip_h5_url);


        // A state that was never saved reads as 2. Any value other than 1, 2 or 3 checks no box
        // and leaves service_utl unchanged.
        IPSTATE = (int) SharedPreferencesUtils.get(SettingIpActivity.this, "ip_state", 2);
        switch (IPSTATE) {
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:

                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }


    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Submission continues only when ClickUtils.isClickAllowed() returns true.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }

        Url.getInstance().BASEURL = service_utl;
        // Appending "" turns the editable text into a String.
        Url.getInstance().BASE_HTML_URL = h5Url.getText()+"";
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // For example, with zidingyi checked and its box edited, BASEURL first takes the URL
        // loaded at check time. It is then overwritten here with the edited text, and that text is
        // saved, so the next custom check loads it.
        if (IPSTATE == 3){
            Url.getInstance().BASEURL =  serviceUrl.getText()+"";
            SharedPreferencesUtils.put(SettingIpActivity.this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Called after both base URLs are set, so it sees their final values.
        Url.getInstance().setAttributeValue();
        Toast.makeText(SettingIpActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
    }
}
