/*
 * Lists the activities the user has taken part in, page by page. init builds a linear RecyclerView
 * and the adapter, then getListData requests page 1, and getPageData requests the following page.
 * Each request goes through OkGo with the shared headers and is tagged with this activity.
 * onSuccess hands the response data to setData, which shows either the empty-result layout or the
 * page. The adapter is attached only when page 1 arrives; later pages append to it and refresh it.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MineActivityBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

public class ParticipationActivity extends BaseMvpActivity<ParticipationContract.IView, ParticipationPresenter> implements ParticipationContract.IView{

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ParticipationAdapter myAdapter;

    // 接口分页数据
    private int mListDataPage;

    @Override
    @NonNull
    public ParticipationPresenter createPresenter() {
        return new ParticipationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_activity_participation;
    }

    @Override
    protected void init() {
        initView();
        getListData();
    }

    public void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        myAdapter = new ParticipationAdapter(this);
    }

    @OnClick({R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:    finish();   break;
        }
    }

    // 当前分页页码
    private int page;

    public void getListData() {
        page = 1;
        getData(page);
    }

    public void getData(int page) {
        // Tagging the request with this activity lets OkGo requests be found or cancelled by it. A
        // failure only shows a toast with the exception message and leaves the list unchanged.
        OkGo.<LzyResponse<MineActivityBean>>get(ApiService.getUserActivityList(page))//
                .tag(this)//
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<MineActivityBean>>(ParticipationActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineActivityBean>> response) {
                        ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));

                        setData(response.body().data);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MineActivityBean>> response) {
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });
    }

    /**
     * Relies on page holding the last requested number, so getListData must run first. From page 1
     * this requests page 2.
     */
    public void getPageData() {
        page = page + 1;
        getData(page);
    }

    private void setData(MineActivityBean listBean) {
        mListDataPage = listBean.getPages();
        // With zero pages the method shows the empty layout and stops before touching the adapter.
        if (mListDataPage == 0) {
            mRlNullResult.setVisibility(View.VISIBLE);
            return;
        } else {
            mRlNullResult.setVisibility(View.GONE);
        }
        // Page 1 replaces the adapter's list, and attaching the adapter makes the list draw it.
        // Later pages append and need notifyDataSetChanged because addAll sends no change events.
        if (page == 1) {
            myAdapter.addAll(listBean.getList(), page);
            recyclerView.setAdapter(myAdapter);
        } else {
            myAdapter.addAll(listBean.getList(), page);
            myAdapter.notifyDataSetChanged();
        }
    }

}
