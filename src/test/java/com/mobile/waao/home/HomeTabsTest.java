package com.mobile.waao.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;
import com.mobile.waao.mvp.ui.fragment.home.MajorContentFragment;
import com.mobile.waao.mvp.ui.fragment.home.MajorFragment;
import com.mobile.waao.mvp.ui.fragment.home.MajorTabsFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import android.content.Intent;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTabsTest extends AppTestCase {

    private ActivityController<HomeActivity> home;

    /** Home as the program starts it; destroyed after the test, as it marks the app as running while it lives. */
    private HomeActivity home() {
        Robolectric.buildActivity(AppLauncherActivity.class).setup();
        SplashActivity splash = launched(SplashActivity.class);
        AppPrivacyPermissionActivity privacy = launched(AppPrivacyPermissionActivity.class);
        click(privacy.findViewById(R.id.appPrivacyPositiveBtn));
        returnResult(privacy, splash);
        Intent[] start = new Intent[1];
        waitFor("start of home", () -> (start[0] = nextStarted()) != null
                && HomeActivity.class.getName().equals(start[0].getComponent().getClassName()));
        home = Robolectric.buildActivity(HomeActivity.class, start[0]).setup();
        return home.get();
    }

    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void recommendTab() {
        HomeActivity home = home();
        MajorFragment major = (MajorFragment) home.getSupportFragmentManager().findFragmentByTag("/home/major");
        MajorTabsFragment tabs = child(major, MajorTabsFragment.class);
        waitFor("channel page", () -> child(tabs, MajorContentFragment.class) != null);
        MajorContentFragment page = child(tabs, MajorContentFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.hbRecyclerView);
        waitFor("posts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        System.out.println("ITEMS " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
    }

    @Test
    public void newsTab() {
        HomeActivity home = home();
        ViewGroup bar = home.findViewById(R.id.bottomNavigationView);
        click(bar.getChildAt(1));
        waitFor("news", () -> home.getSupportFragmentManager().findFragmentByTag("/home/news") != null);
        Fragment news = home.getSupportFragmentManager().findFragmentByTag("/home/news");
        waitFor("news page", () -> news.getChildFragmentManager().getFragments().size() > 0);
        Fragment page = news.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = page.getView().findViewById(R.id.common_recyclerview);
        waitFor("news posts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        System.out.println("NEWS " + list.getAdapter().getItemCount());
    }

    @Test
    public void probeTab() {
        HomeActivity home = home();
        signIn("8613800000001");
        ViewGroup bar = home.findViewById(R.id.bottomNavigationView);
        click(bar.getChildAt(2));
        waitFor("probe", () -> home.getSupportFragmentManager().findFragmentByTag("/home/probe") != null);
        Fragment probe = home.getSupportFragmentManager().findFragmentByTag("/home/probe");
        RecyclerView stack = probe.getView().findViewById(R.id.cardStackView);
        waitFor("cards", () -> stack.getAdapter() != null && stack.getAdapter().getItemCount() > 0);
        System.out.println("CARDS " + stack.getAdapter().getItemCount());
    }

    @Test
    public void followFeed() {
        HomeActivity home = home();
        MajorFragment major = (MajorFragment) home.getSupportFragmentManager().findFragmentByTag("/home/major");
        com.mobile.hebo.widget.viewpager.HBViewPager pager = major.getView().findViewById(R.id.majorViewPager);
        pager.setCurrentItem(2);
        waitFor("follow", () -> child(major, com.mobile.waao.mvp.ui.fragment.home.FollowAccountPostListFragment.class) != null);
        Fragment follow = child(major, com.mobile.waao.mvp.ui.fragment.home.FollowAccountPostListFragment.class);
        View prompt = follow.getView().findViewById(R.id.noLoginToLoginBtn);
        RecyclerView users = follow.getView().findViewById(R.id.followRecommendUser);
        waitFor("users", () -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0);
        System.out.println("PROMPT " + prompt.isShown() + " users " + users.getAdapter().getItemCount());
        signIn("8613800000001");
        waitFor("nothing", () -> false);
    }
}
