/*
 * Turns a list of config maps into menu rows inside the given group. createView clears the group
 * first, so repeated calls replace the rows instead of adding to them. It inflates one
 * autocreate_item_layout row per item showing its "name", and a tap, if ClickUtils allows it,
 * passes the item to ActivityManager to open its "page".
 */
package com.by.yuquan.app.component.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.base.ClickUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

/**
 * Fills a group with one menu row per config item; a tap opens the item's page.
 */
public class AutoCreateView {
    private Context context;
    private LinearLayout group;

    public AutoCreateView(Context context, LinearLayout group) {
        this.context = context;
        this.group = group;
    }

    public void createView(ArrayList<LinkedTreeMap> config) {
        group.removeAllViews();
        for (final LinkedTreeMap item : config) {
            // Passing the group with false gives the row the group's layout params without
            // attaching it, because addView attaches it below.
            View row = LayoutInflater.from(context).inflate(R.layout.autocreate_item_layout, group, false);
            ((TextView) row.findViewById(R.id.item_name)).setText(String.valueOf(item.get("name")));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isClickAllowed()) return;
                    ActivityManager.getInstance().startActivity(context, item);
                }
            });
            group.addView(row);
        }
    }
}
