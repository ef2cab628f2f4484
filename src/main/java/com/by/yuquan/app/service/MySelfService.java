package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The profile's data: earnings, withdrawals, orders, user fields, privacy and app version.
 */
public class MySelfService extends BaseService {
    private MySelfService(Context context) {
        super(context);
    }

    public static MySelfService getInstance(Context context) {
        return new MySelfService(context);
    }

    /**
     * type is the platform: 1 天猫/淘宝, 2 京东, 3 拼多多.
     */
    public void getMyShouyiInfo(int type, OnLoadListener<HashMap> listener) {
        post("user/shouyi", listener, "type", String.valueOf(type));
    }

    /**
     * Empty values leave their field as it is.
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String alipay, String alipayName, String wxNumber, OnLoadListener<HashMap> listener) {
        post("user/change", listener, "nickname", nickname, "avatar", avatar, "realname", realname,
                "alipay", alipay, "alipay_name", alipayName, "wx_number", wxNumber);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post("user/privacy", listener);
    }

    /**
     * isHide true hides that part ("user" or "order") from the team. The reply goes to success
     * whatever its code: the screen rolls its switch back on a refusal.
     */
    public void setPrivacySettings(String type, boolean isHide, OnLoadListener<HashMap> listener) {
        postAnyReply("user/privacy_set", listener, "type", type, "value", isHide ? "1" : "0");
    }

    public void getExtractInfo(OnLoadListener<HashMap> listener) {
        post("user/extract_info", listener);
    }

    public void extract(String amount, OnLoadListener<HashMap> listener) {
        post("user/extract", listener, "amount", amount);
    }

    public void getOrderTypes(OnLoadListener<HashMap> listener) {
        post("order/types", listener);
    }

    /**
     * type 1 own orders, 2 the team's; status "all", "0" paid, "1" settled, "2" invalid; month
     * "yyyy-MM" or empty for all.
     */
    public void getOrderList(int type, String status, int platform, String month, int page, OnLoadListener<HashMap> listener) {
        post("order/list", listener, "type", String.valueOf(type), "status", status, "platform", String.valueOf(platform),
                "month", month, "page", String.valueOf(page));
    }

    public void getAppVersion(OnLoadListener<HashMap> listener) {
        post("app/version", listener);
    }
}
