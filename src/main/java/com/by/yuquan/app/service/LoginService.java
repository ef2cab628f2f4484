/*
 * Wraps the account's server calls for profile, one-click and SMS sign-in, registration, number
 * binding and changes, and agreements, each as a post with alternating name and value strings. It
 * also keeps the signed-in user on the device. saveUser writes five preference keys from a reply's
 * data, and logout removes those same five keys.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Sign-in, registration, binding and the account's own data.
 */
public class LoginService extends BaseService {
    private LoginService(Context context) {
        super(context);
    }

    /**
     * Not a singleton: each call returns a new service bound to the given context.
     */
    public static LoginService getInstance(Context context) {
        return new LoginService(context);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post("user/info", listener);
    }

    /**
     * type "" only checks the one-click token ("status", "iscode"); "login" signs the number in.
     */
    public void oneLoginJpush(String jpushToken, String type, String mobile, OnLoadListener<HashMap> listener) {
        post("login/jpush", listener, "jpushtoken", jpushToken, "type", type, "mobile", mobile);
    }

    public void registerJpush(String jpushToken, String code, OnLoadListener<HashMap> listener) {
        post("login/jpush_register", listener, "jpushtoken", jpushToken, "code", code);
    }

    public void bindMobileJpush(String WxIntoToken, String jpushToken, String code, OnLoadListener<HashMap> listener) {
        post("login/bind_jpush", listener, "wxtoken", WxIntoToken, "jpushtoken", jpushToken, "code", code);
    }

    public void sendSmsCode(String mobile, OnLoadListener<HashMap> listener) {
        post("sms/send", listener, "mobile", mobile);
    }

    public void loginMobile(String mobile, String code, OnLoadListener<HashMap> listener) {
        post("login/mobile", listener, "mobile", mobile, "code", code);
    }

    public void bindMobile(String WxIntoToken, String mobile, String code, OnLoadListener<HashMap> listener) {
        post("login/bind_mobile", listener, "wxtoken", WxIntoToken, "mobile", mobile, "code", code);
    }

    public void changeMobile(String oldMobile, String code, String newMobile, OnLoadListener<HashMap> listener) {
        // The new number goes out under the plain "mobile" name, and the old one under
        // "old_mobile".
        post("user/change_mobile", listener, "old_mobile", oldMobile, "code", code, "mobile", newMobile);
    }

    public void getAgreement(String type, OnLoadListener<HashMap> listener) {
        post("agreement", listener, "type", type);
    }

    /**
     * Stores the signed-in user of a login or binding reply's "data", as one-click login does.
     */
    public static void saveUser(Context context, HashMap data) {
        // The whole map is kept as JSON under USERINFO, and four of its fields are also stored
        // separately as strings for direct reads.
        SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(data));
        // String.valueOf turns a missing key into the text "null", so a reply without "token"
        // stores "null" here instead of leaving the key unset.
        SharedPreferencesUtils.put(context, "TOKEN", String.valueOf(data.get("token")));
        SharedPreferencesUtils.put(context, "USERID", String.valueOf(data.get("uid")));
        SharedPreferencesUtils.put(context, "MOBILE", String.valueOf(data.get("mobile")));
        SharedPreferencesUtils.put(context, "REFERRER", String.valueOf(data.get("referrer")));
    }

    /**
     * Forgets the signed-in user.
     */
    public static void logout(Context context) {
        // This list must match the keys saveUser writes; a key added there but not here would
        // survive logout.
        for (String key : new String[]{"USERINFO", "TOKEN", "USERID", "MOBILE", "REFERRER"}) {
            SharedPreferencesUtils.remove(context, key);
        }
    }
}
