/*
 * Shows one line of text, taken from the "baseInfo" argument, in a vertical list. init reads the
 * argument into mList, then initView attaches a layout manager and a PainterDrawAllAdapter1 seeded
 * with that list.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment.adapter.PainterDrawAllAdapter1;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class PainterDrawAllFragment1 extends BaseFragment{
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;//内容列表
    private PainterDrawAllAdapter1 myAdapter;
    /**
     * Holds at most one entry. It stays empty when the fragment has no arguments, and the list
     * then shows nothing.
     */
    private final List<String> mList = new ArrayList<>();

    @Override
    protected void init() {
        if (getArguments() != null) {
            String s = getArguments().getString("baseInfo");
            mList.add(s);
        }
        initView();
    }

    public void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        myAdapter = new PainterDrawAllAdapter1(getContext());
        // The 0 is the insertion position in the adapter's empty list.
        myAdapter.addAll(mList, 0);
        mRecyclerView.setAdapter(myAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab1_painter_draw_fragment1;
    }
}
