/*
 * Attaches AboutChuanActivity's Butter Knife fields and its click handler to views found under a
 * root view, and detaches them in unbind. The constructor finds each view by id and casts it into
 * the matching activity field. For the three clickable views it also installs a listener that
 * forwards to onViewClicked and keeps the view so unbind can remove that listener. unbind clears
 * the fields and listeners; a second call throws IllegalStateException.
 */
package com.dalberix.chuanart.module.tab5_mine.t6_system.about_chuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class AboutChuanActivity_ViewBinding implements Unbinder {
  private AboutChuanActivity target;

  /**
   * Own references to the clickable views, kept so unbind can still reach them after the activity
   * fields are nulled.
   */
  private View viewIvReturn;

  private View viewTvUserAgreement;

  private View viewTvPrivacyStatement;

  @UiThread
  public AboutChuanActivity_ViewBinding(AboutChuanActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutChuanActivity_ViewBinding(final AboutChuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    viewIvReturn = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onViewClicked'");
    target.mTvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
    viewTvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_statement, "field 'mTvPrivacyStatement' and method 'onViewClicked'");
    target.mTvPrivacyStatement = Utils.castView(view, R.id.tv_privacy_statement, "field 'mTvPrivacyStatement'", TextView.class);
    viewTvPrivacyStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call; no view reference is kept because no listener needs removing.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutChuanActivity target = this.target;
    // The target being null marks bindings already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReturn = null;
    target.mTvUserAgreement = null;
    target.mTvPrivacyStatement = null;
    target.mTvVersion = null;

    // Removing the listeners drops their references to the activity.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewTvPrivacyStatement.setOnClickListener(null);
    viewTvPrivacyStatement = null;
  }
}
