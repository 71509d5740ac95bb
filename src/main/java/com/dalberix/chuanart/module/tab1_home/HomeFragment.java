/*
 * Shows the home tab: a banner header over a paged list of painter entries loaded from the server,
 * with pull-to-refresh, load-more and follow on item click. getData resets the paging state, then
 * requests the banner and the first page. loadPainterData stores the aId/bId cursor and a running
 * item count from each page, and the load-more listener sends that cursor back into
 * getPainterData. The adapter is attached to the RecyclerView only when the first page of a load
 * is handled, which FirstType tracks. A successful follow posts an UpDataEvent, and any
 * UpDataEvent whose home type is set triggers a full reload.
 */
package com.dalberix.chuanart.module.tab1_home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.HomeBannerBean;
import com.dalberix.chuanart.bean.HomePictureBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab1_home.t0_search.t01_query.QueryActivity;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    @BindView(R.id.iv_test)
    ImageView iv_test;

    private HomeFragmentAdapter myAdapter;
    /**
     * Sent as the type argument of every follow request. Nothing in this class changes it.
     */
    private String mType = "4";
    /**
     * True from getData until the first page of that load is handled. That page replaces the
     * adapter contents and attaches the adapter, and later pages are appended.
     */
    private boolean FirstType;
    /**
     * Paging cursor copied from the last non-empty page and sent with the next load-more request.
     * getData resets it and mBId to 0.
     */
    private int mAId;
    private int mBId;
    /**
     * Items received since the last getData, compared with mTotal to decide whether more pages
     * remain.
     */
    private int mListCount;
    private int mTotal;
    /**
     * Number of items requested per page, both for the first page and for each load-more.
     */
    private int mPageSize = 5;
    private List<HomePictureBean.ListBean> mPictureData;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The list and adapter are set up before any request, because the response callbacks write
        // into myAdapter and recyclerView.
        initRecyclerView();
        getBannerData();
        getData();
    }

    //RecyclerView置顶
    public void toTop() {
        recyclerView.scrollToPosition(0);
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false
        ) {
        };
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new HomeFragmentAdapter(getContext());
        // One view serves as both the footer and the load-more indicator, so loadMoreFinish and
        // loadMoreError update what the footer shows.
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(getContext());
        recyclerView.addFooterView(defineLoadMoreView);
        recyclerView.setLoadMoreView(defineLoadMoreView);

/**
 * 设置下拉刷新的样式（可选，但如果不设置，会是默认的颜色）
 */
        mRefreshLayout.setColorSchemeResources(R.color.refresh_load);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        recyclerView.setLoadMoreListener(mLoadMoreListener);
        myAdapter.setOnItemClickListener(new HomeFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, String pid) {
                ShowUtil.Loge("位置1: " + pos);
                // If checkToken() returns false, no follow request is sent for the tapped item.
                if (!checkToken()) {
                    return;
                }
                setUserLike(pos, pid);
            }
        });
    }

    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getData();
        }
    };

    /**
     * 上拉加载
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Continues from the cursor and page size left by the last page that held items.
            getPainterData(mAId, mBId, mPageSize);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.tab1_fragment_home;
    }

    @OnClick({R.id.ll_search, R.id.iv_test})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_search) {
            Intent intent = new Intent(getActivity(), QueryActivity.class);
            intent.putExtra("startModel", "HomeFragment");
            startActivity(intent);
        }
    }


    //获取首页数据
    public void getData() {
        // Clearing the cursor, count and total, and setting FirstType, makes the next painter page
        // replace the list instead of being appended.
        mAId = 0;
        mBId = 0;
        mListCount = 0;
        mTotal = 0;
        FirstType = true;
        getBannerData();
        getPainterData(mAId, mBId, mPageSize);
    }

    /**
     * 加载首页banner数据
     */
    private void loadBannerData(HomeBannerBean bannerBean) {
        myAdapter.addHeaderData(bannerBean);
    }

    /**
     * 加载首页数据
     */
    private void loadPainterData(HomePictureBean pictureBean) {
        // On an empty page the empty-result view is shown and loading stops. During the first page
        // of a load the adapter is still attached with the empty list. loadMoreFinish(true, false)
        // reports empty data and no further pages.
        if (pictureBean.getList().size() > 0) {
            mRlNullResult.setVisibility(View.GONE);
        } else {
            mRlNullResult.setVisibility(View.VISIBLE);
            if (FirstType) {
                FirstType = false;
                myAdapter.addAll(pictureBean.getList(), true);
                recyclerView.setAdapter(myAdapter);
            }
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(true, false);
            return;
        }

        // The next request depends on the aId and bId from this response, not on a page number.
        mAId = pictureBean.getAId();
        mBId = pictureBean.getBId();
        mTotal = pictureBean.getTotal();
        mListCount += pictureBean.getList().size();
        ShowUtil.Loge("总数: " + mTotal);
        ShowUtil.Loge("计数: " + mListCount);

        // Worked example with pages of 5 and a total of 12. The first page gives a count of 5,
        // which is below 12, so the third branch runs: it attaches the adapter and keeps load-more
        // open. The second page gives 10 and takes the last branch. The third gives 12, which is
        // at least 12, so the second branch ends loading. With a total of 3, the first page
        // already gives 3 == 3, so the first branch attaches the list and ends loading at once.
        if (FirstType && (mListCount == mTotal)) {
            //第一次加载，且已经全部加载完成
            FirstType = false;
            myAdapter.addAll(pictureBean.getList(), true);
            recyclerView.setAdapter(myAdapter);
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(false, false);
        } else if (!FirstType && mListCount >= mTotal) {
            //非第一次加载，且已经全部加载完成
            myAdapter.addAll(pictureBean.getList(), false);
            recyclerView.loadMoreFinish(false, false);
        } else if (FirstType && mListCount < mTotal) {
            //第一次加载，但是数据没有加载完
            FirstType = false;
            myAdapter.addAll(pictureBean.getList(), true);
            recyclerView.setAdapter(myAdapter);
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(false, true);
        } else {
            //非第一次加载，数据还没有加载完
            FirstType = false;
            myAdapter.addAll(pictureBean.getList(), false);
            recyclerView.loadMoreFinish(false, true);
        }
    }

    /**
     * 获取轮播广告
     */
    public void getBannerData() {
        // Requests are tagged with this fragment, so OkGo can cancel them by that tag. A
        // successful banner response becomes the adapter's header data.
        OkGo.<LzyResponse<HomeBannerBean>>get(ApiService.homeBanner())
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomeBannerBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeBannerBean>> response) {
                        Gson gson = new Gson();
                        ShowUtil.Loge("banner,成功: " + gson.toJson(response.body().data));
                        loadBannerData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeBannerBean>> response) {
                        Throwable exception = response.getException();
                        // Network and HTTP errors are only printed to stdout. Any other failure
                        // shows a toast with the exception message.
                        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
                            System.out.println("错误:网络连接失败");
                        } else if (exception instanceof HttpException) {
                            System.out.println("错误:服务端响应码404和500");
                        } else {
                            ShowUtil.Toast("失败: " + response.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * 获取首页画家数据
     */
    public void getPainterData(int aId, int bId, int size) {
        // aId and bId are the cursor from the previous page, or 0 for the first page, and size is
        // the page size. Success hands the payload to loadPainterData.
        OkGo.<LzyResponse<HomePictureBean>>get(ApiService.homePainter(aId, bId, size))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomePictureBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomePictureBean>> response) {
                        Gson gson = new Gson();
                        ShowUtil.Loge("艺术家,成功: " + gson.toJson(response.body()));
                        loadPainterData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomePictureBean>> response) {
                        ShowUtil.Loge("艺术家,失败: " + response.getException().getMessage());
                        // Stops the pull-to-refresh spinner, which would otherwise keep spinning
                        // after a failed request, and marks load-more as failed.
                        mRefreshLayout.setRefreshing(false);
                        recyclerView.loadMoreError(0, response.getException().getMessage());
                    }
                });
    }

    /**
     * 关注/取消关注
     */
    public void setUserLike(final int pos, String pid) {
        // Sends the follow request for item pid with the type in mType. pos is kept so that only
        // the tapped row changes once the server answers.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserFollow(pid, mType))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        Gson gson = new Gson();
                        String strResult = gson.toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        // The event is posted before the adapter changes, and other subscribers
                        // may reload in response.
                        EventBus.getDefault().post(new UpDataEvent(false, true, false, false, true));
                        // The adapter row at pos changes only after a successful response, so a
                        // failed request leaves it as it was.
                        myAdapter.setChangShow(pos, true);
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }
                });
    }


    @Subscribe
    public void onUpDataEvent(UpDataEvent event) {
        ShowUtil.Loge("EventBus回调: " + event);
        // Only events with the home type set cause getData to reset the cursor and reload the
        // banner and the first page.
        if (event.getHomeType()) {
            getData();
        }
    }
}
