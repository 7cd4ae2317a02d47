/*
 * Supplies the three result pages of a search pager, each a fragment created for the same keyword,
 * with tab titles taken from the given array. Position 0 is the summary page, 1 the posts page and
 * 2 the accounts page.
 */
package com.mobile.waao.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mobile.waao.mvp.ui.fragment.search.SearchAccountFragment;
import com.mobile.waao.mvp.ui.fragment.search.SearchPostFragment;
import com.mobile.waao.mvp.ui.fragment.search.SearchSummaryFragment;

public class SearchViewPagerAdapter extends FragmentStatePagerAdapter {
    private CharSequence titles[];
    private String keyword;
    public SearchViewPagerAdapter(FragmentManager fm, CharSequence titles[], String keyword) {
        // Only the visible page is resumed, and other pages kept in memory stay started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.keyword = keyword;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = SearchSummaryFragment.newInstance(keyword);
        } else if (position == 1) {
            fragment = SearchPostFragment.newInstance(keyword);
        } else if (position == 2) {
            fragment = SearchAccountFragment.newInstance(keyword);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // The page count is the length of the title array, while getItem creates fragments only
        // for positions 0 to 2.
        return titles.length;
    }
}
