/*
 * Shows a list of painter entries in a RecyclerView, currently filled with 20 locally generated
 * names. The view is inflated and bound in onCreateView, and initView then reads the arguments,
 * attaches an adapter and adds the rows.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.adapter.Exhibit_Adapter5;

import java.util.ArrayList;
import java.util.List;

/**
 * 画家列表
 */
@SuppressLint("ValidFragment")
public class Exhibit_Fragment5 extends BaseFragment {
    private Exhibit_Adapter5 myAdapter;
    private RecyclerView recyclerView;
    private View mView;
    private String mEId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shared list layout directly and keeps the ButterKnife binding in the
        // inherited field.
        mView = inflater.inflate(R.layout.tab4_exhibit_fragment2_5, container, false);
        mButterKnifeBind = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateView inflates the layout itself.
        return 0;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            mEId = getArguments().getString("mEId");
        }
    }

    public void initView() {
        // Reads mEId from the arguments before the list is built.
        init();
        recyclerView = mView.findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // 设置布局管理器
        recyclerView.setLayoutManager(manager);
        // 设置adapter
        myAdapter = new Exhibit_Adapter5(getContext());
        recyclerView.setAdapter(myAdapter);
        // 模拟数据
        initDatas();
    }

    private void initDatas() {
        List<String> data = new ArrayList<>();
        // Produces "画家 0" through "画家 19" and passes them to the adapter with 0 as the second
        // argument.
        for (int i = 0; i < 20; i++) {
            data.add("画家 " + i);
        }
        myAdapter.addAll(data, 0);
    }


}
