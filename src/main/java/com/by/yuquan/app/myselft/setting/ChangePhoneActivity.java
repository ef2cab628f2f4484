/*
 * Runs the change-phone screen, where the user enters the old number, an SMS code and a new
 * number. The code button passes the handler and a request callback to CountDownTime.start; that
 * callback sends a code to the new number. The handler then shows the countdown on the button and
 * restores the label afterwards. Submit sends all three values through changeMobile. On success it
 * writes the new number into the cached USERINFO JSON and the MOBILE preference, then closes. The
 * handler is created in onCreate, so clicks rely on onCreate having run first.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.userOldPhone)
    public EditText userOldPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.userNewPhone)
    public EditText userNewPhone;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;

    /**
     * One countdown helper for the life of the screen, reused by every code-button click.
     */
    private CountDownTime countdowntime = new CountDownTime();


    /**
     * Stays null until initView runs initHandler, and the code button hands it to CountDownTime.
     */
    private Handler handler;

    private void initHandler() throws Exception {
        // Handler(Callback) with no Looper binds to the calling thread, here the main thread via
        // onCreate, so the button can be updated from the callback.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // A message with what 0 carries the seconds left in arg1, e.g. arg1 = 45 shows
                // "45S". A message with what 1 puts the label back, and any other value is
                // ignored.
                switch (msg.what) {
                    case 1:
                        //重置获取验证码按钮
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 0:
                        //修改获取验证码倒计时
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;

                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        // Binding goes through ChangePhoneActivity_ViewBinding, and the returned Unbinder is kept
        // in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Trimming first means a field holding only spaces counts as empty in the check below.
        final String oldPhone = userOldPhone.getText().toString().trim();
        String code = userYZM.getText().toString().trim();
        final String newPhone = userNewPhone.getText().toString().trim();
        if (oldPhone.isEmpty() || code.isEmpty() || newPhone.isEmpty()) {
            ToastUtils.showCenter(this, "请填写原手机号、验证码和新手机号");
            return;
        }
        // An empty fail callback leaves the screen open with the inputs unchanged.
        LoginService.getInstance(this).changeMobile(oldPhone, code, newPhone, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The cached user JSON is read, its mobile property is replaced, and it is written
                // back. MOBILE is also stored on its own, so both keys hold the new number.
                JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(ChangePhoneActivity.this, "USERINFO", "")), JsonObject.class);
                user.addProperty("mobile", newPhone);
                SharedPreferencesUtils.put(ChangePhoneActivity.this, "USERINFO", new Gson().toJson(user));
                SharedPreferencesUtils.put(ChangePhoneActivity.this, "MOBILE", newPhone);
                ToastUtils.showCenter(ChangePhoneActivity.this, "手机号修改成功");
                // Closes only after both preference writes, so the previous screen reads the
                // updated cache.
                finish();
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                // The number is read when the callback runs, not when the button is pressed.
                String newPhone = userNewPhone.getText().toString().trim();
                if (newPhone.isEmpty()) {
                    ToastUtils.showCenter(ChangePhoneActivity.this, "请输入新手机号");
                    return;
                }
                // the code goes to the new number, which submit() then proves
                LoginService.getInstance(ChangePhoneActivity.this).sendSmsCode(newPhone, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap map) {
                        ToastUtils.showCenter(ChangePhoneActivity.this, "验证码已发送");
                    }

                    @Override
                    public void fail(HashMap map) {
                    }
                }, ChangePhoneActivity.this));
            }
        });
    }

    private void initView() {
        // The handler is built here, after ButterKnife.bind in onCreate.
        setTitleName("修改手机号");
        try {
            initHandler();
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick(View v) {

    }
}
