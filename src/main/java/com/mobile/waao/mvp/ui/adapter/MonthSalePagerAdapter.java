/*
 * Pager for monthly sales tabs: each tab's id is a router path, and the month and sale category
 * come from the tab's payload and extra data. They are passed as route extras instead of a
 * hand-built Bundle.
 */
package com.mobile.waao.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.mobile.hebo.tablayout.TabPageTitle;

import java.util.ArrayList;

public class MonthSalePagerAdapter extends FragmentStatePagerAdapter
{
	private ArrayList<TabPageTitle> tabs;

	public MonthSalePagerAdapter(FragmentManager fm, ArrayList<TabPageTitle> tabs) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.tabs = tabs;
	}

	@Override
	public Fragment getItem(int position)
	{
		// The payload and extra data must be Integers; a tab of another type fails the cast, and a
		// null one fails when it is unboxed for withInt.
		return (BaseFragment) ARouter.getInstance().build(tabs.get(position).getId())
				.withInt("intent_param_sale_month", (Integer) tabs.get(position).getPayload())
				.withInt("intent_param_sale_category", (Integer) tabs.get(position).getExtraData())
				.navigation();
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
