/*
 * Horizontal scroll row whose hidden right part is a menu: the menu width is the child's width
 * minus the row's, and opening or closing means scrolling to that width or to 0. The state lives
 * in mOpen, set either by openMenu or by the finger lift in onTouchEvent; if the row has no width
 * yet, onLayout applies it. The listener hears of each touch-down and move, and of menus opened by
 * dragging.
 */
package com.dalberix.chuanart.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 侧滑菜单行：唯一子布局里先放内容(宽度设为屏幕宽)，后放菜单按钮；
 * 菜单打开 = 滚动到最右，菜单关闭 = 滚动到最左
 */
public class SlidingButtonView extends HorizontalScrollView {
    /**
     * Any other value passed to openMenu closes the menu.
     */
    private static final int MENU_OPEN = 3;

    private IonSlidingButtonListener mListener;
    private boolean mCanTouch = true;
    private boolean mOpen;

    public SlidingButtonView(Context context) {
        super(context);
        init();
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        this.mListener = listener;
    }

    //是否允许手指滑动打开/关闭菜单
    public void setCanTouch(boolean canTouch) {
        this.mCanTouch = canTouch;
    }

    /**
     * 外部设置菜单状态
     *
     * @param type 3：打开  2：关闭
     */
    public void openMenu(int type) {
        mOpen = type == MENU_OPEN;
        // Before layout the width is 0 and the menu width is unknown, so only the flag is stored
        // here.
        if (getWidth() > 0) {
            smoothScrollTo(mOpen ? getMenuWidth() : 0, 0);
        }
    }

    //菜单宽度 = 子布局宽度 - 本View宽度
    private int getMenuWidth() {
        // E.g. a 1280 px child in a 1080 px row gives 200; a child no wider than the row gives 0.
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 尚未布局时设置的状态在这里生效
        if (changed) {
            scrollTo(mOpen ? getMenuWidth() : 0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With touch disabled, both touch methods return false, so the row neither scrolls nor
        // takes the gesture.
        if (!mCanTouch) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
            mListener.onDownOrMove(this);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mCanTouch) return false;
        boolean handled = super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) mListener.onDownOrMove(this);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 抬手时滑过菜单一半就打开，否则关闭
                int menuWidth = getMenuWidth();
                // With a 200 px menu, scrollX 100 opens the menu and 99 closes it; a zero-width
                // menu always closes.
                mOpen = menuWidth > 0 && getScrollX() >= menuWidth / 2;
                smoothScrollTo(mOpen ? menuWidth : 0, 0);
                if (mOpen && mListener != null) {
                    mListener.onMenuIsOpen(this, menuWidth);
                }
                break;
        }
        return handled;
    }

    public interface IonSlidingButtonListener {
        void onDownOrMove(SlidingButtonView slidingButtonView);

        /**
         * @param view 打开菜单的行
         * @param posi 菜单打开后的横向滚动位置(即菜单宽度)
         */
        void onMenuIsOpen(View view, int posi);
    }
}
