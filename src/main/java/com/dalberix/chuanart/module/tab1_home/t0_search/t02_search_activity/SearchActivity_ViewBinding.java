/*
 * Connects SearchActivity's annotated fields and its onViewClicked handler to views found in the
 * layout. The one-argument constructor searches the Activity's decor view. The two-argument one
 * looks up each required id, casting where a type is needed, and puts debouncing click listeners
 * on the input box and the return text. unbind reverses all of this and may be called only once.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View etImportView;
    private View tvReturnView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The decor view is the search root, so the Activity's layout must already be in its
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity _target, View source) {
        target = _target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_import, "field 'mEtImport' and method 'onViewClicked'");
        _target.mEtImport = Utils.castView(view, R.id.et_import, "field 'mEtImport'", EditText.class);
        // Kept so unbind can detach the listener after the target's field has been cleared.
        etImportView = view;
        // Filters out rapid repeat clicks before passing the view to onViewClicked, which switches
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                _target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
        _target.mTvReturn = Utils.castView(view, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                _target.onViewClicked(p0);
            }
        });
        _target.mRecyclerFuzzy = Utils.findRequiredViewAsType(source, R.id.recycler_fuzzy, "field 'mRecyclerFuzzy'", RecyclerView.class);
        _target.mHgroup = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'mHgroup'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity _target = target;
        // target doubles as the bound flag: the first unbind sets it to null, so a second call
        // throws.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        _target.mEtImport = null;
        _target.mTvReturn = null;
        _target.mRecyclerFuzzy = null;
        _target.mHgroup = null;

        // Removing the listeners drops the anonymous handlers that hold the Activity.
        etImportView.setOnClickListener(null);
        etImportView = null;
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
