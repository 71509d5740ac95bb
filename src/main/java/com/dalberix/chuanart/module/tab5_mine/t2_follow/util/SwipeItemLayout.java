/*
 * Lays out a list row whose first child is content as wide as the row, with the later visible
 * children placed one after another to its right. Scrolling the row horizontally by up to their
 * summed width reveals them. OnSwipeItemTouchListener turns horizontal drags on a RecyclerView
 * into dragTo calls, then open or close on release. Those calls animate through the shared
 * Scroller, which computeScroll advances each frame.
 */
package com.dalberix.chuanart.module.tab5_mine.t2_follow.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 可左滑出菜单的列表行：第一个子View是内容(与本布局同宽)，其余子View是菜单，依次排在内容右侧。
 * 左滑时整体向左滚动露出菜单；手势由RecyclerView上添加的 {@link OnSwipeItemTouchListener} 处理。
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Drives the open and close animations; dragTo and onDetachedFromWindow stop it so a running
     * animation cannot fight a direct scroll.
     */
    private Scroller mScroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 内容与本布局同宽
        View content = getChildAt(0);
        // An explicit height in the layout params measures the content exactly; MATCH_PARENT or
        // WRAP_CONTENT (negative values) pass the parent's height spec through.
        int contentHeight = content.getLayoutParams().height;
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), contentHeight >= 0
                ? MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY) : heightMeasureSpec);
        int height = content.getMeasuredHeight();
        // 菜单与内容等高，宽度按自身设置
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            int menuWidth = menu.getLayoutParams().width;
            // A fixed width is used exactly; otherwise the menu may take up to the row's width,
            // e.g. a WRAP_CONTENT button on a 1080px row gets AT_MOST 1080.
            menu.measure(menuWidth >= 0 ? MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Row height comes from the content alone, and the menus lie beyond the row's right edge
        // rather than widening it.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children sit side by side with no gaps: content 1080 wide and menus 200 and 150 wide
            // span 0-1080, 1080-1280 and 1280-1430.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // If a menu shrank or was hidden while the row was open, the scroll is pulled back so no
        // blank space shows past the last menu.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    //菜单总宽度，即最大滚动距离
    int getMenuWidth() {
        // Uses measured widths, so the result is 0 before the first measure pass.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE) width += menu.getMeasuredWidth();
        }
        return width;
    }

    boolean isOpen() {
        return getScrollX() > 0;
    }

    void open() {
        smoothScrollTo(getMenuWidth());
    }

    void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Stopping the previous run first makes startScroll begin from the current position; the
        // 250 ms run covers the remaining distance, e.g. 120 to 350 is a delta of 230.
        mScroller.forceFinished(true);
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    //手指拖动：x限制在[0, 菜单宽度]
    void dragTo(int x) {
        mScroller.forceFinished(true);
        scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the run ends, which stops the redraw loop.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 被回收复用前收起菜单
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /**
     * 加到RecyclerView上，处理列表行的左滑打开/关闭，同一时间只打开一行
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        private SwipeItemLayout mOpened;      // 当前打开的行
        private SwipeItemLayout mTarget;      // 本次手势按下的行
        private float mDownX, mDownY;
        private int mDownScrollX;
        private boolean mDragging;
        private boolean mSwallow;             // 本次手势只用来关闭已打开的行

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    mSwallow = false;
                    View child = rv.findChildViewUnder(mDownX, mDownY);
                    mTarget = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpened != null && mOpened.isOpen()) {
                        // 有打开的行：点在它的菜单上照常处理，其它地方只关闭它
                        boolean onMenu = mTarget == mOpened
                                && mDownX - mOpened.getLeft() > mOpened.getWidth() - mOpened.getScrollX();
                        // onMenu holds when the touch lands right of the content's visible edge:
                        // on a 1080px row scrolled by 350, touches past x 730 in row coordinates
                        // hit the menu.
                        if (!onMenu) {
                            mOpened.close();
                            mOpened = null;
                            mSwallow = true;
                            // Returning true sends the rest of this gesture to onTouchEvent, where
                            // mSwallow makes it ignored, so the touch that closes a row does not
                            // reach the list items.
                            return true;
                        }
                    }
                    if (mTarget != null) mDownScrollX = mTarget.getScrollX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mTarget == null || mDragging) return mDragging;
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    // A drag starts only after moving beyond the touch slop and more sideways than
                    // up or down, so vertical list scrolling still works.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        // Resetting mDownX makes the row follow the finger from where the drag
                        // began, so it does not jump by the slop distance.
                        mDownX = e.getX();
                    }
                    return mDragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mTarget = null;
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // mTarget is null when the touch began outside a SwipeItemLayout, and mSwallow stays
            // set until the next down, so such gestures leave the rows alone.
            if (mSwallow || mTarget == null) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // 手指左移 → 内容左移 → scrollX增大
                    mTarget.dragTo(mDownScrollX - (int) (e.getX() - mDownX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 拖过菜单一半即打开，否则收回
                    if (mTarget.getScrollX() > mTarget.getMenuWidth() / 2) {
                        mTarget.open();
                        mOpened = mTarget;
                    } else {
                        mTarget.close();
                        mOpened = null;
                    }
                    mTarget = null;
                    mDragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
