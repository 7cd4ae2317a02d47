package com.mobile.waao.calendar;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.widget.BottomMenu;

import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The program's start up to home and its calendar tab, and what the user sees on the way. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class CalendarTestCase extends AppTestCase {


    /** Launcher -> privacy -> splash -> home, then the calendar tab. */
    protected HomeActivity calendarTab() {
        HomeActivity home = startToHome();
        ViewGroup bar = home.findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((BottomMenu) bar.getChildAt(i).getTag()).getId() == HomeActivity.MENU_CALENDAR) {
                click(bar.getChildAt(i));
            }
        }
        return home;
    }

    /** The user allows the app to use the device calendar, which the test keeps in DeviceCalendar. */
    protected static void allowCalendar() {
        Robolectric.buildContentProvider(DeviceCalendar.class).create(android.provider.CalendarContract.AUTHORITY);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /** Waits for a resumed, visible fragment of the type anywhere under the activity. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (!f.isResumed() || f.isHidden()) continue;
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Every shown text under the view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view == null || view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the view: the click goes to it or to the nearest parent that takes clicks. */
    protected static void tap(View view) {
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    protected static void tapText(View root, String text) {
        waitFor("'" + text + "' shown", () -> withText(root, text) != null);
        tap(withText(root, text));
    }

    /** What the server stand-in answers a guest for the path. */
    protected String serverGet(String path) {
        try (java.io.InputStream in = new java.net.URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The popup or dialog shown last. */
    protected static View popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }
}
