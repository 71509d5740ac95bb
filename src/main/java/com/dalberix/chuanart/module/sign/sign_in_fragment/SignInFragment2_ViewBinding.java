package com.dalberix.chuanart.module.sign.sign_in_fragment;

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

/**
 * Connects SignInFragment2's fields and click handler to the views under source, and undoes both
 * in unbind.
 */
public class SignInFragment2_ViewBinding implements Unbinder {
  private SignInFragment2 target;

  /**
   * Each view that gets a click listener is kept here so unbind can remove that listener later.
   */
  private View etMobileView;
  private View ivMobileDeleteView;
  private View etMobileCodeView;
  private View tvGetCodeView;
  private View rlSignCodeView;
  private View ivAgreementTypeView;
  private View tvAgreementView;
  private View ivSignButtonView;
  private View tvSignUpView;
  private View tvPasswordForgetView;
  private View tvAgreementTypeView;

  @UiThread
  public SignInFragment2_ViewBinding(final SignInFragment2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile' and method 'onViewClicked'");
    target.mEtMobile = Utils.castView(view, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    etMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mobile_delete, "field 'mIvMobileDelete' and method 'onViewClicked'");
    target.mIvMobileDelete = Utils.castView(view, R.id.iv_mobile_delete, "field 'mIvMobileDelete'", ImageView.class);
    ivMobileDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mobile_code, "field 'mEtMobileCode' and method 'onViewClicked'");
    target.mEtMobileCode = Utils.castView(view, R.id.et_mobile_code, "field 'mEtMobileCode'", EditText.class);
    etMobileCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign_code, "field 'mRlSignCode' and method 'onViewClicked'");
    target.mRlSignCode = Utils.castView(view, R.id.rl_sign_code, "field 'mRlSignCode'", RelativeLayout.class);
    rlSignCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agreement_type, "field 'mIvAgreementType' and method 'onViewClicked'");
    target.mIvAgreementType = Utils.castView(view, R.id.iv_agreement_type, "field 'mIvAgreementType'", ImageView.class);
    ivAgreementTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_button, "field 'mIvSignButton' and method 'onViewClicked'");
    target.mIvSignButton = Utils.castView(view, R.id.iv_sign_button, "field 'mIvSignButton'", ImageView.class);
    ivSignButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'mTvSignUp' and method 'onViewClicked'");
    target.mTvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'mTvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_forget, "field 'mTvPasswordForget' and method 'onViewClicked'");
    target.mTvPasswordForget = Utils.castView(view, R.id.tv_password_forget, "field 'mTvPasswordForget'", TextView.class);
    tvPasswordForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_agreement_type has a click binding but no field in the fragment, so unbind has no field
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_agreement_type, "method 'onViewClicked'");
    tvAgreementTypeView = view;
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
    SignInFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mIvMobileDelete = null;
    target.mEtMobileCode = null;
    target.mTvGetCode = null;
    target.mRlSignCode = null;
    target.mIvAgreementType = null;
    target.mTvAgreement = null;
    target.mIvSignButton = null;
    target.mTvSignUp = null;
    target.mTvPasswordForget = null;

    etMobileView.setOnClickListener(null);
    etMobileView = null;
    ivMobileDeleteView.setOnClickListener(null);
    ivMobileDeleteView = null;
    etMobileCodeView.setOnClickListener(null);
    etMobileCodeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    rlSignCodeView.setOnClickListener(null);
    rlSignCodeView = null;
    ivAgreementTypeView.setOnClickListener(null);
    ivAgreementTypeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ivSignButtonView.setOnClickListener(null);
    ivSignButtonView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    tvPasswordForgetView.setOnClickListener(null);
    tvPasswordForgetView = null;
    tvAgreementTypeView.setOnClickListener(null);
    tvAgreementTypeView = null;
  }
}
