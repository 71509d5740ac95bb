/*
 * Vertical wheel picker built from a ScrollView that holds one column of fixed-height text rows.
 * setItems pads the list with offset blank rows at each end so the first and last real items can
 * reach the middle row. The view is exactly 2·offset+1 rows tall. After a finger lift, a task
 * polls the scroll position every 50 ms until it stops; checkScroll then snaps to the nearest row
 * and reports it. Every scroll change recolours the rows so the middle one stands out.
 */
package com.dalberix.chuanart.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalberix.chuanart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：中间一行为选中项，上下各显示offset行，滚动停止后对齐到最近一项
 */
public class WheelView extends ScrollView {
    private LinearLayout mViews;
    private List<String> mItems = new ArrayList<>();    // 含上下空白项
    /**
     * Call before setItems, because both the padding and the measured height depend on it.
     */
    private int mOffset = 1;                            // 选中项上下显示的条数
    /**
     * 40dp in pixels: the height of every row, and the step used to turn scrollY into a row index.
     */
    private int mItemHeight;
    private int mSelectedIndex;                         // 不含空白项的下标
    private int mLastScrollY;
    private OnWheelViewListener mListener;

    //滚动停止检测：两次检测间scrollY没变即认为停止
    private Runnable mScrollerTask = new Runnable() {
        @Override
        public void run() {
            if (mLastScrollY == getScrollY()) {
                checkScroll();
            } else {
                mLastScrollY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        mViews = new LinearLayout(context);
        mViews.setOrientation(LinearLayout.VERTICAL);
        addView(mViews);
    }

    public void setOffset(int offset) {
        this.mOffset = offset;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mItems.addAll(items);
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mViews.removeAllViews();
        for (String item : mItems) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(item);
            mViews.addView(tv);
        }
        // Scroll 0 puts the first real item in the middle. refreshItemView is called directly
        // because scrollTo reports no scroll change when the position is already 0.
        mSelectedIndex = 0;
        scrollTo(0, 0);
        refreshItemView(0);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.mListener = listener;
    }

    /**
     * 对齐到离中间最近的一项，并把该项通知给监听
     */
    public void checkScroll() {
        removeCallbacks(mScrollerTask);
        // With 120 px rows, scrollY 250 rounds to row 2. The clamp keeps the index between 0 and
        // the last real item's index, which is the size minus both paddings minus 1.
        int index = Math.round((float) getScrollY() / mItemHeight);
        index = Math.max(0, Math.min(index, mItems.size() - mOffset * 2 - 1));
        smoothScrollTo(0, index * mItemHeight);
        mSelectedIndex = index;
        if (mListener != null) {
            // Adding offset skips the leading blanks to reach the real item.
            mListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex + mOffset));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度固定为显示的条数 × 每条高度
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // 抬手后可能还在惯性滚动，等停下来再对齐
            mLastScrollY = getScrollY();
            // Removing the pending task first keeps only one check queued when lifts come in quick
            // succession.
            removeCallbacks(mScrollerTask);
            postDelayed(mScrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    //中间一行深色，其余浅色
    private void refreshItemView(int scrollY) {
        // The same rounding as checkScroll, plus offset, gives the child index of the middle row;
        // e.g. scrollY 250 with 120 px rows and offset 1 colours child 3.
        int center = Math.round((float) scrollY / mItemHeight) + mOffset;
        for (int i = 0; i < mViews.getChildCount(); i++) {
            TextView tv = (TextView) mViews.getChildAt(i);
            tv.setTextColor(ContextCompat.getColor(getContext(), i == center ? R.color.text_dark : R.color.text_gray));
        }
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
