/*
 * Wires the introduction screen's views and clicks. The constructor finds the return icon, the
 * save text and the input field under the source view and assigns them to the activity's fields.
 * It routes clicks on both buttons to the single onViewClicked handler through debouncing
 * listeners. unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings.user_introduction;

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

public class ChangeUserIntroductionActivity_ViewBinding implements Unbinder {
  private ChangeUserIntroductionActivity target;

  private View ivReturnView;
  private View tvPreserveView;

  @UiThread
  public ChangeUserIntroductionActivity_ViewBinding(ChangeUserIntroductionActivity target) {
    // Searches from the window's decor view, so each required id must exist in the activity's
    // inflated layout or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserIntroductionActivity_ViewBinding(final ChangeUserIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    // A DebouncingOnClickListener ignores a further click that arrives before the first one has
    // been handled. Both buttons share the same handler, which tells them apart by view id.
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
    ChangeUserIntroductionActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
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
