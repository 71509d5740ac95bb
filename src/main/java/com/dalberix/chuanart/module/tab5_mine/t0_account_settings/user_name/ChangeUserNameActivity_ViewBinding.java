/*
 * Binds the rename screen's return icon, save text and input field to the activity's fields.
 * Clicks on both buttons are routed to onViewClicked through debouncing listeners. unbind clears
 * the fields and removes the listeners so the views no longer point back to the activity, and a
 * second call throws.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_name;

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

public class ChangeUserNameActivity_ViewBinding implements Unbinder {
  private ChangeUserNameActivity target;

  private View ivReturnView;
  private View tvPreserveView;

  @UiThread
  public ChangeUserNameActivity_ViewBinding(ChangeUserNameActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserNameActivity_ViewBinding(final ChangeUserNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    // A click that arrives before the previous one has been handled is ignored, so repeated taps
    // on save are filtered here before reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preserve, "field 'mTvPreserve' and method 'onViewClicked'");
    target.mTvPreserve = Utils.castView(view, R.id.tv_preserve, "field 'mTvPreserve'", TextView.class);
    tvPreserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserNameActivity target = this.target;
    // The null check on target is what marks the bindings as cleared, so it must come before any
    // field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReturn = null;
    target.mTvPreserve = null;
    target.mEtText = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvPreserveView.setOnClickListener(null);
    tvPreserveView = null;
  }
}
