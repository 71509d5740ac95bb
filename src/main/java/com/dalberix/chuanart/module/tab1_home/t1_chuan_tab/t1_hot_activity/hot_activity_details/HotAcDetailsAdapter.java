/*
 * Creates one page fragment per tab, handing each the activity id under the "mAId" argument key.
 * getCount follows the titles list, so position 2 is requested only when three titles are given.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment.HotAcDetailsFragment1;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment.HotAcDetailsFragment2;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.fragment.HotAcDetailsFragment3;

import java.util.List;

public class HotAcDetailsAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private String AId;
    /**
     * getPageTitle shows only the text before this separator; "Rules@dream@x" shows "Rules", and a
     * title without it is shown whole.
     */
    public static final String TAB_TAG = "@dream@";

    public HotAcDetailsAdapter(FragmentManager fm, List<String> titles, String aId) {
        super(fm);
        this.titles = titles;
        AId = aId;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new HotAcDetailsFragment3();
                Bundle bundle3 = new Bundle();
                bundle3.putString("mAId", AId);
                fragment.setArguments(bundle3);
                break;
            case 2:
                fragment = new HotAcDetailsFragment2();
                Bundle bundle2 = new Bundle();
                bundle2.putString("mAId", AId);
                fragment.setArguments(bundle2);
                break;
            default:
                fragment = new HotAcDetailsFragment1();
                Bundle bundle1 = new Bundle();
                bundle1.putString("mAId", AId);
                fragment.setArguments(bundle1);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = titles.get(position);
        String[] split = title.split(TAB_TAG);
        return split[0];
    }
}
