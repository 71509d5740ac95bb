/*
 * Connects SignInFragment1 to its inflated layout. The constructor looks up each required view by
 * id, stores it into the fragment's field after a type check, and attaches a debouncing click
 * listener that forwards every tap to onViewClicked. unbind reverses this: it clears the
 * fragment's fields, detaches every listener and drops every held view, and it can run only once
 * per binding.
 */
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

public class SignInFragment1_ViewBinding implements Unbinder {
  /**
   * The target is the fragment being bound. unbind sets it to null and uses that to detect a
   * second call.
   */
  private SignInFragment1 target;

  /**
   * Each of these fields keeps the view that received a listener, so unbind can detach it even
   * after the fragment's own field has been cleared.
   */
  private View etAccountView;
  private View ivAccountDeleteView;
  private View etPasswordView;
  private View ivPasswordTypeView;
  private View rlSignPasswordView;
  private View ivAgreementTypeView;
  private View tvAgreementView;
  private View ivSignButtonView;
  private View tvSignUpView;
  private View tvPasswordForgetView;
  /**
   * tv_agreement_type has no matching field in the fragment. It is kept only here so its listener
   * can be removed.
   */
  private View tvAgreementTypeView;

  @UiThread
  public SignInFragment1_ViewBinding(final SignInFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is absent from
    // the layout. The text passed in is used only for that message.
    view = Utils.findRequiredView(source, R.id.et_account, "field 'mEtAccount' and method 'onViewClicked'");
    // castView checks that the view is an EditText before it is stored into mEtAccount, so a
    // layout type mismatch fails here instead of at first use.
    target.mEtAccount = Utils.castView(view, R.id.et_account, "field 'mEtAccount'", EditText.class);
    etAccountView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across all views that share it.
    // Every bound view forwards to the same onViewClicked, which then dispatches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_delete, "field 'mIvAccountDelete' and method 'onViewClicked'");
    target.mIvAccountDelete = Utils.castView(view, R.id.iv_account_delete, "field 'mIvAccountDelete'", ImageView.class);
    ivAccountDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword' and method 'onViewClicked'");
    target.mEtPassword = Utils.castView(view, R.id.et_password, "field 'mEtPassword'", EditText.class);
    etPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_type, "field 'mIvPasswordType' and method 'onViewClicked'");
    target.mIvPasswordType = Utils.castView(view, R.id.iv_password_type, "field 'mIvPasswordType'", ImageView.class);
    ivPasswordTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign_password, "field 'mRlSignPassword' and method 'onViewClicked'");
    target.mRlSignPassword = Utils.castView(view, R.id.rl_sign_password, "field 'mRlSignPassword'", RelativeLayout.class);
    rlSignPasswordView = view;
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
    // This view gets a click listener but no field assignment, which is why its description names
    // only the method.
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
    SignInFragment1 target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after they are gone, so later
    // access to them must be guarded in the fragment.
    target.mEtAccount = null;
    target.mIvAccountDelete = null;
    target.mEtPassword = null;
    target.mIvPasswordType = null;
    target.mRlSignPassword = null;
    target.mIvAgreementType = null;
    target.mTvAgreement = null;
    target.mIvSignButton = null;
    target.mTvSignUp = null;
    target.mTvPasswordForget = null;

    // Each listener is removed before the reference is dropped, so no tap can reach the fragment
    // after unbinding.
    etAccountView.setOnClickListener(null);
    etAccountView = null;
    ivAccountDeleteView.setOnClickListener(null);
    ivAccountDeleteView = null;
    etPasswordView.setOnClickListener(null);
    etPasswordView = null;
    ivPasswordTypeView.setOnClickListener(null);
    ivPasswordTypeView = null;
    rlSignPasswordView.setOnClickListener(null);
    rlSignPasswordView = null;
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
