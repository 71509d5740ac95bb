/*
 * Supplies the two paint-list pages for the manage screen's pager and keeps a reference to each
 * page. resume, setEdit and setSwipe use these references to reach every page built so far. Titles
 * come from a fixed list whose order matches the page positions.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PaintVPAdapter extends FragmentStatePagerAdapter {


    /**
     * Position 0 is 已通过 and 1 is 待审核, matching getItem; the list size sets the page count.
     */
    private List<String> titles = new ArrayList<String>(){
        {
            add("已通过");
            add("待审核");
        }
    };

    public PaintVPAdapter(FragmentManager fm) {
        super(fm);
    }

    private PassPaintFragment passPaintFragment;
    private AuditPaintFragment auditPaintFragment;
    /**
     * getItem runs only when a page is built, so instantiateItem also takes restored pages. The saved
     * references point at the newest fragment for each position, and stay null until then.
     */
    @Override
    public Fragment getItem(int position) {
        if(position == 0){
            passPaintFragment = new PassPaintFragment();
            return passPaintFragment;
        }else if(position == 1){
            auditPaintFragment = new AuditPaintFragment();
            return auditPaintFragment;
        }
        // Positions beyond 1 get no page; getCount keeps the pager at two.
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment restored from saved state without calling getItem,
        // so the reference is refreshed from whatever it returns.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            passPaintFragment = (PassPaintFragment) item;
        } else if (position == 1) {
            auditPaintFragment = (AuditPaintFragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Pages not yet built are skipped, so calling this early does not fail.
     */
    public void resume(){
        if(passPaintFragment != null) {
            passPaintFragment.refresh();
        }
        if(auditPaintFragment != null) {
            auditPaintFragment.refresh();
        }
    }


    public void setEdit(boolean isEdit){
        if(passPaintFragment != null) {
            passPaintFragment.setEdit(isEdit);
        }
        if(auditPaintFragment != null) {
            auditPaintFragment.setEdit(isEdit);
        }
    }

    public void setSwipe(boolean isOpen){
        if(passPaintFragment != null) {
            passPaintFragment.setSwipeRefreshLayout(isOpen);
        }
        if(auditPaintFragment != null) {
            auditPaintFragment.setSwipeRefreshLayout(isOpen);
        }
    }
}
