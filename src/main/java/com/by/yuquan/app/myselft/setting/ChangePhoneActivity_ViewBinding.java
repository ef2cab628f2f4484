/*
 * Connects ChangePhoneActivity to its layout by finding the three input fields and the code button
 * in a root view and storing them in the activity's fields. It attaches debouncing click listeners
 * that call getYzmBtn(View) and submit(). unbind clears those fields and detaches the listeners,
 * and it may run only once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where null marks the bindings as cleared.
     */
    private ChangePhoneActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View getYzmBtnView;

    private View submitView;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        // Searches the window's decor view, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type, and the quoted text names
        // the field in that error.
        target.userOldPhone = Utils.findRequiredViewAsType(source, R.id.userOldPhone, "field 'userOldPhone'", EditText.class);
        target.userYZM = Utils.findRequiredViewAsType(source, R.id.userYZM, "field 'userYZM'", EditText.class);
        target.userNewPhone = Utils.findRequiredViewAsType(source, R.id.userNewPhone, "field 'userNewPhone'", EditText.class);
        // The code button is both a field and a click target, so it is looked up once and then
        // cast.
        View view = Utils.findRequiredView(source, R.id.getYzmBtn, "field 'getYzmBtn' and method 'getYzmBtn'");
        target.getYzmBtn = Utils.castView(view, R.id.getYzmBtn, "field 'getYzmBtn'", TextView.class);
        getYzmBtnView = view;
        // A debouncing listener drops a click that arrives before the previous click's re-enable
        // has run, so a quick double tap makes a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getYzmBtn(p0);
            }
        });
        // Submit only takes a click handler and has no field.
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
        ChangePhoneActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userOldPhone = null;
        target.userYZM = null;
        target.userNewPhone = null;
        target.getYzmBtn = null;

        // Removing the listeners stops the views from keeping the activity reachable.
        getYzmBtnView.setOnClickListener(null);
        getYzmBtnView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
