package com.mobile.waao.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingInviteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SettingInviteTest extends SettingTestCase {
    @Test
    public void inviteScreenShowsServerDataAndTakesAFriendsCode() {
        SettingActivity settings = openSettings("8613800000001");
        click(row(settings.findViewById(R.id.settingRecyclerView), "邀请好友"));
        SettingInviteActivity invite = launched(SettingInviteActivity.class);
        TextView myCode = invite.findViewById(R.id.tvMyInviteCode);
        waitFor("my invite code", () -> myCode.getText().length() == 6);
        assertEquals(View.VISIBLE, invite.findViewById(R.id.llWaaoInvite).getVisibility());
        View confirm = invite.findViewById(R.id.btnConfirm);
        assertFalse("no code typed yet", confirm.isEnabled());

        // My own code, copied and pasted back: the server refuses it.
        click(invite.findViewById(R.id.tvCopyInviteCode));
        click(invite.findViewById(R.id.tvParseInviteCode));
        click(confirm);
        waitFor("refusal", () -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));

        // A friend's code (Mia, account 10002) taken from the clipboard.
        String friendsCode = JsonParser.parseString(serverGet("/v1/user/invitation/10002/info"))
                .getAsJsonObject().getAsJsonObject("data").get("invitation_code").getAsString();
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", friendsCode));
        click(invite.findViewById(R.id.tvParseInviteCode));
        click(confirm);
        waitFor("inviter shown", () -> invite.findViewById(R.id.llInvitedMe).getVisibility() == View.VISIBLE);
        assertEquals("Mia", ((TextView) invite.findViewById(R.id.llInviteMeContainer).findViewById(R.id.tvAccountName)).getText().toString());
        assertEquals(View.GONE, invite.findViewById(R.id.llWaaoInvite).getVisibility());
    }
}
