package com.mobile.waao.auth;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.ui.widget.BottomMenu;
import com.mobile.waao.mvp.model.entity.AccountSecurityProfile;
import com.mobile.waao.mvp.ui.activity.HomeActivity;

import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in tests: each starts as a fresh install would, with no account, no screens left from an earlier test, and
 * ARouter (initialised once per process) holding this test's application.
 */
abstract class AuthTestCase extends AppTestCase {

    /** The activities this test's app created, destroyed after the test so none of them acts in the next one. */
    private final List<Activity> created = new ArrayList<>();

    @Before
    public void freshProcess() {
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
    }

    @After
    public void endProcess() {
        for (int i = created.size() - 1; i >= 0; i--) {
            if (!created.get(i).isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(created.get(i));
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Destroys the finished activities, as a device does once they leave the screen (Robolectric keeps them). */
    protected void destroyFinished() {
        for (Activity activity : created) {
            if (activity.isFinishing() && !activity.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The bottom bar's item for a menu id (HomeActivity.MENU_*). */
    protected static View tab(HomeActivity home, int menuId) {
        ViewGroup bar = home.findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((BottomMenu) bar.getChildAt(i).getTag()).getId() == menuId) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + menuId);
    }

    /** Whether a shown text view of the activity holds the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int id) {
        return app().getString(id);
    }

    /** The account's security profile, asked for through the app's own service and session. */
    protected static AccountSecurityProfile security() {
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager()
                .obtainRetrofitService(CommonService.class).getAccountSecurity().blockingFirst().getData();
    }
}
