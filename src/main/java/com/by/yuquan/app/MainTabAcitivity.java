/*
 * Builds the bottom tab bar from AppApplication.TABCONFIG and shows the tapped tab's fragment in
 * R.id.main_content. Each tab's tag is its index into TABCONFIG, so onClick can find the item,
 * create its "page" class by reflection and replace the content. The first tab is opened by
 * calling onClick directly.
 */
package com.by.yuquan.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ColorUtil;
import com.google.gson.internal.LinkedTreeMap;

/**
 * The main screen: one bottom tab per AppApplication.TABCONFIG item, each showing the fragment
 * its "page" names.
 */
public class MainTabAcitivity extends BaseActivity {
    private LinearLayout tabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintab_layout);
        tabs = findViewById(R.id.main_tabs);
        for (int i = 0; i < AppApplication.TABCONFIG.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(String.valueOf(AppApplication.TABCONFIG.get(i).get("name")));
            tab.setGravity(Gravity.CENTER);
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 shares the bar equally, so with four tabs each gets a quarter
            // of its width.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Assumes TABCONFIG has at least one item, since with no tabs getChildAt(0) returns null.
        onClick(tabs.getChildAt(0));
    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();
        LinkedTreeMap item = AppApplication.TABCONFIG.get(index);
        try {
            Fragment fragment = (Fragment) Class.forName(String.valueOf(item.get("page"))).newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
            // Returning before the loop keeps the highlight on the tab whose fragment is still
            // shown.
            return;
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(ColorUtil.formtColor(i == index ? "#FFFF5847" : "#FF666666"));
        }
    }
}
