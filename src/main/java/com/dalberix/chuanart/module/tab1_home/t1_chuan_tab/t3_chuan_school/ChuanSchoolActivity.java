/*
 * Shows a paged two-column grid of school videos with pull-to-refresh and load-more. getListData
 * resets page to 1 and requests it, while the load-more listener increments page and requests the
 * next one. The presenter's answer arrives in setActivityData, which either replaces or extends
 * the adapter's list depending on page and the total page count, or in setActivityDataError, which
 * steps page back. page is shared by these callbacks and must match the request that is in flight.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.HomeSchoolBean;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;

public class ChuanSchoolActivity extends BaseMvpActivity<ChuanSchoolContract.IView, ChuanSchoolPresenter>
        implements ChuanSchoolContract.IView {

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;      //数据列表
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;   //下拉刷新控件
    private ChuanSchoolAdapter myAdapter;
    private int mListDataPage;          //数据总页数
    private int page;      //判断当前是第几页

    @Override
    protected void init() {
        // The request runs asynchronously, so its result arrives in setActivityData after the rest
        // of init has built the adapter and listeners.
        getListData();
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // The adapter is not attached here; setActivityData attaches it when the first page
        // arrives.
        myAdapter = new ChuanSchoolAdapter(this);

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新。

        //SwipeRefreshLayout
        //设置刷新时动画的颜色，可以设置4个
        mRefreshLayout.setColorSchemeResources(R.color.refresh_load);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
    }

    //下拉刷新的监听事件
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            //onRefresh 当用户进行某项操作需要刷新时执行
            getListData();
        }
    };

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page moves forward before the request, and setActivityDataError moves it back if
            // that request fails.
            page++;
            getPresenter().getActivityData(page);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.tab1_chuan_school;
    }

    @OnClick({R.id.iv_return, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_title:

                break;
        }
    }

    @NonNull
    @Override
    public ChuanSchoolPresenter createPresenter() {
        return new ChuanSchoolPresenter(this,this);
    }

    @Override
    public void setActivityData(HomeSchoolBean schoolBean) {
        // An empty list shows the no-result view, ends refresh and load-more and returns early.
        // The page count is left unchanged.
        if(schoolBean.getList().size()<=0){
            mRlNullResult.setVisibility(View.VISIBLE);
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(true, false);
            return;
        }
        mRlNullResult.setVisibility(View.GONE);
        // The total page count arrives as a string; a value that does not parse as an integer
        // throws NumberFormatException here.
        mListDataPage = Integer.valueOf(schoolBean.getPages());
        // loadMoreFinish takes (dataEmpty, hasMore). With pages = 3: page 1 replaces the list,
        // attaches the adapter and allows more; page 2 appends and allows more; page 3 matches the
        // total, appends and stops load-more. With pages = 1 the list is replaced and load-more
        // stops at once.
        if(mListDataPage == 1){
            myAdapter.addAll(schoolBean.getList(),page);
            recyclerView.setAdapter(myAdapter);
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(false, false);
        }else if(page == mListDataPage){
            myAdapter.addAll(schoolBean.getList(),page);
            recyclerView.loadMoreFinish(false, false);
        }else if(page == 1){           //第一页
            myAdapter.addAll(schoolBean.getList(),page);
            recyclerView.setAdapter(myAdapter);
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(false, true);
        }else{                  //其它页
            myAdapter.addAll(schoolBean.getList(),page);
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void setActivityDataError() {
        // The refresh spinner always stops, but only a failed load-more step undoes its page
        // increment and re-enables loading, so the user can retry that page.
        mRefreshLayout.setRefreshing(false);
        if(page > 1){
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }


    public void getListData() {
        // Resetting to 1 makes setActivityData replace the adapter's list instead of appending to
        // it.
        page = 1;
        getPresenter().getActivityData(page);
    }
}
