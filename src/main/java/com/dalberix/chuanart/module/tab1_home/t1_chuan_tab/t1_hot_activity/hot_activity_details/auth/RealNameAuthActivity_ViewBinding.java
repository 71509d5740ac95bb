/*
 * Connects RealNameAuthActivity's view fields and handlers to the views under a source root, and
 * removes them again in unbind. The photo, submit and warning-exit views get debouncing click
 * listeners that forward to onClickView. The name and ID-number fields each get a TextWatcher
 * whose onTextChanged calls checkButton. Each view with a listener, and each watcher, is stored in
 * a field so unbind can remove the same object. unbind clears the target before anything else, so
 * a second call throws.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  private RealNameAuthActivity target;

  private View view2131296397;

  private View view2131296398;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view2131296398TextWatcher;

  private View view2131296396;

  private TextWatcher view2131296396TextWatcher;

  private View view2131296399;

  private View view2131296395;

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.arna_id_photo, "field 'mPhoto' and method 'onClickView'");
    target.mPhoto = Utils.castView(view, R.id.arna_id_photo, "field 'mPhoto'", ImageView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The name field is found once and serves both as mName and as the source of the checkButton
    // watcher.
    view = Utils.findRequiredView(source, R.id.arna_name, "field 'mName' and method 'checkButton'");
    target.mName = Utils.castView(view, R.id.arna_name, "field 'mName'", EditText.class);
    view2131296398 = view;
    view2131296398TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.checkButton();
      }

      // The other two callbacks exist only to satisfy TextWatcher and do nothing.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296398TextWatcher);
    // Wired the same way as the name field, with its own watcher instance so each can be removed
    // on its own.
    view = Utils.findRequiredView(source, R.id.arna_id_number, "field 'mIdNumber' and method 'checkButton'");
    target.mIdNumber = Utils.castView(view, R.id.arna_id_number, "field 'mIdNumber'", EditText.class);
    view2131296396 = view;
    view2131296396TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.checkButton();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296396TextWatcher);
    view = Utils.findRequiredView(source, R.id.arna_submit, "field 'mSubmit' and method 'onClickView'");
    target.mSubmit = Utils.castView(view, R.id.arna_submit, "field 'mSubmit'", TextView.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The warning group only needs a field; its close control is looked up separately as a click
    // source with no field.
    target.mWarningGroup = Utils.findRequiredViewAsType(source, R.id.arna_warning_group, "field 'mWarningGroup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.arna_exit_warning, "method 'onClickView'");
    view2131296395 = view;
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
    RealNameAuthActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.mPhoto = null;
    target.mName = null;
    target.mIdNumber = null;
    target.mSubmit = null;
    target.mWarningGroup = null;

    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    ((TextView) view2131296398).removeTextChangedListener(view2131296398TextWatcher);
    // Each watcher is removed before its fields are nulled, because the removal needs both the
    // view and the watcher.
    view2131296398TextWatcher = null;
    view2131296398 = null;
    ((TextView) view2131296396).removeTextChangedListener(view2131296396TextWatcher);
    view2131296396TextWatcher = null;
    view2131296396 = null;
    // Click listeners are detached so the views no longer call into the released activity.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
