/*
 * Builds a fan list long enough to page: ten new accounts each sign in and follow account 10001
 * through the API, then the first seed account opens its follow list from the Mine tab. The fans
 * tab must show ten rows, then twelve after scrolling, and following back one fan from its row
 * must raise that account's fan count on the server and turn its button to the both-followed text.
 */
package com.mobile.waao.account;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountFollowListActivity;
import com.mobile.waao.mvp.ui.fragment.AccountFollowFragment;

import org.junit.Test;

public class FollowListTest extends AccountTestCase {
    @Test
    public void fanListPagesAndFollowsBackFromTheList() {
        // Ten new accounts follow the first seed account, which then has twelve fans: two pages of ten.
        for (int i = 0; i < 10; i++) {
            signIn("861390000000" + i);
            // blockingFirst waits for each follow to finish before the next sign-in changes the
            // session the API calls use.
            api(CommonService.class).follow(10001).blockingFirst();
        }
        HomeActivity home = mineTab();
        click(home.findViewById(R.id.userFolloweesNumLayout));
        AccountFollowListActivity list = launched(AccountFollowListActivity.class);

        RecyclerView[] fans = new RecyclerView[1];
        waitFor("first page of fans", () -> {
            fans[0] = fansList(list);
            return fans[0] != null && fans[0].getAdapter() != null && fans[0].getAdapter().getItemCount() == 10;
        });
        // Scrolling to the last of the ten loaded rows is what the test expects to bring in the
        // second page.
        fans[0].smoothScrollToPosition(9);
        waitFor("second page of fans", () -> fans[0].getAdapter().getItemCount() == 12);
        fans[0].scrollToPosition(11);

        waitFor("看展君 in the list", () -> row(fans[0], "看展君") != null);
        View followButton = row(fans[0], "看展君").findViewById(R.id.followButton);
        click(followButton.findViewById(R.id.tvFollow));
        waitFor("follow back on the server", () -> serverProfile(10004).fansNum == 1);
        waitFor("both followed", () -> texts(row(fans[0], "看展君").findViewById(R.id.followButton))
                .startsWith(list.getString(R.string.STRID_both_followed)));
    }

    private static RecyclerView fansList(AccountFollowListActivity list) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // The fragment with followTabType 2 is the one read as the fans list; one without a
            // view yet is skipped, and the null result keeps the wait polling.
            if (f instanceof AccountFollowFragment && ((AccountFollowFragment) f).followTabType == 2 && f.getView() != null) {
                return f.getView().findViewById(R.id.common_recyclerview);
            }
        }
        return null;
    }
}
