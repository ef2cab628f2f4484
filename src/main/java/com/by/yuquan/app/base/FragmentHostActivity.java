/*
 * Lets a fragment class be opened like an activity: start puts the class name into the "page"
 * extra, and onCreate creates that class and places it in R.id.fragment_content.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.R;

/**
 * Shows one fragment, named by class in the "page" extra, as a screen of its own.
 */
public class FragmentHostActivity extends BaseActivity {

    public static void start(Context context, Class<?> page) {
        Intent intent = new Intent(context, FragmentHostActivity.class);
        intent.putExtra("page", page.getName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenthost_layout);
        // After a recreation the fragment manager restores the existing fragment, so adding a new
        // one here would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("page"));
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commit();
        }
    }

    /**
     * Required because BaseActivity implements OnClickListener; this screen has no clicks of its
     * own.
     */
    @Override
    public void onClick(View v) {
    }
}
