/*
 * Looks up the fragment's list view and no-result view in the given root view when constructed,
 * and writes them into the fragment's fields. unbind() nulls those fields and drops the fragment
 * reference, so a second unbind() throws.
 */
package com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

/**
 * Binds the list and the no-result view of AppointmentFragment2 and clears them again in unbind().
 */
public class AppointmentFragment2_ViewBinding implements Unbinder {
  private AppointmentFragment2 target;

  @UiThread
  public AppointmentFragment2_ViewBinding(AppointmentFragment2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view has another type, and the
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRlNullResult = null;
  }
}
