/*
 * Shows an activity's introduction in a vertical list. onCreateView inflates the layout and binds
 * views, then initView reads the "mAId" argument, sets a linear layout manager and posts a
 * rule-info request with that id. On success, setData chooses between the empty layout and the
 * list, and also stores a plain-text copy of the introduction and the agreement in static fields.
 * On failure, the empty layout is shown. The id must be read before the request is built, which is
 * why init runs first inside initView.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

@SuppressLint("ValidFragment")
public class HotAcDetailsFragment1 extends BaseFragment {
    /**
     * Filled by the generated binding class, then switched between VISIBLE and GONE by both the
     * error callback and setData.
     */
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    private View mView;
    private RecyclerView recyclerView;
    private HotAcDetailsAdapter1 myAdapter;

    /**
     * Stays null when the fragment has no arguments, and is then passed as is into the request
     * URL.
     */
    private String mAId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tab1_fragment_hot_ac1_2, container, false);
        // Binding has to come before initView, because the request callbacks write to
        // mRlNullResult; the returned unbinder is kept in the base class field.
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
        // Runs before getData so that mAId is already set when the request URL is built.
        init();
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        getData();
    }

    public void getData() {
        // The request is tagged with this fragment so OkGo can match it by tag, and it carries the
        // shared headers from OkGoInit.
        OkGo.<LzyResponse<HomeHotRuleInfoBean>>post(ApiService.getRuleInfo(mAId))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomeHotRuleInfoBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeHotRuleInfoBean>> response) {
                        ShowUtil.Loge("成功: 活动介绍," + new Gson().toJson((response.body().data)));
                        setData(response.body().data);
                    }


                    // On errors, the empty layout is shown over the list.
                    @Override
                    public void onError(Response<LzyResponse<HomeHotRuleInfoBean>> response) {
                        super.onError(response);
                        mRlNullResult.setVisibility(View.VISIBLE);
                    }
                });


    }

    /**
     * These are static, so every instance shares them and each later successful load overwrites
     * both values.
     */
    public static String shareContent;
    public static String agreement;
    private void setData(HomeHotRuleInfoBean data) {
        // Only the rule text's length decides what is shown, even though the list holds the
        // introduction: a rule of "" shows the empty layout and returns before the static fields
        // or the adapter are touched.
        if (data.getRule().length() > 0) {
            mRlNullResult.setVisibility(View.GONE);
        } else {
            mRlNullResult.setVisibility(View.VISIBLE);
            return;
        }

        if (data.getIntroduce() != null && !"".equals(data.getIntroduce())) {
            // Html.fromHtml drops the markup, so an introduction of "<b>Art</b>" is stored as
            // "Art"; a null or "" introduction stores "".
            shareContent = Html.fromHtml(data.getIntroduce()).toString();//为分享做准备
        } else {
            shareContent = "";
        }

        agreement = data.getAgreement();

        // The adapter gets exactly two items, the introduction and an empty string, and a new
        // adapter with the section title is built on each load.
        List<String> list = new ArrayList<>();
        list.add(data.getIntroduce());
        list.add("");//添加一个空项
        myAdapter = new HotAcDetailsAdapter1(getContext(), "活动介绍");
        myAdapter.addAll(list, 0);
        recyclerView.setAdapter(myAdapter);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the layout is inflated directly in onCreateView.
        return 0;
    }
}
