/*
 * Connects SaveAchievementActivity to its layout. The constructor looks up the text field and the
 * right title-bar button in the given root view, and routes button clicks through a debouncing
 * listener to onClickView. unbind reverses this once by nulling the field and detaching the
 * listener; a second call throws IllegalStateException.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.achievement.save;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class SaveAchievementActivity_ViewBinding implements Unbinder {
  private SaveAchievementActivity target;

  private View view2131296708;

  @UiThread
  public SaveAchievementActivity_ViewBinding(SaveAchievementActivity target) {
    // With no root given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveAchievementActivity_ViewBinding(final SaveAchievementActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails at bind time.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.asat_edit, "field 'mEditText'", EditText.class);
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
    SaveAchievementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
