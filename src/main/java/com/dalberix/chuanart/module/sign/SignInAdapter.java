/*
 * Pager adapter for the sign-in tabs: the page count and the titles come from the given list,
 * while the fragment for each page is fixed by its position.
 */
package com.dalberix.chuanart.module.sign;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalberix.chuanart.module.sign.sign_in_fragment.SignInFragment1;
import com.dalberix.chuanart.module.sign.sign_in_fragment.SignInFragment2;

import java.util.List;

public class SignInAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    public static final String TAB_TAG="@dream@";

    public SignInAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            // Position 1 gets the second fragment; 0 and any other position get the first, so a
            // longer title list would repeat SignInFragment1.
            case 1:
                fragment = new SignInFragment2();
                break;
            default:
                fragment = new SignInFragment1();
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
        // Only the text before TAB_TAG is shown as the title: "A@dream@B" gives "A", and a title
        // without the tag is shown whole.
        return titles.get(position).split(TAB_TAG)[0];
    }
}
