/*
 * Connects Search_Fragment2 to its empty-result layout: the constructor finds rl_null_result in
 * the given view and stores it in the fragment's field, and unbind clears that field.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class Search_Fragment2_ViewBinding implements Unbinder {
  private Search_Fragment2 target;

  @UiThread
  public Search_Fragment2_ViewBinding(Search_Fragment2 target, View source) {
    this.target = target;

    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Search_Fragment2 target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
  }
}
