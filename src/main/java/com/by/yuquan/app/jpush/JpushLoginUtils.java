/*
 * Runs phone-number one-tap login and phone binding through the JVerification SDK, then trades the
 * SDK token with LoginService for a session that it stores in SharedPreferences. One shared
 * instance holds the context, a Handler, and the bind values that bindPhone_jpush sets before the
 * auth page's callbacks read them. login_jpush and bindPhone_jpush each install a page config
 * through setJpushUiConfig, then open the page with loginAuth. On SDK code 6000 the token goes to
 * the server for a check. The reply decides between finishing login or binding at once and opening
 * BindCodeActivity for an invite code. jiguang_preLogin prefetches the number, and closeJpushLogin
 * dismisses the page.
 */
package com.by.yuquan.app.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.component.util.BottonTabUtils;
import com.by.yuquan.app.login.BindCodeActivity;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

public class JpushLoginUtils {
    /**
     * Used to build views, reach services and start activities. On auth-page event 2, when
     * PHONE_LOGIN_MODE is not "2", it is cast to Activity, so it must be an Activity whenever that
     * can happen.
     */
    private Context context;
    private static JpushLoginUtils jpushLoginUtils;
    /**
     * Set only by bindPhone_jpush and read by the bind page's "other way" link: any value other
     * than "1" lets the next page allow skipping, while "1" forbids it and forwards WxIntoToken.
     */
    private String mustBindMobile; // 1 必须绑定
    /**
     * Set by bindPhone_jpush; the bind page's "other way" link forwards it to
     * MyLoginMobileActivity when binding is required.
     */
    private String WxIntoToken;
    /**
     * Bound to the looper of the thread that first calls getInstance; callbacks post activity
     * starts through it so they run on that looper.
     */
    private Handler handler;
    private JpushLoginUtils(Context context) {
        this.context = context;
        handler = new Handler();
    }

    /**
     * The first call fixes the instance and its context; later calls ignore their argument, so
     * resetContext is the only way to change the context afterwards.
     */
    public static JpushLoginUtils getInstance(Context applicationContext) {
        if (jpushLoginUtils == null) {
            jpushLoginUtils = new JpushLoginUtils(applicationContext);
        }
        return jpushLoginUtils;
    }


    /**
     * Every later call reads this field, and so does any pending SDK or service callback when it
     * runs, so those callbacks act on the new context.
     */
    public void resetContext(Context context){
        this.context = context;
    }

    /**
     * 返回一个授权界面的配置（原授权界面UI）
     */
    private JVerifyUIConfig getFullScreenPortraitConfig_bindphone() {
        JVerifyUIConfig.Builder b = new JVerifyUIConfig.Builder();
        b.setSloganTextColor(0xFFd0d0d9);//设置slogan字体颜色
        b.setSloganHidden(true);
        b.setNavTextColor(Color.WHITE);
        b.setLogoOffsetY(103);//logo偏移Y轴
        b.setLogoImgPath("logo");
        b.setNumFieldOffsetY(190);
        b.setPrivacyState(true);//隐私条款
        b.setNavTransparent(false);
        b.setNavColor(0xffffffff);
        b.setNavReturnImgPath("btn_back");
        b.setCheckedImgPath(null);
        b.setNumberColor(0xff222328);
        b.setLogBtnImgPath("selector_btn_normal");
        b.setLogBtnTextColor(0xffffffff);
        b.setLogBtnText("手机号码一键绑定");
        b.setLogBtnOffsetY(255);
        b.setLogBtnWidth(300);
        b.setLogBtnHeight(45);
        b.setAppPrivacyColor(0xffbbbcc5,0xff8998ff);
        b.setPrivacyTopOffsetY(310);
        b.setPrivacyText("登录即同意《","","","》并授权极光认证Demo获取本机号码");
        b.setPrivacyCheckboxHidden(true);
        b.setPrivacyTextCenterGravity(true);
        b.setPrivacyTextSize(0);
        b.setPrivacyOffsetX(0);

        // Title text at the top left, with margins of 25dp and 30dp converted to pixels; it is
        // added without a click callback.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(ScreenTools.instance(context).dip2px(25),ScreenTools.instance(context).dip2px(30),0,0);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        TextView txt=new TextView(context);
        txt.setLayoutParams(titleParams);
        txt.setText("绑定手机号");
        txt.setTextColor(ColorUtil.formtColor("#333333"));
        txt.setTextSize(20);
        txt.getPaint().setFakeBoldText(true);
        b.addCustomView(txt,false,null);

        // The "other way to bind" link is added only when USER_CONFIG exists and its
        // PHONE_LOGIN_MODE equals "2"; otherwise the page offers only the one-tap button.
        if(AppApplication.USER_CONFIG!=null&&"2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ScreenTools.instance(context).dip2px(320), 0, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            TextView txt2 = new TextView(context);
            txt2.setLayoutParams(params);
            txt2.setText("其他方式绑定");
            txt2.setTextColor(ColorUtil.formtColor("#ff666666"));
            txt2.setTextSize(14);
            b.addCustomView(txt2, false, new JVerifyUIClickCallback() {
                @Override
                public void onClicked(Context context, View view) {
                    // The click is posted through handler, so the activity start runs on the
                    // handler's looper and not inside the SDK callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Starts from the clicked view's context, which is the auth page's
                            // context, not the stored context field.
                            Intent mainIntent = new Intent(view.getContext(), MyLoginMobileActivity.class);
                            if (!"1".equals(mustBindMobile)) {
                                mainIntent.putExtra("isAllowJump", true);
                            } else {
                                mainIntent.putExtra("isAllowJump", false);
                                mainIntent.putExtra("WxIntoToken", WxIntoToken);
                            }
                            // isBind true tells MyLoginMobileActivity that this is the bind flow;
                            // the login page's link sends false instead.
                            mainIntent.putExtra("isBind", true);
                            view.getContext().startActivity(mainIntent);
                        }
                    });
                }
            });
        }
        // A white LinearLayout aligned to the bottom of the page, added without a click callback.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(-1,ScreenTools.instance(context).dip2px(100),0,0);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        LinearLayout bottomLayout =new LinearLayout(context);
        bottomLayout.setLayoutParams(layoutParams2);
        bottomLayout.setBackgroundColor(ColorUtil.formtColor("#FFFFFF"));
        b.addCustomView(bottomLayout,false,null);//添加底部框

        return b.build();
    }

    /**
     * 返回一个授权界面的配置（原授权界面UI）
     */
    private JVerifyUIConfig getFullScreenPortraitConfig_login() {
        // Builds the same page as the bind config; only the button text, the title, the link text
        // and the extras the link sends differ.
        JVerifyUIConfig.Builder b = new JVerifyUIConfig.Builder();
        b.setSloganTextColor(0xFFd0d0d9);//设置slogan字体颜色
        b.setSloganHidden(true);
        b.setNavTextColor(Color.WHITE);
        b.setLogoOffsetY(103);//logo偏移Y轴
        b.setLogoImgPath("logo");
        b.setNumFieldOffsetY(190);
        b.setPrivacyState(true);//隐私条款
        b.setNavTransparent(false);
        b.setNavColor(0xffffffff);
        b.setNavReturnImgPath("btn_back");
        b.setCheckedImgPath(null);
        b.setNumberColor(0xff222328);
        b.setLogBtnImgPath("selector_btn_normal");
        b.setLogBtnTextColor(0xffffffff);
        b.setLogBtnText("手机号码一键登录");
        b.setLogBtnOffsetY(255);
        b.setLogBtnWidth(300);
        b.setLogBtnHeight(45);
        b.setAppPrivacyColor(0xffbbbcc5,0xff8998ff);
        b.setPrivacyTopOffsetY(310);
        b.setPrivacyText("登录即同意《","","","》并授权极光认证Demo获取本机号码");
        b.setPrivacyCheckboxHidden(true);
        b.setPrivacyTextCenterGravity(true);
        b.setPrivacyTextSize(0);
        b.setPrivacyOffsetX(0);

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(ScreenTools.instance(context).dip2px(25),ScreenTools.instance(context).dip2px(30),0,0);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        TextView txt=new TextView(context);
        txt.setLayoutParams(titleParams);
        txt.setText("注册/登录");
        txt.setTextColor(ColorUtil.formtColor("#333333"));
        txt.setTextSize(20);
        txt.getPaint().setFakeBoldText(true);
        b.addCustomView(txt,false,null);

        if(AppApplication.USER_CONFIG!=null&&"2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ScreenTools.instance(context).dip2px(320), 0, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            TextView txt2 = new TextView(context);
            txt2.setLayoutParams(params);
            txt2.setText("其他登录方式");
            txt2.setTextColor(ColorUtil.formtColor("#ff666666"));
            txt2.setTextSize(14);
            b.addCustomView(txt2, false, new JVerifyUIClickCallback() {
                @Override
                public void onClicked(Context context, View view) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Intent mainIntent = new Intent(view.getContext(), MyLoginMobileActivity.class);
                                    // From the login page the link always forbids skipping and
                                    // marks the flow as not binding, and it forwards no
                                    // WxIntoToken.
                                    mainIntent.putExtra("isAllowJump", false);
                                    mainIntent.putExtra("isBind", false);
                                    view.getContext().startActivity(mainIntent);
                                }
                            });
                }
            });
        }
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(-1,ScreenTools.instance(context).dip2px(100),0,0);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        LinearLayout bottomLayout =new LinearLayout(context);
        bottomLayout.setLayoutParams(layoutParams2);
        bottomLayout.setBackgroundColor(ColorUtil.formtColor("#FFFFFF"));
        b.addCustomView(bottomLayout,false,null);//添加底部框

        return b.build();
    }

    /**
     * Mode 0 installs the login page and mode 1 the bind page; any other value installs nothing,
     * so the SDK keeps whatever config it last had. It must run before loginAuth opens the page.
     */
    private void setJpushUiConfig(int mode){
        switch (mode){
            case 0:{
                JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig_login());
                break;
            }
            case 1:{
                JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig_bindphone());
                break;
            }
        }
    }

    public void closeJpushLogin(){
                    // Dismisses the auth page with the animation flag set; the result code is only
                    // logged.
                    JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {

                        @Override
                        public void onResult(int code, String content) {
                            Log.i("jpush", "[dismissLoginAuthActivity] code = " + code + " desc = " + content);
                        }
                    });
    }

    public void bindPhone_jpush(String is_bind,String WxIntoToken){
        // Both values are stored before the page opens because the "other way" click callback
        // reads the fields later.
        this.mustBindMobile = is_bind;
        this.WxIntoToken = WxIntoToken;

            setJpushUiConfig(1);
            final LoginSettings settings = new LoginSettings();
            // The one-tap request gives up after 5000 ms.
            settings.setTimeout(5 * 1000);//设置超时时间
            // With auto-finish off, the page stays open after the button is pressed until code
            // dismisses it, for example through closeJpushLogin.
            settings.setAutoFinish(false);//设置登录完成后是否自动关闭授权页
            // Every event is logged. Only event 2 with a non-null context can finish the host
            // activity, and only when the page has no "other way" link because PHONE_LOGIN_MODE is
            // not "2".
            settings.setAuthPageEventListener(new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String msg) {
                    /*关闭授权页之前要进行的操作*/
                    if (cmd == 2 && context != null) {
                        // With USER_CONFIG null the host activity is never finished.
                        if (AppApplication.USER_CONFIG != null && !"2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
                            ((Activity) context).finish();
                        }
                    }
                    Log.i("jpush", "onEvent=" + cmd + ", s=" + msg);
                }
            });
            JVerificationInterface.loginAuth(context, settings, new VerifyListener() {
                @Override
                public void onResult(final int code, final String s, String operator) {
                    // On code 6000, s carries the operator token; the server check then decides
                    // whether to bind at once or to ask for an invite code first.
                    if (code == 6000) { // 成功处理流程(授权页点击登录之后、发送Token给开发服务器，在开发服务器上进行验证)
                        bindPhone_checkHasCode(s, new CheckPhoneHasCodeBackLister() {
                            @Override
                            public void iscode(boolean isCode) {
                                if (isCode) {
                                    bindPhone(WxIntoToken, s);
                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Taken from INVITE_IS_OPEN with String.valueOf, so a
                                            // missing key gives "null" and a null USER_CONFIG
                                            // gives "0".
                                            String IS_INVITE = AppApplication.USER_CONFIG != null ? String.valueOf(AppApplication.USER_CONFIG.get("INVITE_IS_OPEN")) : "0";
                                            Intent intent = new Intent(context, BindCodeActivity.class);
                                            intent.putExtra("WxIntoToken", WxIntoToken);
                                            intent.putExtra("jpushtoken", s);
                                            intent.putExtra("iscode", IS_INVITE);
                                            // islogin true, together with WxIntoToken, marks this
                                            // BindCodeActivity start as part of the bind flow.
                                            intent.putExtra("islogin", true);
                                            context.startActivity(intent);
                                        }
                                    });
                                }
                            }
                        });
                        Log.i("jpush", "code=" + code + " ,operator=" + operator);

                    } else {
                        // Any other result code is only logged, and this code does not dismiss the
                        // page.
                        Log.i("jpush", "code=" + code + ", message=" + s);
                    }
                }
            });
    }

    public void login_jpush(){
            // Same page setup as bindPhone_jpush but with the login config; a successful token
            // goes to oneloginJpush_check instead of the bind check.
            setJpushUiConfig(0);
            final LoginSettings settings = new LoginSettings();
            settings.setTimeout(5 * 1000);//设置超时时间
            settings.setAutoFinish(false);//设置登录完成后是否自动关闭授权页
            settings.setAuthPageEventListener(new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String msg) {
                    /*关闭授权页之前要进行的操作*/
                    if (cmd == 2 && context != null) {
                        if (AppApplication.USER_CONFIG != null && !"2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))) {
                            ((Activity) context).finish();
                        }
                    }
                    Log.i("jpush", "onEvent=" + cmd + ", s=" + msg);
                }
            });
            JVerificationInterface.loginAuth(context, settings, new VerifyListener() {
                @Override
                public void onResult(final int code, final String s, String operator) {
                    if (code == 6000) { // 成功处理流程(授权页点击登录之后、发送Token给开发服务器，在开发服务器上进行验证)
                        oneloginJpush_check(s);
                        Log.i("jpush", "code=" + code + " ,operator=" + operator);
                    } else {
                        Log.i("jpush", "code=" + code + ", message=" + s);
                    }
                }
            });
    }

    /**
     * The parameter order is token, mobile, type, but the service call gets token, type, mobile. A
     * null or empty loginType becomes "login"; for example, oneloginJpush_check passes mobile ""
     * and type "login".
     */
    public void oneLoginJpush(String jpushToken,String mobile,String loginType){
        if(TextUtils.isEmpty(loginType)){
            loginType = "login";
        }
        LoginService.getInstance(context).oneLoginJpush(jpushToken,loginType,mobile,new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                try {
                    // If data is null, the first data.get throws, the outer catch shows a failure,
                    // and no navigation happens. Missing fields are stored as the string "null".
                    HashMap data = (HashMap) map.get("data");
                    // The whole data map is saved as JSON under USERINFO. The token, uid, mobile
                    // and referrer are also saved on their own, each through String.valueOf.
                    SharedPreferencesUtils.put(context,"USERINFO",new Gson().toJson(data));
                    SharedPreferencesUtils.put(context,"TOKEN",String.valueOf(data.get("token")));
                    SharedPreferencesUtils.put(context,"USERID",String.valueOf(data.get("uid")));
                    SharedPreferencesUtils.put(context,"MOBILE", String.valueOf(data.get("mobile")));
                    SharedPreferencesUtils.put(context,"REFERRER", String.valueOf(data.get("referrer")));

                    try{
                        // A missing biz_id gives "null", which the check skips. For example,
                        // biz_id 12 sets BIZID to 12 and refreshes Url's attributes, while a
                        // non-numeric value throws and the empty catch leaves BIZID unchanged.
                        String biz_id = String.valueOf(data.get("biz_id"));
                        if(!TextUtils.isEmpty(biz_id)&&!"null".equals(biz_id)){
                            Url.getInstance().BIZID = Integer.valueOf(biz_id);
                            Url.getInstance().setAttributeValue();
                        }
                    }catch (Exception e){

                    }

                    // Login always ends on MainTabAcitivity, while bindPhone may open a single
                    // configured tab instead.
                    Intent intent = new Intent(context, MainTabAcitivity.class);
                    context.startActivity(intent);
                }catch (Exception e){
                    ToastUtils.showCenter(context, "登录失败,请重试");
                }
            }

            @Override
            public void fail(HashMap map) {

            }
        });
    }

    private void bindPhone_checkHasCode(String token,CheckPhoneHasCodeBackLister lister){
        // Calls the same one-login endpoint as the login check, with empty type and mobile, and
        // reads only iscode. Traced cases: iscode "2" reports true; "1", a missing key (which
        // becomes "null"), null data, a thrown exception or fail all report false.
        LoginService.getInstance(context).oneLoginJpush(token,"","",new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                try {
                    HashMap data = (HashMap) map.get("data");
                    if(data!=null){
                        String iscode = String.valueOf(data.get("iscode"));
                        // The listener runs directly in this service callback; the caller posts
                        // through handler where it starts an activity.
                        lister.iscode("2".equals(iscode));
                    }else{
                        lister.iscode(false);
                    }
                } catch (Exception e) {
                    lister.iscode(false);
                }
            }

            @Override
            public void fail(HashMap map) {
                lister.iscode(false);
            }
        });
    }
    /**
     * Status "1" means the number can log in directly; any other status goes to the invite-code
     * page. Null data or an unreadable reply shows a failure, a refused request the server's
     * message, and the auth page stays open.
     */
    private void oneloginJpush_check(String jpusToken){
        // Same request as bindPhone_checkHasCode; here status decides whether to log in, and
        // iscode is forwarded to BindCodeActivity.
        LoginService.getInstance(context).oneLoginJpush(jpusToken,"","",new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                try {
                    HashMap data = (HashMap) map.get("data");
                    if(data!=null) {
                        String status = String.valueOf(data.get("status"));
                        String iscode = String.valueOf(data.get("iscode"));
                        if ("1".equals(status)) {
                            // Passes "" as mobile and "login" as type, in the parameter order of
                            // oneLoginJpush.
                            oneLoginJpush(jpusToken, "", "login");
                        } else {
                            Intent intent = new Intent(context, BindCodeActivity.class);
                            intent.putExtra("jpushtoken", jpusToken);
                            // iscode "2" is sent as "0" and any other value passes through
                            // unchanged; for example "1" stays "1" and a missing key becomes
                            // "null".
                            intent.putExtra("iscode", "2".equals(iscode) ? "0" : iscode);
                            // Unlike the bind flow, this start is not posted through handler; it
                            // runs inside the service callback.
                            context.startActivity(intent);
                            // The page is closed only on the invite-code branch; on the
                            // direct-login branch it stays open, since auto-finish is off.
                            closeJpushLogin();
                        }
                    } else {
                        ToastUtils.showCenter(context, "登录失败,请重试");
                    }
                } catch (Exception e) {
                    ToastUtils.showCenter(context, "登录失败,请重试");
                }
            }

            @Override
            public void fail(HashMap map) {

            }
        });
    }
    public void jiguang_preLogin(){
        // Prefetches the number with a 10000 ms timeout. Code 7000 means success, and the result
        // is only logged; nothing here waits for it before loginAuth.
        JVerificationInterface.preLogin(context, 10000, new PreLoginListener() {
            @Override
            public void onResult(int code, String message) {
                if(code == 7000){
                    Log.i("jpush", "预取号成功");
                }else{
                    Log.i("jpush", "预取号失败" + code + "str=" + message);
                }
            }
        });
    }

    private void bindPhone(String WxIntoToken,String JpushToken){

        // Sends the bind token and the SDK token, with an empty third argument, to
        // bindMobileJpush.
        LoginService.getInstance(context).bindMobileJpush(WxIntoToken,JpushToken,"",new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap response) {
                // The whole success path is posted through handler, so the storage and the
                // navigation run on its looper.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Same storage as oneLoginJpush; a failure here is printed and shown.
                            HashMap data = (HashMap) response.get("data");
                            SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(data));
                            SharedPreferencesUtils.put(context, "TOKEN", String.valueOf(data.get("token")));
                            SharedPreferencesUtils.put(context, "USERID", String.valueOf(data.get("uid")));
                            SharedPreferencesUtils.put(context, "MOBILE", String.valueOf(data.get("mobile")));
                            SharedPreferencesUtils.put(context, "REFERRER", String.valueOf(data.get("referrer")));

                            try {
                                String biz_id = String.valueOf(data.get("biz_id"));
                                if (!TextUtils.isEmpty(biz_id) && !"null".equals(biz_id)) {
                                    Url.getInstance().BIZID = Integer.valueOf(biz_id);
                                    Url.getInstance().setAttributeValue();
                                }
                            } catch (Exception e) {

                            }

                            // When BottonTabUtils.isOneTab returns a tab map, ActivityManager
                            // opens that tab; when it returns null, the normal MainTabAcitivity
                            // opens.
                            LinkedTreeMap oneTab = BottonTabUtils.isOneTab();
                            if(oneTab!=null){
                                ActivityManager.getInstance().startActivity(context,oneTab);
                            }else {
                                Intent intent = new Intent(context, MainTabAcitivity.class);
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showCenter(context, "绑定失败,请重试");
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap map) {

            }
        });
    }

    /**
     * Receives the result of bindPhone_checkHasCode; true only when the server's iscode is "2".
     */
    interface CheckPhoneHasCodeBackLister{
        void iscode(boolean isCode);
    }
}
