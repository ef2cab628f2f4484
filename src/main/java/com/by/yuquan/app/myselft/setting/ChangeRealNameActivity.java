/*
 * Lets the user edit their real name. The name is prefilled from the cached USERINFO JSON, and a
 * clear button shows only while the field has text. Submit sends the name through changeUserInfo,
 * and its success callback messages a main-thread handler. The handler shows a toast, writes the
 * name into the cache, records it in backRealName and finishes. Every finish returns result code 3
 * with a "realname" extra, which is empty unless a save succeeded.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangeRealNameActivity extends BaseActivity {

    @BindView(R.id.userRealName)
    public EditText userRealName;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;

    private Handler handler;
    /**
     * Not null after the check in onCreate, so initView and the handler can use it directly.
     */
    private JsonObject USERINFO = null;

    /**
     * Returned to the caller by finish and set only by a successful save.
     */
    private String backRealName = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changerealnameactivity_layout);
        unbinder = ButterKnife.bind(this);
        String userInfo = String.valueOf(SharedPreferencesUtils.get(this,"USERINFO",""));
        try {
            USERINFO = new Gson().fromJson(userInfo,JsonObject.class);
        }catch (Exception e) {
            // An unreadable cache is read as no cache.
        }
        if (USERINFO == null) {
            // No cached user: the screen starts with an empty name.
            USERINFO = new JsonObject();
        }
        initView();
        // The save callback only sends a message, and the UI and cache work happen here on the
        // main thread. The message's what is not checked.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(ChangeRealNameActivity.this,"修改成功");
                USERINFO.remove("realname");
                // The name is read again from the field when the message is handled, trimmed the
                // same way as in submit.
                USERINFO.addProperty("realname",userRealName.getText().toString().trim());
                SharedPreferencesUtils.put(ChangeRealNameActivity.this,"USERINFO",new Gson().toJson(USERINFO));
                // Set before finish so the override below puts it into the result.
                backRealName = userRealName.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView() {
        setTitleName("真实姓名");
        // get returns null for a missing key, and String.valueOf turns that into "null". A JSON
        // string prints with quotes, e.g. "abc" in quotes becomes abc once every quote is removed.
        String realname = String.valueOf(USERINFO.get("realname")).replaceAll("\"","");
        if(TextUtils.isEmpty(realname) || "null".equals(realname)) {
            userRealName.setText("");
        }else {
            userRealName.setText(realname);
        }

        userRealName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires for the setText above, so a prefilled name shows the clear button at
                // once.
                if (s.length() > 0){
                    clearEdit.setVisibility(View.VISIBLE);
                }else{
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        userRealName.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        String realName = userRealName.getText().toString().trim();
        // Only the third argument carries the name, and the rest are empty strings. An empty name
        // is sent without any check here.
        MySelfService.getInstance(this).changeUserInfo("" ,
                "",realName,"","","",
                new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap result) {
                        handler.sendEmptyMessage(0);
                    }
                    @Override
                    public void fail(HashMap result) {

                    }
                }, this));

    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("realname", backRealName);
        setResult(3, intent);
        super.finish();
    }

}
