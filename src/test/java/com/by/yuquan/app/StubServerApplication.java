package com.by.yuquan.app;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.stubserver.StubServer;

import java.io.IOException;

/**
 * The app as the tests and the start command run it: AppApplication pointed at the in-process
 * stub server through its own saved service setting (ip_state 3, ip_zdy_url). Each start gets a
 * server fresh from its seed, so no test sees another's changes.
 */
public class StubServerApplication extends AppApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
            server = StubServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        SharedPreferencesUtils.put(this, "ip_state", 3);
        SharedPreferencesUtils.put(this, "ip_zdy_url", server.baseUrl());
        super.onCreate();
    }
}
