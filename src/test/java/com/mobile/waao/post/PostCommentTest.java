/*
 * Checks post comments against the test server. On an image post's detail screen, a comment is
 * praised, an empty reply is refused, and a reply and a new comment are stored while the count
 * updates. On a video post, the comment sheet takes a comment and shows the new count in its
 * title. Server state is read back through serverGet and serverPost. send types and sends text in
 * the editor that a tap has just opened.
 */
package com.mobile.waao.post;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.CreatePostReplayActivity;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.fragment.post.PostListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The comment list, writing a comment and a reply (empty text refused), praising a comment. */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PostCommentTest extends PostTestCase {

    /**
     * Returns the like_num of the first comment on the post whose content matches, or -1 when none
     * does, so a wait for 1 keeps waiting until the comment is found and praised.
     */
    private int commentLikes(int postId, String content) {
        for (JsonElement c : serverGet("/v1/post/comment/" + postId).getAsJsonArray("comments")) {
            if (content.equals(c.getAsJsonObject().get("content").getAsString())) {
                return c.getAsJsonObject().get("like_num").getAsInt();
            }
        }
        return -1;
    }

    private void send(String text) {
        CreatePostReplayActivity write = launched(CreatePostReplayActivity.class);
        ((EditText) write.findViewById(R.id.postReplayEdit)).setText(text);
        click(write.findViewById(R.id.postReplaySendText));
    }

    @Test
    public void commentsOfImagePost() {
        home();
        signIn("8613800000003");
        PostDetailActivity detail = openPost(1, 1);
        waitForText(detail, "新到的白色跑鞋");
        RecyclerView list = detail.findViewById(R.id.swipe_target);
        TextView comment = scrollTo(detail, list, "配色不错");
        // The praise button is looked up in the comment's parent row rather than the whole screen,
        // so it belongs to this comment.
        View row = (View) comment.getParent();

        click(row.findViewById(R.id.posterReplayLikeLayout));
        waitFor("comment praise stored", () -> commentLikes(1, "配色不错") == 1);

        click(comment);
        CreatePostReplayActivity reply = launched(CreatePostReplayActivity.class);
        // Sending with nothing typed must only raise the toast.
        click(reply.findViewById(R.id.postReplaySendText));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.postReplayEdit)).setText("谢谢夸奖");
        click(reply.findViewById(R.id.postReplaySendText));
        // The post starts with 3 comments; the reply makes 4, and the new top-level comment below
        // makes 5.
        waitFor("reply stored", () -> serverPost(1).get("comment_num").getAsInt() == 4);
        scrollTo(detail, list, "谢谢夸奖");
        scrollTo(detail, list, "好看！在哪买的？");
        scrollTo(detail, list, "官网抢的");

        // The bottom edit bar opens the editor for a comment on the post rather than a reply.
        click(detail.findViewById(R.id.llEditLayout));
        send("尺码偏大吗");
        waitFor("comment stored", () -> serverPost(1).get("comment_num").getAsInt() == 5);
        waitFor("count shown", () -> "5".contentEquals(((TextView) detail.findViewById(R.id.tvComment)).getText()));
    }

    @Test
    public void bottomSheetOfVideoPost() {
        home();
        signIn("8613800000003");
        PostDetailActivity detail = openPost(3, 0);
        // the pager keeps its neighbour pages laid out off screen: the bar of the page that shows this post
        View shown = waitForText(detail, "三分钟开箱");
        while (shown.findViewById(R.id.waaoSocialView) == null) shown = (View) shown.getParent();
        View social = shown.findViewById(R.id.waaoSocialView);
        click(social.findViewById(R.id.llComment));
        Fragment page = null;
        // The last PostListFragment in the manager's list is the one whose child fragments hold
        // the sheet.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof PostListFragment) page = f;
        }
        FragmentManager children = page.getChildFragmentManager();
        // The wait also needs the sheet's view, because a fragment can be found by tag before its
        // view is created.
        waitFor("comment sheet", () -> children.findFragmentByTag("PostReplayBottomSheetFragment") != null
                && children.findFragmentByTag("PostReplayBottomSheetFragment").getView() != null);
        View sheet = children.findFragmentByTag("PostReplayBottomSheetFragment").getView();
        save(sheet.getRootView(), "comment_sheet");
        click(sheet.findViewById(R.id.postReplayEditBackground));
        send("想要同款");
        // Post 3 has no comments before this, so one stored comment makes 1 and the title reads
        // 1条想法.
        waitFor("comment stored", () -> serverPost(3).get("comment_num").getAsInt() == 1);
        waitFor("count in title", () -> "1条想法".contentEquals(((TextView) sheet.findViewById(R.id.llTitle)).getText()));
    }
}
