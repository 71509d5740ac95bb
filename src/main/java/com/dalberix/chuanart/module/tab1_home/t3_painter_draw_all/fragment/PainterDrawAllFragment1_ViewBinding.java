/*
 * Construct on the UI thread with the fragment's inflated root; after unbind the binder holds no
 * target, so a second unbind throws.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

/**
 * ButterKnife binding for PainterDrawAllFragment1. It sets mRecyclerView from the inflated view
 * and clears it on unbind.
 */
public class PainterDrawAllFragment1_ViewBinding implements Unbinder {
  private PainterDrawAllFragment1 target;

  @UiThread
  public PainterDrawAllFragment1_ViewBinding(PainterDrawAllFragment1 target, View source) {
    this.target = target;

    // A plain RecyclerView here; a missing view or one of another type makes the lookup throw,
    // naming mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterDrawAllFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
