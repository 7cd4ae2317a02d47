/*
 * Checks the post's share panel, whose items are picked by label from the dialog the more button
 * opens. It covers copying the link, sending the post to another user in chat and reporting it,
 * and also the list of viewed posts. Chat screens are checked through the intent the app starts
 * and the conversation id or report reason in its extras.
 */
package com.mobile.waao.post;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.activity.PostHistoryActivity;
import com.mobile.waao.mvp.ui.activity.ReportActivity;
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity;
import com.mobile.waao.mvp.ui.activity.search.RecommendUserSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reporting, sharing and the view history. */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PostShareTest extends PostTestCase {

    /** Opens the share panel from the post's more button and taps the item with the given label. */
    private void shareItem(PostDetailActivity detail, String label) {
        click(detail.findViewById(R.id.cardMoreBtn));
        // The more button shows the panel as a dialog, the latest one Robolectric recorded.
        Dialog panel = ShadowDialog.getLatestDialog();
        waitFor("item " + label, () -> text(panel.getWindow().getDecorView(), label) != null);
        save(panel.getWindow().getDecorView(), "share_panel");
        View item = text(panel.getWindow().getDecorView(), label);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        click(item);
    }

    @Test
    public void shareLink() {
        home();
        signIn("8613800000003");
        PostDetailActivity detail = openPost(1, 1);
        waitForText(detail, "新到的白色跑鞋");
        shareItem(detail, "复制链接");
        assertEquals("链接复制成功，快去分享给好友吧", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must contain the test server's address; on failure, the message shows
        // the clipboard text.
        assertTrue(copied, copied.contains(server.url()));
    }

    @Test
    public void shareToUser() {
        home();
        signIn("8613800000004");
        PostDetailActivity detail = openPost(1, 1);
        waitForText(detail, "新到的白色跑鞋");
        shareItem(detail, "哇凹好友");
        RecommendUserSearchActivity pick = launched(RecommendUserSearchActivity.class);
        View user = waitForText(pick, "阿潮");
        save(pick, "share_to_user");
        View row = (View) user.getParent();
        while (row.findViewById(R.id.shareBtn) == null) row = (View) row.getParent();
        click(row.findViewById(R.id.shareBtn));
        Intent[] chat = new Intent[1];
        waitFor("chat opened", () -> (chat[0] = nextStarted()) != null);
        assertEquals(ConversationActivity.class.getName(), chat[0].getComponent().getClassName());
        // Sharing to the row named 阿潮 opens the conversation with account 10001.
        assertEquals("10001", chat[0].getStringExtra("intent_param_conversation_id"));
    }

    @Test
    public void reportPost() {
        home();
        signIn("8613800000003");
        PostDetailActivity detail = openPost(1, 1);
        waitForText(detail, "新到的白色跑鞋");
        shareItem(detail, "举报");
        ReportActivity report = launched(ReportActivity.class);
        save(report, "report");
        RecyclerView reasons = report.findViewById(R.id.reportReasonRecyclerview);
        // Confirming with no reason chosen must leave the screen open.
        click(report.findViewById(R.id.confirm_button));
        assertTrue("nothing sent without a reason", !report.isFinishing());
        View reason = text(reasons, "色情低俗");
        // The reason's parent row takes the tap, not the label itself.
        click((View) reason.getParent());
        click(report.findViewById(R.id.confirm_button));
        Intent[] chat = new Intent[1];
        waitFor("chat opened", () -> (chat[0] = nextStarted()) != null);
        assertEquals(ConversationActivity.class.getName(), chat[0].getComponent().getClassName());
        // The chosen reason reaches the chat wrapped in a sentence and passed as an intent extra.
        assertEquals("这个内容可能“色情低俗”哦", chat[0].getStringExtra("intent_params_in_app_report_reason_key"));
    }

    @Test
    public void viewHistory() {
        home();
        signIn("8613800000003");
        // Post 1 is viewed before post 2, and each wait lets the detail load before the next post
        // opens.
        waitForText(openPost(1, 1), "新到的白色跑鞋");
        waitForText(openPost(2, 1), "秋天的通勤穿搭");
        ARouter.getInstance().build("/post/history/list").navigation();
        PostHistoryActivity history = launched(PostHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.common_recyclerview);
        waitFor("two posts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Rows are checked apart from the item count, because the adapter can report items before
        // any row is laid out.
        waitFor("rows", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.imgPhoto) != null);
        save(history, "post_history");
        // The first row is post 2, the last one viewed, so the list shows the latest first.
        click(list.getChildAt(0));
        waitForText(launched(PostDetailActivity.class), "秋天的通勤穿搭");
    }
}
