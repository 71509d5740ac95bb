/*
 * Connects PaintIntroduceActivity's annotated fields and click handler to views found under a root
 * view, and undoes that in unbind. The two-argument constructor looks up lh_right and apie_edit,
 * failing with a message naming the field if either is missing or has the wrong type. It also
 * sends lh_right clicks to onClickView through a debouncing listener.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.introduce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class PaintIntroduceActivity_ViewBinding implements Unbinder {
  private PaintIntroduceActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View lhRightView;

  @UiThread
  public PaintIntroduceActivity_ViewBinding(PaintIntroduceActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaintIntroduceActivity_ViewBinding(final PaintIntroduceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lh_right, "field 'mRight' and method 'onClickView'");
    target.mRight = Utils.castView(view, R.id.lh_right, "field 'mRight'", TextView.class);
    lhRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.apie_edit, "field 'mEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaintIntroduceActivity target = this.target;
    // unbind works once; target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRight = null;
    target.mEdit = null;

    lhRightView.setOnClickListener(null);
    lhRightView = null;
  }
}
