/*
 * Binds and unbinds the no-results layout of PainterDrawAllFragment2. The constructor finds
 * R.id.rl_null_result in the source view as a RelativeLayout and stores it on the fragment. unbind
 * clears both that field and the target, so a second unbind throws IllegalStateException.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class PainterDrawAllFragment2_ViewBinding implements Unbinder {
  private PainterDrawAllFragment2 target;

  @UiThread
  public PainterDrawAllFragment2_ViewBinding(PainterDrawAllFragment2 target, View source) {
    this.target = target;

    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterDrawAllFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
  }
}
