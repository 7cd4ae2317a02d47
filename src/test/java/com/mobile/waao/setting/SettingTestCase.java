package com.mobile.waao.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.model.api.Host;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;
import com.mobile.waao.mvp.ui.widget.BottomNavigationView;

import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps the settings tests share: the start to home, the Mine tab's settings button, rows of a settings list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class SettingTestCase extends AppTestCase {


    /** Launcher -> privacy consent -> splash -> home, as StartTest goes. */
    protected static HomeActivity home() {
        return startToHome();
    }

    /** Signs in, opens the Mine tab and its settings button. */
    protected SettingActivity openSettings(String phone) {
        HomeActivity home = home();
        signIn(phone);
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        click(tabs.getChildAt(6));
        waitFor("Mine tab", () -> home.findViewById(R.id.imgSetting) != null);
        click(home.findViewById(R.id.imgSetting));
        return launched(SettingActivity.class);
    }

    /**
     * The row of a settings list whose title reads the text, once the list shows it whole; the list is scrolled row
     * by row until it does.
     */
    protected static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        int[] next = {0};
        waitFor("row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                TextView title = child.findViewById(R.id.itemSettingText);
                if (title != null && text.contentEquals(title.getText()) && child.getTop() >= 0 && child.getBottom() <= list.getHeight()) {
                    found[0] = child;
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        return found[0];
    }

    /** The row at a position of a settings list, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.getBottom() <= list.getHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the server stand-in answers the signed-in account for a GET. */
    protected static String serverGet(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Host.getInstance().getHost() + path).openConnection();
            connection.setRequestProperty("session_key", LoginAccount.getSessionKey2());
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
