/*
 * Connects ChuanSchoolActivity's null-result panel, grid and refresh layout to the views under a
 * root view, and sends clicks on the return icon and the title to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls the three fields and removes
 * both listeners, throwing IllegalStateException if it runs a second time.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school;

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

public class ChuanSchoolActivity_ViewBinding implements Unbinder {
  private ChuanSchoolActivity target;

  private View view2131296675;

  private View view2131297176;

  @UiThread
  public ChuanSchoolActivity_ViewBinding(ChuanSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuanSchoolActivity_ViewBinding(final ChuanSchoolActivity target, View source) {
    this.target = target;

    View view;
    // These three views are only looked up and cast to their field types; no listener is attached.
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // Only the click method needs these views, so no field receives them; the view is still kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    view2131297176 = view;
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
    // Nulling the target before clearing the fields is what makes a second unbind throw.
    ChuanSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;

    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
