/*
 * Supplies the pages of the selection pager. The page count and tab titles come from the titles
 * list. Each page fragment is created new in getItem, and only page 1 receives the activity id, as
 * the "mAId" argument.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.fragment.HotAcSelectFragment1;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_select.fragment.HotAcSelectFragment2;

import java.util.List;

public class HotAcSelectAdapter extends FragmentStatePagerAdapter {

    /**
     * Separator that getPageTitle cuts on; any text from it onward is kept out of the tab label.
     */
    public static final String TAB_TAG = "@dream@";

    private int fragmentPosition;
    private List<Fragment> datas;
    private List<String> titles;
    private String AId;

    /**
     * Only titles and aId are read by the shown methods; titles must be non-null because getCount
     * uses its size.
     */
    public HotAcSelectAdapter(FragmentManager fm, List<Fragment> datas, List<String> titles,String aId) {
        super(fm);
        this.datas = datas;
        this.titles = titles;
        this.AId = aId;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 gets the second form page with the id in its arguments; every other position,
        // in practice 0, gets the first page with no arguments.
        if (position == 1){
            HotAcSelectFragment2 mFragment2 = new HotAcSelectFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("mAId",AId);
            mFragment2.setArguments(bundle);
            return mFragment2;
        }else {
            HotAcSelectFragment1 mFragment1 = new HotAcSelectFragment1();
            return mFragment1;
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Splitting "作品信息@dream@x" gives "作品信息"; a title without the tag, such as those set by the
        // activity, is returned whole.
        return titles.get(position).split(TAB_TAG)[0];//取出之前设置好的tag标签
    }
}
