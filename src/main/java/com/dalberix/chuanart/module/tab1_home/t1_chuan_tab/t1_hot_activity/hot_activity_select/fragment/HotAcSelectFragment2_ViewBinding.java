/*
 * Binds the views of a HotAcSelectFragment2 layout into the fragment's fields, sends clicks on the
 * picture, get-code and submit views to the fragment's onViewClicked, and undoes all of this in
 * unbind. The constructor looks up every view by id from the given source view and fails if one is
 * missing, so it must run after that layout is inflated. The three clickable views are also kept
 * in fields of this binder so that unbind can remove their listeners. unbind clears the fragment's
 * fields and those listeners, and it may be called only once.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.ImageViewExRound;

public class HotAcSelectFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HotAcSelectFragment2 target;

  private View ivPicture1View;

  private View tvGetCodeView;

  private View ivSubmitButtonView;

  @UiThread
  public HotAcSelectFragment2_ViewBinding(final HotAcSelectFragment2 target, View source) {
    this.target = target;

    target.mLlPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'mLlPersonal'", LinearLayout.class);
    View view;
    // This view is both a field and a click source, so it is looked up once and then cast. The
    // description string names both uses in any error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_picture1, "field 'mIvPicture1' and method 'onViewClicked'");
    target.mIvPicture1 = Utils.castView(view, R.id.iv_picture1, "field 'mIvPicture1'", ImageViewExRound.class);
    ivPicture1View = view;
    // A debouncing listener is used so that clicks arriving too close together do not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked with the clicked view, so the fragment
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mRlCamera1 = Utils.findRequiredViewAsType(source, R.id.rl_camera1, "field 'mRlCamera1'", RelativeLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mEtMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'mEtMobileCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_button, "field 'mIvSubmitButton' and method 'onViewClicked'");
    target.mIvSubmitButton = Utils.castView(view, R.id.iv_submit_button, "field 'mIvSubmitButton'", ImageView.class);
    ivSubmitButtonView = view;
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
    HotAcSelectFragment2 target = this.target;
    // A second call fails here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlPersonal = null;
    target.mIvPicture1 = null;
    target.mRlCamera1 = null;
    target.mEtName = null;
    target.mEtMobile = null;
    target.mTextView2 = null;
    target.mEtMobileCode = null;
    target.mTvGetCode = null;
    target.mIvSubmitButton = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener objects.
    ivPicture1View.setOnClickListener(null);
    ivPicture1View = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivSubmitButtonView.setOnClickListener(null);
    ivSubmitButtonView = null;
  }
}
