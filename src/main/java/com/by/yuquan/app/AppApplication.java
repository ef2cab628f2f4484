package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the shipped config (assets/config.json: USER_CONFIG, the bottom tabs and the profile
 * menu) and applies the saved service address to Url.
 */
public class AppApplication extends Application {
    public static LinkedTreeMap USER_CONFIG;
    public static ArrayList<LinkedTreeMap> TABCONFIG;
    public static ArrayList<LinkedTreeMap> MYSELFTCONFIG;

    @Override
    public void onCreate() {
        super.onCreate();
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("config.json"), "UTF-8")) {
            HashMap config = new Gson().fromJson(reader, HashMap.class);
            USER_CONFIG = (LinkedTreeMap) config.get("USER_CONFIG");
            TABCONFIG = (ArrayList<LinkedTreeMap>) config.get("TABS");
            MYSELFTCONFIG = (ArrayList<LinkedTreeMap>) config.get("MYSELFTCONFIG");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initUrl();
    }

    /**
     * The addresses SettingIpActivity saved: state 1 the release server, 2 the test server (Url's
     * default), 3 the custom address.
     */
    private void initUrl() {
        Url url = Url.getInstance();
        int state = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        if (state == 1) {
            url.BASEURL = "http://native.release.example";
        } else if (state == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", url.BASEURL));
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASE_HTML_URL));
        url.setAttributeValue();
    }
}
