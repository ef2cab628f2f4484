/*
 * Builds an AlertDialog around an EditText filled with the field's current cached value. On
 * confirm, a value that is empty after trimming only shows a toast. Otherwise the value goes into
 * its field's argument slot and every other slot is sent as empty text. The cached JSON is updated
 * and the listener called only on success, so a failed request leaves both as they were.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Asks for a new value of one USERINFO field ("nickname" or "alipay"), sends it through
 * changeUserInfo and, once accepted, stores it in USERINFO and tells the screen.
 */
public class UserInfoEditDialog {
    /**
     * Order of changeUserInfo's six parameters; a field's index here is the slot its value is sent
     * in. Example: "alipay" is index 3, so the value goes fourth and the other five stay "".
     */
    private static final String[] FIELDS = {"nickname", "avatar", "realname", "alipay", "alipay_name", "wx_number"};

    public interface OnChangedListener {
        void changed(String value);
    }

    public static void show(final Context context, final Lifeful lifeful, String title, final String field, final OnChangedListener listener) {
        // This same JsonObject is edited on success, so fields the dialog does not know about are
        // kept.
        final JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
        final EditText edit = new EditText(context);
        // user is null when nothing can be parsed; the box then starts empty.
        JsonElement old = user == null ? null : user.get(field);
        if (old != null && !old.isJsonNull()) {
            edit.setText(old.getAsString());
        }
        new AlertDialog.Builder(context).setTitle(title).setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String value = edit.getText().toString().trim();
                        // Checked after trim, so input of only spaces counts as empty; the dialog
                        // still closes.
                        if (TextUtils.isEmpty(value)) {
                            ToastUtils.showCenter(context, "内容不能为空");
                            return;
                        }
                        // A field not listed in FIELDS leaves all six slots empty.
                        String[] values = {"", "", "", "", "", ""};
                        for (int i = 0; i < FIELDS.length; i++) {
                            if (FIELDS[i].equals(field)) {
                                values[i] = value;
                            }
                        }
                        MySelfService.getInstance(context).changeUserInfo(values[0], values[1], values[2], values[3], values[4], values[5],
                                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                                    @Override
                                    public void success(HashMap map) {
                                        // The whole object is written back, so the other cached
                                        // fields survive.
                                        user.addProperty(field, value);
                                        SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(user));
                                        ToastUtils.showCenter(context, "修改成功");
                                        // Called after storing, so the screen and the cache agree
                                        // by the time the row updates.
                                        listener.changed(value);
                                    }

                                    @Override
                                    public void fail(HashMap map) {
                                    }
                                }, lifeful));
                    }
                }).show();
    }
}
