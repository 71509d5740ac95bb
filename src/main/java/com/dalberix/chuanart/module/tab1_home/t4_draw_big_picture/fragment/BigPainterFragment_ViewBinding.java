/*
 * Binds the views of a BigPainterFragment layout to the fragment's fields, sends clicks on nine of
 * them to the fragment's single onViewClicked handler, and undoes all of this in unbind. The
 * constructor looks up each view by id in the source view, casts it to the field's type and stores
 * it on the target. Clickable views are also kept in this object's own fields so their listeners
 * can be removed later. unbind may run only once; afterwards the fragment's view fields are null
 * and the clickable views have no listener.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class BigPainterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views. It becomes null once unbind has run, which is how
   * a second unbind call is detected.
   */
  private BigPainterFragment target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can still clear their
   * listeners after it has nulled the target's references.
   */
  private View view2131296540;

  private View view2131296632;

  private View view2131296625;

  private View view2131296640;

  private View view2131296647;

  private View view2131296644;

  private View view2131297134;

  private View view2131296656;

  private View view2131296627;

  /**
   * Runs on the UI thread. Each required lookup throws when the id is absent or the view has the
   * wrong type, and the description string names the field and method in that error message.
   */
  @UiThread
  public BigPainterFragment_ViewBinding(final BigPainterFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once untyped and then cast for the
    // field, so the field, the stored view and the listener holder are the same instance.
    view = Utils.findRequiredView(source, R.id.fi_big_photoView, "field 'mPhotoView' and method 'onViewClicked'");
    target.mPhotoView = Utils.castView(view, R.id.fi_big_photoView, "field 'mPhotoView'", ImageView.class);
    view2131296540 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // it, so rapid taps reach onViewClicked once. The clicked view is passed along so the shared
    // handler can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept by this class.
    target.mPhotoViewBitmap = Utils.findRequiredViewAsType(source, R.id.photoView_bitmap, "field 'mPhotoViewBitmap'", ImageView.class);
    target.mLoadGp = Utils.findRequiredViewAsType(source, R.id.ll_gp_load, "field 'mLoadGp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_details, "field 'mIvDetails' and method 'onViewClicked'");
    target.mIvDetails = Utils.castView(view, R.id.iv_details, "field 'mIvDetails'", ImageView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward, "field 'mIvForward' and method 'onViewClicked'");
    target.mIvForward = Utils.castView(view, R.id.iv_forward, "field 'mIvForward'", ImageView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onViewClicked'");
    target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_bg, "field 'mIvHeadBg' and method 'onViewClicked'");
    target.mIvHeadBg = Utils.castView(view, R.id.iv_head_bg, "field 'mIvHeadBg'", ImageView.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paintings, "field 'mIvPaintings' and method 'onViewClicked'");
    // This field is cast to TextView, so the layout element with this id must be a TextView or
    // binding throws.
    target.mIvPaintings = Utils.castView(view, R.id.iv_paintings, "field 'mIvPaintings'", TextView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCollectNumber = Utils.findRequiredViewAsType(source, R.id.tv_collect_number, "field 'mTvCollectNumber'", TextView.class);
    target.mTvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'mTvLikeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect_location, "field 'mIvCollectLocation' and method 'onViewClicked'");
    target.mIvCollectLocation = Utils.castView(view, R.id.iv_collect_location, "field 'mIvCollectLocation'", ImageView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Any failed lookup above throws before this line is reached, which leaves the fields bound
    // earlier already set on the target.
    target.rl_libraryCollection = Utils.findRequiredViewAsType(source, R.id.rl_libraryCollection, "field 'rl_libraryCollection'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPainterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment's old view hierarchy be released while the fragment
    // object itself stays alive.
    target.mPhotoView = null;
    target.mPhotoViewBitmap = null;
    target.mLoadGp = null;
    target.mIvDetails = null;
    target.mIvCollect = null;
    target.mIvForward = null;
    target.mIvLike = null;
    target.mIvHeadBg = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mIvPaintings = null;
    target.mTvCollectNumber = null;
    target.mTvLikeNumber = null;
    target.mIvCollectLocation = null;
    target.rl_libraryCollection = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener, which captured the target in the constructor.
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
