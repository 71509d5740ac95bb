/*
 * Supplies the pager's pages. The count and titles come from the title list, and each title is cut
 * at TAB_TAG. getItem creates each of the three page fragments on first request and keeps it in a
 * field. The kept fragments let toTop reach the page at a given position. destroyItem is left
 * empty, so pages are not torn down.
 */
package com.dalberix.chuanart.module.tab4_exhibit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dalberix.chuanart.module.tab4_exhibit.fragment.ExhibitFragment1;
import com.dalberix.chuanart.module.tab4_exhibit.fragment.ExhibitFragment2;
import com.dalberix.chuanart.module.tab4_exhibit.fragment.ExhibitFragment3;

import java.util.List;

public class ExhibitFragmentAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitles;
    /**
     * Text before the first occurrence is the visible title. For example, "News@dream@x" shows as
     * "News", and a title without the marker shows whole.
     */
    public static final String TAB_TAG = "@dream@";   //切割标题


    private ExhibitFragment1 mExhibitFragment1;
    private ExhibitFragment2 mExhibitFragment2;
    private ExhibitFragment3 mExhibitFragment3;

    public ExhibitFragmentAdapter(FragmentManager manager, List<String> titles) {
        super(manager);
        mTitles = titles;
    }

    /**
     * Positions outside 0 to 2 do nothing. A page with no fragment yet is skipped, since getItem
     * has not created it.
     */
    public void toTop(int position){
        switch (position){
            case 0:
                if (mExhibitFragment1!=null){
                    mExhibitFragment1.toTop();
                }
                break;
            case 1:
                if (mExhibitFragment2!=null){
                    mExhibitFragment2.toTop();
                }
                break;
            case 2:
                if (mExhibitFragment3!=null){
                    mExhibitFragment3.toTop();
                }
                break;
        }

    }


    /**
     * Skipping the base class removal and state saving keeps each fragment in the manager, so the
     * cached fields keep pointing at live pages.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不用销毁
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 1 and 2 get their own fragment. Position 0 and any other position fall through
        // to the first fragment.
        if (position == 1) {
            if (mExhibitFragment2 == null) {
                mExhibitFragment2 = new ExhibitFragment2();
            }
            return mExhibitFragment2;

        }
        if (position == 2) {
            if (mExhibitFragment3 == null) {
                mExhibitFragment3 = new ExhibitFragment3();
            }
            return mExhibitFragment3;
        }
        if (mExhibitFragment1 == null) {
            mExhibitFragment1 = new ExhibitFragment1();
        }
        return mExhibitFragment1;
    }

    @Override
    public int getCount() {
        // The tab count follows the title list, not the three fragment fields.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).split(TAB_TAG)[0];
    }
}
