/*
 * Wires PaintManageActivity's fields and its right header button to views found under a root view,
 * which defaults to the window's decor view, and undoes all of it in unbind. Every lookup is
 * required, so a missing id fails during binding rather than later.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.ViewPagerSlide;

public class PaintManageActivity_ViewBinding implements Unbinder {
  private PaintManageActivity target;

  private View rightView;

  @UiThread
  public PaintManageActivity_ViewBinding(PaintManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaintManageActivity_ViewBinding(final PaintManageActivity target, View source) {
    this.target = target;

    // The header view is kept in rightView so unbind can remove the click listener set on it.
    target.mRight = Utils.castView(rightView = Utils.findRequiredView(source, R.id.lh_right, "field 'mRight' and method 'onClickView'"), R.id.lh_right, "field 'mRight'", TextView.class);
    // The debouncing listener drops rapid repeat taps before onClickView sees them.
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.apm_tab_group, "field 'tabGroup'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.apm_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.apm_vp_pager, "field 'viewPager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaintManageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.mRight = null;
    target.tabGroup = null;
    target.tabLayout = null;
    target.viewPager = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
