/*
 * Wires PaintChronologyActivity to its layout. The constructor looks up the list and the right
 * title-bar button, assigns them to the activity's fields, and sends clicks on that button and on
 * the add button to onClickView through debouncing listeners. Every lookup is required, so a
 * layout missing any of these ids fails during binding. unbind clears the fields and both
 * listeners, and it may run only once.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class PaintChronologyActivity_ViewBinding implements Unbinder {
  private PaintChronologyActivity target;

  private View view2131296708;

  private View view2131296363;

  @UiThread
  public PaintChronologyActivity_ViewBinding(PaintChronologyActivity target) {
    // Searches the activity's window decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaintChronologyActivity_ViewBinding(final PaintChronologyActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.apcy_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lh_right, "field 'mRight' and method 'onClickView'");
    // One view serves as both the mRight field and a click source, so it is cast to TextView and
    // also kept for unbinding.
    target.mRight = Utils.castView(view, R.id.lh_right, "field 'mRight'", TextView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apcy_add, "method 'onClickView'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaintChronologyActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRight = null;

    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
