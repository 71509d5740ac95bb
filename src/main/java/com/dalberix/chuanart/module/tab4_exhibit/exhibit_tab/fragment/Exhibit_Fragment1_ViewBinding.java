/*
 * Binds a plain RecyclerView and the rl_null_result RelativeLayout into the fragment's fields,
 * then nulls both on unbind, which throws if called a second time.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

/**
 * Binds the views of Exhibit_Fragment1 and clears them again in unbind().
 */
public class Exhibit_Fragment1_ViewBinding implements Unbinder {
  private Exhibit_Fragment1 target;

  @UiThread
  public Exhibit_Fragment1_ViewBinding(Exhibit_Fragment1 target, View source) {
    this.target = target;

    // A plain RecyclerView, not a SwipeRecyclerView; the lookup throws naming recyclerView if the
    // id is absent or the type differs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can be cleared after this.target is nulled.
    Exhibit_Fragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRlNullResult = null;
  }
}
