/*
 * Assigns the nine view fields of ParticipationDetailInfoActivity from views found under a root
 * view, and sends taps on the return button through a debouncing listener to onViewClicked.
 * Passing only the activity uses its window's decor view as the root. Each lookup carries a string
 * naming the field or method it serves, which Butter Knife uses in its error when a required view
 * is absent. unbind clears every field and the listener and may run only once.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class ParticipationDetailInfoActivity_ViewBinding implements Unbinder {
  private ParticipationDetailInfoActivity target;

  private View ivReturnView;

  @UiThread
  public ParticipationDetailInfoActivity_ViewBinding(ParticipationDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipationDetailInfoActivity_ViewBinding(final ParticipationDetailInfoActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    // mTvPaintNo is bound to the view with ID iv_paint_no and is looked up as a TextView.
    target.mTvPaintNo = Utils.findRequiredViewAsType(source, R.id.iv_paint_no, "field 'mTvPaintNo'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvCatogory = Utils.findRequiredViewAsType(source, R.id.tv_catogory, "field 'mTvCatogory'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener.
    ivReturnView = view;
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
    ParticipationDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mIvPicture = null;
    target.mTvPaintNo = null;
    target.mIvStatus = null;
    target.mTvCatogory = null;
    target.mTvSize = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvInfo = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
