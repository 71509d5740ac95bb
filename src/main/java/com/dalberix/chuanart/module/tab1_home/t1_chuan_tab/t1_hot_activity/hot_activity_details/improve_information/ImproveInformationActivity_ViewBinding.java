/*
 * Wires the improve-information activity's views into its fields and sends their events to its
 * handlers, in the Butter Knife Unbinder pattern. The constructor finds each required view under a
 * root view and casts it to the field's type. For every view that gets a listener, it also keeps
 * its own reference to that view. Clicks on the five class radio buttons go to onRadioClickClass,
 * the three size buttons go to onRadioClickSize, and the question icon, year label and submit
 * button go to onClickView. Price edits call textChanged. After construction, unbind may run
 * exactly once to null the fields and detach every listener.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.improve_information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class ImproveInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private ImproveInformationActivity target;

    /**
     * Each view-prefixed field keeps the raw View that got a listener, so unbind can clear that
     * listener after it has already nulled the target's fields.
     */
    private View viewaii_rb_person;
    private View viewaii_rb_landscape;
    private View viewaii_rb_flower;
    private View viewaii_rb_animal;
    private View viewaii_rb_modern;
    private View viewaii_question;
    private View viewaii_price;
    /**
     * Kept so that the very same watcher instance can later be passed to
     * removeTextChangedListener.
     */
    private TextWatcher viewaii_priceTextWatcher;
    private View viewaii_rb_small;
    private View viewaii_rb_middel;
    private View viewaii_rb_big;
    private View viewaii_year;
    private View viewaii_submit;

    @UiThread
    public ImproveInformationActivity_ViewBinding(ImproveInformationActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout. The content view must already be set, or the required lookups will not
        // find their views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImproveInformationActivity_ViewBinding(final ImproveInformationActivity target, View source) {
        this.target = target;

        View view;
        // The RadioGroups are only assigned and get no listener, so no raw reference is kept for
        // them.
        target.mClassGroup = Utils.findRequiredViewAsType(source, R.id.aii_class_group, "field 'mClassGroup'", RadioGroup.class);
        // Uses findRequiredView followed by castView, rather than findRequiredViewAsType, because
        // the uncast View is also stored for unbind.
        view = Utils.findRequiredView(source, R.id.aii_rb_person, "field 'mPersion' and method 'onRadioClickClass'");
        target.mPersion = Utils.castView(view, R.id.aii_rb_person, "field 'mPersion'", RadioButton.class);
        viewaii_rb_person = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a quick
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so one handler can tell the five class
                // buttons apart by id.
                target.onRadioClickClass(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aii_rb_landscape, "field 'mLandscape' and method 'onRadioClickClass'");
        target.mLandscape = Utils.castView(view, R.id.aii_rb_landscape, "field 'mLandscape'", RadioButton.class);
        viewaii_rb_landscape = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRadioClickClass(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aii_rb_flower, "field 'mFlower' and method 'onRadioClickClass'");
        target.mFlower = Utils.castView(view, R.id.aii_rb_flower, "field 'mFlower'", RadioButton.class);
        viewaii_rb_flower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRadioClickClass(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aii_rb_animal, "field 'mAnimal' and method 'onRadioClickClass'");
        target.mAnimal = Utils.castView(view, R.id.aii_rb_animal, "field 'mAnimal'", RadioButton.class);
        viewaii_rb_animal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRadioClickClass(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aii_rb_modern, "field 'mModern' and method 'onRadioClickClass'");
        target.mModern = Utils.castView(view, R.id.aii_rb_modern, "field 'mModern'", RadioButton.class);
        viewaii_rb_modern = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRadioClickClass(v);
            }
        });
        // The question icon shares onClickView with the year label and submit button, so that
        // handler has to dispatch on the view's id.
        view = Utils.findRequiredView(source, R.id.aii_question, "field 'mQuestion' and method 'onClickView'");
        target.mQuestion = Utils.castView(view, R.id.aii_question, "field 'mQuestion'", ImageView.class);
        viewaii_question = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Name and introduce are plain lookups with no event wiring.
        target.mName = Utils.findRequiredViewAsType(source, R.id.aii_name, "field 'mName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.aii_price, "field 'mPrice' and method 'textChanged'");
        target.mPrice = Utils.castView(view, R.id.aii_price, "field 'mPrice'", EditText.class);
        viewaii_price = view;
        // Only onTextChanged forwards. textChanged takes no arguments, so it must read mPrice
        // itself; mPrice is already assigned at this point.
        viewaii_priceTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so typing "120" calls textChanged three times.
                target.textChanged();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(viewaii_priceTextWatcher);
        target.mSizeGroup = Utils.findRequiredViewAsType(source, R.id.aii_size_group, "field 'mSizeGroup'", RadioGroup.class);
        // The three size buttons mirror the class buttons but report to onRadioClickSize.
        view = Utils.findRequiredView(source, R.id.aii_rb_small, "field 'mSmall' and method 'onRadioClickSize'");
        target.mSmall = Utils.castView(view, R.id.aii_rb_small, "field 'mSmall'", RadioButton.class);
        viewaii_rb_small = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRadioClickSize(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aii_rb_middel, "field 'mMiddel' and method 'onRadioClickSize'");
        target.mMiddel = Utils.castView(view, R.id.aii_rb_middel, "field 'mMiddel'", RadioButton.class);
        viewaii_rb_middel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRadioClickSize(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aii_rb_big, "field 'mBig' and method 'onRadioClickSize'");
        target.mBig = Utils.castView(view, R.id.aii_rb_big, "field 'mBig'", RadioButton.class);
        viewaii_rb_big = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRadioClickSize(v);
            }
        });
        // The year field is a TextView with a click handler, not an EditText, so its value is set
        // through onClickView rather than typed.
        view = Utils.findRequiredView(source, R.id.aii_year, "field 'mYear' and method 'onClickView'");
        target.mYear = Utils.castView(view, R.id.aii_year, "field 'mYear'", TextView.class);
        viewaii_year = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.aii_introduce, "field 'mIntroduce'", EditText.class);
        view = Utils.findRequiredView(source, R.id.aii_submit, "field 'mSubmit' and method 'onClickView'");
        target.mSubmit = Utils.castView(view, R.id.aii_submit, "field 'mSubmit'", TextView.class);
        viewaii_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads into a local so the field can be cleared before any view is touched.
        ImproveInformationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above trips on any later call.
        this.target = null;

        // After this, the activity's view fields read null, so handlers that use them must not run
        // once unbind has been called.
        target.mClassGroup = null;
        target.mPersion = null;
        target.mLandscape = null;
        target.mFlower = null;
        target.mAnimal = null;
        target.mModern = null;
        target.mQuestion = null;
        target.mName = null;
        target.mPrice = null;
        target.mSizeGroup = null;
        target.mSmall = null;
        target.mMiddel = null;
        target.mBig = null;
        target.mYear = null;
        target.mIntroduce = null;
        target.mSubmit = null;

        // Listeners are cleared through the stored views because the target's fields were nulled
        // above.
        viewaii_rb_person.setOnClickListener(null);
        viewaii_rb_person = null;
        viewaii_rb_landscape.setOnClickListener(null);
        viewaii_rb_landscape = null;
        viewaii_rb_flower.setOnClickListener(null);
        viewaii_rb_flower = null;
        viewaii_rb_animal.setOnClickListener(null);
        viewaii_rb_animal = null;
        viewaii_rb_modern.setOnClickListener(null);
        viewaii_rb_modern = null;
        viewaii_question.setOnClickListener(null);
        viewaii_question = null;
        ((TextView) viewaii_price).removeTextChangedListener(viewaii_priceTextWatcher);
        // Nulled only after the removal above, since removal needs this exact instance.
        viewaii_priceTextWatcher = null;
        viewaii_price = null;
        viewaii_rb_small.setOnClickListener(null);
        viewaii_rb_small = null;
        viewaii_rb_middel.setOnClickListener(null);
        viewaii_rb_middel = null;
        viewaii_rb_big.setOnClickListener(null);
        viewaii_rb_big = null;
        viewaii_year.setOnClickListener(null);
        viewaii_year = null;
        viewaii_submit.setOnClickListener(null);
        viewaii_submit = null;
    }
}
