/*
 * Main screen with five tabs over a ViewPager of TestFrgFragment pages. Setup builds the five
 * fragments, hands them to a pager adapter, links the TabLayout to the pager and gives each tab a
 * custom icon-and-label view. updateTabStyles restyles every tab from the pager's current item:
 * the selected tab gets the second icon and the primary colour, the others the first icon and
 * black. It runs once after setup and again on each page selection through refreshTabs.
 */
package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.ToastUtils;
import com.mobile.waao.di.component.activity.MainComponent;
import com.mobile.waao.mvp.contract.MainContract;
import com.mobile.waao.mvp.presenter.activity.MainActPresenter;
import com.mobile.waao.mvp.ui.fragment.TestFrgFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */

public class MainActActivity extends com.jess.arms.a.c<MainActPresenter> implements MainContract.MainActModel {

    //标题显示
    private int[] tabTitles = {
            R.string.STRID_main_tab_home,
            R.string.STRID_main_tab_video,
            R.string.STRID_main_tab_battle,
            R.string.STRID_main_tab_community,
            R.string.STRID_main_tab_mine,};

    //背景图设置
    private int[][] tabIcons = {
            {R.drawable.icon_tab_home_normal, R.drawable.icon_tab_home_selected},
            {R.drawable.icon_tab_community_normal, R.drawable.icon_tab_community_selected},
            {R.drawable.icon_tab_battle_normal, R.drawable.icon_tab_battle_selected},
            {R.drawable.icon_tab_message_normal, R.drawable.icon_tab_message_selected},
            {R.drawable.icon_tab_mine_normal, R.drawable.icon_tab_mine_selected},
    };

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Filled once during setup with five pages; its size also sets the offscreen page limit.
     */
    List<Fragment> fragments;


    public static void start(Context context) {
        Intent intent = new Intent(context, MainActActivity.class);
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 component) {
        MainComponent.builder()
                .appComponent(component)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void a(String message) {
        // Shows any message passed here as a toast.
        ToastUtils.show(getActivity(), message);
    }

    @OnClick({})
    public void onClicked(View v) {
        switch (v.getId()) {
        }
    }


    /**
     * 根据当前页面位置刷新页卡样式
     *
     * @param index 未使用
     */
    public void updateTabStyles(int index) {
        int i = 0;
        // Walks tab indexes 0 to 4. tabTitles.length must not exceed the number of tabs, or
        // getTabAt returns null and the next lines fail.
        for (i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            int isCurrent = 0;
            // For example, with the pager on page 2 only i == 2 gets isCurrent = 1, which picks
            // tabIcons[2][1] and colorPrimary; the other four tabs get index 0 and black0.
            if (viewPager.getCurrentItem() == i) {
                isCurrent = 1;
            }
            tabAt.getCustomView().findViewById(R.id.imgTabActionNormal).setBackgroundResource(tabIcons[i][isCurrent]);
            ((TextView) tabAt.getCustomView().findViewById(R.id.tvTabName)).
                    setTextColor(getResources().getColor(isCurrent == 0 ? R.color.black0 : R.color.colorPrimary));
            tabAt.getCustomView().findViewById(R.id.tvTabName).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {

        fragments = new ArrayList<>();
        fragments.add(TestFrgFragment.newInstance(0));
        fragments.add(TestFrgFragment.newInstance(1));
        fragments.add(TestFrgFragment.newInstance(2));
        fragments.add(TestFrgFragment.newInstance(3));
        fragments.add(TestFrgFragment.newInstance(4));


        viewPager.setAdapter(new com.jess.arms.a.a_2(getSupportFragmentManager(), fragments));
        //限制Vp预加载页面个数
        viewPager.setOffscreenPageLimit(fragments.size());
        // Passing false means later adapter data changes do not rebuild the tabs, so the custom
        // views set below persist.
        tabLayout.setupWithViewPager(viewPager, false);
        int i = 0;
        for (i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // The tabs must already exist for this loop. Each one gets the custom layout and
            // starts with its normal icon and its title.
            tabAt.setCustomView(R.layout.custom_main_table_layout);
            tabAt.getCustomView().findViewById(R.id.imgTabActionNormal).setBackgroundResource(tabIcons[i][0]);
            ((TextView) tabAt.getCustomView().findViewById(R.id.tvTabName)).setText(tabTitles[i]);
        }

        // Applies the selected styling for the starting page, since the loop above gave every tab
        // its normal icon.
        refreshTabs();

        // Only onPageSelected does work, so both swipes and tab taps change the page and restyle
        // all tabs.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        // Makes the status bar translucent for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public void refreshTabs() {
        // -1 is passed because updateTabStyles reads the selection from the pager, not from its
        // argument.
        updateTabStyles(-1);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean l_() {
        return true;
    }
}
