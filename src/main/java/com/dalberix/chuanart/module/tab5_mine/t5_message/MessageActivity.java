/*
 * Displays a paged list of user messages loaded over HTTP, with pull-to-refresh and
 * scroll-to-load-more. init builds the list and requests page 1. The refresh listener resets page
 * to 1 and the load-more listener increments it, and both call getListData and then getData, which
 * issues an OkGo GET tagged with this activity. On success, setData reads the server's page count,
 * passes the list and the current page to the adapter, and tells the recycler view whether more
 * pages remain. On failure, a next-page request rolls page back so it can be retried.
 */
package com.dalberix.chuanart.module.tab5_mine.t5_message;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MineMessageBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;

public class MessageActivity extends BaseMvpActivity<MessageContract.IView, MessagePresenter> implements MessageContract.IView {


    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;

    private MessageAdapter myAdapter;
    /**
     * Zero means the server reported no records, and setData compares this value with page to
     * detect the last page.
     */
    private int mListDataPage;//列表数据总页数
    /**
     * One-based number of the page most recently requested, rolled back if a next-page request
     * fails. The adapter uses it to choose between
     * replacing and appending.
     */
    private int page;

    //刷新数据接口
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Reset before the request so the response is handed to the adapter as page 1.
            page = 1;
            getListData();
        }
    };

    //加载下一页数据
    @SuppressWarnings("FieldCanBeLocal")
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Incremented before the request, and onError undoes it: if requesting page 3 fails,
            // page becomes 2 again.
            page++;
            getListData();
        }
    };


    @NonNull
    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void init() {
        initView();
        // Must be set before getListData reads it.
        page = 1;
        getListData();
    }

     public void initView() {
         LinearLayoutManager manager = new LinearLayoutManager(this);
         mRecyclerView.setLayoutManager(manager);
         myAdapter = new MessageAdapter(this);
         DefineLoadMoreView view = new DefineLoadMoreView(this);
         mRecyclerView.addFooterView(view.initFirst());
         mRecyclerView.setLoadMoreView(view.initFirst());
         mRefreshLayout.setColorSchemeResources(R.color.refresh_load);
         //设置监听
         mRefreshLayout.setOnRefreshListener(mRefreshListener);
         mRecyclerView.setLoadMoreListener(mLoadMoreListener);
         mRecyclerView.setAdapter(myAdapter);
     }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_activity_message;
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        // Only the return icon is wired to this handler, and it closes the activity.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }


    //***********************************网络请求方法***********************************
    //获取列表数据
     public void getListData() {
        getData(page);
    }

    ///获取列表数据
     public void getData(int pageNum) {
        // The URL is built from pageNum, the request carries the shared headers from OkGoInit, and
        // the tag ties the request to this activity.
        OkGo.<LzyResponse<MineMessageBean>>get(ApiService.getUserMessageList(pageNum))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MineMessageBean>>(this) {
                             @Override
                             public void onSuccess(Response<LzyResponse<MineMessageBean>> response) {
                                 ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                                 setData(response.body().data);
                                 // Runs for load-more responses too, so the refresh spinner is
                                 // cleared whichever gesture started the request.
                                 mRefreshLayout.setRefreshing(false);
                             }

                             @Override
                             public void onError(Response<LzyResponse<MineMessageBean>> response) {
                                 ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                                 mRefreshLayout.setRefreshing(false);
                                 // Only a next-page failure is rolled back. For example, if page 3
                                 // fails, page returns to 2 and loadMoreFinish(false, true) keeps
                                 // load-more open for a retry. A failed page-1 request changes
                                 // neither page nor the load-more state.
                                 if (page > 1) {
                                     page--;
                                     mRecyclerView.loadMoreFinish(false, true);
                                 }
                             }
                         }
                );
    }

    ///加载下一页数据
     public void getPageData() {
        page++;
        getData(page);
    }
    private void setData(MineMessageBean bean) {
        // Picks one of three outcomes from the page count. With pages = 3, page 3 closes
        // load-more, and pages 1 and 2 keep it open.
        mListDataPage = bean.getPages();
        // When the count is zero, only the no-data state is set, and the adapter and load-more
        // footer are left as they were.
        if (mListDataPage == 0) {
            //无记录
            setNoData(true);
        } else if (mListDataPage == page) {
            //当有数据且为最后一页的处理
            myAdapter.addAll(bean.getList(), page);
            mRecyclerView.loadMoreFinish(false, false);
        } else {
            //有数据不是最后一页的处理
            myAdapter.addAll(bean.getList(), page);
            mRecyclerView.loadMoreFinish(false, true);
        }
    }


}
