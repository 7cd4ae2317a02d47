/*
 * Tests the settings screen with a signed-in account: every row opens its screen, switches and
 * privacy choices persist on the server and show again, and the cache size is shown and cleared.
 * They also cover invite codes and logout. Server state is read directly with serverGet, so the
 * checks compare what the screens show with what the server holds. The settings list stays open
 * under each screen a row opens, so one list is reused for several rows. Switches are read only
 * after the list reflects server values, since an earlier click could be overwritten by the load.
 */
package com.mobile.waao.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.Formatter;
import com.mobile.waao.mvp.model.api.Host;
import com.mobile.waao.mvp.ui.activity.AboutActivity;
import com.mobile.waao.mvp.ui.activity.PostHistoryActivity;
import com.mobile.waao.mvp.ui.activity.WebViewActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountSecurityActivity;
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCommonActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCustomPrivateActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingInviteActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingNotificationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen and the screens its rows open. */
public class SettingsTest extends SettingTestCase {
    /** Rows of the notification list: 3 follow, 4 like. The cache row of the common list: 1. */
    private static final int FOLLOW_ROW = 3, LIKE_ROW = 4, CACHE_ROW = 1;

    @Test
    public void eachEntryOpensItsScreen() {
        // The settings activity is not finished when a row opens a screen, so this list stays
        // valid for every row clicked below.
        SettingActivity settings = openSettings("8613800000001");
        RecyclerView list = settings.findViewById(R.id.settingRecyclerView);
        save(settings, "settings");
        assertEquals("账号与安全", title(opens(list, "账号与安全", AccountSecurityActivity.class)));
        assertEquals("隐私设置", title(opens(list, "隐私设置", SettingCustomPrivateActivity.class)));
        assertEquals("通知设置", title(opens(list, "通知设置", SettingNotificationActivity.class)));
        assertEquals("通用设置", title(opens(list, "通用设置", SettingCommonActivity.class)));
        assertEquals("浏览记录", title(opens(list, "浏览记录", PostHistoryActivity.class)));
        opens(list, "邀请好友", SettingInviteActivity.class);
        opens(list, "反馈与客服", ConversationActivity.class);
        AboutActivity about = opens(list, "关于我们", AboutActivity.class);
        assertEquals(about.getString(R.string.STRID_about_us), title(about));
        // The About screen must show this exact version text.
        assertEquals("2.0.15", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        save(about, "settings-about");
        // The pages are the addresses the code names; WebView fetches nothing under Robolectric.
        assertPage(list, "用户协议", "https://www.app.example/#/userAgreement");
        assertPage(list, "隐私政策", "https://www.app.example/#/privacyAgreement");
        // The review row starts an intent to the market page of this app's own package name.
        click(row(list, "给个好评"));
        assertEquals("market://details?id=" + settings.getPackageName(), nextStarted().getDataString());
    }

    @Test
    public void switchesAreSavedOnServerAndShownBack() {
        RecyclerView list = openSettings("8613800000001").findViewById(R.id.settingRecyclerView);
        click(row(list, "通知设置"));
        SettingNotificationActivity notification = launched(SettingNotificationActivity.class);
        // switchAt waits until server values are shown before the like switch is returned and
        // clicked.
        click(switchAt(notification, LIKE_ROW));
        save(notification, "settings-notification");
        // The save is asynchronous, so the server is polled until it reports like as off.
        waitFor("server keeps like off", () -> serverGet("/v1/push/setting").contains("\"like\":false"));
        // The screen is closed and reopened, so the unchecked switch must come back from the
        // server rather than from the same view.
        notification.finish();
        click(row(list, "通知设置"));
        assertFalse(switchAt(launched(SettingNotificationActivity.class), LIKE_ROW).isChecked());

        click(row(list, "隐私设置"));
        RecyclerView rows = launched(SettingCustomPrivateActivity.class).findViewById(R.id.settingRecyclerView);
        click(row(rows, "主页喜欢列表"));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's options are tagged with Integer values, and findViewWithTag matches by
        // equals. Tag 1 picks the option the server then stores as "like":1.
        click((View) popup.getWindow().getDecorView().findViewWithTag(1));
        waitFor("saved", () -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("server keeps it", () -> serverGet("/v1/user/private").contains("\"like\":1"));
        click(row(list, "隐私设置"));
        RecyclerView shownBack = launched(SettingCustomPrivateActivity.class).findViewById(R.id.settingRecyclerView);
        // The reopened privacy list must show the chosen option as the row's subtext.
        waitFor("shown back", () -> "私密".contentEquals(((TextView) row(shownBack, "主页喜欢列表").findViewById(R.id.itemSettingSubText)).getText()));
    }

    @Test
    public void cacheSizeShownClearedAndShownAgain() throws IOException {
        RecyclerView list = openSettings("8613800000001").findViewById(R.id.settingRecyclerView);
        File cache = app().getExternalCacheDir();
        // A 3 MiB file of zeros is written. The expected text uses the same size and format
        // helpers over the whole directory, so files already there count too.
        Files.write(new File(cache, "cached.bin").toPath(), new byte[3 * 1024 * 1024]);
        String size = Formatter.formatStorageSize(DataHelper.getDirSize(cache));
        click(row(list, "通用设置"));
        RecyclerView common = launched(SettingCommonActivity.class).findViewById(R.id.settingRecyclerView);
        waitFor("cache size " + size, () -> size.contentEquals(cacheText(common)));
        save(common.getRootView(), "settings-common");
        // The clear button is taken from the cache row at its fixed position.
        click(row(common, CACHE_ROW).findViewById(R.id.itemSettingBtn));
        waitFor("cleared", () -> "缓存清除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After clearing, the row reads 0M.
        assertEquals("0M", cacheText(common));
        assertFalse(new File(cache, "cached.bin").exists());

        // A 5000-byte file is written after the clear, and the screen is opened anew. The size
        // must be recomputed, not left at 0M.
        Files.write(new File(app().getExternalCacheDir(), "later.bin").toPath(), new byte[5000]);
        String sizeNow = Formatter.formatStorageSize(DataHelper.getDirSize(app().getExternalCacheDir()));
        click(row(list, "通用设置"));
        RecyclerView again = launched(SettingCommonActivity.class).findViewById(R.id.settingRecyclerView);
        waitFor("cache size " + sizeNow, () -> sizeNow.contentEquals(cacheText(again)));
    }

    @Test
    public void inviteShowsServerDataAndTakesAFriendsCodeNotOnesOwn() {
        click(row(openSettings("8613800000001").findViewById(R.id.settingRecyclerView), "邀请好友"));
        SettingInviteActivity invite = launched(SettingInviteActivity.class);
        TextView myCode = invite.findViewById(R.id.tvMyInviteCode);
        // A six-character code shows that the invite data has arrived from the server.
        waitFor("my invite code", () -> myCode.getText().length() == 6);
        View confirm = invite.findViewById(R.id.btnConfirm);
        // Confirm stays disabled until a code has been entered.
        assertFalse("no code typed yet", confirm.isEnabled());

        // One's own code, copied and pasted back: the server refuses it.
        click(invite.findViewById(R.id.tvCopyInviteCode));
        click(invite.findViewById(R.id.tvParseInviteCode));
        click(confirm);
        waitFor("refusal", () -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));

        // A friend's code (Mia, account 10002) from the clipboard.
        String friendsCode = JsonParser.parseString(serverGet("/v1/user/invitation/10002/info"))
                .getAsJsonObject().getAsJsonObject("data").get("invitation_code").getAsString();
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", friendsCode));
        // Pasting reads the clipboard, which now holds the other account's code fetched from the
        // server.
        click(invite.findViewById(R.id.tvParseInviteCode));
        click(confirm);
        // Once the code is accepted, the inviter block appears.
        waitFor("inviter shown", () -> invite.findViewById(R.id.llInvitedMe).getVisibility() == View.VISIBLE);
        save(invite, "settings-invite");
        assertEquals("Mia", ((TextView) invite.findViewById(R.id.llInviteMeContainer).findViewById(R.id.tvAccountName)).getText().toString());
        // With an inviter set, the block that offers entering a code is hidden.
        assertEquals(View.GONE, invite.findViewById(R.id.llWaaoInvite).getVisibility());
    }

    @Test
    public void logoutEndsTheSession() {
        SettingActivity settings = openSettings("8613800000001");
        click(row(settings.findViewById(R.id.settingRecyclerView), "退出登录"));
        // The logout row asks for confirmation, and OK in that dialog ends the session.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        assertFalse(LoginAccount.isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    /**
     * Clicks the row titled entry and returns the screen of the given class launched by that
     * click.
     */
    private static <T extends Activity> T opens(RecyclerView list, String entry, Class<T> screen) {
        click(row(list, entry));
        return launched(screen);
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.hb_toolbar_title)).getText().toString();
    }

    /**
     * The page is checked by its toolbar title and the URL last loaded into its WebView shadow.
     */
    private static void assertPage(RecyclerView list, String entry, String url) {
        WebViewActivity page = opens(list, entry, WebViewActivity.class);
        assertEquals(entry, title(page));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** A switch of the list, once the list shows what the server holds (the follow switch, on, tells it has). */
    private static SwitchCompat switchAt(SettingNotificationActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.settingRecyclerView);
        // An on follow switch is taken as the sign that server values are bound. Then the switch
        // at position is returned, for example LIKE_ROW 4.
        waitFor("notification settings", () -> ((SwitchCompat) row(list, FOLLOW_ROW).findViewById(R.id.item_setting_switch)).isChecked());
        return row(list, position).findViewById(R.id.item_setting_switch);
    }

    private static CharSequence cacheText(RecyclerView list) {
        // In the common list, the cache row's title text holds the size.
        return ((TextView) row(list, CACHE_ROW).findViewById(R.id.itemSettingText)).getText();
    }

    /** A switch toggled leaves the followed-posts and recommendation choices the server holds, which have no row. */
    @Test
    public void toggleKeepsServerChoicesThatHaveNoRow() throws IOException {
        RecyclerView list = openSettings("8613800000001").findViewById(R.id.settingRecyclerView);
        // setDoOutput makes HttpURLConnection send a POST. Two choices that have no row in the
        // list are set to false directly on the server.
        HttpURLConnection connection = (HttpURLConnection) new URL(Host.getInstance().getHost() + "/v1/push/setting").openConnection();
        connection.setRequestProperty("session_key", LoginAccount.getSessionKey2());
        connection.setDoOutput(true);
        connection.getOutputStream().write("{\"follow_post\":false,\"recommend\":false}".getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request and confirms the server accepted it.
        assertEquals(200, connection.getResponseCode());
        click(row(list, "通知设置"));
        click(switchAt(launched(SettingNotificationActivity.class), LIKE_ROW));
        waitFor("server keeps like off", () -> serverGet("/v1/push/setting").contains("\"like\":false"));
        // All app requests settle before the stored settings are read, so any late save is also
        // included.
        waitForAppRequests();
        String stored = serverGet("/v1/push/setting");
        // Toggling like must have left both row-less choices false on the server.
        assertTrue(stored, stored.contains("\"follow_post\":false") && stored.contains("\"recommend\":false"));
    }
}
