/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the return
 * and entry buttons to onViewClicked. The one-argument constructor searches from the window's
 * decor view; each required lookup throws if its id is missing, naming the field in the message.
 * unbind clears every bound field and both listeners and works once, since a second call finds
 * target null and throws.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class ExhibitAllActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it.
   */
  private ExhibitAllActivity target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View ivReturnView;
  private View ivExhibitWatchView;

  @UiThread
  public ExhibitAllActivity_ViewBinding(ExhibitAllActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitAllActivity_ViewBinding(final ExhibitAllActivity target, View source) {
    this.target = target;

    target.sMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'sMainContent'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked, so a
    // quick double tap does not call it twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exhibit_watch, "field 'mIvExhibitWatch' and method 'onViewClicked'");
    target.mIvExhibitWatch = Utils.castView(view, R.id.iv_exhibit_watch, "field 'mIvExhibitWatch'", ImageView.class);
    ivExhibitWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExhibitTxt = Utils.findRequiredViewAsType(source, R.id.tv_exhibit_txt, "field 'mTvExhibitTxt'", TextView.class);
    target.mTvExhibitTime = Utils.findRequiredViewAsType(source, R.id.tv_exhibit_time, "field 'mTvExhibitTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvOrganizer = Utils.findRequiredViewAsType(source, R.id.tv_organizer, "field 'mTvOrganizer'", TextView.class);
    target.mTvCoOrganiser = Utils.findRequiredViewAsType(source, R.id.tv_co_organiser, "field 'mTvCoOrganiser'", TextView.class);
    target.iv_picture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'iv_picture'", ImageView.class);
    target.cl_coord = Utils.findRequiredViewAsType(source, R.id.cl_coord, "field 'cl_coord'", CoordinatorLayout.class);
    // Bound as a plain View, so no cast is applied.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitAllActivity target = this.target;
    // Guards against a second unbind, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sMainContent = null;
    target.mIvReturn = null;
    target.mIvExhibitWatch = null;
    target.mTvExhibitTxt = null;
    target.mTvExhibitTime = null;
    target.mTvName = null;
    target.mTvLocation = null;
    target.mTvOrganizer = null;
    target.mTvCoOrganiser = null;
    target.iv_picture = null;
    target.cl_coord = null;
    target.view_bar = null;

    // Removing the listeners drops their hold on the activity along with the view references.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivExhibitWatchView.setOnClickListener(null);
    ivExhibitWatchView = null;
  }
}
