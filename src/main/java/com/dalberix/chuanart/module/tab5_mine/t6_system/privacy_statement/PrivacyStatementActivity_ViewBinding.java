/*
 * Attaches PrivacyStatementActivity's return-button click to onViewClicked and removes it in
 * unbind. The activity has no bound fields, so only the clicked view is kept, for unbind to clear
 * its listener. unbind works once; a second call throws IllegalStateException.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.privacy_statement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class PrivacyStatementActivity_ViewBinding implements Unbinder {
  private PrivacyStatementActivity target;

  private View viewIvReturn;

  @UiThread
  public PrivacyStatementActivity_ViewBinding(PrivacyStatementActivity target) {
    // Takes the window's decor view as the search root, so the layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyStatementActivity_ViewBinding(final PrivacyStatementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.iv_return is missing; the string names the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    viewIvReturn = view;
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
    PrivacyStatementActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
  }
}
