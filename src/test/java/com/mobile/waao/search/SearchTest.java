/*
 * Drives the search screen end to end under Robolectric: hot words and search history, the results
 * of a keyword and their video filter, the account block with its link to the users tab, and a
 * users-tab refresh that fails. Each test reaches search from the app's start through the home
 * search button. Loads finish asynchronously, so state is polled with waitFor rather than read
 * once. accountsFor and usersTab chain, because the users tab is reached only after a keyword
 * search has shown its account rows. The @After step empties the shared database after each test
 * so one test's history does not appear in the next.
 */
package com.mobile.waao.search;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.app.database.HBRoomDatabase;
import com.mobile.waao.mvp.ui.activity.search.SearchActivity;
import com.mobile.waao.mvp.ui.fragment.search.SearchAccountFragment;
import com.mobile.waao.mvp.ui.fragment.search.SearchSummaryFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SearchTest extends AppTestCase {

    /** The app's database is a static that outlives the test's application: a test's searches leave with it. */
    @After
    public void clearSearchHistory() throws InterruptedException {
        // Room refuses clearAllTables on the main thread, so the clear runs on its own thread. The
        // join holds the test until the tables are empty, so the next test starts with no history.
        Thread clear = new Thread(() -> HBRoomDatabase.getOrCreateDatabase().clearAllTables());
        clear.start();
        clear.join();
    }

    /**
     * Returns 0 while no adapter is set, so a poll can call this before the screen has bound
     * anything.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void searchShowsHotWordsResultsAndKeepsAndClearsHistory() {
        click(startToHome().findViewById(R.id.imgSearch));
        SearchActivity search = launched(SearchActivity.class);
        RecyclerView history = search.findViewById(R.id.recyclerView);
        waitFor("hot words", () -> rows(history) > 0);
        // After the hot words appear, a further second passes before the count is read. settled is
        // the current time plus 1000 ms, and the wait below returns only after that instant. A
        // second history load that landed late would show in the count as duplicated hot words.
        long settled = System.currentTimeMillis() + 1000;
        waitFor("both history loads", () -> System.currentTimeMillis() > settled);
        assertEquals("the hot words once", 1, rows(history));
        // Baseline with hot words and no history: a saved search raises the count above this, and
        // clearing history brings it back.
        int hotWordsOnly = rows(history);
        save(search, "search");

        // A blank query is not searched: the history stays.
        ((android.widget.EditText) search.findViewById(R.id.edtSearch)).setText("   ");
        click(search.findViewById(R.id.tvSearch));
        // The result container stays GONE, which shows that a query of only spaces does not start
        // a search.
        assertEquals(View.GONE, search.findViewById(R.id.llFragmentContainer).getVisibility());

        ((android.widget.EditText) search.findViewById(R.id.edtSearch)).setText("球鞋");
        click(search.findViewById(R.id.tvSearch));
        assertEquals(View.VISIBLE, search.findViewById(R.id.llFragmentContainer).getVisibility());
        // The fragment can be attached before its view exists, so the wait also requires a
        // non-null view before the list is read from it.
        waitFor("summary", () -> search.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SearchSummaryFragment && f.getView() != null));
        Fragment summary = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchSummaryFragment).findFirst().get();
        RecyclerView results = summary.getView().findViewById(R.id.hbRecyclerView);
        // Both the item count and the attached children are required, because the text lookups and
        // the tab click below need rows inflated as views, not just data.
        waitFor("results", () -> rows(results) > 0 && results.getChildCount() > 0);
        save(search, "search_results");

        // The video tab of the results: the keyword's picture post leaves the list.
        assertNotNull(withText(results, "新到的白色跑鞋"));
        // The video tab control is looked up inside the results list, so the list has to be laid
        // out first, which the wait above ensures.
        click(results.findViewById(R.id.tvmiddle));
        waitFor("video posts only", () -> withText(results, "新到的白色跑鞋") == null);

        // Going back leaves the results. The keyword searched is now stored, so the history list
        // grows past the hot-words-only baseline.
        search.onBackPressed();
        waitFor("history row", () -> rows(history) > hotWordsOnly);
        assertEquals(View.VISIBLE, history.getVisibility());

        // The "delete search history" row, confirmed: only the hot words stay.
        View clear = null;
        // Only attached children are scanned. If several rows carry the delete text, the last one
        // found is used, and its body is the view that gets clicked.
        for (int i = 0; i < history.getChildCount(); i++) {
            View action = history.getChildAt(i).findViewById(R.id.tvHistoryAction);
            if (action != null && "删除搜索记录".contentEquals(((android.widget.TextView) action).getText())) {
                clear = history.getChildAt(i).findViewById(R.id.llRecycleBody);
            }
        }
        click(clear);
        // The latest dialog is the confirmation that the row click just opened.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        save(confirm.getWindow().getDecorView(), "search_clear_confirm");
        click(confirm.findViewById(R.id.dialog_ok));
        // The clear is confirmed when the count drops back to the baseline, meaning the history
        // rows are gone and the hot words remain.
        waitFor("history cleared", () -> rows(history) == hotWordsOnly);
    }

    /** From the program's start: the keyword searched, the 综合 results' account block shown. */
    private static SearchActivity accountsFor(String keyword) {
        click(startToHome().findViewById(R.id.imgSearch));
        SearchActivity search = launched(SearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.edtSearch)).setText(keyword);
        click(search.findViewById(R.id.tvSearch));
        // isShown also requires every ancestor to be visible, so this waits until the account
        // block of the results is actually on screen.
        waitFor("account rows", () -> search.findViewById(R.id.recommendUser0) != null
                && search.findViewById(R.id.recommendUser0).isShown());
        // Lets the app's outstanding requests finish, so callers start from a settled screen and
        // server.
        waitForAppRequests();
        return search;
    }

    @Test
    public void oneMatchingAccountShowsOneAccountRow() {
        SearchActivity search = accountsFor("Mia");
        assertNotNull(withText(search.findViewById(R.id.recommendUser0), "Mia"));
        // With a keyword that matches a single account, the second account row stays GONE.
        assertEquals(View.GONE, search.findViewById(R.id.recommendUser1).getVisibility());
        save(search, "search_one_account");
    }

    /** The results' "more" link: the users tab, once it lists every account matching "W1000". */
    private static View usersTab(SearchActivity search) {
        click(search.findViewById(R.id.tvAccountMore));
        // The more link must switch the pager to the users tab.
        assertEquals(SearchActivity.TAB_USERS, ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.viewPager)).getCurrentItem());
        Fragment users = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchAccountFragment).findFirst().get();
        // The tab loads its list asynchronously. A known matching account appearing in its view
        // marks the list as filled.
        waitFor("every matching account", () -> withText(users.getView(), "看展君") != null);
        return users.getView();
    }

    @Test
    public void moreAccountsOpensTheUsersTabWithThem() {
        SearchActivity search = accountsFor("W1000");
        assertTrue(search.findViewById(R.id.recommendUser1).isShown());
        save(search, "search_accounts");
        usersTab(search);
        save(search, "search_users_tab");
    }

    @Test
    public void usersTabPulledDownWhileTheServerIsDownStopsSpinning() {
        // Requests are allowed to settle before the server stops, so the only request that fails
        // is the one the pull-down starts.
        View users = usersTab(accountsFor("W1000"));
        waitForAppRequests();
        server.stop();
        RefreshLayout refresh = users.findViewById(R.id.common_swipe_layout);
        pullDown(users.findViewById(R.id.common_recyclerview));
        // Checked right after the pull, this proves a refresh began. Without it, the wait below
        // would pass trivially.
        assertNotEquals("the pull started a refresh", RefreshState.None, refresh.getState());
        waitFor("the failed refresh to end", () -> refresh.getState() == RefreshState.None);
        // The rows loaded before the failure stay listed after the failed refresh.
        assertNotNull(withText(users, "看展君"));
    }
}
