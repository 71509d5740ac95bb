/*
 * Connects HotAcDetailsActivity's view fields to the layout and sends clicks on the return,
 * sign-up and share views to onViewClicked. Each click passes through a DebouncingOnClickListener
 * before reaching the activity. References to the three clickable views are kept so unbind can
 * remove their listeners and clear the activity's fields.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details;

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

public class HotAcDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HotAcDetailsActivity target;

  private View ivReturnView;
  private View ivSignButtonView;
  private View ivShareView;

  @UiThread
  public HotAcDetailsActivity_ViewBinding(HotAcDetailsActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotAcDetailsActivity_ViewBinding(final HotAcDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_button, "field 'mIvSignButton' and method 'onViewClicked'");
    target.mIvSignButton = Utils.castView(view, R.id.iv_sign_button, "field 'mIvSignButton'", ImageView.class);
    ivSignButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelection = Utils.findRequiredViewAsType(source, R.id.t1ai_selection, "field 'mSelection'", RelativeLayout.class);
    // The share view has no field in the activity, so this reference exists only to detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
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
    HotAcDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mIvPicture = null;
    target.mIvSignButton = null;
    target.mSelection = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivSignButtonView.setOnClickListener(null);
    ivSignButtonView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
