/*
 * Pager that builds each tab's fragment from the tab id used as a router path. The only difference
 * between pages is the arguments: the first tab gets one content type and channel, and every later
 * tab gets the other pair.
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

public class MajorContentPagerAdapter extends FragmentStatePagerAdapter
{
	private ArrayList<TabPageTitle> tabs;

	public MajorContentPagerAdapter(FragmentManager fm, ArrayList<TabPageTitle> tabs) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.tabs = tabs;
	}

	@Override
	public Fragment getItem(int position)
	{
		BaseFragment fragment = (BaseFragment) ARouter.getInstance().build(tabs.get(position).getId()).navigation();
		Bundle bundle = new Bundle();
		bundle.putInt("intent_param_fragment_in_viewpager_position", position);
		// Position 0 gets type 0 with channel "hot"; any other position gets type 1 with "new", so
		// positions 1 and 2 receive the same arguments.
		bundle.putInt("intent_param_major_content_type", position == 0 ? 0 : 1);
		bundle.putString("intent_param_major_content_channel", position == 0 ? "hot" : "new");
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return tabs.get(position).getTitle();
	}

	@Override
	public int getCount()
	{
		return tabs.size();
	}
}
