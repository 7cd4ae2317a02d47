package com.mobile.waao.setting;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCustomPrivateActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingNotificationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;

public class SettingSwitchesTest extends SettingTestCase {
    /** Rows of the notification list: 1 all, 3 follow, 4 like, 5 comment. */
    private static final int FOLLOW_ROW = 3, LIKE_ROW = 4;

    @Test
    public void notificationSwitchIsSavedOnServerAndShownBack() {
        SettingActivity settings = openSettings("8613800000001");
        RecyclerView list = settings.findViewById(R.id.settingRecyclerView);
        click(row(list, "通知设置"));
        SettingNotificationActivity notification = launched(SettingNotificationActivity.class);
        click(switchAt(notification, LIKE_ROW));
        waitFor("server keeps like off", () -> serverGet("/v1/push/setting").contains("\"like\":false"));
        notification.finish();

        click(row(list, "通知设置"));
        SettingNotificationActivity again = launched(SettingNotificationActivity.class);
        assertFalse(switchAt(again, LIKE_ROW).isChecked());
    }

    @Test
    public void privacyChoiceIsSavedOnServerAndShownBack() {
        SettingActivity settings = openSettings("8613800000001");
        RecyclerView list = settings.findViewById(R.id.settingRecyclerView);
        click(row(list, "隐私设置"));
        SettingCustomPrivateActivity privacy = launched(SettingCustomPrivateActivity.class);
        RecyclerView rows = privacy.findViewById(R.id.settingRecyclerView);
        click(row(rows, "主页喜欢列表"));
        Dialog popup = ShadowDialog.getLatestDialog();
        click((android.view.View) popup.getWindow().getDecorView().findViewWithTag(1));
        waitFor("saved", () -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("shown", () -> "私密".contentEquals(((TextView) row(rows, "主页喜欢列表").findViewById(R.id.itemSettingSubText)).getText()));
        privacy.finish();

        click(row(list, "隐私设置"));
        RecyclerView shownBack = launched(SettingCustomPrivateActivity.class).findViewById(R.id.settingRecyclerView);
        waitFor("shown back", () -> "私密".contentEquals(((TextView) row(shownBack, "主页喜欢列表").findViewById(R.id.itemSettingSubText)).getText()));
        waitFor("server keeps it", () -> serverGet("/v1/user/private").contains("\"like\":1"));
    }

    /** A switch of the list, once the list shows what the server holds (the follow switch, on, tells it has). */
    private static SwitchCompat switchAt(SettingNotificationActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.settingRecyclerView);
        waitFor("notification settings", () -> ((SwitchCompat) row(list, FOLLOW_ROW).findViewById(R.id.item_setting_switch)).isChecked());
        return row(list, position).findViewById(R.id.item_setting_switch);
    }
}
