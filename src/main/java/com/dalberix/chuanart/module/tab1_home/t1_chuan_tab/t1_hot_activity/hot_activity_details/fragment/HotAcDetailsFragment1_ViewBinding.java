/*
 * Binds and releases the empty-result layout of HotAcDetailsFragment1. The constructor looks up
 * rl_null_result in the inflated view and assigns it to the fragment's field, and unbind clears
 * that field again.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class HotAcDetailsFragment1_ViewBinding implements Unbinder {
  private HotAcDetailsFragment1 target;

  @UiThread
  public HotAcDetailsFragment1_ViewBinding(HotAcDetailsFragment1 target, View source) {
    this.target = target;

    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotAcDetailsFragment1 target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
  }
}
