/*
 * Opens the recommended-accounts screen from home through ARouter and waits for a known account to
 * appear in its list. It then taps follow-all and checks on the server that account 10004 gained a
 * fan, and that the success toast appeared. Last, it taps close and expects the screen to be
 * finishing.
 */
package com.mobile.waao.account;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.prefer.AccountRecommendActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendTest extends AccountTestCase {
    @Test
    public void recommendedAccountsAreFollowedAllAtOnce() {
        HomeActivity home = home("8613800000001");
        ARouter.getInstance().build("/account/recommend").navigation(home);
        AccountRecommendActivity recommend = launched(AccountRecommendActivity.class);
        RecyclerView list = recommend.findViewById(R.id.common_recyclerview);
        waitFor("看展君 recommended", () -> row(list, "看展君") != null);
        save(recommend, "account_recommend");

        click(recommend.findViewById(R.id.followAllAccount));
        // Waiting for exactly 1 relies on account 10004 starting this test with no fans.
        waitFor("followed on the server", () -> serverProfile(10004).fansNum == 1);
        waitFor("followed hint", () -> toastShown("一键关注成功"));
        click(recommend.findViewById(R.id.followAccountClose));
        assertTrue(recommend.isFinishing());
    }
}
