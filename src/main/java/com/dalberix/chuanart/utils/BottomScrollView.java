/*
 * ScrollView that, on every scroll change, tells its listener whether the bottom is reached. It
 * compares the scroll offset plus the view height with the first child's height plus vertical
 * padding.
 */
package com.dalberix.chuanart.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滑动到底部时通知监听的ScrollView
 */
public class BottomScrollView extends ScrollView {
    private OnScrollToBottomListener mListener;

    public BottomScrollView(Context context) {
        super(context);
    }

    public BottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener or no child there is nothing to report, and getChildAt(0) would return
        // null.
        if (mListener == null || getChildCount() == 0) return;
        // 已滑动距离 + 可见高度 >= 内容高度 即为到底
        int contentHeight = getChildAt(0).getHeight() + getPaddingTop() + getPaddingBottom();
        // Example: child 2000 px, no padding, view 800 px; t = 1200 gives true and t = 1100 gives
        // false. The listener is called on every change, not only once at the bottom.
        mListener.onScrollBottomListener(t + getHeight() >= contentHeight);
    }

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }
}
