/*
 * Reads the installed app's version name from the package manager and returns the fixed server
 * interface version.
 */
package com.by.yuquan.base;

import android.content.Context;

public class AppUtils {
    /**
     * The version of the server interface this app speaks.
     */
    private static final String APP_VERSION = "v1";

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }
}
