/*
 * Binds HotAcSelectActivity to its layout. The constructor looks up each required view under the
 * given root, casts it and stores it in the activity's fields. It routes clicks on iv_return and
 * rl_next through debouncing listeners to onViewClicked, which collapses rapid repeated taps. Both
 * clickable views are kept here so that unbind can remove their listeners and clear the fields;
 * each binding can be unbound once.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class HotAcSelectActivity_ViewBinding implements Unbinder {
	private HotAcSelectActivity target;

	private View ivReturnView;
	private View rlNextView;

	@UiThread
	public HotAcSelectActivity_ViewBinding(HotAcSelectActivity target) {
		// Uses the window's decor view as the root, so every bound id must exist somewhere in the
		// activity's view tree.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HotAcSelectActivity_ViewBinding(final HotAcSelectActivity target, View source) {
		this.target = target;

		View view;
		// A required lookup throws if the id is missing, and the message names the field and
		// method that needed it.
		view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
		target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
		ivReturnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.iv_submit_button = Utils.findRequiredViewAsType(source, R.id.iv_submit_button, "field 'iv_submit_button'", ImageView.class);
		target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_next, "method 'onViewClicked'");
		rlNextView = view;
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
		HotAcSelectActivity target = this.target;
		// Clearing target first means a second unbind call hits this check and throws instead of
		// touching views that were already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvReturn = null;
		target.mTvTitle = null;
		target.iv_submit_button = null;
		target.tv_button = null;

		ivReturnView.setOnClickListener(null);
		ivReturnView = null;
		rlNextView.setOnClickListener(null);
		rlNextView = null;
	}
}
