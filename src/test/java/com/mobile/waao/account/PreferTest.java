/*
 * Drives the preference screen opened from home through ARouter. It waits until the saved
 * preference and the choices have both loaded, then picks the female option and moves to the next
 * step. There it picks the row 约会 and submits. Finally it waits until the server's preference
 * config for 10001 contains 22 and the screen has finished. The load check reads a private field
 * of the activity by reflection, because nothing visible on the screen marks that the choices have
 * arrived.
 */
package com.mobile.waao.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.prefer.UserProferActivity;

import org.junit.Test;

public class PreferTest extends AccountTestCase {
    @Test
    public void preferenceChoiceIsSaved() {
        HomeActivity home = home("8613800000001");
        ARouter.getInstance().build("/user/prefer").navigation(home);
        UserProferActivity prefer = launched(UserProferActivity.class);
        // The saved preference ("不限" for a new account) and the choices arrive first; a gender picked before would
        // be overwritten by the saved one.
        waitFor("saved preference and choices", () -> prefer.findViewById(R.id.preferViewAll).findViewById(R.id.llItemSelected)
                .getVisibility() == View.VISIBLE && choicesLoaded(prefer));
        click(prefer.findViewById(R.id.preferViewFemale));
        click(prefer.findViewById(R.id.tvNextStep));
        RecyclerView list = prefer.findViewById(R.id.common_recyclerview);
        waitFor("choices", () -> list.isShown() && list.getAdapter().getItemCount() > 0);
        clickRow(list, "约会");
        click(prefer.findViewById(R.id.tvNextStep));
        waitFor("choice on the server", () -> api(AccountService.class).getPreferConfig(10001).blockingFirst().getData().isContain(22));
        waitFor("screen closed", prefer::isFinishing);
    }

    /**
     * Counts the choices as loaded once the activity's private classMapping field is non-null. If
     * that field is renamed or removed, the reflection failure is rethrown as an AssertionError
     * rather than read as a false that would only time out the wait.
     */
    private static boolean choicesLoaded(UserProferActivity prefer) {
        try {
            java.lang.reflect.Field choices = UserProferActivity.class.getDeclaredField("classMapping");
            choices.setAccessible(true);
            return choices.get(prefer) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
