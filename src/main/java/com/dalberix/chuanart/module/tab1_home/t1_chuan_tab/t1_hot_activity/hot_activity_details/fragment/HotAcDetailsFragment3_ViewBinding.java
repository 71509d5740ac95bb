/*
 * Binds and releases the empty-result layout of HotAcDetailsFragment3. The constructor looks up
 * rl_null_result in the inflated view and assigns it to the fragment, and unbind clears that
 * field.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class HotAcDetailsFragment3_ViewBinding implements Unbinder {
  private HotAcDetailsFragment3 target;

  @UiThread
  public HotAcDetailsFragment3_ViewBinding(HotAcDetailsFragment3 target, View source) {
    this.target = target;

    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotAcDetailsFragment3 target = this.target;
    // A repeated unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
  }
}
