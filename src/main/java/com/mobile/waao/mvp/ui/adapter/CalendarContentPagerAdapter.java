/*
 * Pager for calendar tabs: each tab's id is used as a router path for its fragment. The fragment
 * gets its position and a sale category worked out from that position in a new Bundle, and the
 * tab's title labels the page.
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

public class CalendarContentPagerAdapter extends FragmentStatePagerAdapter
{
	private ArrayList<TabPageTitle> tabs;

	public CalendarContentPagerAdapter(FragmentManager fm, ArrayList<TabPageTitle> tabs) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.tabs = tabs;
	}

	@Override
	public Fragment getItem(int position)
	{
		// The cast needs the route to produce a BaseFragment.
		BaseFragment fragment = (BaseFragment) ARouter.getInstance().build(tabs.get(position).getId()).navigation();
		Bundle bundle = new Bundle();
		bundle.putInt("intent_param_fragment_in_viewpager_position", position);
		bundle.putInt("intent_param_sale_category", getSaleCategory(position));
		// The new Bundle replaces any arguments the router may already have set on the fragment.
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


	/**
	 * Maps position 0 to 2, 1 to 1 and 2 to 3, and any other position back to 2; position 4, for
	 * example, gives category 2.
	 */
	public int getSaleCategory(int position) {
		if (position == 0){
			return 2;
		}
		if (position == 1){
			return 1;
		}
		if (position == 2){
			return 3;
		}
		return 2;
	}
}
