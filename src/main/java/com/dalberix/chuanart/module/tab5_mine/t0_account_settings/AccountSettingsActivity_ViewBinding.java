/*
 * Wires AccountSettingsActivity's annotated fields and its shared click handler to the inflated
 * layout. The constructor finds each view by id, casts it to the field's type and stores it on the
 * target. For each clickable id it also installs a debouncing listener that forwards to
 * onViewClicked. Clickable views are kept in private fields so that unbind can detach their
 * listeners. unbind then clears the target's fields and can run only once.
 */
package com.dalberix.chuanart.module.tab5_mine.t0_account_settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class AccountSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private AccountSettingsActivity target;

  /**
   * This field and the nine that follow hold only clickable views, kept so unbind can remove their
   * listeners; nothing else reads them.
   */
  private View ivReturnView;

  private View tvTitleView;

  private View viewLineView;

  private View rlHeanView;

  private View rlNameView;

  private View rlIntroduceView;

  private View rlSignPasswordView;

  private View rlMobileView;

  private View rlWechatView;

  private View ivExitView;

  @UiThread
  public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingsActivity_ViewBinding(final AccountSettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing and puts the description string in the error;
    // castView checks the view's type in the same way.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    // Each listener debounces rapid repeated taps and passes on the tapped view, so onViewClicked
    // tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine' and method 'onViewClicked'");
    // The divider field is a plain View, so no cast is needed.
    target.mViewLine = view;
    viewLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get a field but no listener.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'mIvHeadBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hean, "field 'mRlHean' and method 'onViewClicked'");
    target.mRlHean = Utils.castView(view, R.id.rl_hean, "field 'mRlHean'", RelativeLayout.class);
    rlHeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'mRlName' and method 'onViewClicked'");
    target.mRlName = Utils.castView(view, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_introduce, "field 'mRlIntroduce' and method 'onViewClicked'");
    target.mRlIntroduce = Utils.castView(view, R.id.rl_introduce, "field 'mRlIntroduce'", RelativeLayout.class);
    rlIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign_password, "field 'mRlPassword' and method 'onViewClicked'");
    target.mRlPassword = Utils.castView(view, R.id.rl_sign_password, "field 'mRlPassword'", RelativeLayout.class);
    rlSignPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'mRlMobile' and method 'onViewClicked'");
    target.mRlMobile = Utils.castView(view, R.id.rl_mobile, "field 'mRlMobile'", RelativeLayout.class);
    rlMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'mRlWechat' and method 'onViewClicked'");
    target.mRlWechat = Utils.castView(view, R.id.rl_wechat, "field 'mRlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    // The exit icon has a click handler but no field, so it is tracked only through ivExitView.
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
    ivExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the check above.
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views.
    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mIvHead = null;
    target.mIvHeadBg = null;
    target.mRlHean = null;
    target.mRlName = null;
    target.mRlIntroduce = null;
    target.mRlPassword = null;
    target.mRlMobile = null;
    target.mRlWechat = null;
    target.mTvName = null;
    target.mTvIntroduction = null;
    target.mTvPhone = null;
    target.mTvWechat = null;

    // Removing the listeners stops a late tap from calling onViewClicked on an unbound activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    viewLineView.setOnClickListener(null);
    viewLineView = null;
    rlHeanView.setOnClickListener(null);
    rlHeanView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlIntroduceView.setOnClickListener(null);
    rlIntroduceView = null;
    rlSignPasswordView.setOnClickListener(null);
    rlSignPasswordView = null;
    rlMobileView.setOnClickListener(null);
    rlMobileView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    ivExitView.setOnClickListener(null);
    ivExitView = null;
  }
}
