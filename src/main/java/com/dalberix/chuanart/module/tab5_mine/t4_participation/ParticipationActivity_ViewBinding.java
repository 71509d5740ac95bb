/*
 * Connects ParticipationActivity's annotated fields and its click handler to views, and
 * disconnects them again. The one-argument constructor searches under the window's decor view.
 * Each view must exist with the expected type, or the lookup fails. The return button gets a
 * debounced listener that forwards to onViewClicked. unbind clears the field references and that
 * listener.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class ParticipationActivity_ViewBinding implements Unbinder {
  private ParticipationActivity target;

  private View view2131296675;

  @UiThread
  public ParticipationActivity_ViewBinding(ParticipationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipationActivity_ViewBinding(final ParticipationActivity target, View source) {
    this.target = target;

    View view;
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
    target.recyclerView = null;

    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
