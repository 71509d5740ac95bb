/*
 * Shows a painter's introduction as a one-row list. init takes the serialized
 * MindPainterBaseinfoBean from the "beanData" argument and stores its introduction text, then
 * initView hands that list to the adapter. Nothing is fetched or refreshed afterwards.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.MindPainterBaseinfoBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.adapter.PainterAllAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 *  2.简介
 *
 */
@SuppressLint("ValidFragment")
public class PainterAllFragment2 extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private PainterAllAdapter2 myAdapter;
    /**
     * Filled in init before initView runs. It holds one entry when arguments exist and stays empty
     * otherwise.
     */
    private List<String> mListData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.tab1_painter_fragment2_3;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            MindPainterBaseinfoBean beanData = ( MindPainterBaseinfoBean) getArguments().getSerializable("beanData");
            mListData.add(beanData.getIntroduction());
        }
        initView();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new PainterAllAdapter2(getContext());
        // The rows are added before the adapter is attached, so the list renders complete on first
        // layout.
        myAdapter.addAll(mListData,0);
        recyclerView.setAdapter(myAdapter);
    }
}
