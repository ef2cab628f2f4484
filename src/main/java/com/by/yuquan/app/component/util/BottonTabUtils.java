package com.by.yuquan.app.component.util;

import com.by.yuquan.app.AppApplication;
import com.google.gson.internal.LinkedTreeMap;

public class BottonTabUtils {
    /**
     * The only configured tab, or null when there are none or several.
     */
    public static LinkedTreeMap isOneTab() {
        if (AppApplication.TABCONFIG != null && AppApplication.TABCONFIG.size() == 1) {
            return AppApplication.TABCONFIG.get(0);
        }
        return null;
    }
}
