/*
 * Pages through a caller-supplied list of fragments, returning each by position. The list is kept
 * by reference, and only the current page's fragment is resumed.
 */
package com.mobile.waao.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostDetailPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();


    public PostDetailPagerAdapter(FragmentManager fm, List<Fragment> frags) {
        //noinspection deprecation
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // This replaces the empty default list, so passing null makes getCount and getItem throw.
        fragments = frags;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }



}
