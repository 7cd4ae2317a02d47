/*
 * On the avatar-frame screen, choosing a frame row and pressing change must set the server's frame
 * id to 1 with a success toast, and cancelling must set it back to 0 with its own toast. A second
 * row offers a different button, which opens the level screen; that screen is saved as an image
 * once the account name shows.
 */
package com.mobile.waao.account;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.account.AccountAvatarFrameActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.mobile.waao.mvp.ui.activity.level.MyLevelActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarFrameLevelTest extends AccountTestCase {
    @Test
    public void frameIsWornAndTakenOffAndALockedOneLeadsToMyLevel() {
        AccountEditActivity edit = editScreen();
        click(edit.findViewById(R.id.user_avatar_frame_layout));
        AccountAvatarFrameActivity frames = launched(AccountAvatarFrameActivity.class);
        RecyclerView list = frames.findViewById(R.id.common_recyclerview);

        clickRow(list, "新人");
        click(frames.findViewById(R.id.btnChangeAvatarFrame));
        waitFor("frame on the server", () -> serverProfile(10001).apAvatarFrameID == 1);
        waitFor("saved hint", () -> toastShown("修改成功"));
        click(frames.findViewById(R.id.btnCancelAvatarFrame));
        waitFor("frame off on the server", () -> serverProfile(10001).apAvatarFrameID == 0);
        waitFor("taken-off hint", () -> toastShown("已取消头像框"));

        // This row's button is btnToGetAvatarFrame, so pressing it leads to MyLevelActivity
        // instead of a change on the server.
        clickRow(list, "达人");
        click(frames.findViewById(R.id.btnToGetAvatarFrame));
        MyLevelActivity level = launched(MyLevelActivity.class);
        waitForText(level, R.id.tvAccountName, "阿潮");
        save(level, "my_level");
    }
}
