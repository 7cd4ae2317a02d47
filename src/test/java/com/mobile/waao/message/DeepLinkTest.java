package com.mobile.waao.message;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.activity.UserHomePageActivity;
import com.mobile.waao.mvp.ui.activity.WebViewActivity;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarPostDetailActivity;
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingInviteActivity;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.service.PushStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DeepLinkTest extends MessageTestCase {
    @Test
    public void pushOpensItsLinkThroughTheLauncherAndEachLinkKindOpensItsScreen() {
        home("8613800000002");
        // The push payload is a JSON object whose deeplink field carries the post link, and the
        // call is expected to return 1.
        assertEquals(1, PushStandIn.openNotification(app(), "push-1", "{\"deeplink\":\"waao://post/image?postId=1\"}"));
        launched(AppLauncherActivity.class);
        PostDetailActivity post = launched(PostDetailActivity.class);
        waitFor("pushed post", () -> textOf(post.getWindow().getDecorView()).contains("新到的白色跑鞋"));

        // A chat message from another account raises a notification that opens the chat through the launcher.
        waitFor("chat login", () -> "10002".equals(EMClient.getInstance().getCurrentUser()));
        EMMessage incoming = EMMessage.createTxtSendMessage("在吗", "10002");
        // The sender is set to 10003 while the signed-in user is 10002, so the message counts as
        // coming from another account and must raise exactly one notification.
        incoming.setFrom("10003");
        EMClient.getInstance().chatManager().sendMessage(incoming);
        NotificationManager notices = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("chat notification", () -> shadowOf(notices).getAllNotifications().size() == 1);
        // The notification's PendingIntent keeps the intent it wraps, so replaying that intent
        // through the launcher does what a tap would.
        Intent tapped = shadowOf(shadowOf(notices).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("10003", opened(tapped, ConversationActivity.class).getStringExtra("intent_param_conversation_id"));

        // Numeric query values reach the screen as int extras, and the default of 0 makes a
        // missing extra fail the check.
        assertEquals(10003, opened("waao://user?userId=10003", UserHomePageActivity.class).getIntExtra("intent_param_user_id", 0));
        assertEquals(1, opened("waao://topic?topicId=1", TopicActivity.class).getIntExtra("intent_param_topic_id", 0));
        assertEquals("10003", opened("waao://chat?conversationId=10003", ConversationActivity.class)
                .getStringExtra("intent_param_conversation_id"));
        String page = server.url() + "/web/about";
        // The url parameter is Base64 without line breaks, so the query holds no newline; the web
        // view must still receive the decoded address.
        String encoded = Base64.encodeToString(page.getBytes(), Base64.NO_WRAP);
        assertEquals(page, opened("waao://url?url=" + encoded, WebViewActivity.class).getStringExtra("intent_param_webview_url"));
        opened("waao://invite", SettingInviteActivity.class);
        // goods_id is Base64 as well, yet the screen must receive the plain number 1 as an int
        // extra.
        String goods = Base64.encodeToString("1".getBytes(), Base64.NO_WRAP);
        assertEquals(1, opened("waao://goods?goods_id=" + goods, CalendarPostDetailActivity.class)
                .getIntExtra("intent_param_sale_goods_id", 0));
    }

    /** Opens the link (or intent) as the system hands it to the launcher; returns the intent of the screen it starts. */
    private static Intent opened(String link, Class<?> screen) {
        return opened(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), screen);
    }

    private static Intent opened(Intent launch, Class<?> screen) {
        // setup() takes the launcher through create, start and resume, as on a real start from the
        // system.
        Robolectric.buildActivity(AppLauncherActivity.class, launch).setup();
        // The one-slot array lets the wait lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            Intent intent;
            // Intents that name another screen, or no component, are consumed and skipped; the
            // wait ends on the first one that names the expected class.
            while ((intent = nextStarted()) != null) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
