/*
 * Binds the feedback screen's views into fields of UserFeedbackActivity and routes clicks on seven
 * of them to its single onViewClicked method. The constructor looks up each view by id under a
 * root view, stores it on the target and attaches a debouncing click listener where needed. unbind
 * later reverses all of this. Because every listener calls the same method, onViewClicked has to
 * tell the clicks apart by the view it receives. The listener-bearing views are also kept in this
 * class so they can be found again.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.user_feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.ImageViewExRound;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  private UserFeedbackActivity target;

  /**
   * Each of these seven fields keeps a view that received a click listener, so unbind can remove
   * that listener without looking the view up again.
   */
  private View ivReturnView;

  private View etReportView;

  private View rlCamera2View;

  private View rlCamera3View;

  private View rlCamera4View;

  private View ivButtonView;

  private View rlCamera1View;

  @UiThread
  public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target) {
    // Uses the activity window's decor view as the root, so the ids are searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // findRequiredView fails when the id is absent under source. The quoted description names the
    // field and method, and ButterKnife uses it in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_report, "field 'mEtReport' and method 'onViewClicked'");
    target.mEtReport = Utils.castView(view, R.id.et_report, "field 'mEtReport'", EditText.class);
    etReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCameraNumber = Utils.findRequiredViewAsType(source, R.id.tv_camera_number, "field 'mTvCameraNumber'", TextView.class);
    target.mIvPicture1 = Utils.findRequiredViewAsType(source, R.id.iv_picture1, "field 'mIvPicture1'", ImageViewExRound.class);
    target.mIvPicture2 = Utils.findRequiredViewAsType(source, R.id.iv_picture2, "field 'mIvPicture2'", ImageViewExRound.class);
    target.mIvPicture3 = Utils.findRequiredViewAsType(source, R.id.iv_picture3, "field 'mIvPicture3'", ImageViewExRound.class);
    target.mIvPicture4 = Utils.findRequiredViewAsType(source, R.id.iv_picture4, "field 'mIvPicture4'", ImageViewExRound.class);
    view = Utils.findRequiredView(source, R.id.rl_camera2, "field 'mRlCamera2' and method 'onViewClicked'");
    target.mRlCamera2 = Utils.castView(view, R.id.rl_camera2, "field 'mRlCamera2'", RelativeLayout.class);
    rlCamera2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera3, "field 'mRlCamera3' and method 'onViewClicked'");
    target.mRlCamera3 = Utils.castView(view, R.id.rl_camera3, "field 'mRlCamera3'", RelativeLayout.class);
    rlCamera3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera4, "field 'mRlCamera4' and method 'onViewClicked'");
    target.mRlCamera4 = Utils.castView(view, R.id.rl_camera4, "field 'mRlCamera4'", RelativeLayout.class);
    rlCamera4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'mIvButton' and method 'onViewClicked'");
    target.mIvButton = Utils.castView(view, R.id.iv_button, "field 'mIvButton'", ImageView.class);
    ivButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_camera1 gets only a listener and no target field, so unbind has no activity field to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.rl_camera1, "method 'onViewClicked'");
    rlCamera1View = view;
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
    UserFeedbackActivity target = this.target;
    // Calling unbind a second time reaches this throw, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mEtReport = null;
    target.mTvCameraNumber = null;
    target.mIvPicture1 = null;
    target.mIvPicture2 = null;
    target.mIvPicture3 = null;
    target.mIvPicture4 = null;
    target.mRlCamera2 = null;
    target.mRlCamera3 = null;
    target.mRlCamera4 = null;
    target.mEtMobile = null;
    target.mIvButton = null;

    // Removing the listeners releases the anonymous listener objects, which still hold a reference
    // to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    etReportView.setOnClickListener(null);
    etReportView = null;
    rlCamera2View.setOnClickListener(null);
    rlCamera2View = null;
    rlCamera3View.setOnClickListener(null);
    rlCamera3View = null;
    rlCamera4View.setOnClickListener(null);
    rlCamera4View = null;
    ivButtonView.setOnClickListener(null);
    ivButtonView = null;
    rlCamera1View.setOnClickListener(null);
    rlCamera1View = null;
  }
}
