/*
 * Connects SaveLearnActivity's views to the activity. The constructor finds the edit field by id
 * and links the title's right button to onClickView through a debouncing listener. unbind clears
 * those references and the listener. The one-argument constructor binds against the activity's
 * decor view.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.learnfrom.save;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.chuanart.R;

public class SaveLearnActivity_ViewBinding implements Unbinder {
    private SaveLearnActivity target;
    private View view;

    @UiThread
    public SaveLearnActivity_ViewBinding(SaveLearnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveLearnActivity_ViewBinding(final SaveLearnActivity target, View source) {
        this.target = target;

        target.mEditText = Utils.findRequiredViewAsType(source, R.id.asln_edit, "field 'mEditText'", EditText.class);
        // The button is kept in a field so that unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.lh_right, "method 'onClickView'");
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
        SaveLearnActivity target = this.target;
        // target is set to null on the first call, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;

        view.setOnClickListener(null);
        view = null;
    }
}
