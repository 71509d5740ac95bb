/*
 * Shows a paged list of activity items with pull-to-refresh and scroll-to-load-more, acting as the
 * view of a presenter that relays requests to a network model. Refresh and load-more both call the
 * presenter with the page counter. The model's reply comes back through setActivityData or
 * setActivityDataError, which fill the adapter and tell the list whether more pages exist. The
 * page counter is shared state: getListData resets it to 1, load-more raises it before requesting,
 * and the error path lowers it again.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.HomeChuanActivityBean;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;

public class HotChuanActivity extends BaseMvpActivity<HotChuanContract.IView, HotChuanPresenter> implements HotChuanContract.IView {
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;

    private HotChuanAdapter myAdapter;
    /**
     * listDataPage holds the total page count from the latest reply; page is the page last
     * requested, which setActivityData compares against that total.
     */
    private int listDataPage, page ;

    @Override
    protected void init() {
        // The first request starts before the adapter is built, so setActivityData relies on
        // myAdapter having been created by the time the reply is delivered.
        getListData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new HotChuanAdapter(this);

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);

        recyclerView.addFooterView(loadMoreView);  //添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView);  //设置LoadMore样式，更换为加载数据时loadMoreView。
        //设置刷新时动画的颜色
        mRefreshLayout.setColorSchemeResources(R.color.refresh_load);
        mRefreshLayout.setOnRefreshListener(mRefreshListener); //监听刷新操作
        recyclerView.setLoadMoreListener(mLoadMoreListener);  //监听加载更多操作
    }

    @OnClick({R.id.iv_return, R.id.tv_title})
    public void onViewClicked(View view) {
        // Only the return icon is handled; a title click matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @NonNull
    @Override
    public HotChuanPresenter createPresenter() {
        // The activity serves both as the contract view and as the Activity the model uses for its
        // requests.
        return new HotChuanPresenter(this,this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.tab1_hot_chuan;
    }

    @Override
    public void setActivityData(HomeChuanActivityBean chuanActivityBean) {
        // Example with 3 pages: page 1 replaces the list and sets the adapter with more to load,
        // page 2 appends with more to load, and page 3 appends and ends load-more. With 1 page,
        // the single reply replaces the list and ends load-more at once.
        listDataPage = Integer.valueOf(chuanActivityBean.getPages());

        // Zero pages means no results: the empty-result layout is shown and the refresh spinner
        // stopped, while the adapter is left as it is.
        if (listDataPage == 0) {
            mRlNullResult.setVisibility(View.VISIBLE);
            mRefreshLayout.setRefreshing(false);
        } else {
            mRlNullResult.setVisibility(View.GONE);

            if (listDataPage == 1) { //只有一页
                myAdapter.addAll(chuanActivityBean.getList(), page);
                recyclerView.setAdapter(myAdapter);
                mRefreshLayout.setRefreshing(false);
                recyclerView.loadMoreFinish(false, false);  //第一个参数的意思是数据是否是空的，可以根据是否有数据来显示不同的内容。第二个参数的意思是有没有更多数据，如果有将显示LoadMoreView。
            } else {
                if (page == listDataPage) { //查最后一页：没有更多数据
                    myAdapter.addAll(chuanActivityBean.getList(), page);
                    recyclerView.loadMoreFinish(false, false);
                } else {
                    if (page == 1) { //刷新时：第一次进入时，判断是否还有更多数据
                        myAdapter.addAll(chuanActivityBean.getList(), page);
                        recyclerView.setAdapter(myAdapter);
                        mRefreshLayout.setRefreshing(false);
                        // A first page with no items ends without calling loadMoreFinish.
                        if (chuanActivityBean.getList().size() > 0)
                            recyclerView.loadMoreFinish(false, true);
                    } else { //查中间页：有更多数据
                        myAdapter.addAll(chuanActivityBean.getList(), page);
                        recyclerView.loadMoreFinish(false, true);
                    }
                }
            }
        }
    }

    @Override
    public void setActivityDataError() {
        mRefreshLayout.setRefreshing(false);
        // Only a failed load-more rolls page back, so the next scroll requests the same page
        // again, and the footer is reset with more data still expected. A failed first page only
        // stops the spinner.
        if (page > 1) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    /**
     * 获取列表
     */
    public void getListData() {
        page = 1;
        getPresenter().getActivityData(page);
    }

    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getListData();
        }
    };

    /**
     * 加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page advances before the request and is rolled back if the request fails.
            page++;
            getPresenter().getActivityData(page);
        }
    };
}
