/*
 * Connects ParticipationAgreementActivity's view fields and click handler to the views under a
 * source root, and undoes this in unbind. The constructor finds each required view and assigns it
 * to the activity's field. It then attaches debouncing listeners to the next-step image and the
 * agree group, and both forward to onClickView. The two views with listeners are kept in fields so
 * unbind can detach them. unbind clears the target first, then the fields and listeners.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.BottomScrollView;

public class ParticipationAgreementActivity_ViewBinding implements Unbinder {
  private ParticipationAgreementActivity target;

  private View view2131296361;

  private View view2131296358;

  @UiThread
  public ParticipationAgreementActivity_ViewBinding(ParticipationAgreementActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipationAgreementActivity_ViewBinding(final ParticipationAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.apa_scroll, "field 'mScroll'", BottomScrollView.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.apa_check, "field 'mCheck'", ImageView.class);
    // The next-step image serves both as a field and as a click source, so it is found once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.apa_next_step, "field 'mNextStep' and method 'onClickView'");
    target.mNextStep = Utils.castView(view, R.id.apa_next_step, "field 'mNextStep'", ImageView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.apa_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apa_agreat_gp, "method 'onClickView'");
    view2131296358 = view;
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
    ParticipationAgreementActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScroll = null;
    target.mCheck = null;
    target.mNextStep = null;
    target.mContent = null;

    // Listeners are detached so the views no longer forward clicks to the released activity.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
