/*
 * Shows a painter's chronology as a text list. init reads the serialized bean from "beanData" and
 * sets up the list, then initDatas turns each chronology entry into one row. An absent or empty
 * chronology shows the empty-result view instead.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.MindPainterBaseinfoBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.adapter.PainterAllAdapter3;

import java.util.ArrayList;
import java.util.List;

/**
 *  3.生平年表
 *
 */
@SuppressLint("ValidFragment")
public class PainterAllFragment3 extends BaseFragment {

    @BindView(R.id.rl_null_result)
    RelativeLayout mRlNullResult;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private PainterAllAdapter3 myAdapter;
    /**
     * Read in init and dereferenced in initDatas, so the "beanData" argument must be present for
     * the page to build.
     */
    private MindPainterBaseinfoBean mBeanData;

    @Override
    public int getLayoutId() {
        return R.layout.tab1_painter_fragment2_3;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            mBeanData = (MindPainterBaseinfoBean) getArguments().getSerializable("beanData");
        }
        initView();
        initDatas();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        myAdapter = new PainterAllAdapter3(getContext());
    }


    private void initDatas() {
        // Null and zero-size chronologies are treated alike; the empty adapter is still attached
        // so the list has an adapter.
        if (mBeanData.getChronology()==null||mBeanData.getChronology().size()<=0){
            mRlNullResult.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(myAdapter);
        }else {
            List<String> mListData = new ArrayList<>();
            for (int i=0; i<mBeanData.getChronology().size(); i++){
                // Each row joins the year, the 年 suffix and the story, e.g. year 1920 with story S
                // becomes "1920年,S".
                mListData.add(mBeanData.getChronology().get(i).getYear()+"年,"+mBeanData.getChronology().get(i).getStory());
            }
            // The rows are built first and added in one call, then the adapter is attached.
            myAdapter.addAll(mListData,0);
            recyclerView.setAdapter(myAdapter);
        }
    }
}
