/*
 * Changes the second seed account's bound phone. The security screen is opened by route, the row
 * with the masked current number leads to an SMS check of that number, and the bind screen then
 * refuses a number held by another account before accepting a new one. Signing in with the new
 * number afterwards must give account 10002, so the new number now belongs to the same account.
 */
package com.mobile.waao.account;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountBindPhoneActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCertifiedActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountSecurityActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BindPhoneTest extends AccountTestCase {
    @Test
    public void boundPhoneIsChangedAfterSmsChecksAndAPhoneHeldElsewhereIsRefused() {
        HomeActivity home = home("8613800000002");
        ARouter.getInstance().build("/account/security").withString("intent_param_page_title", "账号与安全").navigation(home);
        AccountSecurityActivity security = launched(AccountSecurityActivity.class);
        clickRow(security.findViewById(R.id.settingRecyclerView), "****0000");
        AccountCertifiedActivity certified = launched(AccountCertifiedActivity.class);
        smsCheck(certified, "13800000002");

        AccountBindPhoneActivity bind = launched(AccountBindPhoneActivity.class);
        EditText phone = bind.findViewById(R.id.accountPhoneEdit);
        phone.setText("13800000001");
        // The refusal is expected as soon as a code is requested, before any code is entered,
        // which is why smsCheck is not used for this number.
        click(bind.findViewById(R.id.phoneValidateCodeTextView));
        waitFor("refusal of a phone held by another account", () -> toastShown("该手机号已绑定其他账号"));

        smsCheck(bind, "13900000077");
        launched(AppLauncherActivity.class);
        signIn("8613900000077");
        assertEquals(10002, LoginAccount.getInstance().getAccount().getAccountID());
    }

    /** Enters the phone, asks for the code, enters the code the server sent and confirms. */
    private void smsCheck(Activity screen, String phone) {
        ((EditText) screen.findViewById(R.id.accountPhoneEdit)).setText(phone);
        click(screen.findViewById(R.id.phoneValidateCodeTextView));
        // The server keeps codes under the phone with the 86 prefix, so the screen's number gets
        // it prepended; the wait covers the request finishing before the code can be read.
        waitFor("sms code for " + phone, () -> server.smsCodeFor("86" + phone) != null);
        ((EditText) screen.findViewById(R.id.accountPhoneValidateCodeEdit)).setText(server.smsCodeFor("86" + phone));
        clickToolbarRight(screen);
    }
}
