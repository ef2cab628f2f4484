/*
 * Binds ShareActivity's layout views to its fields and attaches click listeners to six views, and
 * unbind undoes both steps. The constructor looks up each view by resource ID under one root view
 * and stores it in the activity's field. For a clickable view it also attaches a debouncing
 * listener that forwards to an activity method, and it keeps its own reference to that view so
 * unbind can detach the listener later. Construction must follow layout inflation, and unbind may
 * run only once.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private ShareActivity target;

  /**
   * These references live on the binding because five of the six clickable views have no activity
   * field, and unbind needs every one of them to remove its listener.
   */
  private View viewFuzhi;

  private View viewBcLayout;

  private View viewPyqLayout;

  private View viewWeinxinLayout;

  private View viewQqLayout;

  private View viewQqkongjianLayout;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field or method when the ID
    // is absent, so a layout missing any view fails here, with the fields bound before it already
    // set on the activity.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    // fuzhi is both a field and a click target, so it is fetched once as a plain View and then
    // cast with castView, which also fails if the type does not match.
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onFuzhiClick'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    viewFuzhi = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and re-enables it by
    // posting to the main thread, so a second click on any debounced view before that post runs is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFuzhiClick();
      }
    });
    target.from_logo = Utils.findRequiredViewAsType(source, R.id.from_logo, "field 'from_logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
    target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
    target.yang_icon_text = Utils.findRequiredViewAsType(source, R.id.yang_icon_text, "field 'yang_icon_text'", TextView.class);
    target.home_tuijian_jiage = Utils.findRequiredViewAsType(source, R.id.home_tuijian_jiage, "field 'home_tuijian_jiage'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    // The five share layouts have no activity field; each passes the clicked View to the same
    // shareLayoutClick, which lets one method serve them all.
    view = Utils.findRequiredView(source, R.id.bc_layout, "method 'shareLayoutClick'");
    viewBcLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLayoutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_layout, "method 'shareLayoutClick'");
    viewPyqLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLayoutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weinxin_layout, "method 'shareLayoutClick'");
    viewWeinxinLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLayoutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "method 'shareLayoutClick'");
    viewQqLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLayoutClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqkongjian_layout, "method 'shareLayoutClick'");
    viewQqkongjianLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLayoutClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes a second call throw
    // rather than touch stale views.
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.fuzhi = null;
    target.from_logo = null;
    target.title = null;
    target.tv_before_price = null;
    target.tv_after_price = null;
    target.yang_icon_text = null;
    target.home_tuijian_jiage = null;
    target.tishi = null;

    // Each anonymous listener captures the activity through the final target parameter, so a view
    // that outlives the activity would keep it reachable if its listener stayed attached.
    viewFuzhi.setOnClickListener(null);
    viewFuzhi = null;
    viewBcLayout.setOnClickListener(null);
    viewBcLayout = null;
    viewPyqLayout.setOnClickListener(null);
    viewPyqLayout = null;
    viewWeinxinLayout.setOnClickListener(null);
    viewWeinxinLayout = null;
    viewQqLayout.setOnClickListener(null);
    viewQqLayout = null;
    viewQqkongjianLayout.setOnClickListener(null);
    viewQqkongjianLayout = null;
  }
}
