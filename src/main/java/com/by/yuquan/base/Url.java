package com.by.yuquan.base;

/**
 * The service addresses. BASEURL and BASE_HTML_URL may change at run time (the saved service
 * setting, BIZID after login); setAttributeValue rebuilds every address from them.
 */
public class Url {
    private static Url url;
    public String BASEURL = "http://unative.staging.example";
    public String BASE_HTML_URL = "http://unative.staging.example/dist/#";
    public int BIZID = 1;
    public String API;

    private Url() {
        setAttributeValue();
    }

    public static Url getInstance() {
        if (url == null) {
            url = new Url();
        }
        return url;
    }

    public void setAttributeValue() {
        API = BASEURL + "/api/";
    }

    /**
     * The address of one interface, e.g. api("user/info").
     */
    public String api(String path) {
        return API + path + "?biz_id=" + BIZID;
    }
}
