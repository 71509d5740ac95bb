/*
 * Shows artwork search results in a two-column grid backed by a single Tab1_Search_Adapter2
 * created together with the view. It reads the search text from the fragment arguments and
 * requests results with the fixed second argument "3". Each successful response either shows the
 * empty-result layout or passes the total, the search text and the bean to that same adapter.
 * setSearchData(String) runs the request again with new text.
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
import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.fragment.adapter.Tab1_Search_Adapter2;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.ShowUtil;

@SuppressLint("ValidFragment")
public class Search_Fragment2 extends BaseFragment{
    private View mView;
    private RecyclerView recyclerView;
    private String mSearchContent;
    private Tab1_Search_Adapter2 myAdapter;
    @BindView(R.id.rl_null_result) RelativeLayout mRlNullResult;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tab1_in_fragment2, container, false);
        // Binding has to happen before initView, because the private setSearchData overload uses
        // mRlNullResult and only the binding assigns it.
        mButterKnifeBind = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override
    public int getLayoutId() {
        // onCreateView inflates tab1_in_fragment2 itself, so this class does not use this layout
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
        // init runs first so that the request URL uses the "searchContent" argument.
        init();
        getSearchData();
        recyclerView = mView.findViewById(R.id.recycler_view);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // This adapter lasts as long as the fragment's view, and each new result replaces its data
        // through addAll rather than through a new adapter.
        myAdapter = new Tab1_Search_Adapter2(getContext());
        recyclerView.setAdapter(myAdapter);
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
        OkGo.<LzyResponse<HomeSearchBean>>get(ApiService.getSearch(mSearchContent, "3"))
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
                        ShowUtil.Toast("失败: "+response.getException().getMessage());
                    }
                });
    }

    private void setSearchData(HomeSearchBean bean) {
        // An empty list shows the no-result layout but does not call addAll, so the adapter keeps
        // whatever data it held before.
        if(bean.getList().size() <= 0){
            mRlNullResult.setVisibility(View.VISIBLE);
        }else{
            mRlNullResult.setVisibility(View.GONE);
            //设置搜索结果总数
            myAdapter.setTotal(DisplayUtil.stringToInt(bean.getTotal()));
            //用户搜索的内容（或关键字）
            myAdapter.setmSearchContent(mSearchContent);
            // The total arrives as a string and is converted with DisplayUtil.stringToInt. It and
            // the search text are set before addAll, which notifies the list, so both are in place
            // for binding and for the extras sent when a thumbnail is tapped.
            myAdapter.addAll(bean);
        }
    }

}
