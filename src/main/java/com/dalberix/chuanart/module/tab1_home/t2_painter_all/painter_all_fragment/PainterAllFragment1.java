/*
 * Shows a painter's works as a paged, two-column grid. init reads the "pid" argument, builds the
 * list, then loads page 1 through getListData. Each request goes through getPainterData, whose
 * success path hands the parsed bean to getListDataSuccess, which appends rows and tells the
 * recycler view whether more pages remain. Scrolling to the footer advances the shared page
 * counter and asks for the next page, and a failed later page rolls the counter back. An
 * UpDataEvent with its painter flag set restarts the list from page 1.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MindPainterInPaintingBean;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.adapter.PainterAllAdapter1;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.LoadMore.DefineLoadMoreView;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  1.作品
 *
 */
@SuppressLint("ValidFragment")
public class PainterAllFragment1 extends BaseFragment {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    private String mPid;
    private PainterAllAdapter1 myAdapter;
    /**
     * One-based page last requested. getListData resets it to 1, load-more raises it, and a failed
     * later page lowers it again; getListDataSuccess compares it with mListDataPage.
     */
    private int page;
    /**
     * Total page count reported by the most recent response, used to decide whether the footer
     * keeps offering more.
     */
    private int mListDataPage;

    @Override
    public int getLayoutId() {
        return R.layout.tab1_painter_fragment1_4_5;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            mPid = getArguments().getString("pid");
        }
        initView();
        getListData();
    }

    public void initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Two items per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here but only attached to the view once a response arrives in
        // getListDataSuccess.
        myAdapter = new PainterAllAdapter1(getContext());

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getContext());
        // The footer view is added first, then registered as the load-more view so it reflects
        // loadMoreFinish calls, then the listener is set.
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The increment and request run 300 ms later on the main thread through the view's
            // handler.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    page++;
                    getPainterData(page);
                }
            }, 300);
        }
    };

    public void getPainterData(int page){
        // Asks for 10 items per page for mPid; tag(this) groups the call under this fragment so it
        // can be cancelled by tag.
        OkGo.<LzyResponse<MindPainterInPaintingBean>>get(ApiService.getPainterPainting(mPid,page,10))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindPainterInPaintingBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindPainterInPaintingBean>> response) {
                        ShowUtil.Loge("成功: 作品,"+new Gson().toJson(response.body().data));
                        getListDataSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindPainterInPaintingBean>> response) {
                        ShowUtil.Loge("失败: 作品,"+response.getException().getMessage());
                        // Only later pages roll back. If page 3 fails, page returns to 2 and the
                        // footer stays open, so the next scroll asks for page 3 again. A failed
                        // first load leaves page at 1 and the footer unchanged.
                        if (PainterAllFragment1.this.page > 1) {
                            PainterAllFragment1.this.page--;
                            recyclerView.loadMoreFinish(false, true);
                        }
                    }
                });
    }

    /**
     * Picks the footer state from page and the reported page count. With 3 pages, page 1 attaches
     * the adapter with more = true, page 2 appends with more = true, and page 3 equals pages, so
     * it appends with more = false.
     */
    private void getListDataSuccess(MindPainterInPaintingBean bean){
        mListDataPage = bean.getPages();
        myAdapter.setTotal(bean.getTotal());
        // A count of 0 or 1 takes this branch, so an empty result still attaches the adapter and
        // closes loading.
        if (mListDataPage<=1){
            myAdapter.addAll(bean.getList(),page);
            recyclerView.setAdapter(myAdapter);
            recyclerView.loadMoreFinish(false, false); // 第二个参数表示还有没有更多数据。
        }else {
            if (page==mListDataPage){
                myAdapter.addAll(bean.getList(),page);
                recyclerView.loadMoreFinish(false, false); // 第二个参数表示还有没有更多数据。
            }else if (page==1){
                myAdapter.addAll(bean.getList(),page);
                recyclerView.setAdapter(myAdapter);
                recyclerView.loadMoreFinish(false, true); // 第二个参数表示还有没有更多数据。
            }else {
                myAdapter.addAll(bean.getList(),page);
                recyclerView.loadMoreFinish(false, true); // 第二个参数表示还有没有更多数据。
            }
        }
    }

    @Subscribe
    public void onUpDataEvent(UpDataEvent event){
        ShowUtil.Loge("EventBus回调: "+event);
        // Only events whose painter flag is true reload; other UpDataEvents are logged and
        // ignored.
        if (event.getPainterType()){
            getListData();
        }
    }

    public void getListData(){
        page = 1;
        getPainterData(page);
    }
}
