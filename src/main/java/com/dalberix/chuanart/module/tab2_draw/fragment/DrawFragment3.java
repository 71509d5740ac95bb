/*
 * Shows a two-column grid of paintings loaded page by page, 10 at a time, using sort order "3" and
 * the current filter map. init registers for EventBus, sets up the grid, pull-to-refresh and the
 * load-more footer, then asks for page 1. Pull-to-refresh, setRefreshData and an UpDataEvent whose
 * draw type is true all restart at page 1, while load-more raises the page field and requests the
 * next page. Each response goes to getDrawDataSuccess, which feeds DrawAdapter2 and tells the
 * spinner and the footer whether more pages remain.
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
import com.lzy.okgo.request.GetRequest;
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

public class DrawFragment3 extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    /**
     * Total page count parsed from the last non-empty response; it is compared with page to decide
     * whether load-more stays enabled.
     */
    private int mListDataPage;
    /**
     * Sort order passed as the first argument of ApiService.getPaintingList on every request.
     */
    private String order = "3";
    public void toTop() {
        recyclerView.scrollToPosition(0);
    }
    private DrawAdapter2 myAdapter;
    private HashMap mMap;//请求参数
    /**
     * Page most recently requested: load-more raises it and getListData resets it to 1, and any
     * response for a different page is dropped.
     */
    private int page;//第几页

    @Override
    protected void init() {
        
        // The check stops a second register call when init runs again on the same instance,
        // because EventBus rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        getListData();//获取数据
    }
    public void initView() {
        //列表布局
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        mRefreshLayout.setColorSchemeResources(R.color.refresh_load);
        //底部加载更多
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        recyclerView.addFooterView(loadMoreView);
        // The same footer view is added as the last row and also set as the load-more view, so it
        // both shows at the end of the grid and receives the loading, error and finished states.
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(mLoadMoreListener);

        // Type 3 makes taps open the detail screen tagged "DrawAdapter3"; the adapter is attached
        // to the grid only when a first page or a single-page result arrives.
        myAdapter = new DrawAdapter2(getContext(),3);
    }

    public void getListData() {
        // Every full reload starts from page 1, which makes the adapter replace its list instead
        // of appending to it.
        page = 1;
        getDrawData(page);
    }

    /**
     * 请求网络数据
     * @param page
     */
    public void getDrawData(int page) {
        // The filter map is handed to the adapter before each request, so a tap forwards the same
        // filters that produced the list.
        myAdapter.setMap(mMap);
        // Tagging the request with this fragment lets OkGo find or cancel it by that tag.
        GetRequest<LzyResponse<DrawAllBean>> request = OkGo.<LzyResponse<DrawAllBean>>get(ApiService.getPaintingList(order,mMap,page, 10)).tag(this);
        request.headers(OkGoInit.getHeadesrs());
        request.execute(new DialogCallback<LzyResponse<DrawAllBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<DrawAllBean>> response) {
                ShowUtil.Loge("画作成功: " + new Gson().toJson(response.body().data));
                // The parameter holds the page this request asked for, and the field holds the
                // latest page requested. For example, if load-more requests page 3 and a
                // pull-to-refresh then resets the field to 1, the page-3 reply arrives with 3 != 1
                // and is ignored.
                if (page != DrawFragment3.this.page) {
                    return;
                }
                getDrawDataSuccess(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<DrawAllBean>> response) {
                // The footer switches to its error state with code 0 and the pull-to-refresh
                // spinner stops.
                recyclerView.loadMoreError(0,"请求网络失败");
                ShowUtil.Toast("失败: "+response.getException().getMessage());
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 画库成功
     *
     * @param bean
     */
    private void getDrawDataSuccess(DrawAllBean bean) {
        // An empty page shows the empty view, passes the empty list to the adapter and leaves the
        // page count as it is.
        if (bean.getList().size() <= 0 || bean.getList().size() <= 0){
            mRlNullResult.setVisibility(View.VISIBLE);
            myAdapter.addAll(bean.getList(), page);
            myAdapter.notifyDataSetChanged();
            mRefreshLayout.setRefreshing(false);
            // Passing dataEmpty true and hasMore false ends the footer's loading state without
            // offering more pages.
            recyclerView.loadMoreFinish(true, false);
        }else {
            mRlNullResult.setVisibility(View.GONE);
            //总页码
            mListDataPage = DisplayUtil.stringToInt(bean.getPages());
            myAdapter.setTotal(bean.getTotal());
            // The branch depends on the page count and the current page. With pages "3", page 1
            // takes the third branch, page 2 takes the last one and page 3 takes the second. A
            // single-page result attaches the adapter and reports that no more pages remain.
            if (mListDataPage == 1) {
                myAdapter.addAll(bean.getList(), page);
                // setAdapter is called again on each first-page result, so the grid rebinds from
                // the list the adapter has just replaced.
                recyclerView.setAdapter(myAdapter);
                mRefreshLayout.setRefreshing(false);
                recyclerView.loadMoreFinish(false, false);
            } else if (page == mListDataPage) {
                myAdapter.addAll(bean.getList(), page);
                recyclerView.loadMoreFinish(false, false);
            } else if (page == 1){
                myAdapter.addAll(bean.getList(), page);
                recyclerView.setAdapter(myAdapter);
                mRefreshLayout.setRefreshing(false);
                // A first page of several keeps load-more enabled by passing hasMore true.
                recyclerView.loadMoreFinish(false, true);
            }else {
                myAdapter.addAll(bean.getList(), page);
                myAdapter.notifyDataSetChanged();
                recyclerView.loadMoreFinish(false, true);
            }
        }
    }

    /**
     * Stores the new filter map and reloads from page 1; the map reaches the request and the
     * adapter on the next getDrawData call.
     */
    public void setRefreshData(HashMap mMap) {
        this.mMap = mMap;
        getListData();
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
     * 底部加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is raised before the request, and the reply is accepted only while this
            // value is still current.
            page++;
            getDrawData(page);
        }
    };

    private OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            Toast.makeText(getContext(), "第" + position + "个", Toast.LENGTH_SHORT).show();
        }
    };

    //EventBus回调方法
    @Subscribe
    public void onUpDataEvent(UpDataEvent event) {
        ShowUtil.Loge("EventBus回调: " + event);
        // Events whose draw type is false are only logged.
        if (event.getDrawType()) {
            getListData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab2_in_fragment1_3;
    }

}
