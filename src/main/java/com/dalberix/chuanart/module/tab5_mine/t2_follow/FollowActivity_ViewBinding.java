/*
 * Binds `FollowActivity`'s views by id. The constructor stores the empty-result layout and the
 * list into the activity's fields. It routes clicks on the return button to `onViewClicked`
 * through a debouncing listener. `unbind` clears those fields and the listener. It may be called
 * only once per binding.
 */
package com.dalberix.chuanart.module.tab5_mine.t2_follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;

public class FollowActivity_ViewBinding implements Unbinder {
    private FollowActivity target;

    /**
     * Kept so `unbind` can detach the click listener from the return button.
     */
    private View ivReturnView;

    @UiThread
    public FollowActivity_ViewBinding(FollowActivity target) {
        // With no root given, the window's decor view is used as the root that views are looked up
        // in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowActivity_ViewBinding(final FollowActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws if the id is missing or has the wrong type. The string
        // describes the field in that error.
        target.mRlNullResult = Utils.findRequiredViewAsType(source, R.id.rl_null_result, "field 'mRlNullResult'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        ivReturnView = view;
        // The debouncing listener drops a click that follows another too quickly before calling
        // the activity.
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
        FollowActivity target = this.target;
        // Clearing `target` first makes a second `unbind` call throw instead of silently running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlNullResult = null;
        target.recyclerView = null;

        // Removing the listener drops the view's reference to the activity held by the anonymous
        // listener.
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
    }
}
