/*
 * Opens two user homepages from home. The viewer's own page shows the edit-profile control.
 * Another account's page hides it and lists one post. On that second page the test follows, then
 * waits until the server fan count, the button text and the count layout all agree. It then
 * unfollows through a confirm dialog and waits for all three to fall back. Finally it checks that
 * the send-message control opens a conversation.
 */
package com.mobile.waao.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.UserHomePageActivity;
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserHomePageTest extends AccountTestCase {
    @Test
    public void homepagesShowProfilesAndPostsAndFollowChangesTheCounts() {
        HomeActivity home = home("8613800000001");
        ARouterUtils.openUserHomepage(home, "10001");
        UserHomePageActivity mine = launched(UserHomePageActivity.class);
        waitForText(mine, R.id.tvAccountName, "阿潮");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.editUserProfile).getVisibility());

        ARouterUtils.openUserHomepage(home, "10004");
        UserHomePageActivity page = launched(UserHomePageActivity.class);
        waitForText(page, R.id.tvAccountName, "看展君");
        assertEquals(View.GONE, page.findViewById(R.id.editUserProfile).getVisibility());
        waitFor("posts grid with the one post", () -> {
            RecyclerView grid = page.findViewById(R.id.hbRecyclerView);
            return grid != null && grid.isShown() && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2; // the post and the "no more" tip
        });
        save(page, "user_home_page");

        View followButton = page.findViewById(R.id.userFollowButton);
        click(followButton.findViewById(R.id.tvFollow));
        waitFor("follow on the server", () -> serverProfile(10004).fansNum == 1);
        // 看展君 follows the first seed account, so following back makes them friends.
        waitFor("friends state and one fan", () -> texts(followButton).startsWith(page.getString(R.string.STRID_both_followed))
                && texts(page.findViewById(R.id.userFolloweesNumLayout)).startsWith("1|"));

        // The same control now unfollows, and unlike following it asks for confirmation, which is
        // accepted on the next line.
        click(followButton.findViewById(R.id.tvFollow));
        confirmDialog();
        waitFor("unfollow on the server", () -> serverProfile(10004).fansNum == 0);
        // The trailing '|' bounds the first text of the count layout, so "0|" cannot also match a
        // count such as 10.
        waitFor("follow state and no fan", () -> texts(followButton).startsWith(page.getString(R.string.STRID_follow1) + "|")
                && texts(page.findViewById(R.id.userFolloweesNumLayout)).startsWith("0|"));

        click(page.findViewById(R.id.llSendIM2));
        launched(ConversationActivity.class);
    }
}
