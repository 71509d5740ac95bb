/*
 * Loads the paintings for an activity and shows them in a two-column grid. onCreateView inflates
 * and binds, then initView reads the "mAId" argument, sets the grid manager, creates an empty
 * adapter and posts the request. On success, setData either attaches that empty adapter and shows
 * the empty layout, or builds a fresh adapter from the list. On failure, only a toast with the
 * exception message appears, and the empty layout keeps whatever visibility it had.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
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
import com.dalberix.chuanart.bean.HomePaintingBean;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment.adapter.HotAcDetailsAdapter2;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.List;

@SuppressLint("ValidFragment")
public class HotAcDetailsFragment2 extends BaseFragment {
    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    private View mView;
    private RecyclerView recyclerView;
    /**
     * Starts as the empty adapter created in initView and is replaced by a new one whenever a
     * non-empty list arrives.
     */
    private HotAcDetailsAdapter2 myAdapter;

    /**
     * Read from the "mAId" argument; it stays null without arguments and is then passed as is to
     * ApiService.getPainting.
     */
    private String mAId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.tab1_fragment_hot_ac1_2, container, false);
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
        init();
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);

        // Two columns that scroll vertically and are not reversed.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        myAdapter = new HotAcDetailsAdapter2(getContext());

        getData();
    }

    public void getData() {
        // Tagged with this fragment so OkGo can match the request by tag, and sent with the shared
        // headers from OkGoInit.
        OkGo.<LzyResponse<HomePaintingBean>>post(ApiService.getPainting(mAId))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<HomePaintingBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomePaintingBean>> response) {
                        ShowUtil.Loge("佳作欣赏,成功: " + new Gson().toJson((response.body().data)));
                        // Only the list part of the response data reaches setData.
                        setData(response.body().data.getList());
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomePaintingBean>> response) {
                        // This override neither calls the super method nor changes the empty
                        // layout; it only toasts the exception message.
                        ShowUtil.Toast("失败: " + response.getException().getMessage());
                    }
                });

    }

    private void setData(List<HomePaintingBean.ListBean> list) {
        // Example: with 0 items, the empty initial adapter is attached so the grid shows nothing
        // and the empty layout appears; with 3 items, the layout is hidden and a new adapter is
        // filled from position 0.
        if (list.size() > 0) {
            mRlNullResult.setVisibility(View.GONE);
        } else {
            recyclerView.setAdapter(myAdapter);
            mRlNullResult.setVisibility(View.VISIBLE);
            return;
        }

        myAdapter = new HotAcDetailsAdapter2(getContext());

        myAdapter.addAll(list, 0);
        recyclerView.setAdapter(myAdapter);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the layout is inflated directly in onCreateView.
        return 0;
    }
}
