package com.by.yuquan.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.by.yuquan.app.base.FragmentHostActivity;

import java.util.Map;

/**
 * Opens the page that a config item (a tab or a profile menu row) names in "page": an activity
 * directly, a fragment inside FragmentHostActivity.
 */
public class ActivityManager {
    private static ActivityManager activityManager;

    public static ActivityManager getInstance() {
        if (activityManager == null) {
            activityManager = new ActivityManager();
        }
        return activityManager;
    }

    public void startActivity(Context context, Map item) {
        try {
            Class<?> page = Class.forName(String.valueOf(item.get("page")));
            if (Activity.class.isAssignableFrom(page)) {
                context.startActivity(new Intent(context, page));
            } else {
                FragmentHostActivity.start(context, page);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
