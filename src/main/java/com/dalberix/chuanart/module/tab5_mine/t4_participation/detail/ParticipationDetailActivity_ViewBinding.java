/*
 * Connects ParticipationDetailActivity's view fields and its return-button handler to views found
 * under a root view, and clears them again on unbind. Passing only the activity uses its window's
 * decor view as the root. Each required view is looked up by ID and type. The return button's taps
 * go through a debouncing listener to onViewClicked.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class ParticipationDetailActivity_ViewBinding implements Unbinder {
  private ParticipationDetailActivity target;

  private View ivReturnView;

  @UiThread
  public ParticipationDetailActivity_ViewBinding(ParticipationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipationDetailActivity_ViewBinding(final ParticipationDetailActivity target,
      View source) {
    this.target = target;

    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    // The return view is kept so unbind can remove its listener.
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipationDetailActivity target = this.target;
    // unbind may run only once: target is cleared right below, so a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
