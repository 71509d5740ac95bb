/*
 * Supplies the pages of a four-tab exhibit pager, building a new fragment for every request and
 * handing it exhibit data through its arguments Bundle. addData stores the bean and id that
 * getItem copies into those Bundles, so it must run before the pager asks for pages. The tab count
 * and labels come from the titles list.
 */
package com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dalberix.chuanart.bean.ExhibitFragmentBean;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.Exhibit_Fragment1;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.Exhibit_Fragment2;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.Exhibit_Fragment3;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.fragment.Exhibit_Fragment4;

import java.util.List;

public class ExhibitAllAdapter extends FragmentStatePagerAdapter {

    /**
     * Separator inside a title; only the text before its first occurrence becomes the tab label.
     */
    public static final String TAB_TAG = "@dream@";
    private List<Fragment> datas;
    private List<String> titles;
    private ExhibitFragmentBean mBaseInfo;
    private String mEId;

    public ExhibitAllAdapter(FragmentManager fm, List<Fragment> datas, List<String> titles) {
        super(fm);
        this.datas = datas;
        this.titles = titles;
    }

    /**
     * Position 1 gets the whole bean, and 2 and 3 get the id. Position 3 also needs mBaseInfo
     * non-null for its title. Every other position, including 0, falls through to
     * Exhibit_Fragment1 with the id.
     */
    @Override
    public Fragment getItem(int position) {
        if(position == 1){
            Exhibit_Fragment2 fragment = new Exhibit_Fragment2();
            Bundle bundle = new Bundle();
            bundle.putSerializable("mBaseInfo", mBaseInfo);
            fragment.setArguments(bundle);
            return fragment;
        }else if(position == 2){
            Exhibit_Fragment3 fragment = new Exhibit_Fragment3();
            Bundle bundle = new Bundle();
            bundle.putString("mEId", mEId);
            fragment.setArguments(bundle);
            return fragment;
        }else if(position == 3){
            Exhibit_Fragment4 fragment = new Exhibit_Fragment4();
            Bundle bundle = new Bundle();
            bundle.putString("mEId", mEId);
            bundle.putString("mTitle", mBaseInfo.getTitle());
            fragment.setArguments(bundle);
            return fragment;
        }
        Exhibit_Fragment1 fragment = new Exhibit_Fragment1();
        Bundle bundle = new Bundle();
        bundle.putString("mEId", mEId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example "Paintings@dream@x" shows as "Paintings"; a title without the separator
        // shows whole.
        return titles.get(position).split(TAB_TAG)[0];
    }

    /**
     * Left empty without calling super, so the state adapter neither removes nor saves a fragment
     * whose page leaves the pager's range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
    public void addData(ExhibitFragmentBean baseinfo, String eId){
        mBaseInfo = baseinfo;
        mEId = eId;
    }
}
