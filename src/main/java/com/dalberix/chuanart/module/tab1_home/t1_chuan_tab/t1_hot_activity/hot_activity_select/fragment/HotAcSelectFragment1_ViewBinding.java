/*
 * Binds the views of HotAcSelectFragment1's layout into that fragment's fields and sends clicks on
 * eleven of them to the fragment's onViewClicked. The constructor looks up each view under the
 * given source view and casts it to its field type. It stores each view on the target and keeps
 * its own reference to every clickable view. unbind later clears the target's fields and detaches
 * those listeners. The constructor must run before the fragment touches its bound fields, and
 * unbind may run only once per binding.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.ImageViewExRound;

public class HotAcSelectFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private HotAcSelectFragment1 target;

  /**
   * These private copies of the clickable views let unbind remove their listeners even after it
   * has already nulled the matching fields on the target.
   */
  private View ivPicture1View;
  private View rlCamera1View;
  private View ivPicture2View;
  private View rlCamera2View;
  private View ivPicture3View;
  private View rlCamera3View;
  private View etSizeWidthView;
  private View etSizeHeightView;
  private View etNameView;
  private View etIntroduceView;
  private View ivNextView;

  @UiThread
  public HotAcSelectFragment1_ViewBinding(final HotAcSelectFragment1 target, View source) {
    this.target = target;

    View view;
    // mLlPaint only gets a field and no listener; ButterKnife's required lookup fails with the
    // quoted description if the id is absent from source.
    target.mLlPaint = Utils.findRequiredViewAsType(source, R.id.ll_paint, "field 'mLlPaint'", LinearLayout.class);
    // Lookup and cast are split into two steps because the same view both fills a field and
    // receives a listener; the description names both so a failure points at either.
    view = Utils.findRequiredView(source, R.id.iv_picture1, "field 'mIvPicture1' and method 'onViewClicked'");
    target.mIvPicture1 = Utils.castView(view, R.id.iv_picture1, "field 'mIvPicture1'", ImageViewExRound.class);
    ivPicture1View = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely on one already being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method with the clicked view, so the fragment has to
        // tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera1, "field 'mRlCamera1' and method 'onViewClicked'");
    target.mRlCamera1 = Utils.castView(view, R.id.rl_camera1, "field 'mRlCamera1'", RelativeLayout.class);
    rlCamera1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture2, "field 'mIvPicture2' and method 'onViewClicked'");
    target.mIvPicture2 = Utils.castView(view, R.id.iv_picture2, "field 'mIvPicture2'", ImageViewExRound.class);
    ivPicture2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera2, "field 'mRlCamera2' and method 'onViewClicked'");
    target.mRlCamera2 = Utils.castView(view, R.id.rl_camera2, "field 'mRlCamera2'", RelativeLayout.class);
    rlCamera2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture3, "field 'mIvPicture3' and method 'onViewClicked'");
    target.mIvPicture3 = Utils.castView(view, R.id.iv_picture3, "field 'mIvPicture3'", ImageViewExRound.class);
    ivPicture3View = view;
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
    // The text inputs get click listeners too, so tapping the width, height, name or introduction
    // box also calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_size_width, "field 'mEtSizeWidth' and method 'onViewClicked'");
    target.mEtSizeWidth = Utils.castView(view, R.id.et_size_width, "field 'mEtSizeWidth'", EditText.class);
    etSizeWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_size_height, "field 'mEtSizeHeight' and method 'onViewClicked'");
    target.mEtSizeHeight = Utils.castView(view, R.id.et_size_height, "field 'mEtSizeHeight'", EditText.class);
    etSizeHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_name, "field 'mEtName' and method 'onViewClicked'");
    target.mEtName = Utils.castView(view, R.id.et_name, "field 'mEtName'", EditText.class);
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_introduce, "field 'mEtIntroduce' and method 'onViewClicked'");
    target.mEtIntroduce = Utils.castView(view, R.id.et_introduce, "field 'mEtIntroduce'", EditText.class);
    etIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; together with the ten above, this gives the eleven views whose references
    // are released in unbind.
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewClicked'");
    target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding; the host must call it when its view is torn down, and must not call it
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotAcSelectFragment1 target = this.target;
    // A repeated call finds target already null and throws instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds views from the destroyed hierarchy.
    target.mLlPaint = null;
    target.mIvPicture1 = null;
    target.mRlCamera1 = null;
    target.mIvPicture2 = null;
    target.mRlCamera2 = null;
    target.mIvPicture3 = null;
    target.mRlCamera3 = null;
    target.mEtSizeWidth = null;
    target.mEtSizeHeight = null;
    target.mEtName = null;
    target.mEtIntroduce = null;
    target.mIvNext = null;

    // Listeners are removed through the binding's own references because the target's fields were
    // nulled just above; this drops the anonymous listeners, which each hold the target.
    ivPicture1View.setOnClickListener(null);
    ivPicture1View = null;
    rlCamera1View.setOnClickListener(null);
    rlCamera1View = null;
    ivPicture2View.setOnClickListener(null);
    ivPicture2View = null;
    rlCamera2View.setOnClickListener(null);
    rlCamera2View = null;
    ivPicture3View.setOnClickListener(null);
    ivPicture3View = null;
    rlCamera3View.setOnClickListener(null);
    rlCamera3View = null;
    etSizeWidthView.setOnClickListener(null);
    etSizeWidthView = null;
    etSizeHeightView.setOnClickListener(null);
    etSizeHeightView = null;
    etNameView.setOnClickListener(null);
    etNameView = null;
    etIntroduceView.setOnClickListener(null);
    etIntroduceView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
