/*
 * Fragment that shows a paged list of painters with pull-to-refresh and load-more, and lets the
 * user follow a painter. The page field holds the last requested page, and getDrawData drops any
 * response whose page no longer matches it. Successful pages flow into PainterFragmentAdapter
 * through getDrawDataSuccess. A follow tap first passes checkToken, then posts the follow,
 * broadcasts an UpDataEvent and marks the row followed. An UpDataEvent whose famous-type flag is
 * set reloads from page 1.
 */
package com.dalberix.chuanart.module.tab3_painter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.PainterUserBean;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PainterFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;

    private PainterFragmentAdapter myAdapter;

    /**
     * The most recently requested page, starting at 1. Refresh resets it and load-more increments
     * it.
     */
    private int page;
    /**
     * Total page count from the last non-empty response.
     */
    private  int mListDataPage;
    private  String mType = "4";

    public static PainterFragment newInstance() {
        return new PainterFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.tab3_fragment_home;
    }

    public void toTop(){
        recyclerView.scrollToPosition(0);
    }
    /**
     * 初始化加载布局和控件
     */
    @Override
    protected void init() {

        // The check stops a second register call for this same fragment if init runs again, since
        // EventBus rejects a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initRecyclerView();
        getListData();
    }

    private void initRecyclerView() {
        // 步骤一：添加一个LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false){        };
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is only attached to the RecyclerView in getDrawDataSuccess, once a first
        // page has arrived.
        myAdapter = new PainterFragmentAdapter(getContext());
        //自定义加载更多视图，下拉刷新需要另外实现
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        loadMoreView.setMoreTxt("无更多名家");
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        mRefreshLayout.setColorSchemeResources(R.color.refresh_load); // 设置进度条的颜色。
        mRefreshLayout.setOnRefreshListener(mRefreshListener); // 下拉刷新。
        recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多。

        myAdapter.setOnItemClickListener(new PainterFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,String pid) {
                // When checkToken returns false, no follow request is sent.
                if(!checkToken()){
                    return;
                }
                setUserLike(position,pid);
            }
        });
    }

    /**
     * 触发刷新操作。
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getListData();
        }
    };

    public void getListData() {
        // 设置标记为第一页。
        page = 1;
        getDrawData(page);
    }

    /**
     * 加载更多回调。
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // 记录为下一页。
            page ++;
            getDrawData(page);
        }
    };

    // 网络请求
    public void getDrawData(int page) {
        GetRequest request = OkGo.get(ApiService.getUserPainter(page)).tag(this).headers(OkGoInit.getHeadesrs());
        request.execute(new DialogCallback<LzyResponse<PainterUserBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<PainterUserBean>> response) {
                ShowUtil.Loge("成功: 群英荟萃," + new Gson().toJson(response.body().data));
                // Stale responses are dropped. For example, if page 3 is loading and the user
                // refreshes, page becomes 1, so the page-3 result (3 != 1) is ignored.
                if (page != PainterFragment.this.page) {
                    return;
                }
                getDrawDataSuccess(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<PainterUserBean>> response) {
                ShowUtil.Loge("失败: 群英荟萃," + response);
                // The refresh spinner is stopped; a failed later page is rolled back and the footer finished.
                mRefreshLayout.setRefreshing(false);
                // If page 3 fails while page is still 3, page returns to 2, so the next load-more
                // asks for page 3 again.
                if (page > 1 && page == PainterFragment.this.page) {
                    PainterFragment.this.page = page - 1;
                    recyclerView.loadMoreFinish(false, true);
                }
            }
        });
    }

    /**
     * 成功,刷新数据
     */
    private void getDrawDataSuccess(PainterUserBean morelist) {
        // An empty first page shows the empty view; any empty page stops the spinner, finishes the
        // footer and returns before the adapter is touched.
        if (morelist.getList().size()<=0){
            if (page==1){
                mRlNullResult.setVisibility(View.VISIBLE);
            }
            mRefreshLayout.setRefreshing(false);
            // The first argument marks the data as empty only for page 1, and the second says no
            // more pages follow.
            recyclerView.loadMoreFinish(page==1, false);
            return;
        }else{
            mRlNullResult.setVisibility(View.GONE);
        }
        // Each branch below uses this total to decide whether load-more stays enabled.
        mListDataPage = morelist.getPages();//总页数
        // With a single page, the list is replaced and the adapter is attached. Attaching makes
        // the RecyclerView read the new list, since addAll gives no notification for page 1.
        if (mListDataPage==1){
            myAdapter.addAll(morelist.getList(), page);
            recyclerView.setAdapter(myAdapter);
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(false, false);
        }else {
            // Last of several pages, for example page 3 of 3. Because page is above 1 here, the
            // rows are appended and load-more is told nothing remains.
            if (page==mListDataPage){
                myAdapter.addAll(morelist.getList(), page);
                recyclerView.loadMoreFinish(false, false);
            }else if (page==1){//刷新的话,直接赋值
                // First of several pages: the list is replaced, the adapter is re-attached so the
                // new list is shown, and load-more stays enabled.
                myAdapter.addAll(morelist.getList(), page);
                recyclerView.setAdapter(myAdapter);
                mRefreshLayout.setRefreshing(false);
                recyclerView.loadMoreFinish(false, true);
            }else {
                // A middle page, such as page 2 of 3, is appended while load-more stays enabled.
                myAdapter.addAll(morelist.getList(), page);
                recyclerView.loadMoreFinish(false, true);
            }
        }
    }


    //点击关注
    public void setUserLike(int position,String pid) {
        // Sends the follow for this pid with mType. The callback keeps position so only that row
        // is updated afterwards.
        PostRequest request = OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserFollow(pid,mType)).tag(this).headers(OkGoInit.getHeadesrs());
        request.execute(new DialogCallback<LzyResponse<UpLoadBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                new Gson().toJson(response.body().data);
                ShowUtil.Loge("操作成功");
                EventBus.getDefault().post(new UpDataEvent(true,true,false,false,false));
                // Only the local row is switched to followed. The list is not reloaded here.
                myAdapter.setChangShow(position, true);

            }

            @Override
            public void onError(Response<LzyResponse<UpLoadBean>> response) {
                ShowUtil.Toast("操作失败: " + response.getException().getMessage());
            }
        });
    }

    /**
     * 订阅事件:刷新部分界面
     * @param upDataEvent
     */
    @Subscribe
    public void onUpDataEvent(UpDataEvent upDataEvent) {
        ShowUtil.Loge("EventBus回调: " + upDataEvent);
        // A set famous-type flag causes a reload starting from page 1.
        if (upDataEvent.getFamousType()) {
            getListData();
        }
    }


}
