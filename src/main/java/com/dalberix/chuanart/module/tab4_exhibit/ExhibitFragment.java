/*
 * Shows a tab strip over a swipeable pager of pages. init calls initTab, which builds an adapter
 * from the tab4_page string array, attaches it to the pager and links the tabs to it. toTop passes
 * the index of the visible page to the adapter.
 */
package com.dalberix.chuanart.module.tab4_exhibit;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;

import java.util.Arrays;

public class ExhibitFragment extends BaseFragment {

    @BindView(R.id.tab_essence)
    TabLayout mTabEssence;
    @BindView(R.id.vp_essence)
    ViewPager mVpEssence;

    private ExhibitFragmentAdapter adapter;

    public static ExhibitFragment newInstance() {
        ExhibitFragment fragment = new ExhibitFragment();
        return fragment;
    }

    @Override
    protected void init() {
        initTab();
    }


    public void toTop() {
        // The adapter exists only after initTab runs, and unbind in the binding class sets
        // mVpEssence back to null, so both checks are needed.
        if (adapter!=null&&mVpEssence!=null){
            adapter.toTop(mVpEssence.getCurrentItem());
        }
    }

    /**
     * 初始化tab
     */
    public void initTab() {
        String[] stringArray = getResources().getStringArray(R.array.tab4_page);
        adapter = new ExhibitFragmentAdapter(getChildFragmentManager(),Arrays.asList(stringArray));
        mVpEssence.setAdapter(adapter);
        // Keeps pages within three positions of the current one created while the user swipes.
        mVpEssence.setOffscreenPageLimit(3);
        // Tabs are built from the adapter's page titles, so this must run after setAdapter.
        mTabEssence.setupWithViewPager(mVpEssence);
    }


    @Override
    public int getLayoutId() {
        return R.layout.tab4_fragment_mian;
    }




    @OnClick({R.id.tab_essence, R.id.vp_essence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_essence:
                break;
            case R.id.vp_essence:
                break;
        }
    }
}
