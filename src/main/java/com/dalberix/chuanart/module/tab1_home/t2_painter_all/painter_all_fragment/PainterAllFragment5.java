/*
 * Shows a painter's courses as a paged, two-column grid. init reads "pid", builds the grid and
 * loads page 1. getPainterData fetches a page, and getListDataSuccess either shows the empty view
 * or appends rows and sets the footer state. It uses the library's default load-more footer and
 * subscribes to no events, so it reloads only when init runs again.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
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
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MindPainterCourseBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.adapter.PainterAllAdapter5;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 *  5.课程
 *
 */
@SuppressLint("ValidFragment")
public class PainterAllFragment5 extends BaseFragment {

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    private String mPid;
    private PainterAllAdapter5 myAdapter;
    /**
     * One-based page last requested, lowered again when a later page fails.
     */
    private int page;
    /**
     * Set only from responses. page is reset to 1 by getListData and advanced by load-more.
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

    /**
     * The default load-more view and a listener are attached here; load-more requests the next page.
     */
    public void initView() {
        // Two items per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The built-in footer is used instead of the custom load-more view the other lists add.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Unlike the works and article lists, the next page is requested at once, with no
                // delay.
                page++;
                getPainterData(page);
            }
        });
        // The adapter is created before any data but attached only once a response arrives.
        myAdapter = new PainterAllAdapter5(getContext());

    }

    public void getListData() {
        page = 1;
        getPainterData(page);
    }

    public void getPainterData(int page) {
        // The course request URL carries only pid and page.
        OkGo.<LzyResponse<MindPainterCourseBean>>get(ApiService.getPainterCourse(mPid, page))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MindPainterCourseBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MindPainterCourseBean>> response) {
                        ShowUtil.Loge("成功: 课程," + new Gson().toJson(response.body().data));
                        getListDataSuccess(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MindPainterCourseBean>> response) {
                        // Failures are logged; a failed later page is rolled back and the footer
                        // finished. The list and empty view stay unchanged.
                        ShowUtil.Loge("失败: 课程," + response.getException().getMessage());
                        // Example: if page 2 fails, page returns to 1 and the next scroll asks for
                        // page 2 again.
                        if (PainterAllFragment5.this.page > 1) {
                            PainterAllFragment5.this.page--;
                            recyclerView.loadMoreFinish(false, true);
                        }
                    }
                });
    }

    private void getListDataSuccess(MindPainterCourseBean bean) {
        // An empty result shows the empty-result view and attaches the adapter without touching
        // the page count.
        if (bean.getList().size() <= 0){
            mRlNullResult.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(myAdapter);
        }else {
            mListDataPage = bean.getPages();
            // Same page branching as the works and article lists. A multi-page result leaves
            // more-data set to true until the last page is loaded.
            if (mListDataPage==1){
                // A single page attaches the adapter and closes loading in one step.
                myAdapter.addAll(bean.getList(),page);
                recyclerView.setAdapter(myAdapter);
                recyclerView.loadMoreFinish(false, false); // 第二个参数表示还有没有更多数据。
            }else {
                // For 3 pages, page 1 attaches with more = true, page 2 appends with more = true,
                // and page 3 matches the count and closes with more = false.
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
    }
}
