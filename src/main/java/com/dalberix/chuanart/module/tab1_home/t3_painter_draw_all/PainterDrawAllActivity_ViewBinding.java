/*
 * Connects the activity's annotated fields to the views with matching ids under a given root, and
 * routes clicks on the return button to onViewClicked. unbind reverses this: it clears every field
 * and removes the click listener, and it may be called only once.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PainterDrawAllActivity_ViewBinding implements Unbinder {
  private PainterDrawAllActivity target;

  /**
   * Keeps the return button so that unbind can remove its listener.
   */
  private View view2131296675;

  @UiThread
  public PainterDrawAllActivity_ViewBinding(PainterDrawAllActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PainterDrawAllActivity_ViewBinding(final PainterDrawAllActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvPictureName = Utils.findRequiredViewAsType(source, R.id.tv_picture_name, "field 'mTvPictureName'", TextView.class);
    target.mTvPictureSize = Utils.findRequiredViewAsType(source, R.id.tv_picture_size, "field 'mTvPictureSize'", TextView.class);
    target.mIvHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'mIvHeadBg'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNameSign = Utils.findRequiredViewAsType(source, R.id.tv_name_sign, "field 'mTvNameSign'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    // These fields are declared as plain View, so no type check or cast is applied.
    target.mViewLineAssist = Utils.findRequiredView(source, R.id.view_line_assist, "field 'mViewLineAssist'");
    target.mTabEssence = Utils.findRequiredViewAsType(source, R.id.tab_essence, "field 'mTabEssence'", TabLayout.class);
    target.mViewLineTab = Utils.findRequiredView(source, R.id.view_line_tab, "field 'mViewLineTab'");
    target.mVpEssence = Utils.findRequiredViewAsType(source, R.id.vp_essence, "field 'mVpEssence'", ViewPager.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131296675 = view;
    // A DebouncingOnClickListener ignores repeat clicks until the main thread runs its reset, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterDrawAllActivity target = this.target;
    // A second call to unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.mIvPicture = null;
    target.mTvPictureName = null;
    target.mTvPictureSize = null;
    target.mIvHeadBg = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvNameSign = null;
    target.mTvTime = null;
    target.mRlHead = null;
    target.mViewLineAssist = null;
    target.mTabEssence = null;
    target.mViewLineTab = null;
    target.mVpEssence = null;
    target.view_bar = null;

    // The anonymous listener holds the activity through target, so removing it stops the button
    // from keeping the activity alive.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
