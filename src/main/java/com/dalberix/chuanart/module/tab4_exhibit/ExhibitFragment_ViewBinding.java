/*
 * Links ExhibitFragment to its layout. The constructor finds the tab strip and pager in the source
 * view and stores them in the fragment's fields. It also gives both views click listeners that
 * forward to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.dalberix.chuanart.module.tab4_exhibit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class ExhibitFragment_ViewBinding implements Unbinder {
  private ExhibitFragment target;

  private View tabEssenceView;

  private View vpEssenceView;

  @UiThread
  public ExhibitFragment_ViewBinding(final ExhibitFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source view. The text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tab_essence, "field 'mTabEssence' and method 'onViewClicked'");
    target.mTabEssence = Utils.castView(view, R.id.tab_essence, "field 'mTabEssence'", TabLayout.class);
    // Kept so unbind can detach the listener later.
    tabEssenceView = view;
    // Debouncing drops a click that arrives too soon after the one before it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vp_essence, "field 'mVpEssence' and method 'onViewClicked'");
    target.mVpEssence = Utils.castView(view, R.id.vp_essence, "field 'mVpEssence'", ViewPager.class);
    vpEssenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabEssence = null;
    target.mVpEssence = null;

    // Removing the listeners stops clicks from reaching the fragment after unbinding.
    tabEssenceView.setOnClickListener(null);
    tabEssenceView = null;
    vpEssenceView.setOnClickListener(null);
    vpEssenceView = null;
  }
}
