/*
 * ViewPager whose swipe paging can be switched off: while isSlide is false it intercepts no
 * touches, leaving them to its child views.
 */
package com.dalberix.chuanart.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerSlide extends ViewPager {
    /**
     * Defaults to true, so the pager behaves as a normal ViewPager until setSlide(false) is
     * called.
     */
    private boolean isSlide = true;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //设置是否可以滑动
    public void setSlide(boolean b) {
        this.isSlide = b;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (isSlide){
            return super.onInterceptTouchEvent(ev);
        }else {
            return false;
        }


    }

}
