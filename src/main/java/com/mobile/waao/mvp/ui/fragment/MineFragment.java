/*
 * Shows the logged-in account's profile above two tabs of post lists, the account's posts and its
 * collected posts. a(Bundle) builds both MinePostCreateFragment pages and ties the pager to the
 * tab bar. Each onResume sets the status bar, starts listening to the app bar offset and refreshes
 * the profile, and onPause stops the listening. While it listens, the two pages may refresh only
 * when the app bar is fully expanded. Profile data is first taken from LoginAccount and then asked
 * for again through c_3.loadProfile().
 */
package com.mobile.waao.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.di.component.fragment.DaggerMinePresenterComponent;
import com.mobile.waao.mvp.contract.MineContract;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountProfile;
import com.mobile.waao.mvp.presenter.fragment.MinePresenter;
import com.mobile.waao.mvp.ui.widget.tabLayout.DachshundTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import a.a.a_2;

/**
 * 界面4 我的
 */
public class MineFragment extends com.jess.arms.a.e<MinePresenter> implements AppBarLayout.OnOffsetChangedListener, MineContract.MineView {
    @BindView(R.id.imgAccountAvator)
    CircleImageView imgAccountAvator; //头像
    @BindView(R.id.tvAccountName)
    TextView tvAccountName; //用户名
    @BindView(R.id.tvAccountWaaoNumber)
    TextView tvAccountWaaoNumber; //哇凹号
    @BindView(R.id.tvAccountSolgan)
    TextView tvAccountSolgan; //签名
    @BindView(R.id.llSetting)
    LinearLayout llSetting; //设置
    @BindView(R.id.llEditor)
    View llEditor; //编辑

    @BindView(R.id.imgGender)
    ImageView imgGender; //性别

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;  //顶部

    @BindView(R.id.tabLayout)
    DachshundTabLayout tabLayout;  //tabLayout
    @BindView(R.id.viewPager)
    ViewPager viewPager; //viewPager

    private MinePostCreateFragment collectFragment; //帖子收藏fragment
    private MinePostCreateFragment postsFragment; //创建的帖子fragment

    /**
     * Titles in page order: index 0 names postsFragment and index 1 names collectFragment, so this
     * array and the add order in a(Bundle) must stay in step.
     */
    private int[] tabTitles = {R.string.STRID_mine_posts, R.string.STRID_mine_collect};//标题集合
    List<Fragment> fragments; //fragment集合

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        // Arguments 0 and 1 choose the two kinds of list. The order of the fragments list sets the
        // page order.
        postsFragment = MinePostCreateFragment.newInstance(0);
        collectFragment = MinePostCreateFragment.newInstance(1);
        fragments.add(postsFragment);
        fragments.add(collectFragment);
        // 设置viewPager
        viewPager.setAdapter(new com.jess.arms.a.a_2(getChildFragmentManager(), fragments));
        //绑定tabLayout
        tabLayout.setupWithViewPager(viewPager, false);
        //给每个tab设置标题
        for (int i = 0; i < tabTitles.length; i++) {
            // Sets one title per entry in tabTitles, so there must be as many tabs as titles.
            tabLayout.getTabAt(i).c(tabTitles[i]);
        }

        tabLayout.setTabTextColors(Color.parseColor("#cccccc"), getResources().getColor(R.color.black0));
    }

    //监测appBar滑动
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and negative values while collapsing. Any
        // other value, such as -40, turns refresh off on both pages.
        boolean enable = verticalOffset == 0 ? true : false;
        postsFragment.setRefreshEnabled(enable);
        collectFragment.setRefreshEnabled(enable);
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        DaggerMinePresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    //刷新个人信息
    @Override
    public void a(final AccountProfile profile) {
        // A null profile leaves the current texts and images as they are.
        if (profile == null)
            return;
        tvAccountWaaoNumber.setText("哇凹号:" + profile.apWID);
        tvAccountName.setText(profile.apName);
        tvAccountSolgan.setText(profile.getDescription()); //设置签名
        // The profile object puts its own avatar and gender icon into the given views.
        profile.setAvatar(imgAccountAvator); //设置头像
        profile.setGender(imgGender); //设置性別
    }

    //刷新个人信息
    public void refreshProfile() {
        Account account = LoginAccount.getInstance().getAccount();
        if (account != null) {
            if (account.getAccountProfile() != null) {
                a_2.a("RAMBORELOAD SAVE USER PROFILE SUCCESS!", new Object[0]);
                // Shows the stored profile first. c_3.loadProfile() is called in every case, even
                // when no account is stored.
                a(account.getAccountProfile()); //刷新用户信息界面
            }
        }
        c_3.loadProfile();
    }


    @OnClick({ R.id.llSetting, R.id.llEditor ,R.id.imgAccountAvator})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.imgAccountAvator:
            // The avatar and the edit button share one route, and both do nothing until a profile
            // is stored for the account.
            case R.id.llEditor://进入编辑界面
                Account account = LoginAccount.getInstance().getAccount();
                if(account==null||account.getAccountProfile()==null){
                    return;
                }
                ARouter.getInstance().build("/account/edit")
                        .withBoolean("isInitToolbar", true)
                        .navigation();
                break;
            case R.id.llSetting://进入设置界面
                // Settings opens without any account check.
                ARouter.getInstance().build("/setting/main")
                        .withBoolean("isInitToolbar", true)
                        .navigation();
                break;
        }
    }


    @Override
    public void a(String message) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (appBarLayout != null) {
            // Paired with the add in onResume, so offset changes reach this fragment only while it
            // is resumed.
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Light status bar text, unlike the dark text DiscoverFragment sets when it resumes.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
        // Runs on every resume, so the profile is read and asked for again each time the fragment
        // comes back to the front.
        refreshProfile(); //刷新个人信息
    }


}
