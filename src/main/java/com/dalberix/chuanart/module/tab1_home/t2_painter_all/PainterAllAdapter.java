/*
 * Supplies the painter screen's pages to a ViewPager, creating a fresh fragment for a position
 * whenever the pager asks for one. The page count and labels come from the titles list. The
 * painter id and the base-info bean given through add are packed into each new fragment's
 * arguments, so add must run before the pager first requests pages.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dalberix.chuanart.bean.MindPainterBaseinfoBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment1;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment2;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment3;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment4;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.PainterAllFragment5;

import java.util.List;

public class PainterAllAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> datas;
    private List<String> titles;
    private MindPainterBaseinfoBean mBeanData;
    private String pid;

    /**
     * Marker that separates a tab label from any extra text; getPageTitle keeps only the part
     * before it.
     */
    public static final String TAB_TAG = "@dream@";

    public PainterAllAdapter(FragmentManager fm, List<Fragment> datas, List<String> titles, String pid) {
        super(fm);
        this.datas = datas;
        this.titles = titles;
        this.pid = pid;
    }

    /**
     * Positions 1 and 2 get the bean under "beanData", and 3 and 4 get the id under "pid". Every
     * other position, 0 included, falls through to PainterAllFragment1 with the id.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            PainterAllFragment2 fragment2 = new PainterAllFragment2();
            Bundle bundle2 = new Bundle();
            // The bean is captured as it is when the page is made; a later add affects only pages
            // created afterwards.
            bundle2.putSerializable("beanData", mBeanData);
            fragment2.setArguments(bundle2);
            return fragment2;
        } else if (position == 2) {
            PainterAllFragment3 fragment3 = new PainterAllFragment3();
            Bundle bundle3 = new Bundle();
            bundle3.putSerializable("beanData", mBeanData);
            fragment3.setArguments(bundle3);
            return fragment3;
        } else if (position == 3) {
            PainterAllFragment4 fragment4 = new PainterAllFragment4();
            Bundle bundle4 = new Bundle();
            bundle4.putString("pid", pid);
            fragment4.setArguments(bundle4);
            return fragment4;
        } else if (position == 4) {
            PainterAllFragment5 fragment5 = new PainterAllFragment5();
            Bundle bundle5 = new Bundle();
            bundle5.putString("pid", pid);
            fragment5.setArguments(bundle5);
            return fragment5;
        }

        PainterAllFragment1 fragment1 = new PainterAllFragment1();
        Bundle bundle1 = new Bundle();
        bundle1.putString("pid", pid);
        fragment1.setArguments(bundle1);
        return fragment1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        // With the activity's five titles, positions 0 to 4 are valid, matching the branches in
        // getItem.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // split takes a regular expression, which works here because the marker has no special
        // characters. "作品" has no marker and comes back whole, while "作品@dream@x" gives "作品".
        return titles.get(position).split(TAB_TAG)[0];
    }

    /**
     * Replaces the bean that getItem uses for pages created from now on.
     */
    public void add(MindPainterBaseinfoBean mBeanData){
        this.mBeanData=mBeanData;
    }
}
