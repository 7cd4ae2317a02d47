package com.mobile.waao.setting;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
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

import static org.junit.Assert.assertEquals;

public class SettingListTest extends SettingTestCase {
    @Test
    public void settingsListOpensEachEntry() {
        SettingActivity settings = openSettings("8613800000001");
        RecyclerView list = settings.findViewById(R.id.settingRecyclerView);
        assertEquals("账号与安全", opens(list, "账号与安全", AccountSecurityActivity.class).getTitle().toString());
        assertEquals("隐私设置", opens(list, "隐私设置", SettingCustomPrivateActivity.class).getTitle().toString());
        assertEquals("通知设置", opens(list, "通知设置", SettingNotificationActivity.class).getTitle().toString());
        assertEquals("通用设置", opens(list, "通用设置", SettingCommonActivity.class).getTitle().toString());
        assertEquals("浏览记录", opens(list, "浏览记录", PostHistoryActivity.class).getTitle().toString());
        opens(list, "邀请好友", SettingInviteActivity.class);
        opens(list, "反馈与客服", ConversationActivity.class);
        assertEquals("关于我们", opens(list, "关于我们", AboutActivity.class).getTitle().toString());
        WebViewActivity agreement = opens(list, "用户协议", WebViewActivity.class);
        assertEquals("用户协议", agreement.getTitle().toString());
        assertEquals("https://www.app.example/#/userAgreement", agreement.url);
        WebViewActivity privacy = opens(list, "隐私政策", WebViewActivity.class);
        assertEquals("https://www.app.example/#/privacyAgreement", privacy.url);
        click(row(list, "给个好评"));
        Intent market = nextStarted();
        assertEquals("market://details?id=" + settings.getPackageName(), market.getDataString());
    }

    private static <T extends Activity> T opens(RecyclerView list, String entry, Class<T> screen) {
        click(row(list, entry));
        return launched(screen);
    }
}
