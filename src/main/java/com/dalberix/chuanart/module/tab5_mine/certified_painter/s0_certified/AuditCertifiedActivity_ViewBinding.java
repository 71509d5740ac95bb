/*
 * Connects AuditCertifiedActivity to its views. The close icon is found in the source view and
 * given a debounced click listener that forwards to onClickView, and unbind releases both. The
 * one-argument constructor uses the activity window's decor view as the source.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class AuditCertifiedActivity_ViewBinding implements Unbinder {
    private AuditCertifiedActivity target;
    private View view2131296624;
    @UiThread
    public AuditCertifiedActivity_ViewBinding(AuditCertifiedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditCertifiedActivity_ViewBinding(final AuditCertifiedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if iv_close is absent from the layout, and the text names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        view2131296624 = view;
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
        AuditCertifiedActivity target = this.target;
        // Unbinding is allowed only once, because target is cleared below and a second call hits
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops the anonymous class's reference to the activity along with
        // the stored view.
        view2131296624.setOnClickListener(null);
        view2131296624 = null;
    }
}
