package com.mobile.waao;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;
import com.mobile.waao.mvp.ui.fragment.home.MajorFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertTrue;

/**
 * The program's start: launcher -> splash -> privacy consent (accepted) -> home, with the home tab's data from the
 * server stand-in. Each screen reached is drawn into a PNG in app/target/screens (the README's start command runs
 * this test against a stand-in started by hand, with -Dserver.url).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {
    @Test
    public void launcherLeadsThroughPrivacyAndSplashToHome() throws IOException {
        AppLauncherActivity launcher = Robolectric.buildActivity(AppLauncherActivity.class).setup().get();
        save(launcher, "1-launcher");
        SplashActivity splash = launched(SplashActivity.class);
        save(splash, "2-splash");
        AppPrivacyPermissionActivity privacy = launched(AppPrivacyPermissionActivity.class);
        save(privacy, "3-privacy");
        click(privacy.findViewById(R.id.appPrivacyPositiveBtn));
        returnResult(privacy, splash);
        HomeActivity home = launched(HomeActivity.class);
        waitFor("the home tab", () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MajorFragment && f.isResumed()));
        save(home, "4-home");
        assertTrue(splash.isFinishing());
    }
}
