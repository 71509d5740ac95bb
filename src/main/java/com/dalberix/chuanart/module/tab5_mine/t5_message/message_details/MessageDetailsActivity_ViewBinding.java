/*
 * Connects MessageDetailsActivity's five view fields to views found by id, and unbind clears them
 * again. No listeners are attached, so unbind only nulls the fields.
 */
package com.dalberix.chuanart.module.tab5_mine.t5_message.message_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // Searches the whole window, so this form must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
    // view has another type. The quoted text names the field in that error.
    target.mNDImg = Utils.findRequiredViewAsType(source, R.id.nd_picture, "field 'mNDImg'", ImageView.class);
    target.mNDText = Utils.findRequiredViewAsType(source, R.id.nd_text, "field 'mNDText'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.amd_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.amd_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.amd_content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNDImg = null;
    target.mNDText = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
  }
}
