/*
 * Supplies the pager's pages. Position 1 gets a fragment built with the painting id; every other
 * position gets a fragment built with the base-info text stored by addALL. The page count and the
 * tab titles both come from the titles list. Because this is a state pager adapter, it may destroy
 * pages and build them again later through getItem.
 */
package com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment.PainterDrawAllFragment1;
import com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.fragment.PainterDrawAllFragment3;

import java.util.List;

public class PainterDrawAllAdapter extends FragmentStatePagerAdapter {
    /**
     * getPageTitle keeps only the text before the first occurrence of this marker: "Info@dream@3"
     * becomes "Info", and a title without the marker is kept whole.
     */
    public final static String TAB_TAG = "@dream@";
    private List<Fragment> datas;
    private List<String> titles;
    private String mBaseInfo;
    private String pId;

    public PainterDrawAllAdapter(FragmentManager fm, List<Fragment> datas, List<String> titles, String pId) {
        super(fm);
        this.datas = datas;
        this.titles = titles;
        this.pId = pId;
    }

    @Override
    public Fragment getItem(int i) {
        // Position 1 is the second tab. Its fragment gets the id under the key "mPId".
        if (i == 1) {
            PainterDrawAllFragment3 fragment = new PainterDrawAllFragment3();
            Bundle bundle = new Bundle();
            bundle.putString("mPId", pId);
            fragment.setArguments(bundle);
            return fragment;
        }
        PainterDrawAllFragment1 fragment = new PainterDrawAllFragment1();
        Bundle bundle = new Bundle();
        // mBaseInfo is read when the fragment is created, so a later addALL reaches only fragments
        // created after it.
        bundle.putString("baseInfo", mBaseInfo);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String titleh = titles.get(position);

        return titleh.split(TAB_TAG)[0];
    }

    public void addALL(String baseInfo) {
        // Only stores the text and notifies no one; the pager learns of it when it next creates
        // page 0.
        this.mBaseInfo = baseInfo;

    }
}
