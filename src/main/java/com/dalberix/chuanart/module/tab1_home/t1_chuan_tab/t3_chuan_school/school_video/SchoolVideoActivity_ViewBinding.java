/*
 * Links each bound field of SchoolVideoActivity to its view in the layout and routes clicks on the
 * return and follow views to onViewClicked. unbind reverses this by nulling every field and
 * removing both click listeners. It holds the activity until unbind, and unbind may run only once.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.ImageViewEx;

public class SchoolVideoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private SchoolVideoActivity target;

    /**
     * Kept so unbind can detach the listener from the return view; the next field does the same
     * for the follow view.
     */
    private View view2131296675;
    private View view2131296857;

    @UiThread
    public SchoolVideoActivity_ViewBinding(SchoolVideoActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolVideoActivity_ViewBinding(final SchoolVideoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view has a
        // different type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Found and cast in two steps because the same view object also receives the click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
        target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
        view2131296675 = view;
        // The debouncing listener ignores a second click that arrives before clicks are re-enabled
        // on the main thread after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", ImageView.class);
        target.mIvHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'mIvHeadBg'", ImageView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageViewEx.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvNameSign = Utils.findRequiredViewAsType(source, R.id.tv_name_sign, "field 'mTvNameSign'", ImageView.class);
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        target.mTvTextFollow = Utils.findRequiredViewAsType(source, R.id.tv_text_follow, "field 'mTvTextFollow'", TextView.class);
        // Bound as a plain View, so no cast is needed.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
        target.mTvCurriculum = Utils.findRequiredViewAsType(source, R.id.tv_curriculum, "field 'mTvCurriculum'", TextView.class);
        target.mSvText = Utils.findRequiredViewAsType(source, R.id.sv_text, "field 'mSvText'", ScrollView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", RelativeLayout.class);
        target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
        target.mRlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'mRlCollect'", RelativeLayout.class);
        target.mIvForward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'mIvForward'", ImageView.class);
        target.mRlForward = Utils.findRequiredViewAsType(source, R.id.rl_forward, "field 'mRlForward'", RelativeLayout.class);
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mRlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'mRlLike'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_follow, "field 'mRlFollow' and method 'onViewClicked'");
        target.mRlFollow = Utils.castView(view, R.id.rl_follow, "field 'mRlFollow'", RelativeLayout.class);
        view2131296857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // initVideo and every playback callback depend on this binding.
        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.recyclerView = null;
        target.mIvReturn = null;
        target.mTvFollow = null;
        target.mIvHeadBg = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvNameSign = null;
        target.mTvRank = null;
        target.mTvTextFollow = null;
        target.mViewLine = null;
        target.mRlHead = null;
        target.mTvCurriculum = null;
        target.mSvText = null;
        target.mSwipeRefresh = null;
        target.mIvCollect = null;
        target.mRlCollect = null;
        target.mIvForward = null;
        target.mRlForward = null;
        target.mIvLike = null;
        target.mRlLike = null;
        target.mRlFollow = null;
        target.view_bar = null;
        target.detailPlayer = null;

        // Removes the listeners so the views stop referencing the activity through the click
        // callbacks.
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131296857.setOnClickListener(null);
        view2131296857 = null;
    }
}
