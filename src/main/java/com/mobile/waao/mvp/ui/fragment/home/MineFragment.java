/*
 * Shows the logged-in account's profile with its works and likes pages, and opens related screens
 * from the header. initData shows any stored profile at once. On each show or pull-to-refresh the
 * presenter is asked for the current profile and answers through showAccountProfile or
 * showMessage. showAccountProfile keeps the last profile in accountProfile, which tab titles and
 * clicks read, builds the pager once and rewrites the shared tabConfigs. onOffsetChanged ties the
 * header's scroll to pull-to-refresh, the cover's position and the toolbar avatar's scale.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBCollapsingToolbarLayout;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener;
import com.mobile.waao.R;
import com.mobile.waao.app.database.CountryRegionData;
import com.mobile.waao.app.database.SqliteRoomDatabase;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.databinding.FragmentMineBinding;
import com.mobile.waao.dragger.component.DaggerMineComponent;
import com.mobile.waao.dragger.contract.MineContract;
import com.mobile.waao.dragger.presenter.MinePresenter;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.ui.activity.account.AccountCropBackgroundActivity;
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI;
import com.mobile.waao.mvp.ui.adapter.MinePagerAdapter;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;
import com.mobile.waao.mvp.ui.widget.TabConfig;
import com.mobile.waao.mvp.ui.widget.social.AccountLevelImage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的：登录账号的资料（头像、昵称、签名、关注 / 粉丝数、等级、封面）和作品 / 喜欢列表，
 * 由此进入编辑资料、关注列表、等级和设置。
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View,
        AppBarLayout.OnOffsetChangedListener, OnSwipeRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    HBSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    HBCollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    AppTabLayout tabLayout;
    @BindView(R.id.topPanelImage)
    AppCompatImageView topPanelImage;
    @BindView(R.id.toolBarUserPhoto)
    CircleImageView toolBarUserPhoto;
    @BindView(R.id.layoutUserHeader)
    View layoutUserHeader;
    @BindView(R.id.XToolbar)
    Toolbar xToolbar;
    @BindView(R.id.hbStatusBarView)
    HBStatusBarView hbStatusBarView;
    @BindView(R.id.topPanelImageMask)
    View topPanelImageMask;
    @BindView(R.id.tvAccountDescription)
    HBExpendableTextView tvAccountDescription;
    @BindView(R.id.imgSetting)
    AppCompatImageView imgSetting;
    @BindView(R.id.shareMenu)
    AppCompatImageView shareMenu;
    @BindView(R.id.accountLevelImage)
    AccountLevelImage accountLevelImage;
    @BindView(R.id.tvInviteCode)
    AppCompatTextView tvInviteCode;

    /**
     * Handed to the presenter side through getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Kept for the loading view and for the account and location variables set in
     * showAccountProfile.
     */
    private FragmentMineBinding binding;
    /**
     * The last non-null profile received. Until one arrives, clicks that need an account do
     * nothing.
     */
    private AccountProfile accountProfile;
    /**
     * The running region lookup, kept so its observer can be removed before the next lookup
     * starts.
     */
    private LiveData<CountryRegionData> regionLiveData;
    /**
     * Null until the first profile arrives, then created once.
     */
    private MinePagerAdapter pagerAdapter;
    private HBShareSocialAPI shareSocialApi;
    /**
     * Shared with the pager adapter; buildTabConfigs rewrites the entries in place.
     */
    private final TabConfig[] tabConfigs = {new TabConfig("作品"), new TabConfig("喜欢")};

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder()
                .setAppComponent(appComponent)
                .setMineView(this)
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered before any profile can arrive, because showAccountProfile passes each profile
        // to it.
        shareSocialApi = new HBShareSocialAPI(requireActivity()).register();
        // Removed again in onDestroyView.
        appBarLayout.addOnOffsetChangedListener(this);
        swipeRefreshLayout.setLoadingMoreEnabled(false);
        swipeRefreshLayout.setOnSwipeRefreshListener(this);

        // The stored profile shows at once; onResume asks the server for the current one.
        Account account = LoginAccount.getInstance().getAccount();
        if (account != null && account.getAccountProfile() != null) {
            showAccountProfile(account.getAccountProfile());
        } else {
            // The loading view stays until showAccountProfile or showMessage hides it.
            binding.hbLoadingView.showLoading();
        }
    }

    /**
     * onShown runs when the fragment is resumed and not hidden, whether the host resumes or a tab
     * switch shows this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onShown();
        }
    }

    /**
     * The profile reloads each time the tab is shown, so edits and follows made elsewhere appear.
     */
    private void onShown() {
        // Light status bar icons on a transparent bar, over the cover image.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        if (mPresenter != null) {
            mPresenter.requestAccountProfile();
        }
    }

    /**
     * The refresh indicator is stopped in showAccountProfile or showMessage.
     */
    @Override
    public void onSwipeRefresh() {
        if (mPresenter != null) {
            mPresenter.requestAccountProfile();
        }
    }

    @Override
    public void showAccountProfile(AccountProfile profile) {
        // A response may arrive after the view is gone.
        if (getView() == null) {
            return;
        }
        // Loading and refreshing end even for a null profile, which otherwise leaves the screen
        // unchanged.
        binding.hbLoadingView.hideLoading();
        swipeRefreshLayout.finishRefresh();
        if (profile == null) {
            return;
        }
        accountProfile = profile;
        // The pager takes apID and isLikePrivate from the first profile only; later profiles
        // update tab titles but not these.
        if (pagerAdapter == null) {
            initViewPager(profile);
        }

        // apCity is looked up for the province shown in the header.
        if (regionLiveData != null) {
            // Dropping the previous observer keeps an older lookup from writing its province after
            // a newer profile has arrived.
            regionLiveData.removeObservers(getViewLifecycleOwner());
        }
        // An apCity of 0 or below means no lookup, so the location is cleared.
        if (profile.apCity > 0) {
            regionLiveData = SqliteRoomDatabase.getDatabase().getCountryRegionDao().findRegionById(profile.apCity);
            regionLiveData.observe(getViewLifecycleOwner(), region -> {
                binding.setLocation(region != null ? region.getShortProvinceName() : "");
                binding.executePendingBindings();
            });
        } else {
            binding.setLocation("");
        }
        binding.setAccount(profile);
        binding.executePendingBindings();

        // The titles are rebuilt with the new counts while the selected page stays selected.
        tabLayout.setTabs(viewPager.getCurrentItem(), buildTabConfigs());
        shareSocialApi.withShareUser(profile.toShareUser());

        // The tag keeps the cover URL last loaded, so a rebind loads the image only when it changes.
        String cover = profile.coverImageUrl;
        // A null cover leaves the tag null, so the image is requested again for each profile.
        if (topPanelImage.getTag() == null || !TextUtils.equals(topPanelImage.getTag().toString(), cover)) {
            topPanelImage.setTag(cover);
            int width = getResources().getDisplayMetrics().widthPixels;
            // The height is width × 0.53333336, so a 1080px wide screen gives 576px; bg_me is
            // passed in both drawable slots.
            GlideImageLoader.loadImage(requireActivity(), topPanelImage, cover, R.drawable.bg_me, R.drawable.bg_me, width, (int) (width * 0.53333336f));
        }
    }

    private void initViewPager(AccountProfile profile) {
        tabLayout.setTabTextSize(14f);
        buildTabConfigs();
        // buildTabConfigs runs first so the adapter starts with titles that carry counts;
        // showAccountProfile sets accountProfile before calling here.
        pagerAdapter = new MinePagerAdapter(getChildFragmentManager(), tabConfigs, profile.apID);
        pagerAdapter.setEditable(profile.isLikePrivate);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Titles carry the counts, e.g. "作品(12)"; private likes show a lock instead of a count.
     */
    private TabConfig[] buildTabConfigs() {
        // Before any profile arrives, the default titles stay.
        if (accountProfile == null) {
            return tabConfigs;
        }
        tabConfigs[0] = new TabConfig("作品(" + accountProfile.postNum + ")");
        if (accountProfile.isLikePrivate) {
            tabConfigs[1] = new TabConfig("喜欢", 0, R.drawable.icon_me_privacy_m);
        } else {
            // For example, a likeNum of 30 gives 喜欢(30).
            tabConfigs[1] = new TabConfig("喜欢(" + accountProfile.likeNum + ")");
        }
        return tabConfigs;
    }

    @OnClick({R.id.imgSetting, R.id.shareMenu, R.id.accountLevelImage, R.id.imgAvatarView, R.id.editUserProfile,
            R.id.userFollowersNumLayout, R.id.userFolloweesNumLayout, R.id.topPanelImageClickLayout})
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgSetting) {
            // Settings opens even when logged out or before a profile loads.
            ARouter.getInstance().build("/setting/main").navigation();
            return;
        }
        // Everything else concerns the logged-in account and its loaded profile.
        if (!LoginAccount.requireLogin(true) || accountProfile == null) {
            return;
        }
        if (id == R.id.shareMenu) {
            shareSocialApi.show();
        } else if (id == R.id.accountLevelImage) {
            ARouter.getInstance().build("/activity/mine/mylevel").navigation();
        } else if (id == R.id.imgAvatarView || id == R.id.editUserProfile) {
            ARouter.getInstance().build("/account/edit").navigation();
        } else if (id == R.id.userFollowersNumLayout) {
            // The followers layout passes 1 and the followees layout 2 to openFollowList, along
            // with the loaded profile.
            ARouterUtils.openFollowList(requireActivity(), accountProfile, 1);
        } else if (id == R.id.userFolloweesNumLayout) {
            ARouterUtils.openFollowList(requireActivity(), accountProfile, 2);
        } else if (id == R.id.topPanelImageClickLayout) {
            AccountCropBackgroundActivity.start(requireActivity());
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull to refresh only while the header is fully open; the cover scrolls with it.
        swipeRefreshLayout.setRefreshEnabled(verticalOffset >= 0);
        // verticalOffset is 0 when the header is fully open and negative as it collapses, so the
        // cover and its mask move up with it.
        topPanelImage.setTranslationY(verticalOffset);
        topPanelImageMask.setTranslationY(verticalOffset);
        // The toolbar avatar grows in over the scroll from 86dp to 172dp, as on the user homepage.
        float maxOffset = 86f * getResources().getDisplayMetrics().density;
        // With density 2, maxOffset is 172px: an offset of -172 gives scale 0, -258 gives 0.5, and
        // -344 or beyond gives 1.
        float scale = Math.max(0f, Math.min(1f, (Math.abs(verticalOffset) - maxOffset) / maxOffset));
        toolBarUserPhoto.setScaleX(scale);
        toolBarUserPhoto.setScaleY(scale);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // An error ends the loading view and refresh indicator just as a profile does, then shows
        // the message.
        binding.hbLoadingView.hideLoading();
        swipeRefreshLayout.finishRefresh();
        HintUtils.showToast(getActivity(), message);
    }

    @Override
    public Activity getActivity7() {
        return getActivity();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onDestroyView() {
        // Removed before the views are torn down, so no offset callback reaches them afterwards.
        appBarLayout.removeOnOffsetChangedListener(this);
        super.onDestroyView();
    }
}
