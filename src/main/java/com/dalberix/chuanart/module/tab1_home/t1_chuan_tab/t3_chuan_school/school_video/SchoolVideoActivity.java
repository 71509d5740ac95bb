/*
 * Shows one course video with its author details and a two-column grid of recommended courses,
 * driven by SchoolVideoPresenter. init reads the course id from the intent and asks the presenter
 * for that course's data. getListDataSuccess then builds the player through initVideo and fills
 * the text and the grid. Tapping a recommendation swaps the course id and repeats the request, so
 * the player and grid are rebuilt for each course. The lifecycle, back and configuration callbacks
 * act on whichever player is on screen: the fullscreen window player if one exists, otherwise the
 * inline one.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.HomeSchoolCourseBean;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ImageViewEx;
import com.dalberix.chuanart.utils.ShowUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class SchoolVideoActivity extends BaseMvpActivity<SchoolVideoContract.IView, SchoolVideoPresenter>
                implements SchoolVideoContract.IView {


    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_follow)
    ImageView mTvFollow;
    @BindView(R.id.iv_head_bg)
    ImageView mIvHeadBg;
    @BindView(R.id.iv_head)
    ImageViewEx mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_name_sign)
    ImageView mTvNameSign;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.tv_text_follow)
    TextView mTvTextFollow;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.tv_curriculum)
    TextView mTvCurriculum;
    @BindView(R.id.sv_text)
    ScrollView mSvText;
    @BindView(R.id.swipe_refresh)
    RelativeLayout mSwipeRefresh;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.rl_collect)
    RelativeLayout mRlCollect;
    @BindView(R.id.iv_forward)
    ImageView mIvForward;
    @BindView(R.id.rl_forward)
    RelativeLayout mRlForward;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.rl_like)
    RelativeLayout mRlLike;
    @BindView(R.id.rl_follow)
    RelativeLayout mRlFollow;


    /**
     * Starts as the intent's "cid" extra and is replaced by the tapped recommendation's cid.
     */
    private String mCid;
    private SchoolVideoAdapter myAdapter;
    private boolean ItemVideo;

    @Override
    protected void init() {

        // getStringExtra yields null for a missing extra, and a null cid is passed on to the
        // presenter unchanged.
        mCid = getIntent().getStringExtra("cid");
        mBannerImg = getIntent().getStringExtra("bannerImg");
        String callerActivity = getIntent().getStringExtra("activity");
        ShowUtil.Loge("cid:" + mCid);
        // Nothing has assigned mBitmap yet at this point, since only the getURLimage worker thread
        // sets it.
        ShowUtil.Loge("bmp:" + mBitmap);
        ShowUtil.Loge("activity:" + callerActivity);

        // The adapter must exist before the request, because getListDataSuccess feeds
        // recommendations into myAdapter.
        initRecyclerView();
        getPresenter().getListData(mCid);


    }

    @Override
    @NonNull
    public SchoolVideoPresenter createPresenter() {
        // The activity serves as both the contract view and the Context.
        return new SchoolVideoPresenter(this, this);
    }


    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    public static final String TRANSITION = "TRANSITION";

    private ArrayList mListVideoUrl;
    private boolean isPlay;
    private boolean isPause;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer detailPlayer;

    /**
     * Recreated on every initVideo call; the previous instance's listener is released first.
     */
    OrientationUtils orientationUtils;

    private boolean isTransition;

    private Transition transition;

    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Passed to setCacheWithPlay for every video built.
     */
    private boolean cache = true;
    private Bitmap mBitmap;
    private Object mListData;
    private String aid;
    private String mBannerImg;
    /**
     * Sent unchanged with the artist id on every follow tap.
     */
    private String likeType = "4";

    /**
     * Runs after each successful data load, including after a recommendation tap, so it rebuilds
     * the thumbnail, the orientation helper and the player options each time.
     */
    public void initVideo(String url, String banner) {
        ShowUtil.Loge("url:" + "http://cdn.videoapp.example" + url);
        isTransition = getIntent().getBooleanExtra(TRANSITION, false);
        mListVideoUrl = new ArrayList();

        //增加封面
        ImageView imageView = new ImageView(this);
        // With no banner from the response, the cover falls back to the "bannerImg" extra read in
        // init.
        if (banner == null) {
            GlideUtils.setPicture(this, mBannerImg, imageView, R.mipmap.picture_location);

        } else {
            GlideUtils.setPicture(this, banner, imageView, R.mipmap.picture_location);

        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        resolveNormalVideoUI();

        //初始化不打开外部的旋转
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, detailPlayer);
        // Sensor rotation stays off until onPrepared turns it on, so the screen does not rotate
        // before the video is ready.
        orientationUtils.setEnable(false);

        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // Rotation is handled manually here rather than automatically, and the URL is first passed
        // through GlideUtils.checkURL.
        gsyVideoOptionBuilder
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(GlideUtils.checkURL(url))
                .setCacheWithPlay(cache)
                .setVideoTitle("视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                        orientationUtils.setEnable(true);
                        // isPlay gates both the release in onDestroy and the forwarding in
                        // onConfigurationChanged.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait when the player leaves fullscreen.
                            orientationUtils.backToProtVideo();
                        }
                    }
                });

        gsyVideoOptionBuilder.build(detailPlayer);

        // Rotates to landscape first, then opens the fullscreen window.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(SchoolVideoActivity.this, true, true);

            }
        });
        detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the player is locked, orientation changes from the sensor are turned off,
                // and unlocking turns them back on.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });

    }

    public void resolveNormalVideoUI() {
        //隐藏title和返回键
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Restores portrait first; if the player was in a fullscreen window, backFromWindowFull
        // consumes the press and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // getCurPlay makes pause and resume reach the fullscreen player when one is showing.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases only if a video ever reached onPrepared.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation to the player only while a prepared video is not paused.
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Prefers the fullscreen window player over the inline detailPlayer.
     */
    private GSYVideoPlayer getCurPlay() {
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Two columns, and vertical scrolling is disabled so the grid never scrolls by itself.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false) {
            //禁止纵向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mGridLayoutManager);
        myAdapter = new SchoolVideoAdapter(this);
        myAdapter.setOnItemClickListener(new SchoolVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String cid, String banner) {
                // Fetches the tapped banner's bitmap in the background and reloads data for the
                // new cid, and that reload rebuilds the player and the grid.
                ItemVideo = true;
                mCid = cid;
                getURLimage("http://cdn.videoapp.example" + banner);
                getPresenter().getListData(mCid);

            }
        });

    }

    @OnClick({R.id.iv_return, R.id.rl_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_follow:
                // aid is set only by getListDataSuccess, so a follow tap before the first load
                // does nothing.
                if (aid != null) {
                    getPresenter().setUserLike(aid, likeType);
                }
                break;
        }
    }

    @Override
    public void getListDataSuccess(HomeSchoolCourseBean bean) {
        aid = bean.getArtistId();

        // A null banner here makes initVideo use the intent's banner instead.
        initData(bean.getVideoUrl(), bean.getBannerImg());

        initText(bean);
    }

    @Override
    public void setUserLikeSuccess() {

    }

    private void initData(String videoUrl, String banner) {
        initVideo(videoUrl, banner);
    }

    /**
     * Setting the adapter again after addAll rebinds the grid, because addAll swaps the list
     * without notifying.
     */
    private void initText(HomeSchoolCourseBean bean) {
        GlideUtils.setRoundPicture(this, bean.getAvatar(), mIvHead, R.mipmap.home_list_head);
        mTitle.setText(bean.getTitle());
        mTvName.setText(bean.getUserName());
        mTvRank.setText(bean.getTrank());
        myAdapter.addAll(bean.getRecommends());
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * 获取网络图片bitmap
     */
    public void getURLimage(final String imageUri) {
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    URL url = new URL(imageUri);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    mBitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    ShowUtil.Loge("bitmap成功:" + mBitmap);


                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    mBitmap = null;

                } catch (IOException e) {
                    e.printStackTrace();
                    mBitmap = null;

                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab1_activity_school_video;
    }

}
