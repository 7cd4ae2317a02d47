/*
 * Pager for a user's pages: position 0 and every later position each build a post fragment for the
 * stored user id, with the later ones also taking the current editable flag. Titles and the page
 * count come from the tab config array.
 */
package com.mobile.waao.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mobile.waao.mvp.ui.fragment.home.UserPostCreateFragment;
import com.mobile.waao.mvp.ui.widget.TabConfig;

public class MinePagerAdapter extends FragmentStatePagerAdapter
{
	/**
	 * Read only when a page at position 1 or later is created, so setEditable affects fragments
	 * built after the call and not ones already made.
	 */
	private boolean editable = false;
	private TabConfig[] tabs;
	private int userId;

	public MinePagerAdapter(FragmentManager fm, TabConfig[] tabs, int userId) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.tabs = tabs;
		this.userId = userId;
	}

	@Override
	public Fragment getItem(int position)
	{
		// Position 0 uses the two-argument factory and so does not get the editable flag.
		if (position == 0){
			return UserPostCreateFragment.newInstance(0, userId);
		}else{
			return UserPostCreateFragment.newInstance(1, userId, editable);
		}
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return tabs[position].getTitle();
	}

	@Override
	public int getCount()
	{
		return tabs.length;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}
}
