/*
 * Shows a paged list of exhibitions fetched over HTTP, with pull-to-refresh, load-more and a live
 * one-second countdown on each entry. init registers for EventBus updates, wires the list, then
 * loads page 1. Refreshes and update events restart from page 1, and load-more asks for the next
 * page. Every successful page passes through setTime, which classifies each entry against the
 * clock and stores its remaining time. A page-1 load replaces the background MyThread, which ticks
 * those times and posts to handler so the adapter redraws on the handler's thread.
 * getDrawDataSuccess and setTime read the page field, not the request's own number.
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
import com.dalberix.chuanart.module.tab4_exhibit.fragment.adapter.ExhibitAdapter1;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExhibitFragment1 extends BaseFragment {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    /**
     * Created in initView but attached to the list only in the branches that handle a first page,
     * so the list shows no adapter until such a response arrives.
     */
    private ExhibitAdapter1 myAdapter;
    /**
     * 1-based number of the page last requested. getListData sets it to 1, load-more raises it
     * before the request, and a failed load-more lowers it again.
     */
    private int page;
    /**
     * Passed as the first argument of every list URL; this fragment always sends "1".
     */
    private String mType = "1";
    /**
     * Receives entries only from first-page responses and is emptied on every reload; later pages
     * go to the adapter alone.
     */
    private List<ExhibitBean.ListBean> listBean = new ArrayList<>();
    /**
     * Total page count from the last non-empty response, parsed from a string; a non-numeric value
     * makes Integer.valueOf throw.
     */
    private int mListDataPage;
    private MyThread timeThread;
    /**
     * Left by setTime at the class of the last entry it examined (1 not started, 2 running, 3
     * ended) and handed to the adapter for the whole page.
     */
    private int mTimeType;

    @Override
    public int getLayoutId() {
        return R.layout.exhibit_fragment1_3;
    }

    @Override
    protected void init() {
        //訂閱
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views and listeners are set up before the first request, so the response callback finds
        // the adapter and layouts ready.
        initView();
        getListData();
    }

    public void toTop() {
        recyclerView.scrollToPosition(0);
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new ExhibitAdapter1(getContext());
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        recyclerView.addFooterView(loadMoreView);// 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView);// 设置LoadMoreView更新视图接口。
        //设置刷新颜色
        mRefreshLayout.setColorSchemeResources(R.color.refresh_load);
        //刷新数据监听
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        //加载更多监听
        recyclerView.setLoadMoreListener(mLoadMoreListener);
    }

    /**
     * 下拉刷新监听
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getListData();
        }
    };

    public void getListData() {
        // A reload starts over: page returns to 1 and the stored first-page entries are dropped
        // before the request is sent.
        page = 1;
        listBean.clear();
        getDrawData(page);
    }

    //上拉加载监听
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The counter moves before the request; onError moves it back if the load fails.
            page++;
            getDrawData(page);
        }
    };
    public void getDrawData(final int page) {
        // Requests the given page for mType with the shared headers, tagged with this fragment.
        // Success hands the body's data to getDrawDataSuccess, and failure shows the error and
        // stops the refresh spinner.
        OkGo.<LzyResponse<ExhibitBean>>get(ApiService.getUserExhibition(mType, page))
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
                        // Only a load-more asks for a page above 1. The counter is rebuilt from
                        // this request's own number, so a failed page 3 leaves it at 2 and keeps
                        // load-more open for a retry.
                        if (page > 1) {
                            ExhibitFragment1.this.page = page - 1;
                            recyclerView.loadMoreFinish(false, true);
                        }
                    }
                });
    }

    private void getDrawDataSuccess(ExhibitBean data) {
        // An empty page shows the empty view, stops the spinner and closes load-more.
        if (data.getList().size() <= 0) {
            //空界面显示
            mRlNullResult.setVisibility(View.VISIBLE);
            mRefreshLayout.setRefreshing(false);
            recyclerView.loadMoreFinish(true, false);
        } else {
            mRlNullResult.setVisibility(View.GONE);
            mListDataPage = Integer.valueOf(data.getPages());
            // Example with 3 pages: page 1 takes the page == 1 branch, sets the adapter and keeps
            // load-more open; page 2 appends and stays open; page 3 equals the total and reports
            // no more data.
            if (mListDataPage == 1) {
                listBean.addAll(data.getList());
                //设置时间
                setTime(data.getList());
                timeThread.endThread = false;
                myAdapter.addAll(data.getList(), page, mTimeType);
                recyclerView.setAdapter(myAdapter);
                mRefreshLayout.setRefreshing(false);
                recyclerView.loadMoreFinish(false, false);
            } else {
                //上拉加載
                if (page == mListDataPage) {
                    //未有更多數據
                    setTime(data.getList());
                    timeThread.endThread = false;
                    myAdapter.addAll(data.getList(), page, mTimeType);
                    recyclerView.loadMoreFinish(false, false);
                } else {
                    if (page == 1) {
                        listBean.addAll(data.getList());
                        //设置时间
                        setTime(data.getList());
                        timeThread.endThread = false;
                        myAdapter.addAll(data.getList(), page, mTimeType);
                        recyclerView.setAdapter(myAdapter);
                        mRefreshLayout.setRefreshing(false);
                        recyclerView.loadMoreFinish(false, true);
                    } else {
                        //设置时间
                        setTime(data.getList());
                        timeThread.endThread = false;
                        myAdapter.addAll(data.getList(), page, mTimeType);
                        recyclerView.loadMoreFinish(false, true);
                    }
                }
            }
        }
    }

    /**
     * 设置时间
     */
    public void setTime(List<ExhibitBean.ListBean> beans) {
        // One reference time is taken for the whole page and given to TimeUtils.timeDifference,
        // while each entry is classified against its own fresh reading.
        long device = System.currentTimeMillis();
        for (int i = 0; i < beans.size(); i++) {
            long nowTime = System.currentTimeMillis();
            long startTime = beans.get(i).getStartTime();
            long endTime = beans.get(i).getEndTime();

            // With now 5000, start 8000 and end 12000 the type is 1; with start 3000 it is 2; with
            // end 4000 it is 3. If now equals start or end, no test matches and the entry keeps
            // the previous mTimeType.
            if (nowTime < startTime && nowTime < endTime) {
                mTimeType = 1;
            }
            if (nowTime > startTime && nowTime < endTime) {
                mTimeType = 2;
            }
            if (nowTime > startTime && nowTime > endTime) {
                mTimeType = 3;
            }

            long differenceTime = TimeUtils.timeDifference(device, startTime, endTime, mTimeType);
            // MyThread lowers this stored countdown every second, and the stored type decides how
            // it is formatted.
            beans.get(i).setCountTime(differenceTime);
            beans.get(i).setTimeType(mTimeType);
        }
        // Page 1 starts the countdown thread over its list, which later pages are appended to. It
        // loops until its own endThread becomes true.
        if (page == 1) {
            stopTimeThread();
            timeThread = new MyThread(beans);
            new Thread(timeThread).start();
        }
        // Redraws with the new times; the callers add the page to the adapter only after this
        // returns.
        myAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onUpDataEvent(UpDataEvent event) {
        //更新數據
        ShowUtil.Loge("EventBus回调: " + event);
        // Only events whose exhibition flag is true reload the list from page 1.
        if (event.getExhibitionType()) {
            getListData();
        }
    }

    private void stopTimeThread() {
        // Only raises the flag. A loop that is mid-sleep still finishes that tick, so one more
        // redraw message may follow.
        if (timeThread != null) {
            timeThread.endThread = true;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown first, so the background loop stops posting redraws once the
        // fragment is gone.
        stopTimeThread();
        super.onDestroy();
    }

    //開始倒計時
    class MyThread implements Runnable {
        List<ExhibitBean.ListBean> listBean;
        /**
         * Volatile so that a write from the main thread is seen by the loop on the background
         * thread.
         */
        volatile boolean endThread;

        public MyThread(List<ExhibitBean.ListBean> listBean) {
            this.listBean = listBean;
        }

        public void run() {
            // Each second, every entry's current countdown is formatted into its display text and
            // then lowered by 1000 ms.
            while (!endThread) {
                try {
                    // 線程休眠1000ms =1s
                    Thread.sleep(1000);
                    for (int i = 0; i < listBean.size(); i++) {
                        long countTime = listBean.get(i).getCountTime();
                        String timeDay1 = TimeUtils.DifferenceToTime(countTime, listBean.get(i).getTimeType());
                        listBean.get(i).setTimeDay(timeDay1);
                        // Values of 1000 or less are left as they are: 2500 becomes 1500, then
                        // 500, and stays at 500.
                        if (countTime > 1000) {
                            listBean.get(i).setCountTime(countTime - 1000);
                        }
                    }
                    // The entries change on this background thread; the message moves the adapter
                    // refresh onto the handler's thread.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Built without a Looper argument, so it runs on the thread that constructs the fragment; what
     * == 1 marks a countdown tick.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                myAdapter.notifyData();
            }
            super.handleMessage(msg);
        }
    };
}
