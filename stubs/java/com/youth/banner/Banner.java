// Stand-in for Banner 1.4.x (com.youth.banner.Banner): a looping image carousel on a support ViewPager with a circle
// indicator, optional page titles (styles 4 and 5), auto-play on a timer that pauses while touched, and page clicks
// reported with the real 0-based position.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "banner";
    // 圆形指示器和标题（垂直显示）
    private static final int CIRCLE_INDICATOR_TITLE = 4;
    // 圆形指示器和标题（水平显示，指示器在标题栏内）
    private static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    private static final int NOT_INDICATOR = 0;
    private static final int LEFT = 5;
    private static final int RIGHT = 7;

    private final ViewPager mViewPager;
    private final LinearLayout mBottom;
    private final LinearLayout mTitleBar;
    private final TextView mTitle;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mBannerStyle = 1;
    private int mIndicatorGravity = Gravity.CENTER;
    private int mDelayTime = 2000;
    private boolean mIsAutoPlay = true;
    private ImageLoaderInterface mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private int mCount;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageListener;

    // 自动轮播：走到末尾的假页时先无动画跳回第 1 页
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mCount > 1 && mIsAutoPlay) {
                int next = mViewPager.getCurrentItem() % (mCount + 1) + 1;
                if (next == 1) {
                    mViewPager.setCurrentItem(next, false);
                    mHandler.post(mTask);
                } else {
                    mViewPager.setCurrentItem(next);
                    mHandler.postDelayed(mTask, mDelayTime);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        // The attrs only reach FrameLayout, so Banner's own XML attributes (delay, indicator sizes
        // and drawables, image scale type and so on) are not read here, unlike the library.
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.addOnPageChangeListener(this);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mBottom = new LinearLayout(context);
        mBottom.setOrientation(LinearLayout.VERTICAL);
        addView(mBottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER_VERTICAL);
        mIndicator.setPadding(dp(10), dp(6), dp(10), dp(6));

        mTitleBar = new LinearLayout(context);
        mTitleBar.setGravity(Gravity.CENTER_VERTICAL);
        mTitleBar.setBackgroundColor(0x44000000);
        mTitleBar.setPadding(dp(10), 0, 0, 0);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setPadding(0, dp(8), 0, dp(8));
        mTitleBar.addView(mTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mBottom.addView(mTitleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            Log.e(TAG, "Please set the PageTransformer class");
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        if (type == LEFT) {
            mIndicatorGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        } else if (type == RIGHT) {
            mIndicatorGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        } else {
            mIndicatorGravity = Gravity.CENTER;
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mPageListener = onPageChangeListener;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages = imageUrls;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles = titles;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    /**
     * 按当前设置重建页面：首尾各多一页假页用于循环
     */
    public Banner start() {
        // Only styles 4 and 5 show a title here. The library's styles 2 and 3 show a number
        // indicator, and style 3 adds a title; this stub draws both as dots with no title.
        boolean titled = mBannerStyle == CIRCLE_INDICATOR_TITLE || mBannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE;
        if (titled && mTitles.size() != mImages.size()) {
            throw new RuntimeException("[Banner] --> The number of titles and images is different");
        }
        stopAutoPlay();
        mCount = mImages.size();

        final List<View> pages = new ArrayList<>();
        // With no images the pager is just left empty, whereas the library shows its default image
        // and logs that the image list is empty.
        int pageCount = mCount > 1 ? mCount + 2 : mCount;
        for (int i = 0; i < pageCount; i++) {
            final int real = toRealPosition(i);
            // A null image loader, or a null view from createImageView, fails here, whereas the
            // library logs the missing loader and falls back to a plain ImageView.
            View view = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mImages.get(real), view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerListener != null) {
                        mBannerListener.OnBannerClick(real);
                    }
                }
            });
            pages.add(view);
        }

        // 指示器：样式 5 放在标题栏右侧，其余放在标题栏上方
        if (mIndicator.getParent() != null) {
            ((ViewGroup) mIndicator.getParent()).removeView(mIndicator);
        }
        if (mBannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE) {
            mTitleBar.addView(mIndicator, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            mBottom.addView(mIndicator, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            mIndicator.setGravity(mIndicatorGravity);
        }
        mIndicator.removeAllViews();
        for (int i = 0; i < mCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(5);
            params.rightMargin = dp(5);
            mIndicator.addView(new View(getContext()), params);
        }
        mIndicator.setVisibility(mCount > 1 && mBannerStyle != NOT_INDICATOR ? VISIBLE : GONE);
        mTitleBar.setVisibility(titled && mCount > 0 ? VISIBLE : GONE);

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = pages.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.setCurrentItem(mCount > 1 ? 1 : 0, false);
        if (mCount > 0) {
            showPage(0);
        }
        if (mIsAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        mHandler.removeCallbacks(mTask);
        mHandler.postDelayed(mTask, mDelayTime);
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mTask);
    }

    // 手指按下时暂停轮播，抬起后重新计时
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mIsAutoPlay) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageListener != null) {
            mPageListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        showPage(toRealPosition(position));
        if (mPageListener != null) {
            mPageListener.onPageSelected(toRealPosition(position));
        }
    }

    // 停在假页上时无动画跳到对应的真实页
    @Override
    public void onPageScrollStateChanged(int state) {
        // The fake end pages are swapped out only when scrolling stops here, whereas the library
        // also swaps them when a drag begins.
        if (mCount > 1 && state == ViewPager.SCROLL_STATE_IDLE) {
            int current = mViewPager.getCurrentItem();
            if (current == 0) {
                mViewPager.setCurrentItem(mCount, false);
            } else if (current == mCount + 1) {
                mViewPager.setCurrentItem(1, false);
            }
        }
        if (mPageListener != null) {
            mPageListener.onPageScrollStateChanged(state);
        }
    }

    private int toRealPosition(int position) {
        if (mCount <= 1) {
            return position;
        }
        return (position - 1 + mCount) % mCount;
    }

    private void showPage(int real) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == real ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
        if (real < mTitles.size()) {
            mTitle.setText(mTitles.get(real));
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
