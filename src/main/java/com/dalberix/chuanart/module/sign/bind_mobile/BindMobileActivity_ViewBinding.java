/*
 * Binds BindMobileActivity's views by id and sends clicks on return, skip, sign, get-code and the
 * delete icon to its onViewClicked, then undoes all of this in unbind. The two text inputs are
 * bound without listeners. The delete icon has no field on the activity, so only its listener is
 * set, and unbind clears it through the stored view alone. Every lookup throws if the id is
 * missing or the view has the wrong type.
 */
package com.dalberix.chuanart.module.sign.bind_mobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

/**
 * 绑定手机号界面
 */
public class BindMobileActivity_ViewBinding implements Unbinder {
    private BindMobileActivity target;

    /**
     * These five fields keep the clickable views, in binding order return, skip, sign, get-code
     * and delete, so that unbind can remove each listener.
     */
    private View view2131296675;
    private View view2131297120;
    private View view2131296683;
    private View view2131297112;
    private View view2131296650;

    @UiThread
    public BindMobileActivity_ViewBinding(BindMobileActivity target) {
        // Using the decor view as root means the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
        target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
        view2131296675 = view;
        // DebouncingOnClickListener ignores a click that follows another before it has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mTvJump' and method 'onViewClicked'");
        target.mTvJump = Utils.castView(view, R.id.tv_jump, "field 'mTvJump'", TextView.class);
        view2131297120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign_button, "field 'mIvSignButton' and method 'onViewClicked'");
        target.mIvSignButton = Utils.castView(view, R.id.iv_sign_button, "field 'mIvSignButton'", ImageView.class);
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The inputs need only a lookup and a type check, with no click handling.
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
        target.mEtMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'mEtMobileCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the listener is wired here; the activity has no field for this view, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_mobile_delete, "method 'onViewClicked'");
        view2131296650 = view;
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
        BindMobileActivity target = this.target;
        // Throws on a second unbind instead of failing on the already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvReturn = null;
        target.mTvJump = null;
        target.mIvSignButton = null;
        target.mEtMobile = null;
        target.mEtMobileCode = null;
        target.mTvGetCode = null;

        // Removing the listeners drops the inner classes' references to the activity, after which
        // each stored view is nulled.
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131297120.setOnClickListener(null);
        view2131297120 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
        view2131297112.setOnClickListener(null);
        view2131297112 = null;
        view2131296650.setOnClickListener(null);
        view2131296650 = null;
    }
}
