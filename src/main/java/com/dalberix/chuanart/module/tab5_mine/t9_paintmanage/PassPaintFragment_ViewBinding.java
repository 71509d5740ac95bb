/*
 * ButterKnife binding for PassPaintFragment. The constructor finds the refresh layout and the
 * swipe recycler in the given view by id and stores them in the fragment's fields, and unbind
 * clears them again.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;

public class PassPaintFragment_ViewBinding implements Unbinder {
  private PassPaintFragment target;

  @UiThread
  public PassPaintFragment_ViewBinding(PassPaintFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in its message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fpp_swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fpp_swipe_recycler, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassPaintFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
