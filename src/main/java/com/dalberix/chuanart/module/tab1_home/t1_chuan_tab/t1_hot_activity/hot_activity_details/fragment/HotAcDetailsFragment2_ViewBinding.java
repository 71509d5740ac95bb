/*
 * Binds and releases the empty-result layout of HotAcDetailsFragment2. The constructor finds
 * rl_null_result in the source view and stores it in the fragment, and unbind sets that field back
 * to null.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class HotAcDetailsFragment2_ViewBinding implements Unbinder {
  private HotAcDetailsFragment2 target;

  @UiThread
  public HotAcDetailsFragment2_ViewBinding(HotAcDetailsFragment2 target, View source) {
    this.target = target;

    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotAcDetailsFragment2 target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
  }
}
