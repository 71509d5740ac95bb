/*
 * Shows an activity's rules as a vertical list with the title "活动规则", using the same layout and
 * HotAcDetailsAdapter1 type as the introduction view. onCreateView inflates and binds, then
 * initView reads the "mAId" argument, sets a linear layout manager and posts the rule-info
 * request. On success, setData shows the rule text or the empty layout. On failure, the error is
 * logged, a toast appears and the empty layout is shown.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment;

import android.annotation.TargetApi;
import android.os.Build;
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
import com.dalberix.chuanart.bean.HomeHotRuleInfoBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment.adapter.HotAcDetailsAdapter1;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

public class HotAcDetailsFragment3 extends BaseFragment {
    /**
     * Filled by the generated binding class, then made visible on an error or an empty rule and
     * hidden otherwise.
     */
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    private View mView;
    private RecyclerView recyclerView;
    private HotAcDetailsAdapter1 myAdapter;

    /**
     * Stays null when no arguments were given, and is then passed as is into the request URL.
     */
    private String mAId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tab1_fragment_hot_ac1_2, container, false);
        // Views must be bound before initView starts the request, because both callbacks use
        // mRlNullResult.
        mButterKnifeBind = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            mAId = getArguments().getString("mAId");
        }
    }


    /**
     * 初始化View
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void initView() {
        // Runs before getData so that mAId is set when the request URL is built.
        init();
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        getData();
    }

    public void getData() {
        OkGo.<LzyResponse<HomeHotRuleInfoBean>>post(ApiService.getRuleInfo(mAId))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomeHotRuleInfoBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeHotRuleInfoBean>> response) {
                        ShowUtil.Loge("成功: 活动规则," + new Gson().toJson((response.body().data)));
                        setData(response.body().data);
                    }


                    // On error, a message is shown together with the empty layout.
                    @Override
                    public void onError(Response<LzyResponse<HomeHotRuleInfoBean>> response) {
                        // The super handler runs first, then the exception is logged and the user
                        // sees a short failure toast.
                        super.onError(response);
                        ShowUtil.Loge("失败: 活动规则," + response.getException());
                        ShowUtil.Toast("加载失败");
                        mRlNullResult.setVisibility(View.VISIBLE);
                    }
                });


    }

    private void setData(HomeHotRuleInfoBean data) {
        // Example: a rule of "Upload one work" has a length above 0, so the layout is hidden and
        // the list is built; a rule of "" shows the empty layout and returns.
        if (data.getRule().length() > 0) {
            mRlNullResult.setVisibility(View.GONE);
        } else {
            mRlNullResult.setVisibility(View.VISIBLE);
            return;
        }

        // Two items go to the adapter, the rule text and an empty string, and a new adapter with
        // the title is built on each successful load.
        List<String> list = new ArrayList<>();
        list.add(data.getRule());
        list.add("");//添加一个空项
        myAdapter = new HotAcDetailsAdapter1(getContext(), "活动规则");
        myAdapter.addAll(list, 0);
        recyclerView.setAdapter(myAdapter);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the layout is inflated directly in onCreateView.
        return 0;
    }
}
