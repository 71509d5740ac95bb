/*
 * Supplies the result pages for SearchActivity's ViewPager, one per entry in titles. It keeps the
 * pages it creates so refreshData can push a new query to them. Each page receives the
 * construction-time query as its "searchContent" argument. Later queries reach pages only through
 * refreshData.
 */
package com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.fragment.Search_Fragment1;
import com.dalberix.chuanart.module.tab1_home.t0_search.t02_search_activity.fragment.Search_Fragment2;

import java.util.List;

public class SearchAdapter extends FragmentStatePagerAdapter {

    /**
     * Separator trimmed from page titles: only the text before its first occurrence becomes the
     * tab label.
     */
    public static final String TAB_TAG = "@dream@";
    private List<String> titles;
    private String searchContent;
    private String startModel;
    private Search_Fragment1 fragment1;
    private Search_Fragment2 fragment2;


    public SearchAdapter(FragmentManager fm, List<String> titles, String searchContent, String startModel) {
        super(fm);
        this.titles = titles;
        this.searchContent = searchContent;
        this.startModel = startModel;
    }

    public void refreshData(String searchContent) {
        // The null checks cover pages that getItem has not created yet.
        if (fragment1 != null) {
            fragment1.setSearchData(searchContent);
        }
        if (fragment2 != null) {
            fragment2.setSearchData(searchContent);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Page 1 is always Search_Fragment2. Page 0 is also Search_Fragment2 when startModel is
        // "DrawFragment", since that mode has one title. Otherwise page 0 is Search_Fragment1.
        if (position == 1) {
            fragment2 = new Search_Fragment2();
            Bundle data2 = new Bundle();
            data2.putString("searchContent", searchContent);
            fragment2.setArguments(data2);
            return fragment2;
        }

        if ("DrawFragment".equals(startModel)) {
            fragment2 = new Search_Fragment2();
            Bundle data2 = new Bundle();
            data2.putString("searchContent", searchContent);
            fragment2.setArguments(data2);
            return fragment2;
        }

        fragment1 = new Search_Fragment1();
        Bundle data1 = new Bundle();
        data1.putString("searchContent", searchContent);
        fragment1.setArguments(data1);
        return fragment1;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Example: a title "A@dream@x" is labelled "A", and a title without the separator is shown
        // whole.
        return titles.get(position).split(TAB_TAG)[0];
    }
}
