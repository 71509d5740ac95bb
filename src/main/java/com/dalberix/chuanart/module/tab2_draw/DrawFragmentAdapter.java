/*
 * Pager adapter for the drawing tab's three list pages; it keeps its own reference to each page
 * fragment so that toTop and setRefreshData can reach them. The references are set when getItem
 * creates a page and again in instantiateItem, which also covers pages the pager restored from
 * saved state. destroyItem is left empty, so those pages stay attached and the references stay
 * usable.
 */
package com.dalberix.chuanart.module.tab2_draw;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dalberix.chuanart.module.tab2_draw.fragment.DrawFragment1;
import com.dalberix.chuanart.module.tab2_draw.fragment.DrawFragment2;
import com.dalberix.chuanart.module.tab2_draw.fragment.DrawFragment3;

import java.util.HashMap;
import java.util.List;

public class DrawFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Separator inside tab title strings; only the text before it is shown as the title.
     */
    public static final String TAB_TAG = "@dream@";

    private List<String> mTitles;
    private DrawFragment1 DrawAllFragment1;
    private DrawFragment2 DrawNewFragment2;
    private DrawFragment3 DrawHotFragment3;

    public DrawFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.mTitles = titles;
    }

    /**
     * 回到顶部。先根据tab的位置判断是哪个Fragment
     */
    public void toTop(int position) {
        // Positions 0 to 2 match the pages in getItem order, and a page that has not been created
        // yet is skipped.
        switch (position) {
            case 0://全部作品
                if (DrawAllFragment1 != null)
                    DrawAllFragment1.toTop();
                break;
            case 1://最新发布
                if (DrawNewFragment2 != null)
                    DrawNewFragment2.toTop();
                break;
            case 2://最热
                if (DrawHotFragment3 != null)
                    DrawHotFragment3.toTop();
                break;
            default:
                break;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0, 1 and 2 have pages; any other position returns null.
        if(position==0){
            if(DrawAllFragment1 == null){
                DrawAllFragment1 = new DrawFragment1();
            }
            return DrawAllFragment1;
        }else if(position==1){
            if (DrawNewFragment2 == null){
                DrawNewFragment2 = new DrawFragment2();
            }
            return DrawNewFragment2;
        }else  if(position==2){
            if (DrawHotFragment3 == null){
                DrawHotFragment3 = new DrawFragment3();
            }
            return DrawHotFragment3;
        }else {return null;}

     }


    @Override
    public int getCount() {
        // The page count comes from the title list read from the resource array, not from the
        // three fields.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, "Hot@dream@extra" shows "Hot", and a title without the separator is shown
        // whole.
        return mTitles.get(position).split(TAB_TAG)[0];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment that the FragmentManager restored instead of one
        // from getItem, so the field is updated to the instance actually shown.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            DrawAllFragment1 = (DrawFragment1) item;
        } else if (position == 1) {
            DrawNewFragment2 = (DrawFragment2) item;
        } else if (position == 2) {
            DrawHotFragment3 = (DrawFragment3) item;
        }
        return item;
    }

    /**
     * Because the superclass is not called, each fragment stays in the FragmentManager and the
     * stored fields never point at a removed page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁，保留已创建的Fragment
    }

    /**
     * Each page must already have been created or restored by the pager, or the call fails on null.
     */
    public void setRefreshData(HashMap map) {
        DrawAllFragment1.setRefreshData(map);
        DrawNewFragment2.setRefreshData(map);
        DrawHotFragment3.setRefreshData(map);
    }
}
