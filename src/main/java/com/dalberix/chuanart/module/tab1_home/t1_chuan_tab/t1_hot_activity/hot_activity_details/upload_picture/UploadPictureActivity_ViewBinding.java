/*
 * Connects the upload activity's layout to its fields and to onClickView. The constructor finds
 * each required view by id and casts it into the matching field. The four clickable controls
 * (reload, next step and both upload buttons) get a debouncing listener that forwards to
 * onClickView, which branches on the view id. unbind reverses this once: it nulls every bound
 * field and removes the four listeners.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class UploadPictureActivity_ViewBinding implements Unbinder {
  private UploadPictureActivity target;

  /**
   * These four fields only keep the clickable views so unbind can detach their listeners;
   * aup_upload and aup_upload2 have no target field, so this is their only reference.
   */
  private View view2131296412;

  private View view2131296411;

  private View view2131296417;

  private View view2131296418;

  @UiThread
  public UploadPictureActivity_ViewBinding(UploadPictureActivity target) {
    // Looks views up from the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPictureActivity_ViewBinding(final UploadPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the description string when the id is absent, so
    // the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.aup_reload, "field 'mReload' and method 'onClickView'");
    target.mReload = Utils.castView(view, R.id.aup_reload, "field 'mReload'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mThum = Utils.findRequiredViewAsType(source, R.id.aup_thum, "field 'mThum'", ImageView.class);
    target.mMaster = Utils.findRequiredViewAsType(source, R.id.aup_master, "field 'mMaster'", ImageView.class);
    target.mThumDail = Utils.findRequiredViewAsType(source, R.id.aup_thum_dail, "field 'mThumDail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aup_next_step, "field 'mNextStep' and method 'onClickView'");
    target.mNextStep = Utils.castView(view, R.id.aup_next_step, "field 'mNextStep'", TextView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mExist = Utils.findRequiredViewAsType(source, R.id.aup_exist, "field 'mExist'", LinearLayout.class);
    target.mInexistence = Utils.findRequiredViewAsType(source, R.id.aup_inexistence, "field 'mInexistence'", LinearLayout.class);
    // Bound for clicks only, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.aup_upload, "method 'onClickView'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aup_upload2, "method 'onClickView'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPictureActivity target = this.target;
    // Calling unbind twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReload = null;
    target.mThum = null;
    target.mMaster = null;
    target.mThumDail = null;
    target.mNextStep = null;
    target.mExist = null;
    target.mInexistence = null;

    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
