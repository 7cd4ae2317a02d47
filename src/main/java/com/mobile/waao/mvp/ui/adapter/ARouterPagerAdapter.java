/*
 * Builds pager pages from a list of route configs. Each page's fragment comes from the router by
 * path, gets the config's optional arguments, and uses the config's title as its tab label. The
 * page count is the list size.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ARouterPagerAdapter extends FragmentStatePagerAdapter {

    private List<ARouterPagerFragmentConfig> configs = new ArrayList<>();

    public ARouterPagerAdapter(FragmentManager fm, List<ARouterPagerFragmentConfig> configs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's list is kept as given, so the empty default list from the field initialiser
        // is replaced.
        this.configs = configs;
    }

    @Override
    public Fragment getItem(int position) {
        ARouterPagerFragmentConfig config = configs.get(position);
        // The cast requires the route to resolve to a BaseFragment; a different fragment type
        // throws here.
        BaseFragment fragment = (BaseFragment) ARouter.getInstance().build(config.path).navigation();
        // A null Bundle in the config leaves the fragment's arguments unset.
        if (config.arguments != null) fragment.setArguments(config.arguments);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return configs.get(position).title;
    }

    @Override
    public int getCount() {
        return configs.size();
    }

    /**
     * Plain holder for one page: the router path, the optional arguments and the tab title.
     */
    public static class ARouterPagerFragmentConfig{
        public String path;
        public Bundle arguments;
        public String title;

        public ARouterPagerFragmentConfig(String path, Bundle arguments, String title) {
            this.path = path;
            this.arguments = arguments;
            this.title = title;
        }
    }

}
