/*
 * ViewPager turned vertical: a page transformer moves each page from its horizontal slot to the
 * slot above or below. Touch coordinates are swapped and rescaled so that vertical drags look
 * horizontal to ViewPager's own paging logic.
 */
package com.dalberix.chuanart.utils.ViewPageVertical;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖直方向翻页的ViewPager：页面变换把横向位移换成纵向位移，触摸事件交换X/Y后交给ViewPager处理
 */
public class YViewPager extends ViewPager {
    /**
     * Stays set after use, so every later setAdapter with a non-null adapter jumps to this page
     * again; -1 keeps the default page.
     */
    private int mCurItem = -1;        // setAdapter后显示的页面

    public YViewPager(Context context) {
        super(context);
        init();
    }

    public YViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 设置下次setAdapter后的当前页（不触发滚动动画）
     */
    public void setMCurItem(int item) {
        this.mCurItem = item;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && mCurItem >= 0) {
            setCurrentItem(mCurItem, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // swapXY is its own inverse, so the second call gives child views their original
        // coordinates back.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // 还原坐标，子View收到的仍是原事件
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    //把竖直滑动换算成水平滑动
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Maps y across the height onto x across the width, and the reverse. In a 1080x1920 view,
        // (0, 1920) becomes (1080, 0), so an upward drag reads as a leftward one, which moves to
        // the next page.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // 抵消ViewPager的横向位移，改为纵向位移
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }
}
