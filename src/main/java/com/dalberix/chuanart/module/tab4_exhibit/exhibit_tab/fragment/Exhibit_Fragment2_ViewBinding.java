/*
 * Holds one fragment between construction and unbind, binding only its list; unbind nulls
 * recyclerView and refuses a second call.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

/**
 * Binds the list view of Exhibit_Fragment2 and clears it again in unbind().
 */
public class Exhibit_Fragment2_ViewBinding implements Unbinder {
  private Exhibit_Fragment2 target;

  @UiThread
  public Exhibit_Fragment2_ViewBinding(Exhibit_Fragment2 target, View source) {
    this.target = target;

    // Throws, naming recyclerView, when the layout has no recycler_view or it is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Exhibit_Fragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first is what makes a repeat unbind fail.
    this.target = null;

    target.recyclerView = null;
  }
}
