/*
 * A single test that signs in, opens a chat with account 10003 and sends a text. It then shares a
 * post into the same chat from the post's share panel, and finally finds the conversation in the
 * message tab's list. find searches a view tree depth first for a view of a type, optionally with
 * given text. panel returns the latest dialog's window, or null. Both return null when nothing
 * matches, so waitFor can poll them.
 */
package com.mobile.waao.message;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class ChatTest extends MessageTestCase {
    @Test
    public void chatSendsTextAndSharedPostAndListsTheConversation() {
        HomeActivity home = home("8613800000002");
        ARouterUtils.openConversation(home, "10003", "");
        View chat = launched(ConversationActivity.class).getWindow().getDecorView();
        // The first RecyclerView under the chat window; it is kept to count the messages.
        RecyclerView messages = find(chat, RecyclerView.class, null);

        find(chat, EditText.class, null).setText("你好，小助手");
        click(find(chat, Button.class, null));
        waitFor("text in the chat", () -> textOf(chat).contains("你好，小助手"));
        // The send button is tapped again, and the assertion expects the list to still hold a
        // single message.
        click(find(chat, Button.class, null));
        assertEquals(1, messages.getAdapter().getItemCount());
        save(chat, "chat");

        ARouterUtils.openPostDetailById(home, 1, 1);
        PostDetailActivity post = launched(PostDetailActivity.class);
        waitFor("post detail", () -> post.findViewById(R.id.cardMoreBtn) != null && post.findViewById(R.id.cardMoreBtn).isShown());
        click(post.findViewById(R.id.cardMoreBtn));
        // While no dialog exists panel() returns null, and find(null, …) returns null rather than
        // failing, so this just keeps polling.
        waitFor("chatter in the share panel", () -> find(panel(), TextView.class, "小助手") != null);
        View chatter = find(panel(), TextView.class, "小助手");
        // The label itself does not take clicks, so the loop climbs to the first clickable
        // ancestor, the row that opens the chat.
        while (!chatter.isClickable()) {
            chatter = (View) chatter.getParent();
        }
        click(chatter);
        View shared = launched(ConversationActivity.class).getWindow().getDecorView();
        waitFor("shared post in the chat", () -> textOf(shared).contains("新到的白色跑鞋"));
        save(shared, "chat-shared-post");

        // The sixth bottom-bar child is the message tab, whose fragment is tagged
        // "/home/message/center".
        click(((ViewGroup) home.findViewById(R.id.bottomNavigationView)).getChildAt(5));
        View tab = home.getSupportFragmentManager().findFragmentByTag("/home/message/center").getView();
        waitFor("conversation in the list", () -> {
            RecyclerView list = find(tab, RecyclerView.class, null);
            // Scrolls to the last conversation on each poll, so that row is bound and its text can
            // be read.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return textOf(list).contains("小助手|") && textOf(list).contains("[自定义消息]");
        });
    }

    private static View panel() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** The first view of the type under view, with the given text when text is not null. */
    static <T extends View> T find(View view, Class<T> type, String text) {
        // The text is compared only when one is given, by casting to TextView, so a text search
        // needs a TextView type.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Children are searched in order and recursively, so the result is the first match in
        // pre-order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
