/*
 * Builds one fragment per news tab through the router. Each tab's id is the route path, and the
 * tab's news group id is passed as an int argument. Page count and titles come from the same tab
 * list, and only the current page's fragment is resumed.
 */
package com.mobile.waao.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.mobile.hebo.tablayout.TabPageTitle;
import com.mobile.waao.mvp.model.entity.NewsGroup;

import java.util.ArrayList;

public class NewsContentPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<TabPageTitle> tabs;

    public NewsContentPagerAdapter(FragmentManager fm, ArrayList<TabPageTitle> pageTabs) {
        //noinspection deprecation
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        tabs = pageTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // The tab payload must be a NewsGroup and the routed result a BaseFragment, or these casts
        // throw.
        return (BaseFragment) ARouter.getInstance()
            .build(tabs.get(position).getId())
            .withInt("intent_param_news_group_id",
                ((NewsGroup) tabs.get(position).getPayload()).newsGroupID)
            .navigation();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

}
