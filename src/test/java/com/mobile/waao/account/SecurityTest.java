/*
 * Walks one signed-in account through the security screen in two stages. First it requests
 * official certification, which the server must record as certStatus 1. Then it cancels the
 * account through a confirm dialog and an SMS check. A number not bound to the account is refused
 * with a toast before the bound number is given a code. Submitting the code must relaunch the app,
 * leave nobody logged in locally, and mark the account canceled on the server.
 */
package com.mobile.waao.account;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.CertAccountActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCancelActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCertifiedActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountSecurityActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecurityTest extends AccountTestCase {
    @Test
    public void certificationRequestThenCancelAfterSmsCheckEndsTheSessionAndRelaunches() {
        HomeActivity home = home("8613800000002");
        ARouter.getInstance().build("/account/security").withString("intent_param_page_title", "账号与安全").navigation(home);
        AccountSecurityActivity security = launched(AccountSecurityActivity.class);
        waitFor("bound phone shown", () -> texts(security.findViewById(R.id.settingRecyclerView)).contains("****0000"));
        save(security, "account_security");

        clickRow(security.findViewById(R.id.settingRecyclerView), "哇凹官方认证");
        CertAccountActivity cert = launched(CertAccountActivity.class);
        click(cert.findViewById(R.id.tvCert));
        // The button switching to the waiting text is the sign that the request has completed, so
        // the server's certStatus is only read after it.
        waitForText(cert, R.id.tvCert, cert.getString(R.string.STRID_cert_waiting));
        assertEquals(1, serverProfile(10002).certStatus);

        click(security.findViewById(R.id.cancelAccount));
        AccountCancelActivity cancel = launched(AccountCancelActivity.class);
        save(cancel, "account_cancel");
        click(cancel.findViewById(R.id.cancelAccount));
        confirmDialog();
        AccountCertifiedActivity certified = launched(AccountCertifiedActivity.class);

        EditText phone = certified.findViewById(R.id.accountPhoneEdit);
        phone.setText("13900000009");
        click(certified.findViewById(R.id.phoneValidateCodeTextView));
        waitFor("not-bound refusal", () -> toastShown(certified.getString(R.string.STRID_phone_number_not_bind)));

        phone.setText("13800000002");
        click(certified.findViewById(R.id.phoneValidateCodeTextView));
        // The code is read back from the server only after it exists, so the field receives
        // exactly the code that was sent for the bound phone.
        waitFor("sms code sent", () -> server.smsCodeFor("8613800000002") != null);
        ((EditText) certified.findViewById(R.id.accountPhoneValidateCodeEdit)).setText(server.smsCodeFor("8613800000002"));
        clickToolbarRight(certified);
        launched(AppLauncherActivity.class);
        assertFalse(LoginAccount.isLoggedIn());
        assertTrue(serverProfile(10002).accountCanceled);
    }
}
