/*
 * Connects LearnFromActivity's four view fields and two click targets to views found under a root
 * view, and clears them in unbind. Each lookup fails with a message naming the field or method if
 * the id is missing or the view has a different type. Clicks on lh_right and alfm_add both reach
 * onClickView through DebouncingOnClickListener, and that method tells them apart by view id.
 * Because lh_right is both a field and a click target, it is found once and then cast.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.learnfrom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class LearnFromActivity_ViewBinding implements Unbinder {
  private LearnFromActivity target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View lhRightView;

  private View addView;

  @UiThread
  public LearnFromActivity_ViewBinding(LearnFromActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnFromActivity_ViewBinding(final LearnFromActivity target, View source) {
    this.target = target;

    View view;
    target.mGridvew = Utils.findRequiredViewAsType(source, R.id.alfm_gv, "field 'mGridvew'", GridView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.alfm_lv, "field 'mListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lh_right, "field 'mRight' and method 'onClickView'");
    target.mRight = Utils.castView(view, R.id.lh_right, "field 'mRight'", TextView.class);
    lhRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mGridGroup = Utils.findRequiredViewAsType(source, R.id.alfm_grid_group, "field 'mGridGroup'", RelativeLayout.class);
    // alfm_add is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.alfm_add, "method 'onClickView'");
    addView = view;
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
    LearnFromActivity target = this.target;
    // unbind works once; target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridvew = null;
    target.mListview = null;
    target.mRight = null;
    target.mGridGroup = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    lhRightView.setOnClickListener(null);
    lhRightView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
