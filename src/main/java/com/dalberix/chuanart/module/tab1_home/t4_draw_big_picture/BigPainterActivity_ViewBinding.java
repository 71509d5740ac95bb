/*
 * Binds the activity's views: it finds the return button and the pager in a source view, stores
 * them in the activity's fields and sends return-button clicks to onViewClicked, while unbind
 * undoes all of this.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.ViewPageVertical.YViewPager;

public class BigPainterActivity_ViewBinding implements Unbinder {
  private BigPainterActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131296675;

  @UiThread
  public BigPainterActivity_ViewBinding(BigPainterActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPainterActivity_ViewBinding(final BigPainterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    view2131296675 = view;
    // Each click that the debouncing listener lets through is forwarded to onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", YViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPainterActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReturn = null;
    target.mViewpager = null;

    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
