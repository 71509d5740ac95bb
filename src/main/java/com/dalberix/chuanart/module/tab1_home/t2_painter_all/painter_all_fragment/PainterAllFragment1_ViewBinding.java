package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;

/**
 * ButterKnife binding for PainterAllFragment1. It sets recyclerView from the inflated view and
 * clears it on unbind.
 */
public class PainterAllFragment1_ViewBinding implements Unbinder {
  private PainterAllFragment1 target;

  @UiThread
  public PainterAllFragment1_ViewBinding(PainterAllFragment1 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterAllFragment1 target = this.target;
    // unbind may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
