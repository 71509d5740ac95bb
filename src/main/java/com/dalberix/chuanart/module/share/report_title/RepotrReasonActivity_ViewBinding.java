/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on twelve of
 * them to onViewClicked. The constructor looks up each required view by ID, checks its type,
 * stores it in the activity field and, for clickable rows, also keeps the view locally and
 * attaches a listener. unbind undoes this in the same order: it clears the activity fields, then
 * removes each kept listener. A binding can be cleared only once.
 */
package com.dalberix.chuanart.module.share.report_title;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class RepotrReasonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private RepotrReasonActivity target;

  /**
   * These twelve views are kept only so unbind can detach their click listeners after the
   * activity's own fields are cleared.
   */
  private View ivReturnView;
  private View rlSexView;
  private View rlIllegalView;
  private View rlPoliticsView;
  private View rlAdvertisementView;
  private View rlRumorView;
  private View rlPretendView;
  private View rlHeadView;
  private View rlViolateView;
  private View rlEmbezzlementView;
  private View rlSelfMutilationView;
  private View rlAbuseView;

  /**
   * Uses the window's decor view as the root for the ID lookups, so any view in the activity's
   * content can be found.
   */
  @UiThread
  public RepotrReasonActivity_ViewBinding(RepotrReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an ID is missing from source, Utils throws and names the
   * field from the description string, so the layout and this list must stay in step.
   */
  @UiThread
  public RepotrReasonActivity_ViewBinding(final RepotrReasonActivity target, View source) {
    this.target = target;

    View view;
    // Stored in the shared local `view` so the same object can be cast into the field, kept for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not.
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap cannot launch the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to the activity, whose switch on its ID decides the action.
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are bound in one step with a type check and are not kept for unbind,
    // since they have no listener to remove.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvViolation = Utils.findRequiredViewAsType(source, R.id.tv_violation, "field 'mTvViolation'", TextView.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // rl_violation is bound as a field only; no listener is attached, so clicks on it never reach
    // onViewClicked.
    target.mRlViolation = Utils.findRequiredViewAsType(source, R.id.rl_violation, "field 'mRlViolation'", RelativeLayout.class);
    // From here on, each clickable reason row repeats the same four steps: look it up, cast it
    // into the field, keep it, and attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onViewClicked'");
    target.mRlSex = Utils.castView(view, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_illegal, "field 'mRlIllegal' and method 'onViewClicked'");
    target.mRlIllegal = Utils.castView(view, R.id.rl_illegal, "field 'mRlIllegal'", RelativeLayout.class);
    rlIllegalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_politics, "field 'mRlPolitics' and method 'onViewClicked'");
    target.mRlPolitics = Utils.castView(view, R.id.rl_politics, "field 'mRlPolitics'", RelativeLayout.class);
    rlPoliticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_advertisement, "field 'mRlAdvertisement' and method 'onViewClicked'");
    target.mRlAdvertisement = Utils.castView(view, R.id.rl_advertisement, "field 'mRlAdvertisement'", RelativeLayout.class);
    rlAdvertisementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rumor, "field 'mRlRumor' and method 'onViewClicked'");
    target.mRlRumor = Utils.castView(view, R.id.rl_rumor, "field 'mRlRumor'", RelativeLayout.class);
    rlRumorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_account_number gets a field but no listener, matching its absence from the activity's
    // @OnClick list.
    target.mRlAccountNumber = Utils.findRequiredViewAsType(source, R.id.rl_account_number, "field 'mRlAccountNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pretend, "field 'mRlPretend' and method 'onViewClicked'");
    target.mRlPretend = Utils.castView(view, R.id.rl_pretend, "field 'mRlPretend'", RelativeLayout.class);
    rlPretendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'mRlHead' and method 'onViewClicked'");
    target.mRlHead = Utils.castView(view, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_violate, "field 'mRlViolate' and method 'onViewClicked'");
    target.mRlViolate = Utils.castView(view, R.id.rl_violate, "field 'mRlViolate'", RelativeLayout.class);
    rlViolateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_embezzlement, "field 'mRlEmbezzlement' and method 'onViewClicked'");
    target.mRlEmbezzlement = Utils.castView(view, R.id.rl_embezzlement, "field 'mRlEmbezzlement'", RelativeLayout.class);
    rlEmbezzlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_other is likewise bound without a listener.
    target.mRlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'mRlOther'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_self_mutilation, "field 'mRlSelfMutilation' and method 'onViewClicked'");
    target.mRlSelfMutilation = Utils.castView(view, R.id.rl_self_mutilation, "field 'mRlSelfMutilation'", RelativeLayout.class);
    rlSelfMutilationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_abuse, "field 'mRlAbuse' and method 'onViewClicked'");
    target.mRlAbuse = Utils.castView(view, R.id.rl_abuse, "field 'mRlAbuse'", RelativeLayout.class);
    rlAbuseView = view;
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
    RepotrReasonActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity even if a later
    // step throws.
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no references to views after
    // unbinding.
    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mTvViolation = null;
    target.mView = null;
    target.mRlViolation = null;
    target.mRlSex = null;
    target.mRlIllegal = null;
    target.mRlPolitics = null;
    target.mRlAdvertisement = null;
    target.mRlRumor = null;
    target.mRlAccountNumber = null;
    target.mRlPretend = null;
    target.mRlHead = null;
    target.mRlViolate = null;
    target.mRlEmbezzlement = null;
    target.mRlOther = null;
    target.mRlSelfMutilation = null;
    target.mRlAbuse = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity alive; the kept references are then dropped too.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlIllegalView.setOnClickListener(null);
    rlIllegalView = null;
    rlPoliticsView.setOnClickListener(null);
    rlPoliticsView = null;
    rlAdvertisementView.setOnClickListener(null);
    rlAdvertisementView = null;
    rlRumorView.setOnClickListener(null);
    rlRumorView = null;
    rlPretendView.setOnClickListener(null);
    rlPretendView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlViolateView.setOnClickListener(null);
    rlViolateView = null;
    rlEmbezzlementView.setOnClickListener(null);
    rlEmbezzlementView = null;
    rlSelfMutilationView.setOnClickListener(null);
    rlSelfMutilationView = null;
    rlAbuseView.setOnClickListener(null);
    rlAbuseView = null;
  }
}
