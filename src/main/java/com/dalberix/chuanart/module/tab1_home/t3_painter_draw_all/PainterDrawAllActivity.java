/*
 * Shows one painting's detail screen: it reads the painting id and image url from the launching
 * intent, asks the presenter to fetch the details, and prepares a two-tab pager. The tab strip is
 * linked to the pager in init, but the adapter is attached to the pager only when the details
 * arrive in getPaintDetailsSuccess. Before attaching it, that method hands the base-info text to
 * the adapter so the first tab's fragment can be built with it. The return button closes the
 * screen.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.PainterDetailsBean;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

public class PainterDrawAllActivity extends BaseMvpActivity<PainterDrawAllContract.IView, PainterDrawAllPresenter> implements PainterDrawAllContract.IView {
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.tv_picture_name)
    TextView mTvPictureName;
    @BindView(R.id.tv_picture_size)
    TextView mTvPictureSize;
    @BindView(R.id.iv_head_bg)
    ImageView mIvHeadBg;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_name_sign)
    ImageView mTvNameSign;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.view_line_assist)
    View mViewLineAssist;
    @BindView(R.id.tab_essence)
    TabLayout mTabEssence;
    @BindView(R.id.view_line_tab)
    View mViewLineTab;
    @BindView(R.id.vp_essence)
    ViewPager mVpEssence;

    private List<Fragment> datas;
    private List<String> titles;
    private PainterDrawAllAdapter mAdapter;
    @BindView(R.id.view_bar)
    View view_bar;

    /**
     * mPId goes both into the detail request and into the adapter, which passes it on to the
     * second tab's fragment; mUrl is used only for the large picture.
     */
    private String mPId, mUrl;//画作id  画作url

    @Override
    protected void init() {
        // getStringExtra returns null when the extra is absent, and such a null is passed on
        // unchanged to the request and the adapter.
        mPId = getIntent().getStringExtra("pId");
        mUrl = getIntent().getStringExtra("url");
        ShowUtil.Loge("pid2: " + mPId);
        // The reply is handled in getPaintDetailsSuccess, which uses mAdapter, so initTab must
        // have created the adapter before that callback runs.
        getPresenter().getPaintDetails(mPId);

        initTab();
    }

    /**
     * 初始化tab 数据
     */
    private void initTab() {
        datas = new ArrayList<>();
        titles = new ArrayList<>();
        // With two titles, getCount is 2: position 0 is the basic-info fragment, position 1 the
        // activity news.
        titles.add("基本信息");
        titles.add("活动最新");
        // The adapter builds its page fragments itself from pId and the base info given later
        // through addALL, so the titles list alone sets the number of pages.
        mAdapter = new PainterDrawAllAdapter(getSupportFragmentManager(), datas, titles, mPId);

        // No adapter is set on the pager yet, so the tabs are filled from the adapter's page
        // titles only once it is attached in getPaintDetailsSuccess.
        mTabEssence.setupWithViewPager(mVpEssence);
    }

    @Override
    @NonNull
    public PainterDrawAllPresenter createPresenter() {
        // The activity serves both as the view and as the Context the presenter keeps; the model
        // passes that context to its DialogCallback.
        return new PainterDrawAllPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab1_activity_draw_tab;
    }

    @OnClick({R.id.iv_return})
    public void onViewClicked(View view) {
        // Only the return button is bound to this handler, so any other id does nothing.
        if (view.getId() == R.id.iv_return) {
            finish();
        }
    }

    @Override
    public void getPaintDetailsSuccess(PainterDetailsBean bean) {

        // The large picture comes from the url passed in the intent, not from the fetched bean;
        // the mipmap is shown as the placeholder.
        GlideUtils.setPictureNoTransition(PainterDrawAllActivity.this, mUrl, mIvPicture, R.mipmap.icon_banner_picture_bitmap);
        GlideUtils.setRoundPicture(PainterDrawAllActivity.this, bean.getAvatar(), mIvHead, R.mipmap.home_list_head);
        mTvPictureName.setText(bean.getName());
        // For width 60 and height 40 this shows "60cm*40cm".
        mTvPictureSize.setText(bean.getWidth() + "cm*" + bean.getHeight() + "cm");
        mTvName.setText(bean.getUserName());
        mTvTime.setText(bean.getRank());

        // Storing the base info before setting the adapter means that when the pager first asks
        // for page 0, the fragment it gets already carries that text.
        mAdapter.addALL(bean.getBaseInfo());
        mVpEssence.setAdapter(mAdapter);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Stays 0 when the platform defines no "status_bar_height" dimension; otherwise it becomes
        // that dimension's size in pixels.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
