/*
 * Connects IdCardCertifiedActivity to its layout. The constructor looks up the three image views
 * and the three photo slots into the activity's fields. It gives each slot and the next button a
 * debouncing click listener that calls onViewClicked. Each clickable view is also kept in a
 * private field, so that unbind can remove its listener after nulling the activity's fields.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s3_id_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class IdCardCertifiedActivity_ViewBinding implements Unbinder {
  private IdCardCertifiedActivity target;

  private View viewPicture1;

  private View viewPicture2;

  private View viewPicture3;

  private View viewNextButton;

  @UiThread
  public IdCardCertifiedActivity_ViewBinding(IdCardCertifiedActivity target) {
    // Binds against the window's decor view, so the layout has to be set before this runs, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardCertifiedActivity_ViewBinding(final IdCardCertifiedActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing or wrongly typed view throws at that point, and binding
    // stops with the later fields still unset.
    target.mIvPicture1 = Utils.findRequiredViewAsType(source, R.id.iv_picture1, "field 'mIvPicture1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_picture1, "field 'mRlPicture1' and method 'onViewClicked'");
    target.mRlPicture1 = Utils.castView(view, R.id.rl_picture1, "field 'mRlPicture1'", RelativeLayout.class);
    viewPicture1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPicture2 = Utils.findRequiredViewAsType(source, R.id.iv_picture2, "field 'mIvPicture2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_picture2, "field 'mRlPicture2' and method 'onViewClicked'");
    target.mRlPicture2 = Utils.castView(view, R.id.rl_picture2, "field 'mRlPicture2'", RelativeLayout.class);
    viewPicture2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPicture3 = Utils.findRequiredViewAsType(source, R.id.iv_picture3, "field 'mIvPicture3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_picture3, "field 'mRlPicture3' and method 'onViewClicked'");
    target.mRlPicture3 = Utils.castView(view, R.id.rl_picture3, "field 'mRlPicture3'", RelativeLayout.class);
    viewPicture3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button has no field in the activity. It is only found, kept in viewNextButton and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_next_button, "method 'onViewClicked'");
    viewNextButton = view;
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
    IdCardCertifiedActivity target = this.target;
    // Because target is set to null before anything is cleared, a second unbind call fails with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPicture1 = null;
    target.mRlPicture1 = null;
    target.mIvPicture2 = null;
    target.mRlPicture2 = null;
    target.mIvPicture3 = null;
    target.mRlPicture3 = null;

    // Removing the listeners stops later clicks from reaching the activity once it is unbound.
    viewPicture1.setOnClickListener(null);
    viewPicture1 = null;
    viewPicture2.setOnClickListener(null);
    viewPicture2 = null;
    viewPicture3.setOnClickListener(null);
    viewPicture3 = null;
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
  }
}
