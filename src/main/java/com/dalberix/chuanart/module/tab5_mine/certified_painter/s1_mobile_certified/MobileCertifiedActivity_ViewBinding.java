/*
 * Connects MobileCertifiedActivity to its layout. It looks up each view by id, stores it in the
 * matching activity field, and routes clicks on the code, password-toggle, delete and next views
 * to onViewClicked through debouncing listeners. The clickable views are also kept here so that
 * unbind can remove their listeners and clear every field it filled. Binding happens once in the
 * constructor and must be undone once; a second unbind throws.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s1_mobile_certified;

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

public class MobileCertifiedActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private MobileCertifiedActivity target;

  private View tvGetCodeView;
  private View ivPasswordTypeView;
  private View ivMobileDeleteView;
  private View rlNextButtonView;

  @UiThread
  public MobileCertifiedActivity_ViewBinding(MobileCertifiedActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileCertifiedActivity_ViewBinding(final MobileCertifiedActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing, or a typed lookup finds a view of another class, the lookup fails with
    // an error that names the field or method given in the description string.
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'mEtMobileCode'", EditText.class);
    // tv_get_code is both a bound field and a click target, so it is found once, cast for the
    // field and kept for listener removal.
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
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.mark_label, "field 'mLabel'", TextView.class);
    target.mMobileGroup = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'mMobileGroup'", RelativeLayout.class);
    // The delete and next views have no field; only their reference is kept so that unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_mobile_delete, "method 'onViewClicked'");
    ivMobileDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next_button, "method 'onViewClicked'");
    rlNextButtonView = view;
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
    MobileCertifiedActivity target = this.target;
    // target is cleared first, so this check makes a second call fail instead of reaching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mEtMobileCode = null;
    target.mTvGetCode = null;
    target.mEtPassword = null;
    target.mIvPasswordType = null;
    target.mLabel = null;
    target.mMobileGroup = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivPasswordTypeView.setOnClickListener(null);
    ivPasswordTypeView = null;
    ivMobileDeleteView.setOnClickListener(null);
    ivMobileDeleteView = null;
    rlNextButtonView.setOnClickListener(null);
    rlNextButtonView = null;
  }
}
