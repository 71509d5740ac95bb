/*
 * Feeds the two appointment pages and their tab titles to a ViewPager. As a state pager adapter,
 * it may destroy fragments that are off-screen and recreate them later through getItem.
 */
package com.dalberix.chuanart.module.tab5_mine.t3_appointment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment.AppointmentFragment1;
import com.dalberix.chuanart.module.tab5_mine.t3_appointment.fragment.AppointmentFragment2;

import java.util.List;

/**
 * desc: 我的预约 - 适配器
 */

public class AppointmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Separator inside a title. getPageTitle shows only the text before its first occurrence.
     */
    public static final String TAB_TAG = "@dream@";
    private List<Fragment> datas;
    private List<String> titles;

    public AppointmentAdapter(FragmentManager fm, List<Fragment> datas, List<String> titles) {
        super(fm);
        this.datas = datas;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new AppointmentFragment2();
        }
        return new AppointmentFragment1();
    }

    @Override
    public int getCount() {
        // With two titles the positions are 0 and 1.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For a title without the separator, such as "看展预约", split returns one element holding the
        // whole title. For "A@dream@B" it returns "A".
        return titles.get(position).split(TAB_TAG)[0];
    }
}
