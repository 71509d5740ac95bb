/*
 * Connects ChuanReportActivity's list, refresh layout and empty-result view to its fields, and
 * sends clicks on the return and title views to its onViewClicked. The one-argument constructor
 * searches from the window's decor view, so the activity's content view must already be set.
 * unbind clears the fields and both click listeners, and it throws on a second call.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;

public class ChuanReportActivity_ViewBinding implements Unbinder {
  private ChuanReportActivity target;

  private View ivReturnView;

  private View tvTitleView;

  @UiThread
  public ChuanReportActivity_ViewBinding(ChuanReportActivity target) {
    // Searching from the decor view covers the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuanReportActivity_ViewBinding(final ChuanReportActivity target, View source) {
    this.target = target;

    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The return and title views have no field in the activity. They are kept here only so that
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuanReportActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
