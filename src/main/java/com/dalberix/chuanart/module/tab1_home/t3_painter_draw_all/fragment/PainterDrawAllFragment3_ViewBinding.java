/*
 * Binds and unbinds the no-results layout of PainterDrawAllFragment3. The constructor finds
 * R.id.rl_null_result in the source view as a RelativeLayout and sets it on the fragment. unbind
 * nulls that field and the target, so calling unbind twice throws IllegalStateException.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class PainterDrawAllFragment3_ViewBinding implements Unbinder {
  private PainterDrawAllFragment3 target;

  @UiThread
  public PainterDrawAllFragment3_ViewBinding(PainterDrawAllFragment3 target, View source) {
    this.target = target;

    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterDrawAllFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
  }
}
