/*
 * Signs in a seed phone and checks three ways a session can end. For an expired session, the
 * server is restarted on the same port without the session. For a login on another device, a
 * second SmsReceiverModel built on the app's repository manager signs the same phone in. Both of
 * these must relaunch the app logged out with the matching restart category. The third test logs
 * out from settings. In all three, the Mine tab afterwards leads to one-click login.
 */
package com.mobile.waao.auth;

import com.jess.arms.utils.ArmsUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.dragger.model.SmsReceiverModel;
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;
import com.mobile.waao.mvp.ui.activity.auth.OneClickLoginActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SessionEndTest extends AuthTestCase {
    private static final String PHONE = "8613800000001";

    @Test
    public void expiredSessionLogsOutAndRelaunches() throws IOException {
        signIn(PHONE);
        HomeActivity home = startToHome();
        // the server is restarted on its address and no longer holds the session
        int port = Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1));
        // The port is the text after the last colon of the URL, so a URL ending in ":8123" gives
        // 8123. The new server starts on that port, so the app still reaches it at the address it
        // already uses.
        server.stop();
        server = StubServer.start(port);
        click(tab(home, HomeActivity.MENU_MINE));
        relaunchedLoggedOut("com.mobile.waao.app.session.timeout");
    }

    @Test
    public void loginOnAnotherDeviceLogsOutAndRelaunches() {
        signIn(PHONE);
        HomeActivity home = startToHome();
        SmsReceiverModel otherDevice = new SmsReceiverModel(ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager());
        // The call with an empty code comes first so that the server holds a code for the phone.
        // The second call signs in with that code, replacing this device's session.
        otherDevice.loginWithSmsCode(false, "mpn_" + PHONE, "86", "other-device", true, "").blockingFirst();
        otherDevice.loginWithSmsCode(false, "mpn_" + PHONE, "86", "other-device", true, server.smsCodeFor(PHONE)).blockingFirst();
        click(tab(home, HomeActivity.MENU_MINE));
        relaunchedLoggedOut("com.mobile.waao.app.device.account.conflict");
    }

    /**
     * Shared by the two forced-logout tests. The launcher intent must carry the cause under
     * intent_param_restart_app_category, the toast and logged-out state must follow, and the app
     * must restart through splash to home as a guest.
     */
    private void relaunchedLoggedOut(String category) {
        AppLauncherActivity launcher = launched(AppLauncherActivity.class);
        assertEquals(category, launcher.getIntent().getStringExtra("intent_param_restart_app_category"));
        assertEquals("账号信息过期，请重新登录", toast());
        assertFalse(LoginAccount.isLoggedIn());
        launched(SplashActivity.class);
        HomeActivity home = launched(HomeActivity.class);
        click(tab(home, HomeActivity.MENU_MINE));
        launched(OneClickLoginActivity.class);
    }

    @Test
    public void logoutFromSettings() {
        signIn(PHONE);
        HomeActivity home = startToHome();
        click(tab(home, HomeActivity.MENU_MINE));
        waitFor("my profile", () -> shows(home, "阿潮"));
        click(home.findViewById(R.id.imgSetting));
        SettingActivity settings = launched(SettingActivity.class);
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(R.id.settingRecyclerView);
        // Scrolls to the last row so the logout row is laid out; only attached children are
        // searched below.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("logout item", () -> shows(settings, "退出登录"));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "退出登录")) {
                click(list.getChildAt(i));
            }
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        assertFalse(LoginAccount.isLoggedIn());
        assertTrue(settings.isFinishing());
        click(tab(home, HomeActivity.MENU_NEWS));
        click(tab(home, HomeActivity.MENU_MINE));
        launched(OneClickLoginActivity.class);
    }
}
