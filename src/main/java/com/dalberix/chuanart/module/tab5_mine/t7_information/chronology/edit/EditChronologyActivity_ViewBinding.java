/*
 * Wires EditChronologyActivity's views in the ButterKnife manner. The constructor finds the year
 * text and the story field under the given root, assigns them to the activity's fields, and
 * attaches debouncing click listeners to the year text and the right title button. Both listeners
 * route to onClickView, which tells the two views apart by id. unbind clears those fields and
 * listeners and may run only once.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class EditChronologyActivity_ViewBinding implements Unbinder {
  private EditChronologyActivity target;

  /**
   * Kept so unbind can detach this view's listener.
   */
  private View view2131296303;

  private View view2131296708;

  @UiThread
  public EditChronologyActivity_ViewBinding(EditChronologyActivity target) {
    // Uses the window's decor view as root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditChronologyActivity_ViewBinding(final EditChronologyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.aecy_year, "field 'mYear' and method 'onClickView'");
    target.mYear = Utils.castView(view, R.id.aecy_year, "field 'mYear'", TextView.class);
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mStory = Utils.findRequiredViewAsType(source, R.id.aecy_story, "field 'mStory'", EditText.class);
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
    EditChronologyActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYear = null;
    target.mStory = null;

    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
