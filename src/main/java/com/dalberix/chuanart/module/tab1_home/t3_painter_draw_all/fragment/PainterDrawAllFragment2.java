/*
 * Loads a list of review records for the id passed as "mPId" and shows each record's description
 * text. onCreateView inflates the shared list layout, binds views with ButterKnife and calls
 * initView. initView reads the argument, starts a GET request and sets up the RecyclerView with a
 * PainterDrawAllAdapter2. When the response arrives, setData either shows the no-results layout or
 * appends the descriptions one by one to the end of the adapter.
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
import com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment.adapter.PainterDrawAllAdapter2;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * 类描述：审核表
 *
 */
@SuppressLint("ValidFragment")
public class PainterDrawAllFragment2 extends BaseFragment{
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    private RecyclerView recyclerView;
    private PainterDrawAllAdapter2 myAdapter;
    private String mPId;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tab1_painter_draw_fragment2_3, container, false);
        // Binding must happen before initView so that mRlNullResult is set before setData can use
        // it. The handle is kept in the inherited mButterKnifeBind field.
        mButterKnifeBind = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }
    @Override
    public int getLayoutId() {
        // No layout id is given because onCreateView inflates the layout itself.
        return 0;
    }
    @Override
    protected void init() {
        if (getArguments() != null) {
            mPId = getArguments().getString("mPId");
        }
    }

    public void initView() {
        // init must run before getData so that mPId is set when the request URL is built.
        init();
        // getData only starts the request. setData relies on myAdapter, which is assigned just
        // below in this same method.
        getData();

        recyclerView = mView.findViewById(R.id.recycler_view);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        myAdapter = new PainterDrawAllAdapter2(getContext());
        recyclerView.setAdapter(myAdapter);
    }

    public void getData() {
        OkGo.<LzyResponse<DrawActivityNewsBean>>get(ApiService.getExamineList(mPId))//
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<DrawActivityNewsBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DrawActivityNewsBean>> response) {
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                        setData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<DrawActivityNewsBean>> response) {
                        // A failure only shows a toast, and the list stays as it is.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }
    private void setData(DrawActivityNewsBean data) {
        // An empty list shows the no-results layout; a non-empty list adds each record's text.
        if (data.getList().size() <= 0) {
            //列表没有任何结果
            mRlNullResult.setVisibility(View.VISIBLE);
        } else {
            for (DrawActivityNewsBean.ListBean bean : data.getList()) {
                // Passing the current item count as the position appends each record, so records
                // keep the order of the response.
                myAdapter.add(bean.getDescription(), myAdapter.getItemCount());
            }
        }
    }

}
