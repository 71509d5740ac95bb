/*
 * Shows the second exhibition list: it pages data from the server with pull-to-refresh and
 * load-more and keeps a per-entry countdown ticking. init subscribes to EventBus, prepares the
 * list, then requests page 1, which refreshes and update events also do. Each successful page is
 * classified in setTime and added to the adapter. A page-1 load replaces the background MyThread,
 * which rewrites the entries' time text every second and messages handler to redraw. onDestroyView
 * stops that thread and drops queued messages, so no redraw follows the view.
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
import com.dalberix.chuanart.module.tab4_exhibit.fragment.adapter.ExhibitAdapter2;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExhibitFragment2 extends BaseFragment {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    /**
     * Made in initView; it is set on the list only when a first page is handled.
     */
    private ExhibitAdapter2 myAdapter;
    /**
     * Last requested page, starting at 1. Load-more raises it before sending, and a failed
     * load-more lowers it by one.
     */
    private int page;
    /**
     * Sent as the first argument of every list request; this fragment always sends "2".
     */
    private String mType = "2";
    /**
     * Collects only first-page entries and is cleared by getListData.
     */
    private List<ExhibitBean.ListBean> listBean = new ArrayList<>();
    /**
     * Page total from the last non-empty response; Integer.valueOf throws if the string is not a
     * number.
     */
    private int mListDataPage;

    @Override
    public int getLayoutId() {
        return R.layout.exhibit_fragment1_3;
    }

    /**
     * Class of the last entry setTime examined, passed with the whole page to adapter.addAll.
     */
    private int mTimeType;
    private MyThread timeThread;
    /**
     * Signals the loop to end; it exits after its current sleep and tick.
     */
    private void stopTimeThread() {
        if (timeThread != null) {
            timeThread.endThread = true;
        }
    }

    @Override
    public void onDestroyView() {
        stopTimeThread();
        // A null token removes every pending tick, so none reaches myAdapter after the view is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected void init() {
        //訂閱
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // The request goes out after initView, so the callback has its adapter and views.
        getListData();
    }

    public void toTop() {
        recyclerView.scrollToPosition(0);
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new ExhibitAdapter2(getContext());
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
        // Starts again from the first page with the stored first-page entries emptied.
        page = 1;
        listBean.clear();
        getDrawData(page);
    }

    //上拉加载监听
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The counter is raised before sending; onError lowers it if the request fails.
            page++;
            getDrawData(page);
        }
    };

    public void getDrawData(final int page) {
        // Fetches one page for mType with the shared headers, tagged with this fragment. A success
        // goes to getDrawDataSuccess; an error shows a message and ends the refresh spinner.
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
                        if (page > 1) {
                            // The field itself is lowered, not rebuilt from the request's number,
                            // so a failed page 3 returns it to 2 and the next scroll asks for page
                            // 3 again.
                            ExhibitFragment2.this.page--;
                            recyclerView.loadMoreFinish(false, true);
                        }
                    }
                });
    }

    private void getDrawDataSuccess(ExhibitBean data) {
        // An empty page reveals the empty view and stops the spinner; the footer stays as it was.
        if (data.getList().size() <= 0) {
            //空界面显示
            mRlNullResult.setVisibility(View.VISIBLE);
            mRefreshLayout.setRefreshing(false);
        } else {
            mRlNullResult.setVisibility(View.GONE);
            mListDataPage = Integer.valueOf(data.getPages());
            // Worked case with 2 pages: page 1 goes to the page == 1 branch and leaves load-more
            // open; page 2 equals the total, is appended, and reports no more data.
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
                        // Page entries beyond the first are appended and the whole list redrawn.
                        myAdapter.notifyDataSetChanged();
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
        // The page-wide start time goes to TimeUtils.timeDifference; each entry is compared with
        // its own fresh clock reading.
        long device = System.currentTimeMillis();
        for (int i = 0; i < beans.size(); i++) {
            long nowTime = System.currentTimeMillis();
            long startTime = beans.get(i).getStartTime();
            long endTime = beans.get(i).getEndTime();
            // Now before both times gives 1, between them 2, after both 3. Example: now 5000,
            // start 3000, end 12000 gives 2. An exact tie with either time matches nothing and
            // keeps the earlier mTimeType.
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
            // This stored value is the countdown that MyThread lowers each second.
            beans.get(i).setCountTime(differenceTime);
            beans.get(i).setTimeType(mTimeType);
        }

        // Page 1 starts the countdown thread over its list, which later pages are appended to. It
        // runs until its endThread is set true.
        if (page == 1) {
            stopTimeThread();
            timeThread = new MyThread(beans);
            new Thread(timeThread).start();
        }
        // Redraws before the caller adds the page to the adapter.
        myAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onUpDataEvent(UpDataEvent event) {
        //更新數據
        ShowUtil.Loge("EventBus回调: " + event);
        // A false exhibition flag is ignored; true reloads from page 1.
        if (event.getExhibitionType()) {
            getListData();
        }
    }

    //开始倒计时
    class MyThread implements Runnable {
        List<ExhibitBean.ListBean> listBean;
        /**
         * Volatile so the main thread's write reaches the background loop.
         */
        volatile boolean endThread;
        public MyThread(List<ExhibitBean.ListBean> listBean) {
            this.listBean = listBean;
        }

        public void run() {
            // Each pass sleeps one second, formats every entry's current countdown, then lowers
            // it.
            while (!endThread) {
                try {
                    // 线程休眠1000ms =1s
                    Thread.sleep(1000);
                    for (int i = 0; i < listBean.size(); i++) {
                        long countTime = listBean.get(i).getCountTime();
                        String timeDay1 = TimeUtils.DifferenceToTime(countTime, listBean.get(i).getTimeType());
                        listBean.get(i).setTimeDay(timeDay1);
                        // A countdown of 1000 or less stops there: 1800 becomes 800 and remains
                        // 800.
                        if (countTime > 1000) {
                            listBean.get(i).setCountTime(countTime - 1000);
                        }
                    }
                    // Entries are changed on this background thread, and the redraw is sent over
                    // to the handler's thread.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * Without a Looper argument it runs on the thread that creates the fragment; what == 1 is the
     * countdown tick.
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
