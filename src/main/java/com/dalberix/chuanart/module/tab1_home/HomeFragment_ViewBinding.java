/*
 * Binds HomeFragment's views from the inflated layout and routes taps on two views to its
 * onViewClicked. The constructor looks up each required view by id and assigns it to the
 * fragment's fields. unbind later clears those fields and detaches the listeners, and it may run
 * only once.
 */
package com.dalberix.chuanart.module.tab1_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View ivTestView;

  private View llSearchView;

  /**
   * findRequiredView fails with the quoted field or method text if an id is missing.
   * DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_test, "field 'iv_test' and method 'onViewClicked'");
    target.iv_test = Utils.castView(view, R.id.iv_test, "field 'iv_test'", ImageView.class);
    ivTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    // ll_search has no field on the fragment, only the click handler. The view is kept here so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_test = null;
    target.mRlNullResult = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;

    // Detaching the listeners stops both views from keeping a reference to the fragment after
    // unbind.
    ivTestView.setOnClickListener(null);
    ivTestView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
