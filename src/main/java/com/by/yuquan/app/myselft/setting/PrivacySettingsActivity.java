/*
 * Shows two privacy switches and keeps them in step with the server through MySelfService. On
 * create it asks for the current settings and sets each switch on when the server's flag is
 * anything but "1". The update runs on the main thread through handler. A tap reads the switch's
 * new state and sends the inverse for "user" or "order". If the reply's code is not "0", it shows
 * a toast and flips that flag and its switch back.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * Instructions 隐私设置页面
 */
public class PrivacySettingsActivity extends BaseActivity {
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    /**
     * userIsTrue mirrors sbIosGrxxyc and orderIsTrue mirrors sbIosDdyc. A failed save restores a
     * switch by inverting its flag.
     */
    private boolean userIsTrue, orderIsTrue;
    /**
     * initView creates this on the main thread, so posting to it moves the service callbacks onto
     * the UI thread.
     */
    private Handler  handler;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder = ButterKnife.bind(this);
        // initView must run before dealData, because the request's callback posts to handler and
        // initView is where handler is created.
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler=new Handler();
    }

    private void dealData() {
        requestResult();
    }

    /**
     * 查询隐藏设置
     */
    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {

            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null or empty reply leaves both switches unchanged. A reply
                            // without a "data" map throws inside the try, and the exception is
                            // only printed.
                            if (msg!=null&&msg.size()>0){
                                HashMap obj = (HashMap) msg.get("data");
                                String user=String.valueOf(obj.get("if_show_user"));
                                String order=String.valueOf(obj.get("if_show_order"));
                                // The stored value "1" means the switch is off. For example,
                                // if_show_user "1" gives userIsTrue false and "0" gives true. A
                                // missing key becomes the string "null", which also counts as on.
                                userIsTrue=!user.equals("1");
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue=!order.equals("1");
                                sbIosDdyc.setChecked(orderIsTrue);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {

            }
        }, this));
    }

    /**
     * 设置隐藏设置
     */
    private void requestSetResult(final String type,final boolean b) {
        // b is the value sent for type. The switch has already moved, so any reply whose code is
        // not "0" sends the flag for type back to its old value and resets the switch to match.
        MySelfService.getInstance(this).setPrivacySettings(type,b,new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg!=null&&msg.size()>0){
                            String code=String.valueOf(msg.get("code"));
                            // Only a code of exactly "0" counts as saved. String.valueOf turns a
                            // missing code into "null", which counts as a failure.
                            if (!TextUtils.isEmpty(code)&&"0".equals(code)){
                                //success
                            }else{
                                //fail
                                ToastUtils.showCenter(PrivacySettingsActivity.this,"设置失败,请重试");
                                // Any type other than "user" is treated as the sbIosDdyc setting.
                                if (type.equals("user")){
                                    userIsTrue=!userIsTrue;
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                }else {
                                    orderIsTrue=!orderIsTrue;
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                // No reply came (the service has shown why): it has no "code" "0", so the switch
                // rolls back as on a refusal.
                success(msg);
            }
        }, this));
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.sb_ios_ddyc, R.id.sb_ios_grxxyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_ddyc:
                // isChecked already gives the switch's new state here. For example, turning
                // sbIosDdyc on sets orderIsTrue true and sends false for "order": the value sent
                // is always the inverse of the switch.
                orderIsTrue=sbIosDdyc.isChecked();
                requestSetResult("order",!orderIsTrue);
                break;
            case R.id.sb_ios_grxxyc:
                userIsTrue=sbIosGrxxyc.isChecked();
                requestSetResult("user",!userIsTrue);
                break;
            default:
                break;
        }
    }
}
