/*
 * Wires the reminder activity's layout to its fields and click handler: the constructor looks up
 * each required view, casts it into the target's field and hooks both buttons to onClickView.
 * unbind may be called once, after which the target's view fields are null and the buttons carry
 * no listeners.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.operation_remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class OperationRemindActivity_ViewBinding implements Unbinder {
  private OperationRemindActivity target;

  /**
   * Kept only so unbind can remove the listeners from the abandon and continue buttons.
   */
  private View view2131296355;

  private View view2131296356;

  @UiThread
  public OperationRemindActivity_ViewBinding(OperationRemindActivity target) {
    // Without an explicit root, views are looked up from the activity's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationRemindActivity_ViewBinding(final OperationRemindActivity target, View source) {
    this.target = target;

    View view;
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.aor_label, "field 'mLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aor_abandon, "field 'mAbandon' and method 'onClickView'");
    target.mAbandon = Utils.castView(view, R.id.aor_abandon, "field 'mAbandon'", TextView.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aor_continue, "field 'mContinue' and method 'onClickView'");
    target.mContinue = Utils.castView(view, R.id.aor_continue, "field 'mContinue'", TextView.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationRemindActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mAbandon = null;
    target.mContinue = null;

    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
  }
}
