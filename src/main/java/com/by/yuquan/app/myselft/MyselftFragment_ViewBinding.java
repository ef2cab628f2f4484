/*
 * Connects a MyselftFragment to its layout when constructed. Each required view is looked up in
 * source and stored in the fragment's fields, and five clickable views get debounced listeners
 * that call the fragment's handlers. Those clickable views are also kept here so unbind can detach
 * them. unbind nulls every field it set, clears each listener, and throws if called again.
 * user_logo and login_layout both call onLoginClick with the tapped view.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Binds MyselftFragment's header, earnings labels and menu group, and routes the login, settings,
 * earnings and copy taps to its handlers. unbind() undoes every step once.
 */
public class MyselftFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private MyselftFragment target;

  /**
   * Held only so unbind can remove this view's listener; the same holds for the four view fields
   * below.
   */
  private View viewLoginLayout;

  private View viewUserLogo;

  private View viewSettingLayout;

  private View viewProfitLayout;

  private View viewFuzhiLayout;

  /**
   * The lookups must succeed for every id; a missing view or wrong type makes ButterKnife throw,
   * and the quoted text names the field in that error.
   */
  @UiThread
  public MyselftFragment_ViewBinding(final MyselftFragment target, View source) {
    this.target = target;

    View view;
    target.group = Utils.findRequiredViewAsType(source, R.id.grounp, "field 'group'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // user_logo is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.user_logo, "field 'user_logo' and method 'onLoginClick'");
    target.user_logo = Utils.castView(view, R.id.user_logo, "field 'user_logo'", ImageView.class);
    viewUserLogo = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // dispatched, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    target.yqm_layout = Utils.findRequiredViewAsType(source, R.id.yqm_layout, "field 'yqm_layout'", RelativeLayout.class);
    target.lv_layout = Utils.findRequiredViewAsType(source, R.id.lv_layout, "field 'lv_layout'", LinearLayout.class);
    target.user_yqm = Utils.findRequiredViewAsType(source, R.id.user_yqm, "field 'user_yqm'", TextView.class);
    target.user_level = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'user_level'", TextView.class);
    target.benyuyugu = Utils.findRequiredViewAsType(source, R.id.benyuyugu, "field 'benyuyugu'", TextView.class);
    target.shangyueyugu = Utils.findRequiredViewAsType(source, R.id.shangyueyugu, "field 'shangyueyugu'", TextView.class);
    target.shangyuejiesuan = Utils.findRequiredViewAsType(source, R.id.shangyuejiesuan, "field 'shangyuejiesuan'", TextView.class);
    target.jinriyugu = Utils.findRequiredViewAsType(source, R.id.jinriyugu, "field 'jinriyugu'", TextView.class);
    // login_layout has no field on the fragment; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.login_layout, "method 'onLoginClick'");
    viewLoginLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "method 'settingClick'");
    viewSettingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // settingClick, onProfotClick and onFuzhiClick take no view argument, unlike onLoginClick.
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_layout, "method 'onProfotClick'");
    viewProfitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzhi_layout, "method 'onFuzhiClick'");
    viewFuzhiLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzhiClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselftFragment target = this.target;
    // A second unbind fails loudly instead of running on views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.group = null;
    target.userName = null;
    target.user_logo = null;
    target.yqm_layout = null;
    target.lv_layout = null;
    target.user_yqm = null;
    target.user_level = null;
    target.benyuyugu = null;
    target.shangyueyugu = null;
    target.shangyuejiesuan = null;
    target.jinriyugu = null;

    // Removing each listener drops the reference it holds to the fragment through target.
    viewLoginLayout.setOnClickListener(null);
    viewLoginLayout = null;
    viewUserLogo.setOnClickListener(null);
    viewUserLogo = null;
    viewSettingLayout.setOnClickListener(null);
    viewSettingLayout = null;
    viewProfitLayout.setOnClickListener(null);
    viewProfitLayout = null;
    viewFuzhiLayout.setOnClickListener(null);
    viewFuzhiLayout = null;
  }
}
