/*
 * Binds QueryActivity's annotated fields and click handler. The constructor finds each view by id
 * in the given root, casts it to the field's type and assigns it, and routes the four clickable
 * views to onViewClicked through debouncing listeners. unbind undoes both, clearing the fields and
 * detaching the listeners, and may run only once per binding.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t01_query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  /**
   * Holds the views that received a click listener so unbind can detach it; the recyclers and
   * scroll view have none.
   */
  private View etImportView;
  private View tvReturnView;
  private View ivDeleteIconView;
  private View ivDeleteTextView;

  @UiThread
  public QueryActivity_ViewBinding(QueryActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.et_import, "field 'mEtImport' and method 'onViewClicked'");
    target.mEtImport = Utils.castView(view, R.id.et_import, "field 'mEtImport'", EditText.class);
    etImportView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = Utils.castView(view, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three recyclers and the scroll view take no clicks, so only their fields are assigned.
    target.mRecyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'mRecyclerHot'", RecyclerView.class);
    target.mRecyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
    target.mRecyclerFuzzy = Utils.findRequiredViewAsType(source, R.id.recycler_fuzzy, "field 'mRecyclerFuzzy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_icon, "field 'mIvDeleteIcon' and method 'onViewClicked'");
    target.mIvDeleteIcon = Utils.castView(view, R.id.iv_delete_icon, "field 'mIvDeleteIcon'", ImageView.class);
    ivDeleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_text, "field 'mIvDeleteText' and method 'onViewClicked'");
    target.mIvDeleteText = Utils.castView(view, R.id.iv_delete_text, "field 'mIvDeleteText'", TextView.class);
    ivDeleteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSlHotHistory = Utils.findRequiredViewAsType(source, R.id.sl_hot_history, "field 'mSlHotHistory'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryActivity target = this.target;
    // A second call throws, because target is nulled just below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtImport = null;
    target.mTvReturn = null;
    target.mRecyclerHot = null;
    target.mRecyclerHistory = null;
    target.mRecyclerFuzzy = null;
    target.mIvDeleteIcon = null;
    target.mIvDeleteText = null;
    target.mSlHotHistory = null;

    // Detaching the listeners stops later clicks from calling into the unbound activity.
    etImportView.setOnClickListener(null);
    etImportView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    ivDeleteIconView.setOnClickListener(null);
    ivDeleteIconView = null;
    ivDeleteTextView.setOnClickListener(null);
    ivDeleteTextView = null;
  }
}
