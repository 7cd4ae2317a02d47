package com.mobile.waao.post;

import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;

import org.robolectric.Robolectric;

/** Starts the app to its home screen and opens posts from there the way the app's links do. */
abstract class PostTestCase extends AppTestCase {
    protected HomeActivity home;

    protected HomeActivity home() {
        Robolectric.buildActivity(AppLauncherActivity.class).setup();
        SplashActivity splash = launched(SplashActivity.class);
        AppPrivacyPermissionActivity privacy = launched(AppPrivacyPermissionActivity.class);
        click(privacy.findViewById(R.id.appPrivacyPositiveBtn));
        returnResult(privacy, splash);
        home = launched(HomeActivity.class);
        return home;
    }

    /** Opens a post by id and type, as the message and history screens do. */
    protected PostDetailActivity openPost(int id, int type) {
        ARouterUtils.openPostDetailById(home, id, type);
        return launched(PostDetailActivity.class);
    }
}
