/*
 * Wires the publish-work screen's views into PublishedWorkActivity and routes their events back to
 * it. The constructor looks up each view by id, stores it in the activity's field, and attaches
 * listeners. Every edit of the price field calls textChanged. Clicks on year, submit and the exit
 * warning call onClickView, and clicks on talk call onClickTalk. unbind reverses all of this once:
 * it clears the fields, then detaches the same watcher and listener objects from the views it
 * kept.
 */
package com.dalberix.chuanart.module.tab5_mine.t8_publishedwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class PublishedWorkActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here means the bindings were already cleared.
   */
  private PublishedWorkActivity target;

  /**
   * The watcher and the clickable views are kept so unbind can detach exactly what this
   * constructor attached.
   */
  private TextWatcher priceTextWatcher;
  private View priceView;
  private View yearView;
  private View submitView;
  private View talkView;
  private View exitWarningView;

  @UiThread
  public PublishedWorkActivity_ViewBinding(PublishedWorkActivity target) {
    // Views are searched under the activity's decor view, so every id below must be somewhere in
    // the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedWorkActivity_ViewBinding(final PublishedWorkActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given type, and
    // the message names the field.
    target.mName = Utils.findRequiredViewAsType(source, R.id.apw_name, "field 'mName'", EditText.class);
    target.mWidth = Utils.findRequiredViewAsType(source, R.id.apw_width, "field 'mWidth'", EditText.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.apw_height, "field 'mHeight'", EditText.class);
    // The raw view is needed both for the field and for the watcher, so it is found once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.apw_price, "field 'mPrice' and method 'textChanged'");
    target.mPrice = Utils.castView(view, R.id.apw_price, "field 'mPrice'", EditText.class);
    priceView = view;
    priceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Called on every change to the price text, for example once per typed or deleted
        // character.
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(priceTextWatcher);
    view = Utils.findRequiredView(source, R.id.apw_year, "field 'mYear' and method 'onClickView'");
    target.mYear = Utils.castView(view, R.id.apw_year, "field 'mYear'", TextView.class);
    yearView = view;
    // Debounced, so a second click that follows the first too closely is dropped before it reaches
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mCollection = Utils.findRequiredViewAsType(source, R.id.apw_collection, "field 'mCollection'", EditText.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.apw_introduce, "field 'mIntroduce'", EditText.class);
    target.mRdGroup = Utils.findRequiredViewAsType(source, R.id.apw_rd_group, "field 'mRdGroup'", RadioGroup.class);
    target.mRdNo = Utils.findRequiredViewAsType(source, R.id.apw_rd_no, "field 'mRdNo'", RadioButton.class);
    target.mRdYes = Utils.findRequiredViewAsType(source, R.id.apw_rd_yes, "field 'mRdYes'", RadioButton.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.apw_label, "field 'mLabel'", GridView.class);
    view = Utils.findRequiredView(source, R.id.apw_submit, "field 'mSubmit' and method 'onClickView'");
    target.mSubmit = Utils.castView(view, R.id.apw_submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mWarningGroup = Utils.findRequiredViewAsType(source, R.id.apw_warning_group, "field 'mWarningGroup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.apw_talk, "field 'mTalk' and method 'onClickTalk'");
    target.mTalk = Utils.castView(view, R.id.apw_talk, "field 'mTalk'", TextView.class);
    talkView = view;
    // Talk is the only view here routed to onClickTalk instead of onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTalk(p0);
      }
    });
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.apw_exit_warning, "method 'onClickView'");
    exitWarningView = view;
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
    PublishedWorkActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mWidth = null;
    target.mHeight = null;
    target.mPrice = null;
    target.mYear = null;
    target.mCollection = null;
    target.mIntroduce = null;
    target.mRdGroup = null;
    target.mRdNo = null;
    target.mRdYes = null;
    target.mLabel = null;
    target.mSubmit = null;
    target.mWarningGroup = null;
    target.mTalk = null;

    ((TextView) priceView).removeTextChangedListener(priceTextWatcher);
    priceTextWatcher = null;
    priceView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    talkView.setOnClickListener(null);
    talkView = null;
    exitWarningView.setOnClickListener(null);
    exitWarningView = null;
  }
}
