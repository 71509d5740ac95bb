/*
 * Connects BannerActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up the banner, the loading indicator and the skip label, stores the first two
 * on the target, and routes clicks on the banner and skip label to onViewClicked through
 * debouncing listeners. unbind reverses this once, clearing the fields and listeners.
 */
package com.dalberix.chuanart.splash.splash_banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;
import com.dalberix.chuanart.R;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  private View bannerView;

  private View tvSkipView;

  @UiThread
  public BannerActivity_ViewBinding(BannerActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the view is absent, and the message names the field and method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.banner, "field 'mBanner' and method 'onViewClicked'");
    target.mBanner = Utils.castView(view, R.id.banner, "field 'mBanner'", Banner.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAvLoading = Utils.findRequiredViewAsType(source, R.id.av_loading, "field 'mAvLoading'", AVLoadingIndicatorView.class);
    // The skip label is looked up only for its click and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    tvSkipView = view;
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
    BannerActivity target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mAvLoading = null;

    bannerView.setOnClickListener(null);
    bannerView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
