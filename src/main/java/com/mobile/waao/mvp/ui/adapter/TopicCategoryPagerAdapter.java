/*
 * Supplies one pager page per topic category tab. Each page is a fragment from the same ARouter
 * route, given that tab's id as its category id, and titles and page count come from the tab list.
 */
package com.mobile.waao.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.hebo.tablayout.TabPageTitle;

import java.util.List;

public class TopicCategoryPagerAdapter extends FragmentStatePagerAdapter {
    private List<TabPageTitle> tabPageTitles;

    public TopicCategoryPagerAdapter(FragmentManager fm, List<TabPageTitle> tabPageTitles) {
        // Only the current page reaches the resumed state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabPageTitles = tabPageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        TabPageTitle titleInfo = tabPageTitles.get(position);
        String topicCategoryId = titleInfo.getId();
        // Every page uses one route path, so pages differ only in the
        // intent_param_topic_category_id string passed with it.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/exhibit/topic/category/list")
                .withString("intent_param_topic_category_id", topicCategoryId).navigation();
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
