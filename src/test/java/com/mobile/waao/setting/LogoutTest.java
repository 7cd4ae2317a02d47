package com.mobile.waao.setting;

import android.app.Dialog;

import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LogoutTest extends SettingTestCase {
    @Test
    public void logoutEndsTheSession() {
        SettingActivity settings = openSettings("8613800000001");
        click(row(settings.findViewById(R.id.settingRecyclerView), "退出登录"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.dialog_ok));
        assertFalse(LoginAccount.isLoggedIn());
        assertTrue(settings.isFinishing());
        waitFor("settle", () -> false);
    }
}
