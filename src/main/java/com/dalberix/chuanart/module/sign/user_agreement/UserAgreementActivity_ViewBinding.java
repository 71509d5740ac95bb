/*
 * Wires the agreement screen's return button to UserAgreementActivity.onViewClicked and undoes
 * that wiring on unbind. The single-argument constructor searches the window's decor view. The
 * click listener is debounced, so fast repeated taps are dropped. unbind may be called only once.
 */
package com.dalberix.chuanart.module.sign.user_agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View ivReturnView;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
      // findRequiredView throws if the layout has no view with this id, naming the method that
      // needs it in the message.
      view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
