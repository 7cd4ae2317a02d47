/*
 * Opens a topic by its route and checks the topic page. The description and posts come from the
 * server, and following then unfollowing toggles the toolbar follow button. A pull-down refresh
 * must return to idle with the posts still shown. Posts live in a TopicPostFragment whose view
 * appears only after loading, so the fragments are polled until its list has rows.
 */
package com.mobile.waao.search;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;
import com.mobile.waao.mvp.ui.fragment.topic.TopicPostFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import static org.junit.Assert.assertNotEquals;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TopicTest extends AppTestCase {

    @Test
    public void topicPageShowsDetailAndPostsAndIsFollowedAndUnfollowed() {
        ARouterUtils.openTopic(app(), 1, "球鞋");
        TopicActivity topic = launched(TopicActivity.class);
        TextView description = topic.findViewById(R.id.tvTopicDescription);
        waitFor("topic detail", () -> "晒出你的鞋柜".contentEquals(description.getText()));
        // Fragments are scanned on each poll, because the post fragment and its list are created
        // after the page opens.
        waitFor("topic posts", () -> topic.getSupportFragmentManager().getFragments().stream().anyMatch(f -> {
            if (!(f instanceof TopicPostFragment) || f.getView() == null) return false;
            RecyclerView list = f.getView().findViewById(R.id.hbRecyclerView);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
        }));

        save(topic, "topic");
        // The follow click below needs a signed-in account, so sign-in happens after the page has
        // loaded.
        signIn("8613800000002");
        View toolbarFollow = topic.findViewById(R.id.followButtonToolBar);
        click(topic.findViewById(R.id.followButton).findViewById(R.id.tvFollow));
        // Following hides the toolbar's follow button as INVISIBLE. Clicking the same button again
        // unfollows, and the toolbar button returns to VISIBLE.
        waitFor("followed", () -> toolbarFollow.getVisibility() == View.INVISIBLE);
        click(topic.findViewById(R.id.followButton).findViewById(R.id.tvFollow));
        waitFor("unfollowed", () -> toolbarFollow.getVisibility() == View.VISIBLE);
    }

    @Test
    public void topicPagePulledDownRefreshesAndStopsSpinning() {
        ARouterUtils.openTopic(app(), 1, "球鞋");
        TopicActivity topic = launched(TopicActivity.class);
        // A one-element array lets the polling lambda hand the list it found back to the test,
        // since a lambda can only capture effectively final locals.
        RecyclerView[] posts = new RecyclerView[1];
        waitFor("topic posts", () -> topic.getSupportFragmentManager().getFragments().stream().anyMatch(f -> {
            if (!(f instanceof TopicPostFragment) || f.getView() == null) return false;
            posts[0] = f.getView().findViewById(R.id.hbRecyclerView);
            return posts[0].getAdapter() != null && posts[0].getAdapter().getItemCount() > 0 && posts[0].getChildCount() > 0;
        }));
        // The first load's requests must finish first, so the refresh state checked below belongs
        // to the pull, not the initial load.
        waitForAppRequests();

        RefreshLayout refresh = topic.findViewById(R.id.swipeRefreshLayout);
        pullDown(posts[0]);
        // Read right after the pull, a non-None state proves a refresh started, which keeps the
        // later wait for None from passing at once.
        assertNotEquals("the pull started a refresh", RefreshState.None, refresh.getState());

        waitFor("the refresh to end", () -> refresh.getState() == RefreshState.None);
        waitFor("the posts shown", () -> posts[0].isShown() && posts[0].getChildCount() > 0);
        save(topic, "topic-refreshed");
    }
}
