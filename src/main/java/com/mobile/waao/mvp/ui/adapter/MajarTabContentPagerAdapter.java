package com.mobile.waao.mvp.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.mobile.hebo.tablayout.TabPageTitle;
import com.mobile.waao.mvp.model.entity.HotChannel;

import java.util.ArrayList;

/**
 * Pager for channel tabs. Each tab's id is a router path for its fragment, which gets its position
 * and the channel string from the tab's HotChannel payload. The adapter also remembers the
 * fragment the pager last set as primary, so a caller can reach the visible page.
 */
public class MajarTabContentPagerAdapter extends FragmentStatePagerAdapter
{
	private ArrayList<TabPageTitle> tabs;

	public MajarTabContentPagerAdapter(FragmentManager fm, ArrayList<TabPageTitle> tabs) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.tabs = tabs;
	}

	@Override
	public Fragment getItem(int position) {
		BaseFragment fragment = (BaseFragment) ARouter.getInstance().build(tabs.get(position).getId()).navigation();
		Bundle bundle = new Bundle();
		bundle.putInt("intent_param_fragment_in_viewpager_position", position);
		// The payload must be a HotChannel, or the cast throws when this page is created.
		bundle.putString("intent_param_major_content_channel", ((HotChannel) tabs.get(position).getPayload()).hcChannel);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position){
		return tabs.get(position).getTitle();
	}

	@Override
	public int getCount(){
		return tabs.size();
	}


	/**
	 * Null until the pager first calls setPrimaryItem; after that it holds the page the pager last
	 * set as primary.
	 */
	private ViewPagerChildFragment primaryFragment;
	@Override
	public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// Every page fragment must implement ViewPagerChildFragment, or this cast throws as soon
		// as the pager sets it as primary.
		primaryFragment = (ViewPagerChildFragment) object;
		super.setPrimaryItem(container, position, object);
	}

	public ViewPagerChildFragment getPrimaryFragment() {
		return primaryFragment;
	}

	/**
	 * Contract for pages that the holder of getPrimaryFragment can ask to reload.
	 */
	public interface ViewPagerChildFragment{
		void reload();
	}
}
