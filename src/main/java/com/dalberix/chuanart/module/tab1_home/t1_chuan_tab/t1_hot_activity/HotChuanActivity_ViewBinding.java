/*
 * Binds the activity's annotated fields to the views of its layout and routes clicks on the return
 * icon and the title to onViewClicked; unbind reverses all of it. Each required view is looked up
 * by id and cast to the field type. The two clickable views are kept so their listeners can be
 * cleared later.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;

public class HotChuanActivity_ViewBinding implements Unbinder {
  private HotChuanActivity target;

  private View view2131296675;

  private View view2131297176;

  @UiThread
  public HotChuanActivity_ViewBinding(HotChuanActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotChuanActivity_ViewBinding(final HotChuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    view2131296675 = view;
    // The debouncing listener forwards the clicked view, so onViewClicked can tell the two sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotChuanActivity target = this.target;
    // A second unbind fails here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReturn = null;
    target.mTvTitle = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.mRlNullResult = null;

    // Clearing the listeners drops the anonymous classes that reference the activity.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
