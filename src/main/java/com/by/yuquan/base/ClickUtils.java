package com.by.yuquan.base;

import android.os.SystemClock;

/**
 * isClickAllowed answers true for a tap that may go on: one that comes at least MIN_DELAY_TIME
 * after the last tap that went on (by the uptime clock, which no clock setting moves).
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isClickAllowed() {
        long currentTime = SystemClock.uptimeMillis();
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }
}
