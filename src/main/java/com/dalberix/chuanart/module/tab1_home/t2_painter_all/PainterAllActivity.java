/*
 * Shows one painter's profile: a header with avatar, follow state and counts, and tabbed fragment
 * pages supplied by PainterAllAdapter. The painter id arrives in the launching Intent. Each
 * onResume, each successful follow and each painter UpFollowEvent asks the presenter for the
 * painter's base info. getListDataSuccess then fills the header and, on the first result only,
 * builds the tabs. Clicks for back, share and follow go to onViewClicked, and the share popup is
 * kept so the back key can close it first.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.MindPainterBaseinfoBean;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UpFollowEvent;
import com.dalberix.chuanart.module.share.ShareKey;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ImageViewEx;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 画师
 */
public class PainterAllActivity extends BaseMvpActivity<PainterAllContract.IView, PainterAllPresenter> implements PainterAllContract.IView {
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.iv_head)
    ImageViewEx mIvHead;
    @BindView(R.id.iv_head_bg)
    ImageView mIvHeadBg;
    @BindView(R.id.tv_follow)
    ImageView mTvFollow;
    @BindView(R.id.rl_follow)
    RelativeLayout mRlFollow;
    @BindView(R.id.rl_follow_already)
    RelativeLayout mRlFollowAlready;
    @BindView(R.id.iv_follow_icon)
    ImageView iv_follow_icon;
    @BindView(R.id.tv_number_paint)
    TextView mTvNumberPaint;
    @BindView(R.id.tv_text_follow)
    TextView tv_text_follow;
    @BindView(R.id.tv_number_follower)
    TextView mTvNumberFollower;
    @BindView(R.id.tv_number_like)
    TextView mTvNumberLike;
    @BindView(R.id.rl_tab)
    RelativeLayout mRlTab;
    @BindView(R.id.view_line_follow)
    View mViewLineFollow;
    @BindView(R.id.tv_painter_authentication)
    TextView mTvPainterAuthentication;
    @BindView(R.id.tv_painter_introduce)
    TextView mTvPainterIntroduce;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.view_line_assist)
    View mViewLineAssist;
    @BindView(R.id.view_line_tab)
    View mViewLineTab;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @BindView(R.id.tab_essence)
    TabLayout mTabEssence;
    @BindView(R.id.vp_essence)
    ViewPager mVpEssence;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    private PainterAllAdapter mAdapter;
    private List<Fragment> datas;
    private List<String> titles;
    private boolean refreshType;
    @BindView(R.id.tapa_appbar)
    AppBarLayout appBarLayout;

    /**
     * Painter id from the Intent extra "pId"; used for every info load, the follow request and the
     * share popup.
     */
    private String mPId;
    /**
     * Type argument sent with every follow request.
     */
    private String mType = "4";

    /**
     * Set by the share click and cleared by dismissPopwindow; the back key checks it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Latest base info, null until the first load succeeds; share taps are ignored while it is
     * null.
     */
    private MindPainterBaseinfoBean mBeanData;

    /**
     * 获取该子类对应的Presenter
     *
     * @return
     */
    @Override
    @NonNull
    public PainterAllPresenter createPresenter() {
        return new PainterAllPresenter(this, this);
    }

    /**
     * 将资源文件R的id返回
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.tab1_activity_painter_all;
    }

    @Override
    protected void init() {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Read here, before onResume issues the first load with it.
        mPId = getIntent().getStringExtra("pId");
        String activity = getIntent().getStringExtra("activity");
        ShowUtil.Loge("pId: " + mPId);
        ShowUtil.Loge("activity: " + activity);
    }

    //初始化TabLayout
    private void initTab(String pid, MindPainterBaseinfoBean mBeanData) {
        // Both lists are rebuilt on every result, but they reach an adapter only the first time,
        // while mAdapter is still null. Later results leave the pages and their bundled bean as
        // they were and only refresh the header through initData.
        datas = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("作品");
        titles.add("简介");
        titles.add("年表");
        titles.add("文章");
        titles.add("课程");
        if (mAdapter == null) {
            mAdapter = new PainterAllAdapter(getSupportFragmentManager(), datas, titles, pid);
            // The bean is stored before the adapter is set on the ViewPager, because the adapter
            // reads it when it creates pages 1 and 2.
            mAdapter.add(mBeanData);
            mVpEssence.setAdapter(mAdapter);
            // Tab labels come from the adapter's page titles.
            mTabEssence.setupWithViewPager(mVpEssence);
        }
    }

    /**
     * 垂直滚动回到顶部
     */
    private void toTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != 0)
                appBarBehavior.setTopAndBottomOffset(0);
        }
    }

    @OnClick({R.id.iv_return, R.id.iv_share, R.id.rl_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_share:
                // Share needs the loaded name and introduction, so taps before the first result do
                // nothing.
                if (mBeanData == null)
                    break;
                // The avatar currently shown in the header becomes the share image.
                Bitmap bitmap = GlideUtils.getBitmap(mIvHead.getDrawable());

                // The returned popup is kept so onKeyDown can close it.
                mPopupWindow = ShareKey.setData(2, this, "http://web.painter-share.example/share/painter.html?pId="
                        , mPId, mBeanData.getUserName(), mBeanData.getIntroduction(), bitmap).ShareSDKPopupWindow(mVpEssence);
                break;
            case R.id.rl_follow:
                // The result comes back through setUserLikeSuccess.
                getPresenter().setUserLike(mPId, mType);
                break;
        }
    }


    /**
     * 画师-基本信息
     */
    @Override
    public void getListDataSuccess(MindPainterBaseinfoBean mBeanData) {
        // Called after every successful load, not just the first.
        this.mBeanData = mBeanData;
        initTab(mPId, mBeanData);
        initData(mBeanData);
    }

    /**
     * 点赞
     */
    @Override
    public void setUserLikeSuccess() {
        // Reloads so the follow views and counts show the server's new state.
        EventBus.getDefault().post(new UpDataEvent(true, true, false, true, true));
        getPresenter().getListData(mPId);
    }

    private void initData(MindPainterBaseinfoBean mBeanData) {
        GlideUtils.setRoundPicture(this, mBeanData.getAvatar(), mIvHead, R.mipmap.home_list_head);
        // An ifFollow of 0 shows the follow button; any other value shows the already-followed
        // view.
        if (mBeanData.getIfFollow() == 0) {
            mRlFollow.setVisibility(View.VISIBLE);
            mRlFollowAlready.setVisibility(View.GONE);
        } else {
            mRlFollow.setVisibility(View.GONE);
            mRlFollowAlready.setVisibility(View.VISIBLE);
        }

        // Runs after the follow check, so when ifSelf is "1" both views end hidden whatever
        // ifFollow was.
        if ("1".equals(mBeanData.getIfSelf())){
            mRlFollow.setVisibility(View.GONE);
            mRlFollowAlready.setVisibility(View.GONE);
        }

        // Counts are appended to "" so setText gets a String; an int would be taken as a string
        // resource id.
        mTvNumberPaint.setText(mBeanData.getPaintingCount() + "");
        mTvNumberFollower.setText(mBeanData.getFansCount() + "");
        mTvNumberLike.setText(mBeanData.getLikeCount() + "");
        mTvTitle.setText(mBeanData.getUserName());
        mTvPainterAuthentication.setText(mBeanData.getCertificatInfo());
        mTvPainterIntroduce.setText(mBeanData.getRank());
    }

    /**
     * 一、组件生命周期 ============================================================================
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start as well as on each return, so the page refetches whenever it
        // comes back to the front.
        getPresenter().getListData(mPId);
    }

    /**
     * 二、系统返回键 ============================================================================
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press is handled here, not the release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With the share popup showing, the first back press closes it and the activity stays
            // open; the next press finishes.
            if (mPopupWindow != null && mPopupWindow.isShowing()) {// 如果显示弹窗先关闭弹窗
                mPopupWindow.setFocusable(true);
                dismissPopwindow();
                return false;
            }
            // Returning true marks the key handled after finishing.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clearing the field lets the next back press reach finish.
     */
    public void dismissPopwindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * 三、EventBus回调的方法
     */
    @Subscribe
    public void onUpFollowEvent(UpFollowEvent event) {
        ShowUtil.Loge("EventBus回调: " + event);
        // Only painter events trigger a reload; other UpFollowEvent values are logged and ignored.
        if (event.getPainter() == true) {
            refreshType = true;
            getPresenter().getListData(mPId);
        }
    }
}
