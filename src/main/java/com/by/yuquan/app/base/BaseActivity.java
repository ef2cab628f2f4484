/*
 * Base for the app's activities: a title-bar helper, a liveness check that Lifeful callbacks can
 * use, and release of a ButterKnife binding that subclasses store in unbinder.
 */
package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Screens with the shared title bar (include_title): setTitleName fills its title and makes its
 * back button close the screen.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {
    protected Unbinder unbinder;

    /**
     * Both views are looked up in the current content view, so call this after setContentView. A
     * layout without one of them just skips that step.
     */
    public void setTitleName(String title) {
        TextView titleView = findViewById(R.id.title_center);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields. Setting the field to null makes a second pass do
        // nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
