/*
 * Sets the fragment's list, refresh layout and rl_null_result fields from the layout passed in,
 * failing at construction if any required id is missing or of the wrong view type; unbind clears
 * the same fields and may be called once.
 */
package com.dalberix.chuanart.module.tab3_painter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;

/**
 * Binds the views of PainterFragment and clears them again in unbind().
 */
public class PainterFragment_ViewBinding implements Unbinder {
  private PainterFragment target;

  @UiThread
  public PainterFragment_ViewBinding(PainterFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // Must be a RelativeLayout; the lookup throws with mRlNullResult in the message otherwise.
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws "Bindings already cleared." at the check above.
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.mRlNullResult = null;
  }
}
