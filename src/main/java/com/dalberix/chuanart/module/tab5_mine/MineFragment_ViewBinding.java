/*
 * Connects MineFragment to its inflated layout: the constructor looks up each required view by id,
 * checks its type, and writes it into the fragment's matching field. The eleven clickable rows
 * also get a debouncing listener that forwards the tapped view to onViewClicked, which then
 * branches on its id. Those row views are kept in their own fields so unbind can detach the
 * listeners later. unbind clears every fragment field and listener and may be called only once per
 * binding.
 */
package com.dalberix.chuanart.module.tab5_mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what unbind uses to detect a second
   * call.
   */
  private MineFragment target;

  /**
   * These references exist only so unbind can remove listeners; the fragment holds its own typed
   * copies.
   */
  private View rlUserView;
  private View rlCollectView;
  private View rlFollowView;
  private View rlCertifiedView;
  private View rlAppointmentView;
  private View rlPartcipationView;
  private View rlMessageView;
  private View rlSystemView;
  private View rlPublishView;
  private View rlManagementView;
  private View rlInformationView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Must be created on the UI thread with the root view of tab5_fragment_mine as source, since
    // every lookup below searches that view tree.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted description names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'mIvHeadBg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    // Clickable rows take two steps: find the view once, then cast it for the field, so the same
    // View instance receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'mRlUser' and method 'onViewClicked'");
    target.mRlUser = Utils.castView(view, R.id.rl_user, "field 'mRlUser'", RelativeLayout.class);
    rlUserView = view;
    // The debouncing listener swallows a repeat click that arrives before it re-enables itself on
    // the main thread, then calls doClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are only assigned; they get no listener and need no separate reference
    // for unbind.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'mRlCollect' and method 'onViewClicked'");
    target.mRlCollect = Utils.castView(view, R.id.rl_collect, "field 'mRlCollect'", RelativeLayout.class);
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mFollow uses the id "follow", which has no click handler; only its container rl_follow below
    // is clickable.
    target.mFollow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'mFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'mRlFollow' and method 'onViewClicked'");
    target.mRlFollow = Utils.castView(view, R.id.rl_follow, "field 'mRlFollow'", RelativeLayout.class);
    rlFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect/follow container is bound for visibility or layout use only and is not in the
    // click list.
    target.mRlCollectFollow = Utils.findRequiredViewAsType(source, R.id.rl_collect_follow, "field 'mRlCollectFollow'", RelativeLayout.class);
    // The certification row's click goes to onViewClicked like the others; the certification flow
    // starts there, not here.
    view = Utils.findRequiredView(source, R.id.rl_certified, "field 'mRlCertified' and method 'onViewClicked'");
    target.mRlCertified = Utils.castView(view, R.id.rl_certified, "field 'mRlCertified'", RelativeLayout.class);
    rlCertifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appointment, "field 'mRlAppointment' and method 'onViewClicked'");
    target.mRlAppointment = Utils.castView(view, R.id.rl_appointment, "field 'mRlAppointment'", RelativeLayout.class);
    rlAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_partcipation, "field 'mRlPartcipation' and method 'onViewClicked'");
    target.mRlPartcipation = Utils.castView(view, R.id.rl_partcipation, "field 'mRlPartcipation'", RelativeLayout.class);
    rlPartcipationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'mRlMessage' and method 'onViewClicked'");
    target.mRlMessage = Utils.castView(view, R.id.rl_message, "field 'mRlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system, "field 'mRlSystem' and method 'onViewClicked'");
    target.mRlSystem = Utils.castView(view, R.id.rl_system, "field 'mRlSystem'", RelativeLayout.class);
    rlSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views hold the counts and badge that userInit and setMsgNum write to.
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    target.mMsgGroup = Utils.findRequiredViewAsType(source, R.id.t5fm_msg_group, "field 'mMsgGroup'", RelativeLayout.class);
    target.mMsgNum = Utils.findRequiredViewAsType(source, R.id.t5fm_msg_num, "field 'mMsgNum'", TextView.class);
    // Typed as LinearLayout, unlike the RelativeLayout rows, so the layout must declare
    // t5fm_be_group with a compatible type.
    target.mBeGroup = Utils.findRequiredViewAsType(source, R.id.t5fm_be_group, "field 'mBeGroup'", LinearLayout.class);
    target.mBeCollected = Utils.findRequiredViewAsType(source, R.id.t5fm_be_collected, "field 'mBeCollected'", TextView.class);
    target.mBeConcerned = Utils.findRequiredViewAsType(source, R.id.t5fm_be_concerned, "field 'mBeConcerned'", TextView.class);
    target.mBeThumb = Utils.findRequiredViewAsType(source, R.id.t5fm_be_thumb, "field 'mBeThumb'", TextView.class);
    // The last three rows are the certified painter's tools, which isCertification shows or hides.
    view = Utils.findRequiredView(source, R.id.rl_publish, "field 'mRlPublish' and method 'onViewClicked'");
    target.mRlPublish = Utils.castView(view, R.id.rl_publish, "field 'mRlPublish'", RelativeLayout.class);
    rlPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_management, "field 'mRlManagement' and method 'onViewClicked'");
    target.mRlManagement = Utils.castView(view, R.id.rl_management, "field 'mRlManagement'", RelativeLayout.class);
    rlManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_information, "field 'mRlInformation' and method 'onViewClicked'");
    target.mRlInformation = Utils.castView(view, R.id.rl_information, "field 'mRlInformation'", RelativeLayout.class);
    rlInformationView = view;
    // The same forwarding listener as the other rows; all eleven share onViewClicked and differ
    // only by view id.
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
    // Reading target into a local before nulling the field lets the rest of unbind use it after
    // the binding is marked cleared.
    MineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the fragment is null, so fragment code that touches
    // views after unbind will hit a NullPointerException.
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mIvHead = null;
    target.mIvHeadBg = null;
    target.mTvName = null;
    target.mIvNext = null;
    target.mRlUser = null;
    target.mImageView = null;
    target.mRlCollect = null;
    target.mFollow = null;
    target.mRlFollow = null;
    target.mRlCollectFollow = null;
    target.mRlCertified = null;
    target.mRlAppointment = null;
    target.mRlPartcipation = null;
    target.mRlMessage = null;
    target.mRlSystem = null;
    target.mTvCollect = null;
    target.mTvFollow = null;
    target.mMsgGroup = null;
    target.mMsgNum = null;
    target.mBeGroup = null;
    target.mBeCollected = null;
    target.mBeConcerned = null;
    target.mBeThumb = null;
    target.mRlPublish = null;
    target.mRlManagement = null;
    target.mRlInformation = null;

    // Each row first drops its listener so it no longer refers to the fragment, then the stored
    // reference is cleared.
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    rlFollowView.setOnClickListener(null);
    rlFollowView = null;
    rlCertifiedView.setOnClickListener(null);
    rlCertifiedView = null;
    rlAppointmentView.setOnClickListener(null);
    rlAppointmentView = null;
    rlPartcipationView.setOnClickListener(null);
    rlPartcipationView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlSystemView.setOnClickListener(null);
    rlSystemView = null;
    rlPublishView.setOnClickListener(null);
    rlPublishView = null;
    rlManagementView.setOnClickListener(null);
    rlManagementView = null;
    rlInformationView.setOnClickListener(null);
    rlInformationView = null;
  }
}
