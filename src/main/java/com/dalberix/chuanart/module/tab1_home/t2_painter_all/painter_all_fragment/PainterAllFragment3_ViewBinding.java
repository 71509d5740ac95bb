package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

/**
 * ButterKnife binding for PainterAllFragment3. It sets mRlNullResult and recyclerView from the
 * inflated view and clears them on unbind.
 */
public class PainterAllFragment3_ViewBinding implements Unbinder {
  private PainterAllFragment3 target;

  @UiThread
  public PainterAllFragment3_ViewBinding(PainterAllFragment3 target, View source) {
    this.target = target;

    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterAllFragment3 target = this.target;
    // unbind may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
    target.recyclerView = null;
  }
}
