/*
 * Connects ChangePasswordActivity to its layout. Each constructor looks up every annotated view ID
 * under a root view and stores it in the activity's field; for the six clickable views it also
 * installs a listener that forwards to onViewClicked. Those clickable views are kept in this
 * object so that unbind can detach their listeners and null every field the constructor set.
 * Construction must happen after the layout is inflated, since a missing ID fails the lookup.
 */
package com.dalberix.chuanart.module.sign.change_password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ChangePasswordActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove that view's listener.
     */
    private View view2131296675;
    private View view2131296650;
    private View view2131297112;
    private View view2131296658;
    private View view2131296503;
    private View view2131296683;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, naming the field and method, if the ID is absent or the view is
     * not of the expected type, so a layout change shows up here rather than as a later null
     * field.
     */
    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
        target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
        view2131296675 = view;
        // The debouncing listener suppresses repeated clicks that come in quick succession, then
        // passes the view to onViewClicked, which dispatches on the view's ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Bound as a plain View with no cast, since the field's type is View.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_mobile_delete, "field 'mIvMobileDelete' and method 'onViewClicked'");
        target.mIvMobileDelete = Utils.castView(view, R.id.iv_mobile_delete, "field 'mIvMobileDelete'", ImageView.class);
        view2131296650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'mRlMobile'", RelativeLayout.class);
        target.mEtMobileCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_code, "field 'mEtMobileCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlMobileCode = Utils.findRequiredViewAsType(source, R.id.rl_mobile_code, "field 'mRlMobileCode'", RelativeLayout.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_type, "field 'mIvPasswordType' and method 'onViewClicked'");
        target.mIvPasswordType = Utils.castView(view, R.id.iv_password_type, "field 'mIvPasswordType'", ImageView.class);
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'mRlPassword'", RelativeLayout.class);
        target.mEtPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.et_password_repeat, "field 'mEtPasswordRepeat'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_repeat_type, "field 'mIvPasswordRepeatType' and method 'onViewClicked'");
        target.mIvPasswordRepeatType = Utils.castView(view, R.id.iv_password_repeat_type, "field 'mIvPasswordRepeatType'", ImageView.class);
        view2131296503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.rl_password_repeat, "field 'mRlPasswordRepeat'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_sign_button, "field 'mIvSignButton' and method 'onViewClicked'");
        target.mIvSignButton = Utils.castView(view, R.id.iv_sign_button, "field 'mIvSignButton'", ImageView.class);
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once; a second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first so the state check above catches any repeated call.
        this.target = null;

        // Nulls each view field so the activity holds no views after unbinding.
        target.mIvReturn = null;
        target.mTvTitle = null;
        target.mViewLine = null;
        target.mEtMobile = null;
        target.mIvMobileDelete = null;
        target.mRlMobile = null;
        target.mEtMobileCode = null;
        target.mTvGetCode = null;
        target.mRlMobileCode = null;
        target.mEtPassword = null;
        target.mIvPasswordType = null;
        target.mRlPassword = null;
        target.mEtPasswordRepeat = null;
        target.mIvPasswordRepeatType = null;
        target.mRlPasswordRepeat = null;
        target.mIvSignButton = null;

        // Removes each stored click listener, which holds a reference to the activity, and then
        // drops the stored view.
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131296650.setOnClickListener(null);
        view2131296650 = null;
        view2131297112.setOnClickListener(null);
        view2131297112 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131296503.setOnClickListener(null);
        view2131296503 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
    }
}
