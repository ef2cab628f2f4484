/*
 * Lets the user edit their WeChat number, prefilled from the JSON user record cached in
 * SharedPreferences under "USERINFO". Submitting sends the trimmed value through MySelfService. On
 * success, a Handler message writes the number back into the cached record and closes the screen.
 * Closing goes through the overridden finish(), which returns the saved number to the caller, or
 * an empty string if nothing was saved.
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
import android.widget.Toast;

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

public class WeixNumberActivity extends BaseActivity {

  @BindView(R.id.weixNumber) public EditText weixNumber;
  @BindView(R.id.clearEdit) public LinearLayout clearEdit;
  private Handler handler;
  private JsonObject USERINFO;
  /**
   * Stays "" until a save succeeds, so a caller sees "" after an edit that was abandoned.
   */
  private String backWeiXinNumber = "";

  @Override
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.weixnumberactivity_layout);
    // Binding must come after setContentView and before initView, because initView reads the bound
    // weixNumber and clearEdit fields.
    unbinder = ButterKnife.bind(this);
    initView();
    // Called once the server has accepted the new number: cache it locally and close
    handler = new Handler(new Handler.Callback() {
      @Override
      public boolean handleMessage(Message msg) {
        ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
        USERINFO.remove("wx_number");
        // The text is read again at handling time rather than carried in the message.
        USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
        SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
        // Set before finish() so that the result intent carries the saved number.
        backWeiXinNumber = weixNumber.getText().toString().trim();
        finish();
        return false;
      }
    });
  }

  private void initView() {

    String USERINFOStr = String.valueOf(SharedPreferencesUtils.get(WeixNumberActivity.this, "USERINFO", ""));
    try {
      USERINFO = new Gson().fromJson(USERINFOStr, JsonObject.class);
    } catch (Exception e) {
      // An unreadable cache is read as no cache.
    }
    if (USERINFO == null) {
      // No cached user: the screen starts with an empty number.
      USERINFO = new JsonObject();
    }

    setTitleName("微信号");

    // A missing value is rendered as the text "null"
    String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"","");
    if(!"null".equals(wx_number)){
      weixNumber.setText(wx_number);
    }

    weixNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is shown only while there is text to clear.
        if(s.length()>0){
          clearEdit.setVisibility(View.VISIBLE);
        }else{
          clearEdit.setVisibility(View.GONE);
        }


      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void onClick(View view) {
  }


  @OnClick(R.id.clearEdit)
  public void clearEdit(){
    weixNumber.setText("");
  }

  @OnClick(R.id.submit)
  public void submit(){

    // Sent trimmed, as it is cached; a blank value is rejected here.
    String wx_number = weixNumber.getText().toString().trim();
    if(TextUtils.isEmpty(wx_number)){
      Toast.makeText(this,"微信号不能为空",Toast.LENGTH_SHORT).show();
      return;
    }

    // The number goes in the sixth argument, with empty strings in the other five. On failure
    // nothing runs, and the screen stays open with the entered text.
    MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", wx_number,new OnLoadLifefulListener<>(
        new OnLoadListener<HashMap>() {
          @Override
          public void success(HashMap obj) {
            // The message's what value is never read; any message triggers the save-and-close
            // step.
            handler.sendEmptyMessage(0);
          }

          @Override
          public void fail(HashMap obj) {

          }
        },this));
  }

  @Override
  public void finish() {
    Intent intent = new Intent();
    intent.putExtra("wx_number",backWeiXinNumber);
    // Result code 2 is set on every finish, whether or not a save happened. The caller tells the
    // two cases apart by the wx_number extra.
    setResult(2,intent);
    super.finish();
  }
}
