/*
 * Binds SignInActivity's close and WeChat image views by id, routes clicks on both to its
 * onViewClicked, and clears all of it again in unbind. The one-argument constructor uses the
 * window's decor view as the search root, so it must run after the layout is set. Each clickable
 * view is kept in a field so that unbind can detach its listener.
 */
package com.dalberix.chuanart.module.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    /**
     * Holds the close view, kept only so unbind can remove its listener.
     */
    private View view2131296624;
    private View view2131296694;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        view2131296624 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'mIvWechat' and method 'onViewClicked'");
        target.mIvWechat = Utils.castView(view, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
        view2131296694 = view;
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
        SignInActivity target = this.target;
        // A second unbind throws instead of failing on the already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvClose = null;
        target.mIvWechat = null;

        view2131296624.setOnClickListener(null);
        view2131296624 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
    }
}
