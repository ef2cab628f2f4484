package com.by.yuquan.app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form to one interface of Url with the session token, and answers on the main thread:
 * success when the server accepted the request (its "code" is "0"), fail otherwise, with the
 * server's message shown. Services are light: getInstance wraps the caller's application context
 * around the one shared HTTP client.
 */
public class BaseService {
    /** The app's one HTTP client; downloads go through it too. */
    public static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Context context;

    protected BaseService(Context context) {
        this.context = context.getApplicationContext();
    }

    protected void post(String path, OnLoadListener<HashMap> listener, String... keysAndValues) {
        send(path, listener, true, keysAndValues);
    }

    /**
     * Hands every reply the server gives to success; the caller reads its "code" itself.
     */
    protected void postAnyReply(String path, OnLoadListener<HashMap> listener, String... keysAndValues) {
        send(path, listener, false, keysAndValues);
    }

    private void send(String path, final OnLoadListener<HashMap> listener, final boolean checkCode, String... keysAndValues) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            body.add(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(Url.getInstance().api(path))
                .header("token", String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", "")))
                .post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                HashMap error = new HashMap();
                error.put("msg", "网络连接失败");
                answer(listener, error, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                HashMap map;
                try {
                    map = (HashMap) toHashMaps(new Gson().fromJson(response.body().string(), HashMap.class));
                } catch (Exception e) {
                    map = null;
                }
                if (map == null) {
                    map = new HashMap();
                    map.put("msg", "服务器返回错误");
                    answer(listener, map, false);
                } else {
                    answer(listener, map, !checkCode || "0".equals(String.valueOf(map.get("code"))));
                }
            }
        });
    }

    /**
     * Gson reads nested objects as LinkedTreeMap; callers cast them to HashMap, so every map in
     * the reply becomes a HashMap and every array an ArrayList.
     */
    private static Object toHashMaps(Object value) {
        if (value instanceof Map) {
            HashMap map = new HashMap();
            for (Object entry : ((Map) value).entrySet()) {
                map.put(((Map.Entry) entry).getKey(), toHashMaps(((Map.Entry) entry).getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            ArrayList list = new ArrayList();
            for (Object item : (List) value) {
                list.add(toHashMaps(item));
            }
            return list;
        }
        return value;
    }

    private void answer(final OnLoadListener<HashMap> listener, final HashMap map, final boolean accepted) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (accepted) {
                    listener.success(map);
                } else {
                    Object msg = map.get("msg");
                    if (msg != null && !TextUtils.isEmpty(String.valueOf(msg))) {
                        ToastUtils.showCenter(context, String.valueOf(msg));
                    }
                    listener.fail(map);
                }
            }
        });
    }
}
