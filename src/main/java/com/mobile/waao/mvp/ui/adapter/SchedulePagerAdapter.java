/*
 * Supplies the pages of a tabbed pager, using each tab's id as an ARouter path to obtain that
 * page's fragment. The tab list gives the page count and the titles. Each fragment receives its
 * pager position and a schedule type derived from that position as arguments.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.mobile.hebo.tablayout.TabPageTitle;

import java.util.ArrayList;

public class SchedulePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<TabPageTitle> tabPageTitles;

    public SchedulePagerAdapter(FragmentManager fm, ArrayList<TabPageTitle> tabPageTitles) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view is resumed.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabPageTitles = tabPageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // The tab id is used as the route path, and the routed fragment must be a BaseFragment or
        // the cast throws.
        BaseFragment fragment = (BaseFragment) ARouter.getInstance().build(tabPageTitles.get(position).getId())
                .navigation();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_param_fragment_in_viewpager_position", position);
        // Only the first tab gets type 0 and every later tab gets 1, so position 2 yields type 1.
        bundle.putInt("intent_param_schedule_type", position == 0 ? 0 : 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabPageTitles.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return tabPageTitles.size();
    }
}
