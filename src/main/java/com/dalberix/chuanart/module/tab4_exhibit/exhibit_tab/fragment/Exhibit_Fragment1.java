/*
 * Shows an exhibit's paintings in a two-column grid, loading them page by page with the exhibit id
 * from its arguments. init reads the id and requests page 1. Each response goes through setData,
 * which either shows the empty-result layout or appends the items to the adapter. getPageData
 * moves on to the next page.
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
import com.dalberix.chuanart.bean.ExhibitFragmentBean2;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.adapter.Exhibit_Adapter1;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

@SuppressLint("ValidFragment")
public class Exhibit_Fragment1 extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;

    private Exhibit_Adapter1 myAdapter;
    private String mEId;
    /**
     * mListDataPage keeps the total page count from the last non-empty response; page is the page
     * most recently requested.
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
        // The request is issued before myAdapter exists. setData runs from the response callback
        // and needs myAdapter, so it relies on that callback arriving after this method returns.
        getListData();
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2,
                GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new Exhibit_Adapter1(getContext());
    }

    public void getListData() {
        page = 1;
        getData(page);
    }

    /**
     * The dialog callback is bound to the hosting activity, and the request is tagged with this
     * fragment.
     */
    public void getData(final int pageNum) {
        OkGo.<LzyResponse<ExhibitFragmentBean2>>get(ApiService.getExhibitionPaintingList(mEId, pageNum))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<ExhibitFragmentBean2>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ExhibitFragmentBean2>> response) {
                        ShowUtil.Loge("成功: 画作," + new Gson().toJson(response.body().data));
                        setData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ExhibitFragmentBean2>> response) {
                        ShowUtil.Toast("失败: "+response.getException().getMessage());
                    }
                });
    }

    /**
     * Example: after the first load page is 1, so one call requests page 2 and appends its items.
     */
    public void getPageData() {
        page = page + 1;
        getData(page);
    }

    private void setData(ExhibitFragmentBean2 bean) {

        // An empty list attaches the still-empty adapter and reveals the empty-result layout.
        if (bean.getList().size() <= 0) {
                recyclerView.setAdapter(myAdapter);
                mRlNullResult.setVisibility(View.VISIBLE);
        } else {
            mListDataPage = bean.getPages();
            // Page 1 attaches the adapter; later pages are appended and refreshed in place.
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
