package com.by.yuquan.base;

/**
 * isFastClick answers true for a tap that may go on: one that comes at least MIN_DELAY_TIME
 * after the last tap that went on. A clock set back counts as time passed.
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime >= lastClickTime && currentTime - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }
}
