/*
 * Robolectric tests that start the app the way a user does (launcher, splash, privacy consent),
 * then drive the home screen's tabs against the test server. They cover recommended posts, news,
 * the probe card stack, the follow feed and the publish entry. home() walks that start-up path and
 * keeps the ActivityController so closeHome can tear the activity down after each test. child,
 * filled and tab find fragments and wait for lists with laid-out rows. likes() reads a count
 * straight from the server over HTTP, so a swipe is checked against stored state and not only the
 * screen.
 */
package com.mobile.waao.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.SPHelp;
import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;
import com.mobile.waao.mvp.ui.activity.auth.OneClickLoginActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;
import com.mobile.waao.mvp.ui.adapter.CardStackAdapter;
import com.mobile.waao.mvp.ui.fragment.home.FollowAccountPostListFragment;
import com.mobile.waao.mvp.ui.fragment.home.MajorContentFragment;
import com.mobile.waao.mvp.ui.fragment.home.MajorFragment;
import com.mobile.waao.mvp.ui.fragment.home.MajorTabsFragment;
import com.mobile.waao.mvp.ui.fragment.home.NewsContentFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode measures and draws views for real, so the height checks and saved screens
 * reflect actual layout.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabsTest extends AppTestCase {

    /**
     * Set only by home(); it stays null in a test that never calls it, and closeHome then has
     * nothing to tear down.
     */
    private ActivityController<HomeActivity> home;

    /** Home as the program starts it; destroyed after the test, as it marks the app as running while it lives. */
    private HomeActivity home() {
        // setup() takes the launcher through create, start and resume; the next line expects it to
        // have started SplashActivity.
        Robolectric.buildActivity(AppLauncherActivity.class).setup();
        SplashActivity splash = launched(SplashActivity.class);
        AppPrivacyPermissionActivity privacy = launched(AppPrivacyPermissionActivity.class);
        click(privacy.findViewById(R.id.appPrivacyPositiveBtn));
        returnResult(privacy, splash);
        // A one-element array, because the lambda below must store the intent it polls and
        // captured locals must be effectively final.
        Intent[] start = new Intent[1];
        // Each nextStarted call takes the next started intent, so intents for other activities are
        // passed over until one targets HomeActivity.
        waitFor("start of home", () -> (start[0] = nextStarted()) != null
                && HomeActivity.class.getName().equals(start[0].getComponent().getClassName()));
        // Home is built from the splash's own intent, so any extras it carried reach HomeActivity.
        home = Robolectric.buildActivity(HomeActivity.class, start[0]).setup();
        return home.get();
    }

    @After
    public void closeHome() {
        if (home != null) {
            // Lifecycle order: pause, then stop, then destroy.
            home.pause().stop().destroy();
        }
    }

    /**
     * Searches direct children only, not deeper descendants. It returns null when none matches, so
     * waitFor can poll it.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static RecyclerView filled(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // An adapter with items is not enough: child views and a non-zero height mean the rows
        // have actually been laid out.
        waitFor("rows of the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() > 0 && list.getHeight() > 0);
        return list;
    }

    /**
     * index is the position among the bottom bar's children, and route is the tag the tab's
     * fragment is added under.
     */
    private Fragment tab(HomeActivity home, int index, String route) {
        click(((ViewGroup) home.findViewById(R.id.bottomNavigationView)).getChildAt(index));
        waitFor(route, () -> home.getSupportFragmentManager().findFragmentByTag(route) != null);
        return home.getSupportFragmentManager().findFragmentByTag(route);
    }

    /** Posts the third seed account likes, as the server stand-in lists them. */
    private int likes() {
        try (InputStream in = new URL(server.url() + "/v1/post/like/10003").openStream()) {
            // Splitting on the key gives one more piece than there are occurrences: a body with
            // two "post_type" keys splits into 3 pieces, giving 2. A body without the key gives 0.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\"post_type\"").length - 1;
        } catch (java.io.IOException e) {
            // A failed request fails the test instead of forcing callers to handle IOException.
            throw new AssertionError(e);
        }
    }

    @Test
    public void recommendTabListsServerPostsAndOpensOne() {
        HomeActivity home = home();
        // The major tab is present at start-up, so it is found by its tag without a tap.
        MajorFragment major = (MajorFragment) home.getSupportFragmentManager().findFragmentByTag("/home/major");
        MajorTabsFragment tabs = child(major, MajorTabsFragment.class);
        waitFor("channel page", () -> child(tabs, MajorContentFragment.class) != null);
        MajorContentFragment page = child(tabs, MajorContentFragment.class);
        RecyclerView list = filled(page.getView(), R.id.hbRecyclerView);
        View row = null;
        // Takes the first visible row that has a post body; children without one are skipped, and
        // row stays null if none has it.
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            row = list.getChildAt(i).findViewById(R.id.llRecycleBody);
        }
        save(home, "home-major");
        click(row);
        waitFor("post detail", () -> started(PostDetailActivity.class.getName()));
    }

    @Test
    public void newsTabShowsGroupPosts() {
        HomeActivity home = home();
        Fragment news = tab(home, 1, "/home/news");
        waitFor("news page", () -> child(news, NewsContentFragment.class) != null
                && child(news, NewsContentFragment.class).getView() != null);
        filled(child(news, NewsContentFragment.class).getView(), R.id.common_recyclerview);
        save(home, "home-news");
    }

    @Test
    public void probeCardSwipedRightLikesThePost() {
        // Stored before home() starts, so the value is already set when the screens are created.
        SPHelp.getInstance(app()).putBoolean("sp_product_player_guide", true);
        HomeActivity home = home();
        // Signing in with the third account makes likes() below read this user's likes.
        signIn("8613800000003"); // offered five posts it has not liked (the first account: one), so several cards load
        Fragment probe = tab(home, 2, "/home/probe");
        RecyclerView stack = filled(probe.getView(), R.id.cardStackView);
        // Read before the like, so the wait below expects exactly one more.
        int before = likes();
        save(home, "home-probe");
        // The last child is taken as the top card of the stack.
        View top = stack.getChildAt(stack.getChildCount() - 1);
        int tapped = stack.getChildAdapterPosition(top);
        CardStackAdapter cards = (CardStackAdapter) stack.getAdapter();
        // the last loaded card, not shown yet, so not reloaded: liking the top card leaves its like state and count
        int last = cards.getItemCount() - 1;
        // At least one card must lie beyond the tapped one, or the comparison below would prove
        // nothing.
        assertTrue(last > tapped);
        PostDetailData other = cards.getCardData(last).getData();
        // The flag and count are joined so one assertEquals compares both, as in "false 3".
        String otherLikes = other.pddLiked + " " + other.pddLikedNum;
        click(top.findViewById(R.id.cardLikeBtnIcon));
        // Both must hold: the server counts the new like, and the tapped card's own data is marked
        // liked.
        waitFor("like stored", () -> likes() == before + 1 && cards.getCardData(tapped).getData().pddLiked);
        other = cards.getCardData(last).getData();
        assertEquals(otherLikes, other.pddLiked + " " + other.pddLikedNum);
    }

    @Test
    public void followFeedAsksGuestToLogInThenShowsFollowedPostsAfterAPullDown() {
        HomeActivity home = home();
        MajorFragment major = (MajorFragment) home.getSupportFragmentManager().findFragmentByTag("/home/major");
        // Still a guest here, so the follow page shows recommended users and a login button.
        click(withText(major.getView().findViewById(R.id.majorTabLayout), "关注"));
        waitFor("follow", () -> child(major, FollowAccountPostListFragment.class) != null);
        View follow = child(major, FollowAccountPostListFragment.class).getView();
        filled(follow, R.id.followRecommendUser);
        assertTrue(follow.findViewById(R.id.noLoginToLoginBtn).isShown());
        save(home, "home-follow-guest");
        signIn("8613800000001");
        RecyclerView feed = filled(follow, R.id.common_recyclerview);
        assertEquals(View.GONE, follow.findViewById(R.id.noLoginLayoutInclude).getVisibility());
        save(home, "home-follow");

        // Someone new followed (account 10004, who posted an art show), the feed shows their post after a pull-down.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager()
                .obtainRetrofitService(CommonService.class).follow(10004).blockingFirst();
        pullDown(feed);
        // A one-element counter the lambda can change. Each poll scrolls one row further and wraps
        // with the modulo: with 4 items it visits 0, 1, 2, 3, 0, … so off-screen rows get bound
        // and searched.
        int[] next = {0};
        waitFor("the followed author's post", () -> {
            feed.scrollToPosition(next[0]++ % feed.getAdapter().getItemCount());
            return withText(feed, "周末看的当代艺术展") != null;
        });
    }

    @Test
    public void newAccountFollowsARecommendedAuthorAndPullsTheirPostsIntoTheEmptyFeed() {
        HomeActivity home = home();
        signIn("8613800000009");
        MajorFragment major = (MajorFragment) home.getSupportFragmentManager().findFragmentByTag("/home/major");
        click(withText(major.getView().findViewById(R.id.majorTabLayout), "关注"));
        waitFor("follow", () -> child(major, FollowAccountPostListFragment.class) != null);
        View follow = child(major, FollowAccountPostListFragment.class).getView();
        RecyclerView users = follow.findViewById(R.id.followRecommendUser);
        // Child 1 is used below, so at least two children are needed.
        waitFor("recommended authors", () -> users.isShown() && users.getChildCount() > 1);
        // Lets outstanding app requests finish before the row's name is read and its button
        // tapped.
        waitForAppRequests();
        View author = users.getChildAt(1);
        String name = ((android.widget.TextView) author.findViewById(R.id.follow_user_name)).getText().toString();
        save(home, "home-follow-empty");
        click(author.findViewById(R.id.tvFollow));
        // The end of the follow request is detected through a log entry tagged FollowEvent with
        // the message "follow".
        waitFor("the follow answered", () -> org.robolectric.shadows.ShadowLog.getLogsForTag("FollowEvent").stream()
                .anyMatch(log -> "follow".equals(log.msg)));
        waitForAppRequests();
        pullDown(users);
        RecyclerView feed = filled(follow, R.id.common_recyclerview);
        // The wait also requires the refresh layout to be back in its idle state, so the test ends
        // after the pull-down has finished.
        waitFor("the followed author's posts, the refresh closed", () -> withText(feed, name) != null
                && ((com.scwang.smart.refresh.layout.api.RefreshLayout) follow.findViewById(R.id.common_swipe_layout))
                .getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        save(home, "home-follow-pulled");
    }

    @Test
    public void publishEntryAsksGuestToLogInAndOpensPickerWhenSignedIn() {
        HomeActivity home = home();
        // The fourth bottom-bar child is the publish entry, tapped first as a guest and then
        // signed in.
        View entry = ((ViewGroup) home.findViewById(R.id.bottomNavigationView)).getChildAt(3);
        click(entry);
        waitFor("login", () -> started(OneClickLoginActivity.class.getName()));
        signIn("8613800000001");
        click(entry);
        waitFor("publish picker", () -> started(WaaoImagePickerActivity.class.getName()));
    }

    /**
     * Each call uses up one started intent, even when it returns false; waitFor keeps polling
     * until the target one appears.
     */
    private static boolean started(String activity) {
        Intent intent = nextStarted();
        return intent != null && activity.equals(intent.getComponent().getClassName());
    }

    @Test
    public void probeCardsOfTheNextPageAreAddedBehindTheLoadedOnes() {
        SPHelp.getInstance(app()).putBoolean("sp_product_player_guide", true);
        SPHelp.getInstance(app()).putBoolean("sp_product_image_guide", true);
        HomeActivity home = home();
        Fragment probe = tab(home, 2, "/home/probe");
        RecyclerView stack = filled(probe.getView(), R.id.cardStackView);
        CardStackAdapter cards = (CardStackAdapter) stack.getAdapter();
        CardStackLayoutManager manager = (CardStackLayoutManager) stack.getLayoutManager();
        // The count before signing in; the loop runs until the adapter grows past it.
        int loaded = cards.getItemCount();
        List<String> inserted = new ArrayList<>();
        // Records every insertion as "start+count", so any insert in the wrong place or any extra
        // insert shows up in the final assertion.
        cards.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        // signed in after the guest's cards loaded: the next page holds the posts the account has not passed over yet
        signIn("8613800000003");
        while (cards.getItemCount() == loaded) {
            int top = manager.getTopPosition();
            // The top card must stay among the originally loaded ones; otherwise the loop fails
            // instead of running on.
            assertTrue(top < loaded);
            click(manager.getTopView().findViewById(R.id.cardDisLikeBtnIcon));
            waitFor("the next card", () -> manager.getTopPosition() == top + 1);
            // Lets the request a dislike may trigger finish before the item count is checked
            // again.
            waitForAppRequests();
        }
        // Exactly one insertion, starting at the old end and covering every new card. With 5
        // loaded and 10 now, the list must be ["5+5"], so the new page was added behind and
        // nothing was replaced.
        assertEquals(Collections.singletonList(loaded + "+" + (cards.getItemCount() - loaded)), inserted);
    }
}
