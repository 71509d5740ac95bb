package com.dalberix.chuanart.module.sign.sign_up;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

/**
 * Binds the sign-up screen's views and routes its five clickable views to onViewClicked; unbind
 * undoes all of it.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View ivReturnView;

  private View ivMobileDeleteView;

  private View tvGetCodeView;

  private View ivPasswordTypeView;

  private View ivSignButtonView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_mobile_delete, "field 'mIvMobileDelete' and method 'onViewClicked'");
    target.mIvMobileDelete = Utils.castView(view, R.id.iv_mobile_delete, "field 'mIvMobileDelete'", ImageView.class);
    ivMobileDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_type, "field 'mIvPasswordType' and method 'onViewClicked'");
    target.mIvPasswordType = Utils.castView(view, R.id.iv_password_type, "field 'mIvPasswordType'", ImageView.class);
    ivPasswordTypeView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReturn = null;
    target.mEtMobile = null;
    target.mIvMobileDelete = null;
    target.mEtMobileCode = null;
    target.mTvGetCode = null;
    target.mEtPassword = null;
    target.mIvPasswordType = null;
    target.mIvSignButton = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivMobileDeleteView.setOnClickListener(null);
    ivMobileDeleteView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivPasswordTypeView.setOnClickListener(null);
    ivPasswordTypeView = null;
    ivSignButtonView.setOnClickListener(null);
    ivSignButtonView = null;
  }
}
