/*
 * Loads a paged list for request type "1" from ApiService.getExhibitionList and shows it in a
 * vertical RecyclerView, or shows an empty-state layout when a page has no rows. init prepares the
 * list and then requests page 1. Each successful response goes through setData, which reads the
 * shared page field to decide between attaching the adapter and appending to it. getPageData
 * advances page before requesting, so page always names the page whose response is expected.
 */
package com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.MineExhibitionBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment.adapter.AppointmentAdapter1;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

/**
 * desc:看展预约
 */

public class AppointmentFragment1 extends BaseFragment {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_null_result)
    RelativeLayout  mRlNullResult;

    /**
     * Sent with each request. It separates this list from the sibling fragment's type "2".
     */
    private String type = "1";
    /**
     * One-based number of the most recently requested page. setData compares it with 1.
     */
    private int page;
    private AppointmentAdapter1 myAdapter;
    /**
     * Total page count, taken from the last non-empty response.
     */
    private int mListDataPage;

    @Override
    public int getLayoutId() {
        return R.layout.tab5_fragment_appointment1_2;
    }

    @Override
    protected void init() {
        initView();
        getListData();
    }

    //初始化RecyclerView列表
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter is created here but only attached to the RecyclerView once the first page
        // arrives in setData.
        myAdapter = new AppointmentAdapter1(getContext());

    }

    public void getListData() {
        // Resets to the first page, so the response takes the branch in setData that attaches the
        // adapter.
        page = 1;
        getData(page);
    }

    public void getData(int pageNum) {
        // Tagging with this fragment lets OkGo cancel this fragment's requests together by tag.
        GetRequest<LzyResponse<MineExhibitionBean>> request = OkGo.<LzyResponse<MineExhibitionBean>>get(ApiService.getExhibitionList(type, pageNum)).tag(this);
        request.headers(OkGoInit.getHeadesrs()).execute(new DialogCallback<LzyResponse<MineExhibitionBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<LzyResponse<MineExhibitionBean>> response) {
                ShowUtil.Loge("成功: " + new Gson().toJson(response.body().data));
                // The data part of the body goes straight to setData, which calls getList on it
                // right away.
                setData(response.body().data);
            }

            @Override
            public void onError(Response<LzyResponse<MineExhibitionBean>> response) {
                // Shows the exception message from the failed response as a toast. No list state
                // changes.
                ShowUtil.Toast("失败: " + response.getException().getMessage());
            }
        });
    }

    public void getPageData() {
        // Increments before requesting. For example, after page 1 has loaded, a call requests page
        // 2 and setData takes the append branch.
        page++;
        getData(page);
    }

    private void setData(MineExhibitionBean bean) {
        // An empty page only shows the empty-state layout and leaves rows already shown in place.
        // Nothing in this class hides that layout again.
        if (bean.getList().size() <= 0) {
            mRlNullResult.setVisibility(View.VISIBLE);
            return;
        }
        mListDataPage = bean.getPages();
        if (page == 1) {
            // The adapter is filled first and then attached, so the list draws page 1 in a single
            // pass.
            myAdapter.addAll(bean.getList(), page);
            recyclerView.setAdapter(myAdapter);
        } else {
            myAdapter.addAll(bean.getList(), page);
            // On later pages the adapter is already attached, so a full refresh shows the added
            // rows.
            myAdapter.notifyDataSetChanged();
        }
    }


}
