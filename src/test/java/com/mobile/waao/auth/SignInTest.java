/*
 * Covers the ways a guest signs in: the privacy prompt, SMS login with a chosen country prefix,
 * WeChat login followed by phone binding, and the one-click page that appears when the device
 * reports a ready SIM. oneClickPage sets the SIM through Robolectric's telephony shadow and opens
 * the page from the Mine tab. It also stores home and host in fields, which later steps of the
 * same test read. Several tests first check that a login tap is refused until the agreement
 * checkbox or protocol view is tapped.
 */
package com.mobile.waao.auth;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.SPHelp;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LocalStatic;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.PhonePrefixActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.auth.LoginActivity;
import com.mobile.waao.mvp.ui.activity.auth.OneClickLoginActivity;
import com.mobile.waao.mvp.ui.activity.auth.SmsReceiverActivity;
import com.mobile.waao.mvp.ui.activity.auth.ThirdPartyLoginActivity;
import com.mobile.waao.mvp.ui.widget.textView.SecurityCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest extends AuthTestCase {
    /** The home screen oneClickPage started from. */
    private HomeActivity home;
    /** The one-click page's host, which oneClickPage started. */
    private OneClickLoginActivity host;

    @Test
    public void refusedPrivacyClosesTheAppAndAcceptedPrivacyIsRemembered() {
        Robolectric.buildActivity(AppLauncherActivity.class).setup();
        SplashActivity splash = launched(SplashActivity.class);
        AppPrivacyPermissionActivity privacy = launched(AppPrivacyPermissionActivity.class);
        click(privacy.findViewById(R.id.appPrivacyNegativeBtn));
        // The privacy screen's result is handed to splash explicitly. Refusing must leave splash
        // finishing with nothing started after it, and must store false. The stored value is read
        // with a default of true, so a missing key would also fail the check.
        returnResult(privacy, splash);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertFalse(SPHelp.getInstance(app()).getBoolean("sp_agree_app_privacy", true));

        // Running the start flow again accepts privacy. After that, a fresh splash must go
        // straight to home, which shows the acceptance was kept.
        startToHome();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda pass out the intent it found, since a lambda
        // cannot assign a local variable.
        waitFor("the next screen", () -> (next[0] = nextStarted()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Mine tab -> one-click login (the verify stand-in has no SIM) -> SMS login with a chosen prefix. */
    @Test
    public void smsLoginWithPrefixFromTheMineTab() {
        HomeActivity home = startToHome();
        click(tab(home, HomeActivity.MENU_MINE));
        launched(OneClickLoginActivity.class);
        LoginActivity login = launched(LoginActivity.class);

        click(login.findViewById(R.id.phonePrefixTextView));
        PhonePrefixActivity prefixes = launched(PhonePrefixActivity.class);
        RecyclerView list = prefixes.findViewById(R.id.recyclerView);
        waitFor("prefix list", () -> shows(prefixes, "中国香港"));
        // Clicks each laid-out row that shows +852. Only attached children are searched, so the
        // entry must lie within the rows currently laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "+852")) {
                click(list.getChildAt(i));
            }
        }
        returnResult(prefixes, login);
        assertEquals("+852", ((android.widget.TextView) login.findViewById(R.id.phonePrefixTextView)).getText().toString());

        ((EditText) login.findViewById(R.id.edtPhoneInput)).setText("61234567");
        save(login, "login");
        click(login.findViewById(R.id.tvLogin));
        // The login tap came before the policy box was checked, so no code may have been sent for
        // the number yet.
        assertNull("no code before the agreement is checked", server.smsCodeFor("85261234567"));
        click(login.findViewById(R.id.cbPolicy));
        click(login.findViewById(R.id.phoneValidateCodeTextView));
        SmsReceiverActivity sms = launched(SmsReceiverActivity.class);
        assertTrue(shows(sms, "+852 61234567"));
        assertFalse(sms.findViewById(R.id.tvLogin).isEnabled());

        SecurityCodeView code = sms.findViewById(R.id.edtSmsView);
        String sent = server.smsCodeFor("85261234567");
        // Enters a code guaranteed to differ from the one sent: 000000, or 111111 if 000000 was
        // the code sent.
        code.setTextContent(sent.equals("000000") ? "111111" : "000000");
        waitFor("wrong code refused", () -> "验证码错误".equals(toast()));
        assertFalse(LoginAccount.isLoggedIn());

        // A minute on, the code can be sent again; the new one signs in.
        LocalStatic.lastTime -= 60_000;
        // The last-send time was moved back 60 000 ms just above, so the resend link can show
        // without the test waiting out the countdown.
        waitFor("resend shown", () -> sms.findViewById(R.id.tvGetSmS).isShown());
        save(sms, "sms_receiver");
        click(sms.findViewById(R.id.tvGetSmS));
        // Waits until the server's code for the number changes, so the code entered next is the
        // new one and not the refused one.
        waitFor("a new code", () -> !sent.equals(server.smsCodeFor("85261234567")));
        code.setTextContent(server.smsCodeFor("85261234567"));
        waitFor("login", () -> sms.isFinishing() && login.isFinishing());
        assertEquals(string(R.string.STRID_login_success), toast());
        assertEquals("85261234567", LoginAccount.getInstance().getAccount().getPhoneNumber());

        click(tab(home, HomeActivity.MENU_MINE));
        // A new SMS account is expected to show on the Mine tab as 用户 followed by its account id.
        waitFor("my profile on the Mine tab", () -> shows(home, "用户" + LoginAccount.getInstance().getAccount().getAccountID()));
        // security() goes through the app's own service and session, so this confirms the server
        // tied the number to the account now signed in.
        assertEquals("85261234567", security().getMobilePhone());
    }

    /** Publishing asks for login; a WeChat account has no phone, so the pending publish asks to bind one. */
    @Test
    public void thirdPartyLoginThenPhoneBinding() {
        HomeActivity home = startToHome();
        click(tab(home, HomeActivity.MENU_PUBLISH));
        launched(OneClickLoginActivity.class);
        LoginActivity login = launched(LoginActivity.class);
        // Each third-party icon is tapped while the policy box is still unchecked, and none of the
        // taps may sign in.
        for (int id : new int[] {R.id.imgLoginQQ, R.id.imgLoginWX, R.id.imgLoginWeibo}) {
            click(login.findViewById(id));
        }
        assertFalse("refused before the agreement is checked", LoginAccount.isLoggedIn());
        click(login.findViewById(R.id.cbPolicy));
        click(login.findViewById(R.id.imgLoginWX));
        waitFor("WeChat login", () -> LoginAccount.isLoggedIn() && login.isFinishing());
        // The WeChat account has no phone, so the pending publish reopens LoginActivity in binding
        // mode, which is checked next.
        assertFalse(LoginAccount.getInstance().hasPhoneNumber());

        LoginActivity binding = launched(LoginActivity.class);
        assertTrue(binding.bindingPhone);
        ((EditText) binding.findViewById(R.id.edtPhoneInput)).setText("13900000009");
        click(binding.findViewById(R.id.tvLogin));
        SmsReceiverActivity sms = launched(SmsReceiverActivity.class);
        ((SecurityCodeView) sms.findViewById(R.id.edtSmsView)).setTextContent(server.smsCodeFor("8613900000009"));
        waitFor("binding", sms::isFinishing);
        assertEquals("8613900000009", LoginAccount.getInstance().getAccount().getPhoneNumber());
        assertEquals("8613900000009", security().getMobilePhone());
    }

    /**
     * Mine tab on a device with a SIM -> the one-click page shows its number -> agreement and button sign in as it; the
     * line number has no country prefix, so the app's country code completes it to the seed account's phone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oneClickLoginWithTheSimNumber() {
        LoginAuthActivity page = oneClickPage("13800000002");
        assertTrue(shows(page, "13800000002"));
        save(page, "one_click_login");
        // withText finds the button by its label. This first tap comes before the protocol view is
        // tapped, so the guest must stay signed out.
        click(withText(page.getWindow().getDecorView(), string(R.string.STRID_login_with_onekey)));
        assertFalse("refused before the agreement is checked", LoginAccount.isLoggedIn());
        click(page.findViewById(R.id.authsdk_protocol_view));
        click(withText(page.getWindow().getDecorView(), string(R.string.STRID_login_with_onekey)));
        waitFor("one-click login", () -> LoginAccount.isLoggedIn() && page.isFinishing());
        assertEquals("8613800000002", LoginAccount.getInstance().getAccount().getPhoneNumber());
    }

    /** BACK on the one-click page, and on the page opened again a tap on its return image, close it and its host. */
    @Test
    public void backAndReturnImageLeaveTheOneClickPage() {
        LoginAuthActivity page = oneClickPage("13800000002");
        page.onBackPressed();
        assertTrue(page.isFinishing() && host.isFinishing() && !home.isFinishing());
        assertNull("no SMS login", nextStarted());

        click(tab(home, HomeActivity.MENU_MINE));
        OneClickLoginActivity again = launched(OneClickLoginActivity.class);
        LoginAuthActivity reopened = launched(LoginAuthActivity.class);
        // The return image is found by position: the first child of the first child of the content
        // view. Reordering the page's layout would make this tap hit a different view.
        click(((ViewGroup) ((ViewGroup) reopened.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0));
        assertTrue(reopened.isFinishing() && again.isFinishing() && !home.isFinishing());
        assertNull("no SMS login", nextStarted());
    }

    /** The WeChat icon of the one-click page, after the agreement, signs in as the share stand-in's account. */
    @Test
    public void weChatLoginFromTheOneClickPage() {
        LoginAuthActivity page = oneClickPage("+8613900000002");
        click(page.findViewById(R.id.authsdk_protocol_view));
        click(page.findViewById(R.id.imgLoginWX));
        waitFor("WeChat login", () -> LoginAccount.isLoggedIn() && page.isFinishing());
        // Third-party accounts are told apart by their name prefix: weixin_ here, and weibo_ and
        // qq_ in the helper's callers.
        assertTrue(LoginAccount.getInstance().getAccount().getAccountName().startsWith("weixin_"));
        click(tab(home, HomeActivity.MENU_MINE));
        waitFor("my profile on the Mine tab", () -> shows(home, "用户" + LoginAccount.getInstance().getAccount().getAccountID()));
        save(home, "one_click_wechat_mine");
    }

    @Test
    public void weiboLoginFromTheOneClickPage() {
        thirdPartyLoginFromTheOneClickPage(R.id.imgLoginWeibo, "weibo_");
    }

    @Test
    public void qqLoginFromTheOneClickPage() {
        thirdPartyLoginFromTheOneClickPage(R.id.imgLoginQQ, "qq_");
    }

    /** An icon of the one-click page, after the agreement, signs in through ThirdPartyLoginActivity. */
    private void thirdPartyLoginFromTheOneClickPage(int icon, String namePrefix) {
        // Unlike WeChat, which signs in directly from this page, these icons go through
        // ThirdPartyLoginActivity. The login, that activity and the page must all be done before
        // the name prefix is checked.
        LoginAuthActivity page = oneClickPage("+8613900000002");
        click(page.findViewById(R.id.authsdk_protocol_view));
        click(page.findViewById(icon));
        ThirdPartyLoginActivity thirdParty = launched(ThirdPartyLoginActivity.class);
        waitFor("third-party login", () -> LoginAccount.isLoggedIn() && thirdParty.isFinishing() && page.isFinishing());
        assertTrue(LoginAccount.getInstance().getAccount().getAccountName().startsWith(namePrefix));
    }

    /**
     * The device gets a ready SIM with the line number; the guest taps the Mine tab and gets the one-click page. The
     * activities that finished by then are destroyed, as on a device.
     */
    private LoginAuthActivity oneClickPage(String lineNumber) {
        // The shadow reports a ready SIM with this line number, and with a ready SIM the Mine tab
        // opens the one-click page. Without a SIM, the SMS test reaches LoginActivity through the
        // same tab.
        TelephonyManager telephony = app().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setLine1Number(lineNumber);
        // home and host are stored in fields because tests such as the back-and-return one return
        // to home and check the host after the page closes.
        home = startToHome();
        click(tab(home, HomeActivity.MENU_MINE));
        host = launched(OneClickLoginActivity.class);
        LoginAuthActivity page = launched(LoginAuthActivity.class);
        // Activities that finished before the page opened are destroyed here, as a device would
        // destroy them, so they take no part in later steps.
        destroyFinished();
        return page;
    }
}
