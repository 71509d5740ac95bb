/*
 * Connects InforCertifiedActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's matching field. It also gives the next button a debouncing click
 * listener that forwards to onViewClicked. unbind undoes this once, clearing the fields and
 * removing the listener.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s2_infor_certified;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class InforCertifiedActivity_ViewBinding implements Unbinder {
  private InforCertifiedActivity target;

  private View view2131296877;

  @UiThread
  public InforCertifiedActivity_ViewBinding(InforCertifiedActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforCertifiedActivity_ViewBinding(final InforCertifiedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
    target.mRlNextButton = Utils.castView(view, R.id.rl_next_button, "field 'mRlNextButton'", RelativeLayout.class);
    // Kept so that unbind can remove the listener from this same view.
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtStageName = Utils.findRequiredViewAsType(source, R.id.et_stage_name, "field 'mEtStageName'", EditText.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mEtIdAddress = Utils.findRequiredViewAsType(source, R.id.et_id_address, "field 'mEtIdAddress'", EditText.class);
    target.mEtSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'mEtSex'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforCertifiedActivity target = this.target;
    // Because target is set to null before anything is cleared, a second unbind call fails with
    // this exception instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNextButton = null;
    target.mEtStageName = null;
    target.mEtRealName = null;
    target.mEtIdNumber = null;
    target.mEtIdAddress = null;
    target.mEtSex = null;

    view2131296877.setOnClickListener(null);
    view2131296877 = null;
  }
}
