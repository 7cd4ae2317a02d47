package com.mobile.waao.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.mobile.waao.mvp.ui.fragment.home.MineFragment;
import com.mobile.waao.mvp.ui.widget.BottomMenu;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account tests: a signed-in start, the Mine tab and edit screen, views found by text, the server's view. */
abstract class AccountTestCase extends AppTestCase {


    /** Signs in with the seed phone, then starts the app from its launcher to the home screen. */
    protected HomeActivity home(String phone) {
        signIn(phone);
        return startToHome();
    }

    /** Home of the first seed account with its Mine tab shown. */
    protected HomeActivity mineTab() {
        HomeActivity home = home("8613800000001");
        click(tab(home, HomeActivity.MENU_MINE));
        // Feed rows carry the same name view: look inside the Mine tab.
        waitFor("阿潮 on the Mine tab", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    return texts(f.getView().findViewById(R.id.tvAccountName)).contains("阿潮");
                }
            }
            return false;
        });
        return home;
    }

    /** The edit screen, opened from the Mine tab. */
    protected AccountEditActivity editScreen() {
        HomeActivity home = mineTab();
        click(home.findViewById(R.id.editUserProfile));
        return launched(AccountEditActivity.class);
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

    /** Waits until the text view with the id shows the text (contains), and returns it. */
    protected static TextView waitForText(Activity activity, int id, String text) {
        TextView[] found = new TextView[1];
        waitFor("\"" + text + "\" in " + activity.getResources().getResourceEntryName(id), () -> {
            View v = activity.findViewById(id);
            found[0] = v instanceof TextView ? (TextView) v : null;
            return found[0] != null && found[0].getText().toString().contains(text);
        });
        return found[0];
    }

    /** The texts of all text views under the view, each followed by "|". */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(texts(group.getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The row on screen whose texts contain the text, or null. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for a row with the text in the list and clicks it. */
    protected static void clickRow(RecyclerView list, String text) {
        waitFor("row \"" + text + "\"", () -> row(list, text) != null);
        click(row(list, text));
    }

    /** The title bar's right button (the screen's onToolbarRightButtonClick()). */
    protected static void clickToolbarRight(Activity activity) {
        HBToolbar toolbar = activity.findViewById(R.id.toolbar);
        click(toolbar.findViewById(R.id.hb_toolbar_right));
    }

    /** Clicks the positive button of the dialog shown last. */
    protected static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialog_ok));
    }

    /** Whether a toast with the text was shown (other toasts, such as an SDK's, may come after it). */
    protected static boolean toastShown(String text) {
        return ShadowToast.showedToast(text);
    }

    /** One of the app's server services, with the app's session. */
    protected static <T> T api(Class<T> service) {
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(service);
    }

    /** The account as the server stand-in now holds it, seen by the signed-in account. */
    protected static AccountProfile serverProfile(int id) {
        return api(CommonService.class).getUserProfile(String.valueOf(id)).blockingFirst().getData();
    }
}
