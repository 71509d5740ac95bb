/*
 * Connects CollectActivity's annotated fields and its click handler to views found under a root
 * view, and later releases them. The constructor looks up each view by id, assigns it to the
 * activity's field, and wires the four clickable views to onViewClicked. It keeps those four views
 * in its own fields so unbind can detach their listeners. unbind clears every field and listener
 * and may be called only once.
 */
package com.dalberix.chuanart.module.tab5_mine.t1_collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to detect a second call.
   */
  private CollectActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View ivReturnView;
  private View tvEditView;
  private View ivAllDeleteView;
  private View ivDeleteView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the
    // description string names the field or method in that error.
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener drops a click that arrives right after another, so quick double taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBottomDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_delete, "field 'mRlBottomDelete'", RelativeLayout.class);
    target.mTvTextDelete = Utils.findRequiredViewAsType(source, R.id.tv_text_delete, "field 'mTvTextDelete'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    // The two delete icons have no field and are looked up only to wire clicks.
    view = Utils.findRequiredView(source, R.id.iv_all_delete, "method 'onViewClicked'");
    ivAllDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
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
    CollectActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNullResult = null;
    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mTvEdit = null;
    target.mRlBottomDelete = null;
    target.mTvTextDelete = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling back into the released activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivAllDeleteView.setOnClickListener(null);
    ivAllDeleteView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
