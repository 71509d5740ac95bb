/*
 * Shows a paged list of report items with pull-to-refresh and load-more at the bottom. init
 * requests page 1 through the presenter and then sets up the list, its footer and both listeners.
 * The presenter later calls setActivityData or setActivityDataError with the result of each page
 * request. The field page is shared by the listeners and the callbacks: refresh resets it to 1,
 * load-more increments it before requesting, and an error on a later page rolls it back. Whether
 * more pages remain is decided by comparing page with the total page count in the response.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t2_chuan_report;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.ChuanReportBean;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;

public class ChuanReportActivity extends BaseMvpActivity<ChuanReportContract.IView, ChuanReportPresenter> implements ChuanReportContract.IView {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;

    private int page;
    private ChuanReportAdapter myAdapter;
    /**
     * Total page count reported by the last non-empty response.
     */
    private int mListDataPage;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getListData();
        }
    };

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The increment happens before the request, so the callbacks see the page number that
            // was asked for.
            page++;
            getPresenter().getActivityData(page);
        }
    };

    @Override
    protected void init() {
        getListData();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        myAdapter = new ChuanReportAdapter(this);
        DefineLoadMoreView view = new DefineLoadMoreView(this);
        // The same footer view is added to the list and registered as its load-more view, so the
        // load-more state appears at the end of the list.
        recyclerView.addFooterView(view);
        recyclerView.setLoadMoreView(view);

        mRefreshLayout.setColorSchemeResources(R.color.refresh_load);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        recyclerView.setLoadMoreListener(mLoadMoreListener);
    }

    @OnClick({R.id.iv_return, R.id.tv_title})
    public void onViewClicked(View view) {
        // tv_title is also bound to this method but has no case here, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @NonNull
    @Override
    public ChuanReportPresenter createPresenter() {
        return new ChuanReportPresenter(this, this);
    }

    @Override
    public void setActivityData(ChuanReportBean datas) {
        // An empty page shows the empty-result view and ends refresh and load-more. The adapter is
        // left as it was.
        if (datas.getList().size() <= 0) {
            mRlNullResult.setVisibility(View.VISIBLE);
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(true, false);
            return;
        }
        mRlNullResult.setVisibility(View.GONE);

        mListDataPage = datas.getPages();
        // Worked example with a total of 3 pages. Page 1 replaces the adapter data, sets the
        // adapter and passes true as the second argument of loadMoreFinish. Page 2 appends and
        // passes true. Page 3 equals the total, so it appends and passes false. With a total of 1,
        // the single page is set and false is passed.
        if (mListDataPage == 1) {
            myAdapter.addAll(datas.getList(), page);
            recyclerView.setAdapter(myAdapter);
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(false, false);
        } else {
            if (page == mListDataPage) {
                myAdapter.addAll(datas.getList(), page);
                recyclerView.loadMoreFinish(false, false);
            } else if (page == 1) {
                myAdapter.addAll(datas.getList(), page);
                recyclerView.setAdapter(myAdapter);
                mRefreshLayout.setRefreshing(false);
                recyclerView.loadMoreFinish(false, true);
            } else {
                myAdapter.addAll(datas.getList(), page);
                recyclerView.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void setActivityDataError() {
        mRefreshLayout.setRefreshing(false);
        // Only a failed load-more rolls page back, so the next load-more asks for the same page
        // again. A failed first page only stops the refresh indicator.
        if (page > 1) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab1_chuan_report;
    }

    /**
     * Loads the list again from the first page.
     */
    public void getListData() {
        // Resetting page to 1 makes the adapter replace its data instead of appending when the
        // response arrives.
        page = 1;
        getPresenter().getActivityData(page);
    }


}
