/*
 * Saves an image of the Mine tab with the account shown, then clicks its edit-profile,
 * follow-count and settings views in turn and expects each click to start its own screen. All
 * three views are looked up on the home activity each time.
 */
package com.mobile.waao.account;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountFollowListActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTabTest extends AccountTestCase {
    @Test
    public void mineTabShowsTheAccountAndLeadsToEditListsAndSettings() {
        HomeActivity home = mineTab();
        save(home, "mine_tab");

        click(home.findViewById(R.id.editUserProfile));
        launched(AccountEditActivity.class);
        click(home.findViewById(R.id.userFollowersNumLayout));
        launched(AccountFollowListActivity.class);
        click(home.findViewById(R.id.imgSetting));
        launched(SettingActivity.class);
    }
}
