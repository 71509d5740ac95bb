/*
 * Looks up two views in the fragment's inflated layout and writes them straight into its fields;
 * unbind later sets both fields back to null so they stop pointing at that layout.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;

/**
 * ButterKnife binding for PainterAllFragment4. It sets mRlNullResult and recyclerView from the
 * inflated view and clears them on unbind.
 */
public class PainterAllFragment4_ViewBinding implements Unbinder {
  private PainterAllFragment4 target;

  @UiThread
  public PainterAllFragment4_ViewBinding(PainterAllFragment4 target, View source) {
    this.target = target;

    // Throws when the layout has no rl_null_result view or it is not a RelativeLayout; the quoted
    // field name goes into that message.
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterAllFragment4 target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
    target.recyclerView = null;
  }
}
