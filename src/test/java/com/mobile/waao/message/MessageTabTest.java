/*
 * Exercises the Message tab of the home screen. Other accounts' actions are produced through the
 * app's own Retrofit services. The tab's unread counts per row, the bottom-bar badge, each inbox
 * page and a reply from a comment are then checked on screen and on the server. A second test
 * clears the counts with read-all and deletes a comment message by long press. Small helpers send
 * the long press, read the comment inbox from the server and read the count text of a row.
 */
package com.mobile.waao.message;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.api.service.MessageService;
import com.mobile.waao.mvp.model.entity.MessageBox;
import com.mobile.waao.mvp.ui.activity.CreatePostReplayActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.message.AtMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.AuditMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.CommentMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.FollowMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.LikeMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.SystemMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageTabTest extends MessageTestCase {
    @Test
    public void tabShowsUnreadCountsAndInboxPagesListThem() throws Exception {
        // A new account fills in Mia's invite code, which sends her the 邀请成功 notice.
        HomeActivity home = home("8613900000078");
        Map<String, Object> code = new HashMap<>();
        // Account 10002's own invitation code is read and then filled in for the new account,
        // which gives 10002 the notice.
        code.put("invitation_code", api(AccountService.class).getInviterInfo(10002, null, 10).blockingFirst().getData().getInvitationCode());
        api(AccountService.class).fillInviteCode(LoginAccount.getInstance().getAccount().getAccountID(), code).blockingFirst();
        // From here on, the test runs as 8613800000002, the account whose inbox is checked.
        signIn("8613800000002");
        api(CommonService.class).follow(10003).blockingFirst();
        publishMentioning(10003, "小助手");
        ViewGroup bar = home.findViewById(R.id.bottomNavigationView);
        // Child 5 of the bottom bar is the message item, and badge() reads the same child.
        click(bar.getChildAt(5));
        // The wait covers the system and official rows, which fill in before the other counts are
        // asserted.
        waitFor("inbox counts", () -> "1".equals(text(home, R.id.sysMessageNum)) && "1".equals(text(home, R.id.officialMessageNum)));
        assertEquals("1", text(home, R.id.atMessageNum));
        // Six rows each show 1, and the badge shows 6.
        assertEquals("6", badge(bar));
        assertEquals("1", text(home, R.id.likeMessageNum));
        assertEquals("1", text(home, R.id.commentMessageNum));
        assertEquals("1", text(home, R.id.followMessageNum));
        scrolledTo(home, R.id.officialMessage);
        save(home, "message-tab");

        opened(home, R.id.likeMessage, LikeMessageActivity.class, "小助手|喜欢了你的作品");
        // Opening an inbox page blanks its row's count.
        assertEquals("", text(home, R.id.likeMessageNum));
        opened(home, R.id.followMessage, FollowMessageActivity.class, "小助手");
        opened(home, R.id.sysMessage, SystemMessageActivity.class, "动态已通过审核");
        opened(home, R.id.atMessage, AtMessageActivity.class, "回应 @Mia @Mia 看到你的动态啦");
        opened(home, R.id.officialMessage, AuditMessageActivity.class, "邀请成功");
        Activity comments = opened(home, R.id.commentMessage, CommentMessageActivity.class, "收到你的@");
        // The concatenation is empty only if all four texts are empty; a missing view would add
        // "null" and fail the check.
        assertEquals("", text(home, R.id.commentMessageNum) + text(home, R.id.atMessageNum) + text(home, R.id.officialMessageNum) + badge(bar));

        // findViewById returns the first reply button on the page, so the reply goes to the top
        // comment row.
        click(comments.findViewById(R.id.item_message_replay_btn));
        CreatePostReplayActivity reply = launched(CreatePostReplayActivity.class);
        ((EditText) reply.findViewById(R.id.postReplayEdit)).setText("谢谢小助手");
        click(reply.findViewById(R.id.postReplaySendText));
        // The seed account answers the reply to its comment: one new comment, the ones read before stay read.
        waitFor("answer to the reply", () -> commentBox().getUnreadCount() == 1);
    }

    @Test
    public void readAllClearsTheCountsAndADeletedMessageLeavesItsList() throws Exception {
        HomeActivity home = home("8613800000002");
        publishMentioning(10003, "小助手");
        click(((ViewGroup) home.findViewById(R.id.bottomNavigationView)).getChildAt(5));
        waitFor("inbox counts", () -> "1".equals(text(home, R.id.commentMessageNum)));
        // Read-all should blank every row: the wait checks the like and comment rows, and the
        // server total is checked after it.
        click(home.findViewById(R.id.messageAllReadBtn));
        waitFor("counts cleared", () -> "".equals(text(home, R.id.likeMessageNum)) && "".equals(text(home, R.id.commentMessageNum)));
        assertEquals(0, api(MessageService.class).getInboxes().blockingFirst().getData().getTotalUnreadCount());

        Activity comments = opened(home, R.id.commentMessage, CommentMessageActivity.class, "收到你的@");
        // A long press on the first row of the comment list opens the dialog that holds the delete
        // action.
        longPress(((ViewGroup) comments.findViewById(R.id.common_recyclerview)).getChildAt(0));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除消息"));
        waitFor("the row gone", () -> !textOf(comments.getWindow().getDecorView()).contains("收到你的@"));
        // The server's comment list is empty afterwards, so the delete reached the server and did
        // not only change the list.
        assertEquals(0, api(MessageService.class).getCommentMessages(null, 10).blockingFirst().getData().getMessageList().size());
    }

    /** A finger held on the view's centre past the long-press time, then lifted. */
    private static void longPress(View view) {
        // Coordinates are window-relative, which matches a dispatch from the root view.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling 200 ms past the long-press timeout lets the long-press callback fire before the
        // finger lifts.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        // The UP reuses the DOWN time, so both events belong to one gesture.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs the tasks the release posted before the caller looks for the dialog.
        ShadowLooper.idleMainLooper();
    }

    private static MessageBox commentBox() {
        // Looks up the comment inbox by the key "comment" in the server's inbox list.
        return api(MessageService.class).getInboxes().blockingFirst().getData().findMessageBox("comment");
    }

    /** The unread number on the bottom bar's message item. */
    private static String badge(ViewGroup bar) {
        return ((TextView) bar.getChildAt(5).findViewById(R.id.menu_item_number)).getText().toString();
    }

    private static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        // Returns null when the activity has no such view, rather than throwing.
        return view == null ? null : view.getText().toString();
    }
}
