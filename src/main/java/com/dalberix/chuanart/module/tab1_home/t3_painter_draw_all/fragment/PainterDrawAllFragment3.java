/*
 * Loads a paged feed of activity news for the id passed as "mPId" and shows it through
 * PainterDrawAllAdapter3. initView reads the argument and requests page 1, then prepares the
 * RecyclerView without attaching the adapter. getPageData requests the next page. setData replaces
 * the adapter's data for page 1, appends it for later pages, or shows the no-results layout. To
 * choose between replacing and appending, setData reads the shared page field rather than the page
 * the response belongs to.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.DrawActivityNewsBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment.adapter.PainterDrawAllAdapter3;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * 类描述：活动最新
 *
 */
@SuppressLint("ValidFragment")
public class PainterDrawAllFragment3 extends BaseFragment{
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    private RecyclerView recyclerView;
    /**
     * Set from the response's page value on every non-empty response.
     */
    private int mListDataPage;//每个列表的返回的page
    private PainterDrawAllAdapter3 myAdapter;
    private String mPId;
    private View mView;
    /**
     * Page number of the latest request. It starts at 1 and is raised by getPageData.
     */
    private int page;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tab1_painter_draw_fragment2_3, container, false);
        mButterKnifeBind = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }
    @Override
    public int getLayoutId() {
        // Returns 0 because the layout is inflated directly in onCreateView.
        return 0;
    }
    @Override
    protected void init() {
        if (getArguments() != null) {
            mPId = getArguments().getString("mPId");
        }
    }

    public void initView() {
        init();
        getListData();
        recyclerView = mView.findViewById(R.id.recycler_view);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is attached to the RecyclerView only in setData, once a response has
        // arrived.
        myAdapter = new PainterDrawAllAdapter3(getContext());
    }
    public void getListData() {
        page = 1;
        getData(page);
    }
    public void getData(int page) {
        OkGo.<LzyResponse<DrawActivityNewsBean>>post(ApiService.getActivityNewsList(mPId, page))//
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<DrawActivityNewsBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DrawActivityNewsBean>> response) {
                        ShowUtil.Loge("动态资讯,成功: " + new Gson().toJson(response.body().data));
                        setData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<DrawActivityNewsBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }
    public void getPageData() {
        // For example, after page 1 is shown, the first call requests page 2, and setData then
        // appends its entries.
        page++;
        getData(page);
    }
    private void setData(DrawActivityNewsBean data) {
        if (data.getList().size() > 0) {
            // Integer.valueOf throws NumberFormatException if the returned page is not a decimal
            // number.
            mListDataPage = Integer.valueOf(data.getPage());
            if (page == 1) {
                myAdapter.addAll(data.getList(), page);
                recyclerView.setAdapter(myAdapter);
            } else {
                myAdapter.addAll(data.getList(), page);
                // Needed because PainterDrawAllAdapter3.addAll changes its list without notifying
                // the RecyclerView.
                myAdapter.notifyDataSetChanged();
            }
        } else {
            //列表没有任何结果
            recyclerView.setAdapter(myAdapter);
            // The adapter is attached first so the list is in place even when empty. This branch
            // is also taken when a later page comes back empty.
            mRlNullResult.setVisibility(View.VISIBLE);
        }
    }

}
