/*
 * Full-screen banner page that cycles three bundled images with captions. It sends the user to the
 * sign-in screen, with an "activity" extra naming this page, when they tap the banner, the skip
 * label or an image. Images are loaded with Glide through an inner loader. A presenter built in
 * createPresenter drives the loading indicator and message toasts. The picture-result callback and
 * the event-bus handler only ignore or store their input.
 */
package com.dalberix.chuanart.splash.splash_banner;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.event_bus.UserEvent;
import com.dalberix.chuanart.module.sign.SignInActivity;
import com.dalberix.chuanart.splash.splash_banner.util.PictureParser;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerActivity extends BaseMvpActivity<BannerContract.IView, BannerPresenter> implements BannerContract.IView {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.av_loading)
    AVLoadingIndicatorView mAvLoading;
    /**
     * Resource ids of the banner images. The page listener also reads this list to find the last
     * page, so it must be set before the banner starts scrolling.
     */
    private List<Integer> mListData;
    /**
     * Captions matched by index with mListData.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Holds the text of the last UserEvent received.
     */
    private String mTvResult;

    @NonNull
    @Override
    public BannerPresenter createPresenter() {
        return new BannerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_splash;
    }

    @Override
    protected void init() {
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The listener and loader are set up before loadBannerData calls start(), which begins
        // loading the images.
        initBannerView();
        loadBannerData();

    }

    @Override
    public void showMsg(String message) {
        ShowUtil.Toast(message);
    }

    @OnClick({R.id.banner, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.banner:
            // Both ids share one branch, so any tap on the banner area or the skip label ends the
            // flow at sign-in.
            case R.id.tv_skip:
                startSign();
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        mAvLoading.show();
    }

    @Override
    public void dismiss() {
        mAvLoading.hide();
    }

    @Override
    public void onPictureSuccess(ArrayList<PictureParser> list) {

    }

    /**
     * Runs on the main thread and only records the event's string form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(UserEvent event) {
        mTvResult = event.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initBannerView() {
        //2、设置样式
        mBanner.setBannerStyle(4);
        //3、设置切换动画
        mBanner.setBannerAnimation(Transformer.Default);
        //4、设置轮播时间
        mBanner.isAutoPlay(true);
        // Five seconds between automatic slides.
        mBanner.setDelayTime(5000);
        //5、设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);

        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Fires repeatedly while paging. With three images, reaching position 2 (size 3 minus
            // 1) stops auto-play so the last image stays, and any other position restarts it. This
            // depends on mListData being non-null once scrolling begins.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 滑到最后一页时停止自动轮播
                if ((mListData.size() - 1) == position) {
                    mBanner.stopAutoPlay();
                } else {
                    mBanner.startAutoPlay();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadBannerData() {
        //设置图片网络地址和文字描述
        imgUrlList.add("1");
        imgUrlList.add("2");
        imgUrlList.add("3");
        //设置图片集合
        mListData = new ArrayList<>();
        mListData.add(R.mipmap.icon_banner1);
        mListData.add(R.mipmap.icon_banner2);
        mListData.add(R.mipmap.icon_banner3);
        // Images and titles pair by index, so the image at position i shows caption i from
        // imgUrlList.
        mBanner.setImages(mListData);
        //设置图片文字描述集合
        mBanner.setBannerTitles(imgUrlList);
        //加载图片
        mBanner.start();
        //banner设置OnBannerListener监听
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap on an image at any position goes to sign-in.
                startSign();
            }
        });
    }

    /**
     * 跳转到登录页面
     */
    public void startSign() {
        // Auto-play is stopped before leaving, and the extra records the caller's name under the
        // key "activity".
        mBanner.stopAutoPlay();
        Intent intent = new Intent(BannerActivity.this, SignInActivity.class);
        intent.putExtra("activity", "BannerActivity");
        startActivity(intent);
        finish();
    }

    //自定义轮播图图片加载器
    class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is whatever setImages received, here a drawable resource id, which Glide loads
            // into the view.
            Glide.with(context).load(path).into(imageView);
        }
    }

}
