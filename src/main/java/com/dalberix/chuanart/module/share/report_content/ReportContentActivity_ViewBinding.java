/*
 * Connects the activity's bound fields and its onViewClicked handler to the layout. The
 * two-argument constructor finds each view id under a root view, casts it to the field's type and
 * stores it on the activity. For eight clickable ids it also keeps the view and attaches a
 * listener that forwards to onViewClicked. unbind clears the activity fields, removes those
 * listeners and drops the kept views. Required lookups throw if an id is missing or has the wrong
 * type, so the layout must contain every id.
 */
package com.dalberix.chuanart.module.share.report_content;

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

public class ReportContentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it so a second unbind can be detected.
   */
  private ReportContentActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; rlCamera1View is the only
   * reference to rl_camera1, since the activity has no field for it.
   */
  private View tvSubmitView;
  private View ivReturnView;
  private View tvDetailsNumberView;
  private View etReportView;
  private View rlCamera2View;
  private View rlCamera3View;
  private View rlCamera4View;
  private View rlCamera1View;

  @UiThread
  public ReportContentActivity_ViewBinding(ReportContentActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportContentActivity_ViewBinding(final ReportContentActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field in the error raised when the view cannot be
    // found or cast.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // Every click is forwarded with the clicked view, and onViewClicked picks its branch by that
    // view's id; the debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_details_number, "field 'mTvDetailsNumber' and method 'onViewClicked'");
    target.mTvDetailsNumber = Utils.castView(view, R.id.tv_details_number, "field 'mTvDetailsNumber'", TextView.class);
    tvDetailsNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_report also forwards clicks, though onViewClicked does nothing for that id.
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
    // rl_camera1 is bound only for its click, so the description names just the method.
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
    ReportContentActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields by the handler would hit null.
    target.mRlTitle = null;
    target.mTvSubmit = null;
    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mTvReport = null;
    target.mTvDetailsNumber = null;
    target.mEtReport = null;
    target.mTvCameraNumber = null;
    target.mIvPicture1 = null;
    target.mIvPicture2 = null;
    target.mIvPicture3 = null;
    target.mIvPicture4 = null;
    target.mRlCamera2 = null;
    target.mRlCamera3 = null;
    target.mRlCamera4 = null;

    // Listeners are removed so the views no longer call back into the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvDetailsNumberView.setOnClickListener(null);
    tvDetailsNumberView = null;
    etReportView.setOnClickListener(null);
    etReportView = null;
    rlCamera2View.setOnClickListener(null);
    rlCamera2View = null;
    rlCamera3View.setOnClickListener(null);
    rlCamera3View = null;
    rlCamera4View.setOnClickListener(null);
    rlCamera4View = null;
    rlCamera1View.setOnClickListener(null);
    rlCamera1View = null;
  }
}
