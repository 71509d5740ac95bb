/*
 * Shows the second drawing list (order "2") in a two-column grid with pull-to-refresh and
 * load-more in pages of 10, following the same flow as the first list apart from that sort value.
 * getListData restarts at page one, and getDrawData sends the current filter map and page.
 * getDrawDataSuccess attaches the adapter for a first page or appends for later ones while
 * updating the load-more state. Filters come from the host's setRefreshData, and EventBus
 * UpDataEvent can also trigger a reload. initView must run before getListData, because the request
 * path uses the adapter.
 */
package com.dalberix.chuanart.module.tab2_draw.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.DrawAllBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab2_draw.fragment.adapter.DrawAdapter2;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DrawFragment2 extends BaseFragment{

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;

    /**
     * Built in initView with an extra argument of 2.
     */
    private DrawAdapter2 myAdapter;
    private HashMap mMap;
    private String order = "2";
    /**
     * The last requested page; the response handler uses it to discard outdated replies.
     */
    private int page;
    /**
     * Page count from the latest non-empty response, parsed from a string.
     */
    private int mListDataPage;

    public DrawFragment2() {
    }

    public void toTop() {
        recyclerView.scrollToPosition(0);
    }


    @Override
    protected void init() {
        // Registration is guarded so that repeated init calls do not subscribe twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        getListData();
    }

    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);// 布局管理器。

        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRefreshLayout.setColorSchemeResources(R.color.refresh_load);

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

        // Attached to the list only once a first page of results arrives.
        myAdapter = new DrawAdapter2(getContext(),2);
    }

    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            Toast.makeText(getContext(), "第" + position + "个", Toast.LENGTH_SHORT).show();
        }
    };

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getListData();
        }
    };

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // The field is raised before the request so that the callback sees the same value.
            page += 1;
            getDrawData(page);
        }
    };

    /**
     * Pull-to-refresh, filter changes and EventBus events all use this method.
     */
    public void getListData() {
        page = 1;
        getDrawData(page);
    }

    public void getDrawData(int page) {
        // The adapter receives the filter map before each request; the map is null until
        // setRefreshData runs.
        myAdapter.setMap(mMap);//传递map过去，到时候用作筛选显示参考。
        OkGo.<LzyResponse<DrawAllBean>>get(ApiService.getPaintingList(order,mMap,page,10))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())//设置请求头
                .execute(new DialogCallback<LzyResponse<DrawAllBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DrawAllBean>> response) {
                        ShowUtil.Loge("画作成功: " + new Gson().toJson(response.body().data));
                        // A response for any page other than the current field is dropped, for
                        // example a slow page 2 reply that arrives after a refresh reset the field
                        // to 1.
                        if (page != DrawFragment2.this.page) {
                            return;
                        }
                        getDrawDataSuccess(response.body().data);
                    }
                    @Override
                    public void onError(Response<LzyResponse<DrawAllBean>> response) {
                        // Marks the footer as failed and stops the refresh spinner; the adapter's
                        // rows stay as they are.
                        recyclerView.loadMoreError(0, "请求网络失败");
                        ShowUtil.Toast("失败: "+response.getException().getMessage());
                        mRefreshLayout.setRefreshing(false);
                    }
                });
    }


    private void getDrawDataSuccess(DrawAllBean mdata) {
        // An empty page shows the empty view, ends refresh and load-more, and returns early.
        if (mdata.getList().size() <= 0 || mdata.getList().size() <= 0) {
            mRlNullResult.setVisibility(View.VISIBLE);
            // Here the refresh spinner stops before the adapter is touched.
            mRefreshLayout.setRefreshing(false);
            // Only an empty first page resets the adapter; an empty later page keeps what is
            // shown.
            if (page == 1) {
                myAdapter.addAll(mdata.getList(),page);
                recyclerView.setAdapter(myAdapter);
            }
            // Unlike the first list, this passes true as the first argument whichever page came
            // back empty.
            recyclerView.loadMoreFinish(true, false);
            return;
        }else{
            mRlNullResult.setVisibility(View.GONE);
        }
        // For example, with pages "4", page 1 attaches the adapter with more to come, pages 2 and
        // 3 append with more to come, and page 4 appends and stops loading.
        mListDataPage = DisplayUtil.stringToInt(mdata.getPages());
        myAdapter.setTotal(mdata.getTotal());
        if (mListDataPage == 1) {// 只有一页
            myAdapter.addAll(mdata.getList(),page);
            recyclerView.setAdapter(myAdapter);
            mRefreshLayout.setRefreshing(false);// false表示刷新完毕。
            recyclerView.loadMoreFinish(false, false);// 没有更多数据。
        } else {
            // A single-page total was handled above, so page 1 reaching this point has further
            // pages.
            if (page == mListDataPage) {// 最后一页
                myAdapter.addAll(mdata.getList(),page);
                recyclerView.loadMoreFinish(false, false);// 没有更多数据。
            } else if (page == 1) {
                myAdapter.addAll(mdata.getList(),page);
                recyclerView.setAdapter(myAdapter);
                mRefreshLayout.setRefreshing(false);// false表示刷新完毕。
                recyclerView.loadMoreFinish(false, true);// 还有更多数据。
            } else {
                myAdapter.addAll(mdata.getList(),page);
                // Middle pages also trigger a full rebind after appending, which the first list
                // does not do.
                myAdapter.notifyDataSetChanged();
                recyclerView.loadMoreFinish(false, true);// 还有更多数据。
            }
        }
    }
    /**
     * 根据条件筛选，得到回调数进行重新加载数据
     * @param searchMap
     */
    public void setRefreshData(HashMap searchMap) {
        // The map stays in effect for every later request, load-more included, until it is
        // replaced.
        this.mMap=searchMap;
        getListData();
    }

    /**
     * eventbus回调, 更新数据
     *
     * @param event
     */
    @Subscribe
    public void onUpDataEvent(UpDataEvent event) {
        ShowUtil.Loge("EventBus回调: " + event);
        // Reloads from page one only when the event is flagged for drawings.
        if (event.getDrawType()) {
            getListData();
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as the first drawing list page.
        return R.layout.tab2_in_fragment1_3;
    }
}
