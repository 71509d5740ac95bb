/*
 * Connects ArticleDetailsActivity's view fields and click handler to the views in its layout, and
 * later releases them. The constructors find every bound view under a root view, which is the
 * window's decor view by default, and assign each one to the matching activity field. Clicks on
 * the collect, share and like views are routed to onClickView. Those three views are also kept in
 * this object so that unbind can remove their listeners after clearing every field it set.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.ImageViewEx;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
    private ArticleDetailsActivity target;
    private View mCollectView;
    private View mShareView;
    private View mLikeView;

    @UiThread
    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
        // The decor view is the root of the whole window, so the activity's content view must
        // already be set for the lookups below to find anything.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
        this.target = target;
        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // has another type, so a layout that drops one of these ids fails at bind time.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.aad_title, "field 'mTitle'", TextView.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.aad_head, "field 'mHead'", ImageViewEx.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.aad_name, "field 'mName'", TextView.class);
        target.mDay = Utils.findRequiredViewAsType(source, R.id.aad_day, "field 'mDay'", TextView.class);
        target.mHonor = Utils.findRequiredViewAsType(source, R.id.aad_honor, "field 'mHonor'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.aad_img, "field 'mImg'", ImageView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.aad_content, "field 'mContent'", TextView.class);
        // Each clickable view is found once, cast for its field and kept here, because unbind must
        // clear the listener on that same view.
        View view = Utils.findRequiredView(source, R.id.add_collect, "field 'mCollect' and method 'onClickView'");
        target.mCollect = Utils.castView(view, R.id.add_collect, "field 'mCollect'", TextView.class);
        mCollectView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, and this runs before the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.add_share, "field 'mShare' and method 'onClickView'");
        target.mShare = Utils.castView(view1, R.id.add_share, "field 'mShare'", TextView.class);
        mShareView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.add_like, "field 'mLike' and method 'onClickView'");
        target.mLike = Utils.castView(view2, R.id.add_like, "field 'mLike'", TextView.class);
        mLikeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.aad_webview, "field 'mWebView'", WebView.class);
        }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailsActivity target = this.target;
        // Calling unbind a second time throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the activity's references to its views once unbinding is done.
        target.mTitle = null;
        target.mHead = null;
        target.mName = null;
        target.mDay = null;
        target.mHonor = null;
        target.mImg = null;
        target.mContent = null;
        target.mCollect = null;
        target.mShare = null;
        target.mLike = null;
        target.mWebView = null;

        // Removing the listeners means the views no longer hold the anonymous listeners that
        // reference the activity.
        mCollectView.setOnClickListener(null);
        mCollectView = null;
        mShareView.setOnClickListener(null);
        mShareView = null;
        mLikeView.setOnClickListener(null);
        mLikeView = null;
    }
}
