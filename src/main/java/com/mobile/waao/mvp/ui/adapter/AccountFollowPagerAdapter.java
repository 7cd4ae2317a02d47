/*
 * Pages for an account's follow lists. Tab titles come from the given array and set the page
 * count, and every page gets the same type value plus a list number that depends on position and
 * tab count.
 */
package com.mobile.waao.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mobile.waao.mvp.ui.fragment.AccountFollowFragment;

public class AccountFollowPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    /**
     * Passed unchanged as the first argument to every page's fragment.
     */
    private int type;

    public AccountFollowPagerAdapter(FragmentManager fm, String[] titles, int type) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        // With a single tab only the second list type is shown
        if (getCount() == 1){
            return AccountFollowFragment.newInstance(type, 2);
        }else {
            // With two or more tabs, position 0 gets list 1 and every other position gets list 2;
            // three titles give lists 1, 2, 2.
            if (position == 0){
                return AccountFollowFragment.newInstance(type, 1);
            }else {
                return AccountFollowFragment.newInstance(type, 2);
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
