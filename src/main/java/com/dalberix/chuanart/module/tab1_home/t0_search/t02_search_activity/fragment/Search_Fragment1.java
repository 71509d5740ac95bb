/*
 * Shows search results in a two-column grid. It reads the search text from the fragment arguments
 * and requests results from ApiService.getSearch with the fixed second argument "2". Each
 * successful response either shows the empty-result layout or builds a new Tab1_Search_Adapter1
 * holding the returned bean. setSearchData(String) lets the host run the search again with new
 * text, and the response goes through the same path.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.dalberix.chuanart.bean.HomeSearchBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.fragment.adapter.Tab1_Search_Adapter1;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

@SuppressLint("ValidFragment")
public class Search_Fragment1 extends BaseFragment{
    private View mView;
    private RecyclerView recyclerView;
    private String mSearchContent;
    private Tab1_Search_Adapter1 myAdapter;
    private Object mSearchData;
    @BindView(R.id.rl_null_result) RelativeLayout mRlNullResult;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tab1_in_fragment1, container, false);
        // Binding has to happen before initView, because the private setSearchData overload uses
        // mRlNullResult and only the binding assigns it.
        mButterKnifeBind = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override
    public int getLayoutId() {
        // onCreateView inflates tab1_in_fragment1 itself, so this class does not use this layout
        // id.
        return 0;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            mSearchContent = getArguments().getString("searchContent");
        }
    }

    public void initView(){
        // init runs first so that mSearchContent holds the "searchContent" argument before
        // getSearchData builds the request URL.
        init();
        getSearchData();
        recyclerView = mView.findViewById(R.id.recycler_view);
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * 加载数据
     * @param searchContent
     */
    public void setSearchData(String searchContent) {
        mSearchContent = searchContent;
        getSearchData();
    }

    /**
     * 网络请求数据
     */
    public void getSearchData(){
        // The request is tagged with the fragment and carries the shared OkGoInit headers. A
        // success passes the unwrapped HomeSearchBean to the private setSearchData overload, and a
        // failure only shows a toast with the exception message.
        OkGo.<LzyResponse<HomeSearchBean>>get(ApiService.getSearch(mSearchContent, "2"))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomeSearchBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeSearchBean>> response) {
                        ShowUtil.Loge("成功: "+ new Gson().toJson(response.body().data));
                        HomeSearchBean homeSearchBean = response.body().data;
                        setSearchData(homeSearchBean);
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeSearchBean>> response) {
                        ShowUtil.Toast("操作失败: "+response.getException().getMessage());
                    }
                });
    }

    private void setSearchData(HomeSearchBean bean) {
        // An empty list shows the no-result layout and leaves the RecyclerView's current adapter
        // unchanged. A non-empty list gets a brand new adapter on every call, so a repeated search
        // replaces the old results instead of adding to them.
        if(bean.getList().size() <= 0){
            mRlNullResult.setVisibility(View.VISIBLE);
        }else{
            mRlNullResult.setVisibility(View.GONE);
            myAdapter = new Tab1_Search_Adapter1(getContext());
            myAdapter.addAll(bean);
            // The adapter is notified before it is attached; setAdapter on the next line also
            // makes the list read the new item count.
            myAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(myAdapter);
        }

    }

}
