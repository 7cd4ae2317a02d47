package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.eventbus.HomeTabClickInSelectEvent;
import com.mobile.waao.app.eventbus.HomeTabMenuSwitchEvent;
import com.mobile.waao.app.eventbus.MessageRefreshEvent;
import com.mobile.waao.app.eventbus.NormalActionEvent;
import com.mobile.waao.app.eventbus.StartPublishPostEvent;
import com.mobile.waao.app.launcher.AppLauncherData;
import com.mobile.waao.app.launcher.AppLauncherManager;
import com.mobile.waao.app.launcher.AppLauncherSchemeHelper;
import com.mobile.waao.app.localData.AuthenticatedCallback;
import com.mobile.waao.app.localData.AuthenticatedManager;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.LoginPendingData;
import com.mobile.waao.app.upgrade.AppVersionChecker;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.PublishUtils;
import com.mobile.waao.databinding.ActivityHomeBinding;
import com.mobile.waao.dragger.component.DaggerHomeComponent;
import com.mobile.waao.dragger.contract.DailyTaskUploadContract;
import com.mobile.waao.dragger.contract.HomeContract;
import com.mobile.waao.dragger.presenter.DailyTaskUploadPresenter;
import com.mobile.waao.dragger.presenter.HomePresenter;
import com.mobile.waao.mvp.ui.widget.BottomMenu;
import com.mobile.waao.mvp.ui.widget.OnBottomMenuItemListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 首页：底部导航切换各个 tab（由 ARouter 路由得到的 Fragment，创建后保留，切换时 show/hide），
 * 中间的发布入口，以及在后台发布视频（HomePresenter）。
 */
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View,
        DailyTaskUploadContract.View, OnBottomMenuItemListener, AuthenticatedCallback {

    /**
     * Menu ids. HomeTabMenuSwitchEvent and HomeTabClickInSelectEvent carry them as tabIndex.
     */
    public static final int MENU_NEWS = 0;
    public static final int MENU_PROBE = 1;
    public static final int MENU_PUBLISH = 2;
    public static final int MENU_MESSAGE = 3;
    public static final int MENU_MINE = 4;
    public static final int MENU_MAJOR = 6;
    public static final int MENU_CALENDAR = 7;

    private static final String EXTRA_LAUNCHER = "intent_param_launcher";

    @Inject
    DailyTaskUploadPresenter dailyTaskUploadPresenter;

    private ActivityHomeBinding binding;
    private final List<BottomMenu> menus = new ArrayList<>();
    /**
     * Each tab fragment once created, by menu id.
     */
    private final Map<Integer, Fragment> tabs = new HashMap<>();
    private int currentMenuId = -1;
    private RxPermissions rxPermissions;

    /**
     * data (may be null) is the launch target (push, deep link) opened once home is up.
     */
    public static void start(Context context, AppLauncherData data) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_LAUNCHER, data);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent.builder()
                .setAppComponent(appComponent)
                .setHomeView(this)
                .setDailyTaskUploadView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initLayout() {
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // While home exists, a new launch (push, deep link) opens its target without the splash.
        AppLauncherManager.INSTANCE.setRestarting(true);
        AuthenticatedManager.getInstance().addCallback(this);
        setupMenus();
        if (mPresenter != null) {
            mPresenter.setUpPublishConfig();
            mPresenter.autoLogin();
            mPresenter.fetchAliyunSettings();
        }
        // A newer version found in the background is offered while home is up.
        AppVersionChecker.INSTANCE.startChecker();
        launch(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        launch(intent);
    }

    private void launch(Intent intent) {
        AppLauncherData data = (AppLauncherData) intent.getSerializableExtra(EXTRA_LAUNCHER);
        if (data != null) {
            AppLauncherSchemeHelper.launch(data);
        }
    }

    private void setupMenus() {
        int normal = R.color.appTextColorSecondary;
        int selected = R.color.appTextColorPrimary;
        menus.add(new BottomMenu(MENU_MAJOR, "/home/major", R.drawable.icon_tab_home_normal, R.drawable.icon_tab_home_selected, "首页", false, true, normal, selected, 24));
        menus.add(new BottomMenu(MENU_NEWS, "/home/news", R.drawable.icon_tab_news_normal, R.drawable.icon_tab_news_selected, "资讯", false, false, normal, selected, 24));
        menus.add(new BottomMenu(MENU_PROBE, "/home/probe", R.drawable.icon_tab_probe_normal, R.drawable.icon_tab_probe_selected, "探索", false, false, normal, selected, 24));
        menus.add(new BottomMenu(MENU_PUBLISH, "", R.drawable.icon_tab_publish, R.drawable.icon_tab_publish, "", true, false, normal, selected, 40));
        menus.add(new BottomMenu(MENU_CALENDAR, "/home/calendar", R.drawable.icon_tab_calendar_normal, R.drawable.icon_tab_calendar_selected, "日历", false, false, normal, selected, 24));
        menus.add(new BottomMenu(MENU_MESSAGE, "/home/message/center", R.drawable.icon_tab_message_normal, R.drawable.icon_tab_message_selected, "消息", false, false, normal, selected, 24));
        menus.add(new BottomMenu(MENU_MINE, "/home/mine", R.drawable.icon_tab_mine_normal, R.drawable.icon_tab_mine_selected, "我的", false, false, normal, selected, 24));

        // Tabs the fragment manager restored after a recreation are reused, not added again.
        for (BottomMenu menu : menus) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(menu.getRouter());
            if (!menu.isActivity() && restored != null) {
                tabs.put(menu.getId(), restored);
            }
        }

        binding.bottomNavigationView.setMenu(menus);
        binding.bottomNavigationView.setMenuSelectListener(this);
        binding.bottomNavigationView.setSelection(menus.get(0));
        showTab(menus.get(0));
    }

    /**
     * Returning true keeps the current selection: the publish entry opens publishing, a tap on the
     * selected tab is passed on to its pages, and the message and mine tabs first ask for login.
     */
    @Override
    public boolean onMenuItemSelected(BottomMenu widget, boolean selected) {
        if (widget == null) {
            return true;
        }
        if (widget.isActivity()) {
            PublishUtils.publish(this, App.getInstance().isRestartPending(), true, null);
            return true;
        }
        if (binding.bottomNavigationView.isSelected(widget)) {
            EventBusManager.getInstance().post(new HomeTabClickInSelectEvent(widget.getId()));
            return true;
        }
        if ((widget.getId() == MENU_MESSAGE || widget.getId() == MENU_MINE) && !LoginAccount.requireLogin(true)) {
            return true;
        }
        showTab(widget);
        return false;
    }

    private void showTab(BottomMenu menu) {
        Fragment fragment = tabs.get(menu.getId());
        if (fragment == null) {
            fragment = (Fragment) ARouter.getInstance().build(menu.getRouter()).navigation();
            if (fragment == null) {
                return;
            }
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment tab : tabs.values()) {
            if (tab != fragment) {
                transaction.hide(tab);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_page, fragment, menu.getRouter());
        }
        transaction.commitAllowingStateLoss();
        tabs.put(menu.getId(), fragment);
        currentMenuId = menu.getId();
    }

    /**
     * Sets the unread number of one category (an inbox type, or the conversations) on the message
     * menu. The bar is rebuilt only when the total changes.
     */
    public void updateMessageNumber(String category, int number) {
        BottomMenu menu = binding.bottomNavigationView.getMenuById(MENU_MESSAGE);
        if (menu == null) {
            return;
        }
        int total = menu.getTotalNumber();
        menu.putCategoryNumber(category, number);
        if (total == menu.getTotalNumber()) {
            return;
        }
        for (BottomMenu item : menus) {
            item.setDefault(item.getId() == currentMenuId);
        }
        binding.bottomNavigationView.setMenu(menus);
    }

    @Subscriber
    public void onHomeTabMenuSwitchEvent(HomeTabMenuSwitchEvent event) {
        if (event.getTabIndex() != currentMenuId) {
            binding.bottomNavigationView.clickItem(event.getTabIndex());
        }
    }

    /**
     * The publish screens hand their post over here and close; the upload runs in the background.
     */
    @Subscriber
    public void onStartPublishPostEvent(StartPublishPostEvent event) {
        if (mPresenter != null) {
            mPresenter.handleIntent(event.getIntent());
        }
    }

    /**
     * A post was shared (HBShareSocialAPI): the share counts for the daily task.
     */
    @Subscriber
    public void onNormalActionEvent(NormalActionEvent event) {
        if (event.action == 12 && dailyTaskUploadPresenter != null) {
            dailyTaskUploadPresenter.sharePost((Integer) event.data);
        }
    }

    /**
     * An inbox page was opened, so its messages count as read.
     */
    @Subscriber
    public void onMessageRefreshEvent(MessageRefreshEvent event) {
        updateMessageNumber(event.getType(), 0);
    }

    /**
     * Publishing that waited for login goes on once logged in.
     */
    @Override
    public void onAuthenticated() {
        LoginPendingData pendingData = AuthenticatedManager.getInstance().getPendingData();
        if (pendingData != null && LoginAccount.isLoggedIn() && TextUtils.equals(pendingData.getAction(), "publish_login_action")) {
            AuthenticatedManager.getInstance().setPendingData(null);
            PublishUtils.publish(this, App.getInstance().isRestartPending(), true, null);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        HintUtils.showToast(this, message);
    }

    @Override
    protected void onDestroy() {
        AuthenticatedManager.getInstance().removeCallback(this);
        AppLauncherManager.INSTANCE.setRestarting(false);
        super.onDestroy();
    }
}
