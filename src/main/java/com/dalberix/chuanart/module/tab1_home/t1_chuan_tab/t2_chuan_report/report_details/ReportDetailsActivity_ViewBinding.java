/*
 * Connects ReportDetailsActivity's view fields to the views found under a root view and sends
 * clicks on the return and share icons to onViewClicked, which tells them apart by id. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls every bound
 * field and removes both click listeners; it runs once, and a second call throws
 * IllegalStateException because the target is already cleared.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report.report_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class ReportDetailsActivity_ViewBinding implements Unbinder {
  private ReportDetailsActivity target;

  private View view2131296675;

  private View view2131296677;

  @UiThread
  public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailsActivity_ViewBinding(final ReportDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the click method that need this view, for the
    // error raised when it is not found.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    // Kept only so unbind can later remove the click listener from this view.
    view2131296675 = view;
    // The debouncing listener passes the clicked view on, so one onViewClicked serves both icons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are looked up and cast to the field types, with no listeners attached.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'mTvDetailsTitle'", TextView.class);
    target.mTvDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_details_time, "field 'mTvDetailsTime'", TextView.class);
    target.mViewLineTime = Utils.findRequiredView(source, R.id.view_line_time, "field 'mViewLineTime'");
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling the field first is what makes a repeated unbind
    // hit the exception.
    ReportDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReturn = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mTvDetailsTitle = null;
    target.mTvDetailsTime = null;
    target.mViewLineTime = null;
    target.mTvContent = null;

    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
  }
}
