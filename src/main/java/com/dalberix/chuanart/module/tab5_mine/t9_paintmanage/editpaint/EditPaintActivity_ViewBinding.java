/*
 * Connects the views of the edit-painting screen to the fields of an EditPaintActivity and routes
 * their events to its handler methods, then undoes all of it in unbind. The constructor looks up
 * each view by id under a root view, stores it in the activity's field and attaches listeners.
 * Typing in the price box calls textChanged, taps on the year, submit, reload and exit-warning
 * views call onClickView, and taps on the talk view call onClickTalk. Each view that carries a
 * listener is also kept in a field of this object so unbind can detach that listener later.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage.editpaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class EditPaintActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private EditPaintActivity target;

    /**
     * The price view and its watcher are both held so unbind can remove exactly this watcher
     * instance.
     */
    private View view2131296311;
    private TextWatcher view2131296311TextWatcher;
    private View view2131296322;
    private View view2131296316;
    private View view2131296317;
    private View view2131296315;
    private View view2131296305;

    /**
     * Uses the window's decor view as the lookup root, so a view id anywhere in the activity's
     * window can be found; the activity's content view must already be set, or the required
     * lookups fail.
     */
    @UiThread
    public EditPaintActivity_ViewBinding(EditPaintActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditPaintActivity_ViewBinding(final EditPaintActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException, naming the field from the
        // quoted description, if the id is absent from the layout or the view is not of the given
        // class, so binding fails at once instead of leaving a null field.
        target.mThum = Utils.findRequiredViewAsType(source, R.id.aep_thum, "field 'mThum'", ImageView.class);
        target.mMaster = Utils.findRequiredViewAsType(source, R.id.aep_master, "field 'mMaster'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.aep_name, "field 'mName'", EditText.class);
        target.mWidth = Utils.findRequiredViewAsType(source, R.id.aep_width, "field 'mWidth'", EditText.class);
        target.mHeight = Utils.findRequiredViewAsType(source, R.id.aep_height, "field 'mHeight'", EditText.class);
        // The price view is looked up once as a plain View and then cast to EditText for the
        // field, so the same reference can take the watcher below.
        view2131296311 = Utils.findRequiredView(source, R.id.aep_price, "field 'mPrice' and method 'textChanged'");
        target.mPrice = Utils.castView(view2131296311, R.id.aep_price, "field 'mPrice'", EditText.class);
        // Only onTextChanged forwards, so textChanged runs on every change to the price text,
        // including changes made by setText; the before and after hooks do nothing.
        view2131296311TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.textChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view2131296311).addTextChangedListener(view2131296311TextWatcher);
        view2131296322 = Utils.findRequiredView(source, R.id.aep_year, "field 'mYear' and method 'onClickView'");
        target.mYear = Utils.castView(view2131296322, R.id.aep_year, "field 'mYear'", TextView.class);
        // Butter Knife's debouncing listener drops a click that arrives before it re-enables
        // itself on the next main-thread pass, so a rapid double tap reaches onClickView once.
        view2131296322.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mCollection = Utils.findRequiredViewAsType(source, R.id.aep_collection, "field 'mCollection'", EditText.class);
        target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.aep_introduce, "field 'mIntroduce'", EditText.class);
        target.mRdGroup = Utils.findRequiredViewAsType(source, R.id.aep_rd_group, "field 'mRdGroup'", RadioGroup.class);
        target.mRdNo = Utils.findRequiredViewAsType(source, R.id.aep_rd_no, "field 'mRdNo'", RadioButton.class);
        target.mRdYes = Utils.findRequiredViewAsType(source, R.id.aep_rd_yes, "field 'mRdYes'", RadioButton.class);
        view2131296316 = Utils.findRequiredView(source, R.id.aep_submit, "field 'mSubmit' and method 'onClickView'");
        target.mSubmit = Utils.castView(view2131296316, R.id.aep_submit, "field 'mSubmit'", TextView.class);
        view2131296316.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mWarningGroup = Utils.findRequiredViewAsType(source, R.id.aep_warning_group, "field 'mWarningGroup'", RelativeLayout.class);
        view2131296317 = Utils.findRequiredView(source, R.id.aep_talk, "field 'mTalk' and method 'onClickTalk'");
        target.mTalk = Utils.castView(view2131296317, R.id.aep_talk, "field 'mTalk'", TextView.class);
        view2131296317.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTalk(p0);
            }
        });
        // The reload and exit-warning views have no activity field; they are held here only so
        // unbind can clear their listeners.
        view2131296315 = Utils.findRequiredView(source, R.id.aep_reload, "method 'onClickView'");
        view2131296315.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view2131296305 = Utils.findRequiredView(source, R.id.aep_exit_warning, "method 'onClickView'");
        view2131296305.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Clears every bound field on the activity and detaches each listener, so the views no longer
     * reach back to it; a second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditPaintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThum = null;
        target.mMaster = null;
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
        target.mSubmit = null;
        target.mWarningGroup = null;
        target.mTalk = null;

        ((TextView) view2131296311).removeTextChangedListener(view2131296311TextWatcher);
        view2131296311TextWatcher = null;
        view2131296311 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
        view2131296316.setOnClickListener(null);
        view2131296316 = null;
        view2131296317.setOnClickListener(null);
        view2131296317 = null;
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
    }
}
