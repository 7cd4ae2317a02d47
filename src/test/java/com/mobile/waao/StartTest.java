package com.mobile.waao;

import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestCase {
    @Test
    public void launcherLeadsThroughPrivacyAndSplashToHome() {
        Robolectric.buildActivity(AppLauncherActivity.class).setup();
        SplashActivity splash = launched(SplashActivity.class);
        AppPrivacyPermissionActivity privacy = launched(AppPrivacyPermissionActivity.class);
        click(privacy.findViewById(R.id.appPrivacyPositiveBtn));
        returnResult(privacy, splash);
        HomeActivity home = launched(HomeActivity.class);
    }
}
