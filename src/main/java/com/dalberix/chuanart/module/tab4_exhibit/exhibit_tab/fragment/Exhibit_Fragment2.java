/*
 * Lists an exhibit's base information vertically, reading it from the ExhibitFragmentBean stored
 * under "mBaseInfo" in its arguments rather than from the network.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.ExhibitFragmentBean;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.adapter.Exhibit_Adapter2;

@SuppressLint("ValidFragment")
public class Exhibit_Fragment2 extends BaseFragment {
    private ExhibitFragmentBean mBaseInfo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Exhibit_Adapter2 myAdapter;

    @Override
    protected void init() {
        if (getArguments() != null) {
            // Without arguments or that entry, mBaseInfo stays null and initDatas throws when it
            // calls getBaseInfo.
            mBaseInfo = (ExhibitFragmentBean) getArguments().getSerializable("mBaseInfo");
        }
        initView();
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new Exhibit_Adapter2(getContext());
        // The adapter is attached empty, then initDatas fills it straight away.
        recyclerView.setAdapter(myAdapter);
        initDatas();
    }
    private void initDatas() {
        myAdapter.addAll(mBaseInfo.getBaseInfo());
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab4_exhibit_fragment1;
    }

}
