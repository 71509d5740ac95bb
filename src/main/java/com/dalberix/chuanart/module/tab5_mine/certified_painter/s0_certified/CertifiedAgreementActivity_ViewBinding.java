/*
 * Connects CertifiedAgreementActivity to its views. It fills the four @BindView fields from the
 * source view and sends clicks on the next button and the agreement group to onViewClicked through
 * debounced listeners. unbind clears the fields and listeners exactly once.
 */
package com.dalberix.chuanart.module.tab5_mine.certified_painter.s0_certified;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.BottomScrollView;

public class CertifiedAgreementActivity_ViewBinding implements Unbinder {
    private CertifiedAgreementActivity target;

    private View view2131296653;
    private View view2131296272;

    @UiThread
    public CertifiedAgreementActivity_ViewBinding(CertifiedAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertifiedAgreementActivity_ViewBinding(final CertifiedAgreementActivity target, View source) {
        this.target = target;

        View view;
        target.mIvHook = Utils.findRequiredViewAsType(source, R.id.iv_hook, "field 'mIvHook'", ImageView.class);
        // iv_next_button is both a bound field and a click target, so it is looked up once and
        // then cast to ImageView. A view of the wrong type fails here.
        view = Utils.findRequiredView(source, R.id.iv_next_button, "field 'mIvNextButton' and method 'onViewClicked'");
        target.mIvNextButton = Utils.castView(view, R.id.iv_next_button, "field 'mIvNextButton'", ImageView.class);
        view2131296653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.sv_text, "field 'mScroll'", BottomScrollView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        // aca_agreat_gp is bound only for clicks, so it is kept just in this holder for unbind and
        // not stored on the activity.
        view = Utils.findRequiredView(source, R.id.aca_agreat_gp, "method 'onViewClicked'");
        view2131296272 = view;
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
        CertifiedAgreementActivity target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the layout. Any later use of them in
        // the activity would fail with a NullPointerException.
        target.mIvHook = null;
        target.mIvNextButton = null;
        target.mScroll = null;
        target.mContent = null;

        view2131296653.setOnClickListener(null);
        view2131296653 = null;
        view2131296272.setOnClickListener(null);
        view2131296272 = null;
    }
}
