/*
 * Extends the parent screen's view binding with the three labels UploadWorkActivity adds, and
 * sends its five clickable ids to onClickView. The parent constructor binds the inherited views
 * first, and this class then binds its own. unbind runs in the reverse order: it clears this
 * class's fields and listeners, then hands over to the parent's unbind.
 */
package com.dalberix.chuanart.module.tab5_mine.t8_publishedwork.uploadwork;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture.UploadPictureActivity_ViewBinding;

public class UploadWorkActivity_ViewBinding extends UploadPictureActivity_ViewBinding {
  private UploadWorkActivity target;

  private View uploadView;
  private View upload2View;
  private View nextStepView;
  private View reloadView;
  private View markNextView;

  @UiThread
  public UploadWorkActivity_ViewBinding(UploadWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadWorkActivity_ViewBinding(final UploadWorkActivity target, View source) {
    // The parent binds its fields first, so inherited views such as mMaster and mThum are set
    // before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout, and the message names the field.
    target.mThumTxt = Utils.findRequiredViewAsType(source, R.id.aup_thum_txt, "field 'mThumTxt'", TextView.class);
    target.mThumDailTxt = Utils.findRequiredViewAsType(source, R.id.aup_thum_dail_txt, "field 'mThumDailTxt'", TextView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.aup_mark_label, "field 'mLabel'", TextView.class);
    // All five ids go to the same onClickView, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.aup_upload, "method 'onClickView'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aup_upload2, "method 'onClickView'");
    upload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aup_next_step, "method 'onClickView'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aup_reload, "method 'onClickView'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // mark_next is wired like the others even though onClickView does nothing for it.
    view = Utils.findRequiredView(source, R.id.mark_next, "method 'onClickView'");
    markNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadWorkActivity target = this.target;
    // A second unbind throws here, before the parent is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumTxt = null;
    target.mThumDailTxt = null;
    target.mLabel = null;

    // Removing the listeners stops released views from calling back into the activity.
    uploadView.setOnClickListener(null);
    uploadView = null;
    upload2View.setOnClickListener(null);
    upload2View = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    markNextView.setOnClickListener(null);
    markNextView = null;

    // The parent is unbound last, after this class has cleared everything it attached.
    super.unbind();
  }
}
