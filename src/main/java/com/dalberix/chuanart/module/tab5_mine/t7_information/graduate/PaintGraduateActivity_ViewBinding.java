/*
 * Connects PaintGraduateActivity to its layout. The constructor looks up the text field and the
 * right title button under the given root, stores the field on the activity, and routes debounced
 * clicks on the button to onClickView. unbind clears both and throws if it is called again.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.graduate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class PaintGraduateActivity_ViewBinding implements Unbinder {
  private PaintGraduateActivity target;

  /**
   * Held so unbind can remove the click listener.
   */
  private View view2131296708;

  @UiThread
  public PaintGraduateActivity_ViewBinding(PaintGraduateActivity target) {
    // Binds against the window's decor view as root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaintGraduateActivity_ViewBinding(final PaintGraduateActivity target, View source) {
    this.target = target;

    View view;
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.apgt_edit, "field 'mEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lh_right, "method 'onClickView'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaintGraduateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;

    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
