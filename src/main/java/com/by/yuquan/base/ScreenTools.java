/*
 * A lazily built singleton that converts dp to pixels, using the display density read on its first
 * call.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private static ScreenTools screenTools;
    private float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        if (screenTools == null) {
            screenTools = new ScreenTools(context.getApplicationContext());
        }
        return screenTools;
    }

    public int dip2px(float dip) {
        // Adding 0.5 rounds positive values to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5
        // = 5px.
        return (int) (dip * density + 0.5f);
    }
}
