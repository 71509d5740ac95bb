/*
 * Shows the painters of an exhibit in a two-column grid, requesting them page by page with the
 * exhibit id found in its arguments. init reads the id and asks for page 1. Every response passes
 * through setData, which either reveals the empty-result layout or adds the painters to the
 * adapter. getPageData requests the page after the current one.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.ExhibitFragmentBean3;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.adapter.Exhibit_Adapter3;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

@SuppressLint("ValidFragment")
public class Exhibit_Fragment3 extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;

    private Exhibit_Adapter3 myAdapter;
    private String mEId;
    /**
     * mListDataPage records the page total from the latest non-empty response; page holds the page
     * last requested.
     */
    private int mListDataPage, page;

    @Override
    protected void init() {
        if (getArguments() != null) {
            mEId = getArguments().getString("mEId");
        }
        initView();
    }

    public void initView() {
        // The request starts before myAdapter is created. Its callback calls setData, which uses
        // myAdapter, so the response must arrive after this method has finished.
        getListData();
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2,
                GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new Exhibit_Adapter3(getContext());
    }

    public void getListData() {
        page = 1;
        getData(page);
    }
    /**
     * Each call sends one request for pageNum, tagged with this fragment and showing a dialog over
     * the hosting activity.
     */
    public void getData(final int pageNum) {
        OkGo.<LzyResponse<ExhibitFragmentBean3>>get(ApiService.getPainterList(mEId, pageNum))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<ExhibitFragmentBean3>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ExhibitFragmentBean3>> response) {
                        ShowUtil.Loge("成功: 画家," + new Gson().toJson(response.body().data));
                        setData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ExhibitFragmentBean3>> response) {
                        ShowUtil.Toast("失败: "+response.getException().getMessage());
                    }
                });
    }

    /**
     * Example: with page at 3, this requests page 4 and its painters are appended to those already
     * shown.
     */
    public void getPageData() {
        page = page + 1;
        getData(page);
    }

    private void setData(ExhibitFragmentBean3 bean) {

        // No painters: the empty adapter is still attached and the empty-result layout becomes
        // visible.
        if (bean.getList().size() <= 0) {
            recyclerView.setAdapter(myAdapter);
            mRlNullResult.setVisibility(View.VISIBLE);
        } else {
            mListDataPage = bean.getPages();
            // The first page attaches the adapter, and later pages are added and refreshed without
            // reattaching.
            if (page == 1) {
                myAdapter.addAll(bean.getList(), page);
                recyclerView.setAdapter(myAdapter);
            } else {
                myAdapter.addAll(bean.getList(), page);
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab4_exhibit_fragment2_5;
    }

}
