/*
 * Shows a paged list of exhibitions of type "3" with pull-to-refresh and load-more, and counts
 * down a time for each item once a second. getListData or the load-more listener calls
 * getDrawData, whose success path getDrawDataSuccess hands each page to setTime and then to
 * myAdapter. setTime gives each item its phase and remaining time and, on page 1, starts a
 * MyThread over that page's list. The adapter keeps that same list and appends later pages to it,
 * so they are counted down too. Each second MyThread updates the items off the main thread and
 * posts a message to handler, which asks the adapter to rewrite the visible time labels.
 */
package com.dalberix.chuanart.module.tab4_exhibit.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.ExhibitBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab4_exhibit.fragment.adapter.ExhibitAdapter3;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExhibitFragment3 extends BaseFragment {
    private ExhibitAdapter3 myAdapter;

    /**
     * Exhibition type sent with every list request.
     */
    private String mType = "3";

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    /**
     * Page last requested, 1-based: set to 1 by getListData, raised by load-more and lowered again
     * when that request fails.
     */
    private int page;
    /**
     * Collects the items of page 1 and is cleared on each reload.
     */
    private List<ExhibitBean.ListBean> listBean = new ArrayList<>();
    /**
     * mTimeType keeps the phase of the item that setTime is classing; setTime stores it on that
     * item, which the adapter and the countdown thread read.
     */
    private int mListDataPage, mTimeType;

    /**
     * Countdown of the current page-1 list; null until the first non-empty page 1 arrives.
     */
    private MyThread timeThread;

    /**
     * Pull-to-refresh restarts from page 1.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getListData();
        }
    };

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Raised before the request; onError lowers it again so the next attempt asks for the
            // same page.
            page++;
            getDrawData(page);
        }

    };

    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, so a repeated init registers
        // only once.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }

        initView();
        // initView must run first, because the success path uses myAdapter and the refresh and
        // footer views that initView sets up.
        getListData();
    }

    public void toTop() {
        recyclerView.scrollToPosition(0);
    }

    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter is attached to the list only when a first page arrives, in
        // getDrawDataSuccess.
        myAdapter = new ExhibitAdapter3(getContext());

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        // Adding the footer and also setting it as the load-more view lets the loadMoreFinish
        // calls drive its state.
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听

        mRefreshLayout.setColorSchemeResources(R.color.refresh_load);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        recyclerView.setLoadMoreListener(mLoadMoreListener);
    }

    public void getListData() {
        // Page must be 1 before the request, so that setTime restarts the countdown and the
        // adapter replaces its list instead of appending to it.
        page = 1;
        listBean.clear();

        getDrawData(page);
    }

    public void getDrawData(int p) {
        // Requests page p with the shared headers; the request is tagged with this fragment.
        OkGo.<LzyResponse<ExhibitBean>>get(ApiService.getUserExhibition(mType, p))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<ExhibitBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ExhibitBean>> response) {
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));

                        getDrawDataSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ExhibitBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());

                        mRefreshLayout.setRefreshing(false);
                        // A failed page 1 only stops the refresh spinner; a failed later page
                        // undoes the increment and reports that more can still be loaded.
                        if (page > 1) {
                            page--;
                            recyclerView.loadMoreFinish(false, true);
                        }
                    }
                });

    }

    private void getDrawDataSuccess(ExhibitBean data) {
        // An empty page, at any page number, shows the empty-result view and stops the refresh
        // spinner.
        if (data.getList().size() <= 0) {
            mRlNullResult.setVisibility(View.VISIBLE);
            mRefreshLayout.setRefreshing(false);
        } else {
            mRlNullResult.setVisibility(View.GONE);
            // Total page count. The branches are tested in order, so a one-page result takes the
            // first branch even though page also equals the last page.
            mListDataPage = Integer.valueOf(data.getPages());
            if (mListDataPage == 1) {//数据总页数小于2页
                listBean.addAll(data.getList());
                setTime(data.getList());
                // On page 1 setTime has just created this thread; on later pages this is still the
                // thread made for page 1.
                timeThread.endThread = false;

                // One page only: the adapter takes the list and is attached, and load-more is
                // closed with hasMore false.
                myAdapter.addAll(data.getList(), page, mTimeType);
                recyclerView.setAdapter(myAdapter);
                mRefreshLayout.setRefreshing(false);
                recyclerView.loadMoreFinish(false, false);
            } else if (page == mListDataPage) {//如果请求到最后一页，不支持加载更多
                // Last of several pages: the adapter appends it and load-more is closed.
                setTime(data.getList());
                timeThread.endThread = false;

                myAdapter.addAll(data.getList(), page, mTimeType);
                recyclerView.loadMoreFinish(false, false);
            } else if (page == 1) {//当前为第一页
                // First of several pages: the adapter is attached and load-more stays open.
                listBean.addAll(data.getList());
                setTime(data.getList());
                timeThread.endThread = false;

                myAdapter.addAll(data.getList(), page, mTimeType);
                recyclerView.setAdapter(myAdapter);
                mRefreshLayout.setRefreshing(false);
                recyclerView.loadMoreFinish(false, true);
            } else {
                // Middle page: appended, with load-more left open.
                setTime(data.getList());
                timeThread.endThread = false;

                myAdapter.addAll(data.getList(), page, mTimeType);
                recyclerView.loadMoreFinish(false, true);
            }
        }
    }

    /**
     * Sets each item's phase, 1 before start, 2 between start and end and 3 after end, and stores
     * TimeUtils.timeDifference as its count time. Example: start in 10 s and end in 70 s gives
     * phase 1. On page 1 it also replaces the countdown thread.
     */
    public void setTime(List<ExhibitBean.ListBean> listBean) {
        long currentTime = System.currentTimeMillis();

        for (int i = 0; i < listBean.size(); i++) {
            long l = System.currentTimeMillis();
            long startTime = listBean.get(i).getStartTime();
            long endTime = listBean.get(i).getEndTime();

            // When the clock equals a bound, none of the three tests matches, and the item gets
            // the phase left over from the previous item or call.
            if (l < startTime && l < endTime) {
                mTimeType = 1;
            }
            if (l > startTime && l < endTime) {
                mTimeType = 2;
            }
            if (l > startTime && l > endTime) {
                mTimeType = 3;
            }

            // currentTime is read once before the loop, while the phase uses l, which is read
            // again for each item.
            long differenceTime = TimeUtils.timeDifference(currentTime, startTime, endTime, mTimeType);
            listBean.get(i).setCountTime(differenceTime);
            listBean.get(i).setTimeType(mTimeType);
        }

        // Page 1 starts the countdown thread over its list, which later pages are appended to.
        if (page == 1) {
            // The old thread's flag is set first, so that thread leaves its loop at its next check
            // instead of ticking a discarded list.
            stopTimeThread();
            timeThread = new MyThread(listBean);
            new Thread(timeThread).start();
        }

        // Runs before the fragment passes the list to myAdapter.addAll, so on page 1 it redraws
        // whatever list the adapter held before.
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Any UpDataEvent whose getExhibitionType() is true reloads from page 1.
     */
    @Subscribe
    public void onUpDataEvent(UpDataEvent event) {
        ShowUtil.Loge("EventBus回调: " + event);
        if (event.getExhibitionType()) {
            getListData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.exhibit_fragment1_3;
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown so that it no longer posts to handler.
        stopTimeThread();
        super.onDestroy();
    }

    private void stopTimeThread() {
        if (timeThread != null) {
            timeThread.endThread = true;
        }
    }

    /**
     * Made without an explicit Looper, so it runs messages on the thread that created the
     * fragment; what 1 from MyThread redraws the time labels.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    myAdapter.notifyData();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Counts down the items of the list it was given; endThread is volatile so that a stop set on
     * the main thread is seen by the loop.
     */
    class MyThread implements Runnable {
        List<ExhibitBean.ListBean> listBean;
        volatile boolean endThread;

        public MyThread(List<ExhibitBean.ListBean> listBean) {
            this.listBean = listBean;
        }

        @Override
        public void run() {
            // After each one-second sleep every item's timeDay is formatted from its remaining
            // time, and then that time drops by 1000 ms.
            while (!endThread) {
                try {
                    Thread.sleep(1000);
                    for (int i = 0; i < listBean.size(); i++) {
                        long cTime = listBean.get(i).getCountTime();
                        String timeDay = TimeUtils.DifferenceToTime(cTime, listBean.get(i).getTimeType());
                        listBean.get(i).setTimeDay(timeDay);
                        // The count stops above zero: 2500 ms becomes 1500, then 500, and 500
                        // stays.
                        if (cTime > 1000) {
                            listBean.get(i).setCountTime(cTime - 1000);
                        }
                    }

                    // One message per pass asks handler to rewrite the labels on its own thread.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (Exception e) {
                }
            }
        }
    }
}
