/*
 * Footer row for a SwipeRecyclerView that shows a 20dp spinner beside a grey message and switches
 * between them as the list reports its load-more state. The recycler drives it through onLoading,
 * onWaitToLoadMore, onLoadFinish and onLoadError. Only onWaitToLoadMore stores a listener, so a
 * tap starts a load only in that waiting state; every other state, and initFirst, clears the
 * listener. initFirst also hides the row until the first state arrives.
 */
package com.dalberix.chuanart.utils.LoadMore;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 列表底部"加载更多"视图：既作为 Footer，也接收 SwipeRecyclerView 的加载状态。
 * 等待加载时点击它触发加载更多。
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView {

    private ProgressBar mProgressBar;
    private TextView mTvMessage;
    /**
     * Shown when loading finishes with no more pages but some data. setMoreTxt changes it only for
     * later onLoadFinish calls, not for text already on screen.
     */
    private String mMoreTxt = "没有更多数据";
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener;

    public DefineLoadMoreView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Fixed 50dp height in pixels, e.g. density 2 gives 100 px. The spinner size and text
        // margin below scale the same way.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        int size = (int) (20 * density);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(size, size));

        mTvMessage = new TextView(context);
        mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvMessage.setTextColor(Color.parseColor("#999999"));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) (8 * density);
        addView(mTvMessage, params);

        //等待加载时点击触发加载更多
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
        initFirst();
    }

    //回到初始状态（隐藏，尚无加载），返回自身供 addFooterView / setLoadMoreView 使用
    public DefineLoadMoreView initFirst() {
        mLoadMoreListener = null;
        setVisibility(GONE);
        return this;
    }

    //没有更多数据时显示的文字
    public void setMoreTxt(String moreTxt) {
        mMoreTxt = moreTxt;
    }

    //正在加载
    @Override
    public void onLoading() {
        mLoadMoreListener = null;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mTvMessage.setText("加载中...");
    }

    //加载结束：没有更多时显示提示，否则隐藏
    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        mLoadMoreListener = null;
        // When more pages remain, the row becomes INVISIBLE rather than GONE, so it keeps its 50dp
        // space; initFirst hides it with GONE instead.
        if (!hasMore) {
            setVisibility(VISIBLE);
            mProgressBar.setVisibility(GONE);
            mTvMessage.setText(dataEmpty ? "暂无数据" : mMoreTxt);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    //等待用户点击加载更多
    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mTvMessage.setText("点击加载更多");
    }

    //加载出错，显示错误信息
    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        mLoadMoreListener = null;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the default failure
        // text.
        mTvMessage.setText(TextUtils.isEmpty(errorMessage) ? "加载失败" : errorMessage);
    }
}
