/*
 * Hosts MyTeamOrderFragment for one order category, titled by the "title" extra, and stores the
 * server's order types in the static ORDER_TYPES list when they arrive. The search button passes
 * the trimmed month text to the fragment's searchFromTime.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The order details: MyTeamOrderFragment under the "title" extra, the platforms from the server in
 * ORDER_TYPES, and a month search ("yyyy-MM") over the visible tab.
 */
public class MyOrderMainActivity extends BaseActivity {
    /**
     * Static, so every instance shares it; it is null until a getOrderTypes call succeeds, and
     * each later success replaces it.
     */
    public static ArrayList<HashMap> ORDER_TYPES;
    private MyTeamOrderFragment myTeamOrderFragment;
    private EditText monthEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myordermainactivity_layout);
        String title = getIntent().getStringExtra("title");
        // A missing extra falls back to the default title.
        setTitleName(title == null ? "订单明细" : title);
        monthEdit = findViewById(R.id.month_edit);
        findViewById(R.id.month_search).setOnClickListener(this);
        myTeamOrderFragment = new MyTeamOrderFragment();
        // The fragment is replaced on every onCreate, so myTeamOrderFragment always refers to the
        // fragment this instance added.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, myTeamOrderFragment).commit();
        MySelfService.getInstance(this).getOrderTypes(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                ORDER_TYPES = (ArrayList<HashMap>) map.get("data");
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
        // Only month_search is wired here; the text is passed as typed, including empty.
        myTeamOrderFragment.searchFromTime(monthEdit.getText().toString().trim());
    }
}
