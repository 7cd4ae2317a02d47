/*
 * Supplies the pages of a topic screen, one per title, where page 0 is a TopicPostFragment built
 * with "hot" and every later page one built with "new", all for the same topic id. Only the
 * visible fragment is resumed, and fragment state is saved when pages are dropped.
 */
package com.mobile.waao.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mobile.waao.mvp.ui.fragment.topic.TopicPostFragment;

public class TopicPagerAdapter extends FragmentStatePagerAdapter {
    private CharSequence[] titles;
    private int topicId = -1;

    public TopicPagerAdapter(FragmentManager supportFragmentManager, CharSequence[] titles, int topicId) {
        super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.topicId = topicId;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position past 0 gets "new", so a third title would get a second "new" page.
        if (position == 0) {
            return TopicPostFragment.newInstance("hot", this.topicId);
        } else {
            return TopicPostFragment.newInstance("new", this.topicId);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
