/*
 * Connects SignWechatActivity's two image views to its fields and routes clicks on either one to
 * onViewClicked. The constructor looks up each view under the given root and fails if an id is
 * missing or has the wrong type. It keeps both views so unbind can remove their listeners. unbind
 * may run once: it clears the fields, the listeners and the stored views.
 */
package com.dalberix.chuanart.module.sign.sign_wechat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class SignWechatActivity_ViewBinding implements Unbinder {
  private SignWechatActivity target;

  private View ivReturnView;

  private View ivSignButtonView;

  @UiThread
  public SignWechatActivity_ViewBinding(SignWechatActivity target) {
    // The window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignWechatActivity_ViewBinding(final SignWechatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not send two requests.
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
    SignWechatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mIvReturn = null;
    target.mIvSignButton = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivSignButtonView.setOnClickListener(null);
    ivSignButtonView = null;
  }
}
