/*
 * Connects IndustryAchievementActivity's annotated fields and click handler to its layout. The
 * constructor looks up the list, the header's right TextView, the grid group, the label view and
 * the add button inside a source view. Both clickable views send their clicks through a debouncing
 * listener to onClickView. unbind clears the fields and listeners, and it may run only once.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.achievement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.LabelFlow.LabelListView;

public class IndustryAchievementActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind, which marks the bindings as
   * cleared.
   */
  private IndustryAchievementActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131296708;

  private View view2131296323;

  @UiThread
  public IndustryAchievementActivity_ViewBinding(IndustryAchievementActivity target) {
    // Without an explicit source, the ids are searched for across the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryAchievementActivity_ViewBinding(final IndustryAchievementActivity target,
      View source) {
    this.target = target;

    View view;
    target.mListview = Utils.findRequiredViewAsType(source, R.id.aiat_lv, "field 'mListview'", ListView.class);
    // A single lookup serves both the mRight field and the click target, and castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.lh_right, "field 'mRight' and method 'onClickView'");
    target.mRight = Utils.castView(view, R.id.lh_right, "field 'mRight'", TextView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mGridGroup = Utils.findRequiredViewAsType(source, R.id.aiat_grid_group, "field 'mGridGroup'", RelativeLayout.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.aiat_label, "field 'mLabel'", LabelListView.class);
    // The add button is only a click target, so no field of the activity is set for it.
    view = Utils.findRequiredView(source, R.id.aiat_add, "method 'onClickView'");
    view2131296323 = view;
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
    IndustryAchievementActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mRight = null;
    target.mGridGroup = null;
    target.mLabel = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
