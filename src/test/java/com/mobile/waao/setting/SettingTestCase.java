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


import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps the settings tests share: the start to home, the Mine tab's settings button, rows of a settings list. */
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
        tabs.clickItem(HomeActivity.MENU_MINE);
        waitFor("Mine tab", () -> home.findViewById(R.id.imgSetting) != null);
        click(home.findViewById(R.id.imgSetting));
        return launched(SettingActivity.class);
    }

    /** The row of a settings list whose title reads the text, once the list shows it. */
    protected static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor("row " + text, () -> {
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.itemSettingText);
                if (title != null && text.contentEquals(title.getText())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The row at a position of a settings list. */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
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
