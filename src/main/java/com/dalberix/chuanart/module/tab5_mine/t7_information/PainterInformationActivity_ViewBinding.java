/*
 * Connects PainterInformationActivity's annotated fields and click handler to its layout. The
 * constructor looks up two TextViews and five clickable views inside a source view, which is the
 * window's decor view by default. Each of the five clickable views sends its clicks through a
 * debouncing listener to onViewClick. unbind reverses this by clearing the fields and listeners,
 * and it may run only once.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class PainterInformationActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, which is how a second
   * call is detected.
   */
  private PainterInformationActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener later.
   */
  private View view2131296366;

  private View view2131296368;

  private View view2131296369;

  private View view2131296370;

  private View view2131296371;

  @UiThread
  public PainterInformationActivity_ViewBinding(PainterInformationActivity target) {
    // The default source is the decor view, so the ids are searched for across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PainterInformationActivity_ViewBinding(final PainterInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mAcademyContent = Utils.findRequiredViewAsType(source, R.id.api_pat_academy_content, "field 'mAcademyContent'", TextView.class);
    target.mMasterContent = Utils.findRequiredViewAsType(source, R.id.api_pat_master_content, "field 'mMasterContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.api_pat_academy, "method 'onViewClick'");
    view2131296366 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share onViewClick, which tells them apart by view id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.api_pat_achievement, "method 'onViewClick'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.api_pat_chronology, "method 'onViewClick'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.api_pat_introduce, "method 'onViewClick'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.api_pat_master, "method 'onViewClick'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PainterInformationActivity target = this.target;
    // A second unbind fails loudly instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcademyContent = null;
    target.mMasterContent = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer hold it after unbinding.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
