/*
 * Connects ChangeRealNameActivity to its layout by finding the name field and clear button in a
 * root view. It attaches debouncing listeners that call clearEdit() and submit(). unbind nulls the
 * fields and detaches both listeners, and it may run only once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ChangeRealNameActivity_ViewBinding implements Unbinder {
    private ChangeRealNameActivity target;

    private View clearEditView;

    private View submitView;

    @UiThread
    public ChangeRealNameActivity_ViewBinding(ChangeRealNameActivity target) {
        // The decor view is used as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeRealNameActivity_ViewBinding(final ChangeRealNameActivity target, View source) {
        this.target = target;

        target.userRealName = Utils.findRequiredViewAsType(source, R.id.userRealName, "field 'userRealName'", EditText.class);
        // The clear button is both a field and a click target, so it is found once and then cast
        // to LinearLayout.
        View view = Utils.findRequiredView(source, R.id.clearEdit, "field 'clearEdit' and method 'clearEdit'");
        target.clearEdit = Utils.castView(view, R.id.clearEdit, "field 'clearEdit'", LinearLayout.class);
        clearEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearEdit();
            }
        });
        // Submit takes a click handler only and has no field.
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeRealNameActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userRealName = null;
        target.clearEdit = null;

        // The listeners are detached so the views no longer call into the activity.
        clearEditView.setOnClickListener(null);
        clearEditView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
