/*
 * Binds SearchFilterActivity's view fields to the views with matching ids under a root view, and
 * sends clicks from ten of those views to target.onViewClicked. The constructor looks up each
 * view, casts it to the field's type and stores it on the target. Clickable views are also kept in
 * the view7f... fields so that unbind can detach their listeners. unbind clears the target's
 * fields and those listeners, and it works only once; a second call throws IllegalStateException.
 */
package com.dalberix.chuanart.module.tab2_draw.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class SearchFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a repeated call.
   */
  private SearchFilterActivity target;

  /**
   * Each of these view fields keeps one clickable view so unbind can remove the listener set on
   * it.
   */
  private View view7f100192;

  private View view7f100200;

  private View view7f100203;

  private View view7f100202;

  private View view7f100201;

  private View view7f1001c9;

  private View view7f1001c8;

  private View view7f1001c7;

  private View view7f100196;

  private View view7f100208;

  @UiThread
  public SearchFilterActivity_ViewBinding(SearchFilterActivity target) {
    // The window's decor view serves as the root, so any id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFilterActivity_ViewBinding(final SearchFilterActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the given field description when the id is absent or the view
    // is not of the requested type, so a layout mismatch shows up at bind time.
    target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
    target.mSlContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'mSlContent'", ScrollView.class);
    target.mRecyclerPainter = Utils.findRequiredViewAsType(source, R.id.rv_recycler_painter, "field 'mRecyclerPainter'", RecyclerView.class);
    target.mRecyclerClassify = Utils.findRequiredViewAsType(source, R.id.re_recycler_classify, "field 'mRecyclerClassify'", RecyclerView.class);
    // Clickable views are found untyped first, so the same view can be cast for the field and also
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    view7f100192 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_button gets no listener; the activity only changes its visibility.
    target.mRlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'mRlButton'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_extend_painter, "field 'mTvExtendPainter' and method 'onViewClicked'");
    target.mTvExtendPainter = Utils.castView(view, R.id.tv_extend_painter, "field 'mTvExtendPainter'", TextView.class);
    view7f100200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extend_classify, "field 'mTvExtendClassify' and method 'onViewClicked'");
    target.mTvExtendClassify = Utils.castView(view, R.id.tv_extend_classify, "field 'mTvExtendClassify'", TextView.class);
    view7f100203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_extend_painter, "field 'mIvExtendPainter' and method 'onViewClicked'");
    target.mIvExtendPainter = Utils.castView(view, R.id.iv_extend_painter, "field 'mIvExtendPainter'", ImageView.class);
    view7f100202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_extend_classify, "field 'mIvExtendClassify' and method 'onViewClicked'");
    target.mIvExtendClassify = Utils.castView(view, R.id.iv_extend_classify, "field 'mIvExtendClassify'", ImageView.class);
    view7f100201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_size_big, "field 'mIvSizeBig' and method 'onViewClicked'");
    target.mIvSizeBig = Utils.castView(view, R.id.iv_size_big, "field 'mIvSizeBig'", ImageView.class);
    view7f1001c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_size_medium, "field 'mIvSizeMedium' and method 'onViewClicked'");
    target.mIvSizeMedium = Utils.castView(view, R.id.iv_size_medium, "field 'mIvSizeMedium'", ImageView.class);
    view7f1001c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_size_small, "field 'mIvSizeSmall' and method 'onViewClicked'");
    target.mIvSizeSmall = Utils.castView(view, R.id.iv_size_small, "field 'mIvSizeSmall'", ImageView.class);
    view7f1001c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reset, "field 'mIvReset' and method 'onViewClicked'");
    target.mIvReset = Utils.castView(view, R.id.iv_reset, "field 'mIvReset'", ImageView.class);
    view7f100196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'mIvConfirm' and method 'onViewClicked'");
    target.mIvConfirm = Utils.castView(view, R.id.iv_confirm, "field 'mIvConfirm'", ImageView.class);
    view7f100208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The year fields get no click handling; their text is read when confirm is pressed.
    target.mEtStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'mEtStartTime'", EditText.class);
    target.mEtEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'mEtEndTime'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFilterActivity target = this.target;
    // Throws if unbind is called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail the check above.
    this.target = null;

    target.mRlNullResult = null;
    target.mSlContent = null;
    target.mRecyclerPainter = null;
    target.mRecyclerClassify = null;
    target.mIvReturn = null;
    target.mRlButton = null;
    target.mTvExtendPainter = null;
    target.mTvExtendClassify = null;
    target.mIvExtendPainter = null;
    target.mIvExtendClassify = null;
    target.mIvSizeBig = null;
    target.mIvSizeMedium = null;
    target.mIvSizeSmall = null;
    target.mIvReset = null;
    target.mIvConfirm = null;
    target.mEtStartTime = null;
    target.mEtEndTime = null;

    // Removing each listener drops the views' references to the anonymous listeners that hold the
    // target activity.
    view7f100192.setOnClickListener(null);
    view7f100192 = null;
    view7f100200.setOnClickListener(null);
    view7f100200 = null;
    view7f100203.setOnClickListener(null);
    view7f100203 = null;
    view7f100202.setOnClickListener(null);
    view7f100202 = null;
    view7f100201.setOnClickListener(null);
    view7f100201 = null;
    view7f1001c9.setOnClickListener(null);
    view7f1001c9 = null;
    view7f1001c8.setOnClickListener(null);
    view7f1001c8 = null;
    view7f1001c7.setOnClickListener(null);
    view7f1001c7 = null;
    view7f100196.setOnClickListener(null);
    view7f100196 = null;
    view7f100208.setOnClickListener(null);
    view7f100208 = null;
  }
}
