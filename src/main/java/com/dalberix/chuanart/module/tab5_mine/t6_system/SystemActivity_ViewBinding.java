/*
 * Binds SystemActivity's nine view fields by id and attaches a click listener to seven of them.
 * Each listener forwards to onViewClicked, which branches on the clicked view's id. Each clickable
 * view is also kept in its own private field so that unbind can remove its listener later. unbind
 * first nulls the target reference, then every view field, then detaches each listener and drops
 * the stored view.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class SystemActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it marks the binding as cleared.
   */
  private SystemActivity target;

  /**
   * These seven fields keep the views that received listeners so that unbind can reach them again.
   */
  private View view2131296675;

  private View view2131296921;

  private View view2131296846;

  private View view2131297176;

  private View view2131296847;

  private View view2131297203;

  private View view2131296855;

  @UiThread
  public SystemActivity_ViewBinding(SystemActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and castView then throws if the view is
    // not an ImageView. The quoted text names the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    view2131296675 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine' and method 'onViewClicked'");
    // mViewLine is declared as a plain View, so no cast is needed.
    target.mViewLine = view;
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clean, "field 'mRlClean' and method 'onViewClicked'");
    target.mRlClean = Utils.castView(view, R.id.rl_clean, "field 'mRlClean'", RelativeLayout.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'mRlVersion' and method 'onViewClicked'");
    target.mRlVersion = Utils.castView(view, R.id.rl_version, "field 'mRlVersion'", RelativeLayout.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chuan, "field 'mRlChuan' and method 'onViewClicked'");
    target.mRlChuan = Utils.castView(view, R.id.rl_chuan, "field 'mRlChuan'", RelativeLayout.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'mRlFeedback' and method 'onViewClicked'");
    target.mRlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'mRlFeedback'", RelativeLayout.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views get no listeners, so they have no stored field and nothing to detach in
    // unbind.
    target.mTvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'mTvClean'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mRlClean = null;
    target.mRlVersion = null;
    target.mRlChuan = null;
    target.mRlFeedback = null;
    target.mTvClean = null;
    target.mTvVersion = null;

    // Removing the listeners keeps later clicks from reaching onViewClicked on the activity.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
  }
}
