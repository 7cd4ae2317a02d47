package com.mobile.waao;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.mobile.waao.mvp.model.api.Host;
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's Robolectric tests: each test gets a fresh server stand-in (stubs/server) on this machine, and the
 * app is pointed at it through its own host setting (Host.saveHost, the sp_host_key preference). With
 * -Dserver.url=http://127.0.0.1:PORT the tests use an already running stand-in instead.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void pointAppAtServer() throws IOException {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        String url = System.getProperty("server.url");
        if (url == null || url.isEmpty()) {
            server = StubServer.start(0);
            url = server.url();
        }
        Host.getInstance().saveHost(url);
        freshAppState();
    }

    @After
    public void stopServer() {
        freshAppState();
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The app keeps its router, account and launcher state in statics, which outlive a test's application: each test
     * starts, and leaves, as a new process would.
     */
    protected static void freshAppState() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
        com.alibaba.android.arouter.launcher.ARouter.init(app());
        com.mobile.waao.app.localData.LoginAccount.getInstance().logout();
        com.mobile.waao.app.launcher.AppLauncherManager.INSTANCE.finishActivities();
        com.mobile.waao.app.launcher.AppLauncherManager.INSTANCE.setRestarting(false);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, with its clock kept in step with real time so that background requests and delayed
     * posts both land, until the condition holds; fails after 15 s.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The program's start: launcher -> splash -> privacy consent (accepted) -> home. */
    protected static HomeActivity startToHome() {
        Robolectric.buildActivity(AppLauncherActivity.class).setup();
        SplashActivity splash = launched(SplashActivity.class);
        AppPrivacyPermissionActivity privacy = launched(AppPrivacyPermissionActivity.class);
        click(privacy.findViewById(R.id.appPrivacyPositiveBtn));
        returnResult(privacy, splash);
        return launched(HomeActivity.class);
    }

    /** The next activity the app started (from an activity or the application), or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given type, then creates, starts and resumes it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launched(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            Intent intent;
            while ((intent = nextStarted()) != null) {
                if (type.getName().equals(componentOf(intent))) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /**
     * Taps a view as a user would: a touch (down, up) at the view's centre, dispatched to its window's root, so it
     * reaches whatever a finger there would reach. The view must be shown and have a size. The app's click listeners
     * drop clicks that come within 500 ms of the previous one (by the clock, which starts near zero under
     * Robolectric), so the clock moves on first.
     */
    protected static void click(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        waitFor("a tappable " + view, () -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // A device draws every frame, Robolectric only when asked: the scrolls views advance from draw() (a tab strip's
        // smooth scroll) are run on, so they end before the finger comes down, as they would on a device.
        View root = view.getRootView();
        computeScrolls(root);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        // the finger lifts at once: no looper task between down and up can turn the tap into a long press
        event = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** The first shown view with the text, or null. */
    protected static TextView withText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets each view of the tree advance the scroll it runs on draw (View.computeScroll), as a drawn frame would. */
    private static void computeScrolls(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            computeScrolls(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Draws the activity's window into a PNG in app/target/screens (or -Dscreens.dir), once it has been laid out. */
    protected static void save(Activity activity, String name) {
        save(activity.getWindow().getDecorView(), name);
    }

    /** Draws a view (e.g. a dialog's window root) into a PNG in app/target/screens (or -Dscreens.dir). */
    protected static void save(View root, String name) {
        waitFor("layout of " + name, () -> root.getWidth() > 0 && root.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in with an SMS code the way the app's SMS screen does (SmsReceiverModel's login request, first without
     * a code, then with the code the server stand-in sent, then LoginAccount.login), for tests of jobs that need a
     * signed-in account. The phone is given as the server keeps it: country code and number, e.g. 8613800000001.
     * The requests the app sent before are answered first: a guest session they fetched is saved on the main thread
     * (AppSessionInterceptor) and would replace this sign-in if saved after it.
     */
    protected void signIn(String phone) {
        waitForAppRequests();
        com.jess.arms.integration.IRepositoryManager repository =
                com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager();
        com.mobile.waao.dragger.model.SmsReceiverModel model = new com.mobile.waao.dragger.model.SmsReceiverModel(repository);
        String name = com.mobile.waao.app.localData.LoginAccount.getInstance()
                .getLoginPrefix(com.mobile.waao.app.localData.LoginAccount.LOGIN_TYPE_MPN, phone);
        String device = com.mobile.waao.app.utils.VersionUtils.getDeviceId();
        model.loginWithSmsCode(false, name, "", device, true, "").blockingFirst();
        com.mobile.waao.mvp.model.entity.response.LoginRep rep =
                model.loginWithSmsCode(false, name, "", device, true, server.smsCodeFor(phone)).blockingFirst();
        if (!rep.isSuccess()) {
            throw new AssertionError("sign-in refused: " + rep.getMsg());
        }
        com.mobile.waao.app.localData.LoginAccount.getInstance().login(rep.getData(), false);
    }

    /** Waits until the app's requests are answered and their answers are shown (a list stops changing). */
    protected static void waitForAppRequests() {
        okhttp3.Dispatcher calls = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(app()).okHttpClient().dispatcher();
        waitFor("the app's requests answered", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Hands the result the finished callee set back to the caller that started it for a result. */
    protected static void returnResult(Activity callee, Activity caller) {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    private static String componentOf(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            return component.getClassName();
        }
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }

    /** A finger that pulls the list down from near its top: down, several moves, up, dispatched to the window root. */
    protected static void pullDown(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 20;
        View root = list.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 300, 0));
    }
}
