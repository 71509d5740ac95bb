/*
 * Connects PainterAllActivity's @BindView fields to the views in its layout, and routes clicks on
 * iv_return, iv_share and rl_follow to onViewClicked, as ButterKnife does. The constructor looks
 * up each id under the source view and assigns the view to the matching activity field; unbind
 * undoes all of it. The three clickable views are also kept in fields here, so unbind can remove
 * their listeners after the activity's fields are cleared.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.ImageViewEx;

public class PainterAllActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind call sees this and throws.
   */
  private PainterAllActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * views to drop their listeners.
   */
  private View ivReturnView;
  private View ivShareView;
  private View rlFollowView;

  @UiThread
  public PainterAllActivity_ViewBinding(PainterAllActivity target) {
    // Binds against the activity's whole window, so any id in its content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PainterAllActivity_ViewBinding(final PainterAllActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in its message;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops a click that comes right after another, before its re-enable
    // has run on the main thread. All three listeners call the same method, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageViewEx.class);
    target.mIvHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'mIvHeadBg'", ImageView.class);
    // tv_follow is bound as an ImageView to match the field's declared type; a different view type
    // under that id throws here.
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'mRlFollow' and method 'onViewClicked'");
    target.mRlFollow = Utils.castView(view, R.id.rl_follow, "field 'mRlFollow'", RelativeLayout.class);
    rlFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlFollowAlready = Utils.findRequiredViewAsType(source, R.id.rl_follow_already, "field 'mRlFollowAlready'", RelativeLayout.class);
    target.iv_follow_icon = Utils.findRequiredViewAsType(source, R.id.iv_follow_icon, "field 'iv_follow_icon'", ImageView.class);
    target.mTvNumberPaint = Utils.findRequiredViewAsType(source, R.id.tv_number_paint, "field 'mTvNumberPaint'", TextView.class);
    target.tv_text_follow = Utils.findRequiredViewAsType(source, R.id.tv_text_follow, "field 'tv_text_follow'", TextView.class);
    target.mTvNumberFollower = Utils.findRequiredViewAsType(source, R.id.tv_number_follower, "field 'mTvNumberFollower'", TextView.class);
    target.mTvNumberLike = Utils.findRequiredViewAsType(source, R.id.tv_number_like, "field 'mTvNumberLike'", TextView.class);
    target.mRlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'mRlTab'", RelativeLayout.class);
    target.mViewLineFollow = Utils.findRequiredView(source, R.id.view_line_follow, "field 'mViewLineFollow'");
    target.mTvPainterAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_painter_authentication, "field 'mTvPainterAuthentication'", TextView.class);
    target.mTvPainterIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_painter_introduce, "field 'mTvPainterIntroduce'", TextView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.mViewLineAssist = Utils.findRequiredView(source, R.id.view_line_assist, "field 'mViewLineAssist'");
    target.mViewLineTab = Utils.findRequiredView(source, R.id.view_line_tab, "field 'mViewLineTab'");
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
    target.mTabEssence = Utils.findRequiredViewAsType(source, R.id.tab_essence, "field 'mTabEssence'", TabLayout.class);
    target.mVpEssence = Utils.findRequiredViewAsType(source, R.id.vp_essence, "field 'mVpEssence'", ViewPager.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    // The app bar is looked up by tapa_appbar even though the field is named appBarLayout.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.tapa_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterAllActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // Nulling every bound field lets the views be released with the layout even if the activity
    // object lives on.
    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mIvShare = null;
    target.mViewLine = null;
    target.mIvHead = null;
    target.mIvHeadBg = null;
    target.mTvFollow = null;
    target.mRlFollow = null;
    target.mRlFollowAlready = null;
    target.iv_follow_icon = null;
    target.mTvNumberPaint = null;
    target.tv_text_follow = null;
    target.mTvNumberFollower = null;
    target.mTvNumberLike = null;
    target.mRlTab = null;
    target.mViewLineFollow = null;
    target.mTvPainterAuthentication = null;
    target.mTvPainterIntroduce = null;
    target.mRlHead = null;
    target.mViewLineAssist = null;
    target.mViewLineTab = null;
    target.mMainContent = null;
    target.mTabEssence = null;
    target.mVpEssence = null;
    target.rl_all = null;
    target.appBarLayout = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listeners.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlFollowView.setOnClickListener(null);
    rlFollowView = null;
  }
}
