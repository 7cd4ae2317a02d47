/*
 * Edits four profile fields of the first seed account from its edit screen, checking each on the
 * server and then on the screen. A one-character nickname must be refused with a toast before a
 * three-character one is saved; gender comes from a dialog, constellation from a list screen, the
 * introduction from the text screen. After each screen that closes, the edit screen is paused and
 * resumed so it shows the stored account again.
 */
package com.mobile.waao.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditConstellationActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditTextActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class EditProfileTest extends AccountTestCase {
    @Test
    public void nicknameGenderConstellationAndIntroductionAreSavedAndShownAndATooShortNameIsRefused() {
        AccountEditActivity edit = editScreen();
        click(edit.findViewById(R.id.user_nickname_layout));
        AccountEditTextActivity text = launched(AccountEditTextActivity.class);
        EditText input = text.findViewById(R.id.edtUserInputText);

        // A single character falls below the range named in the expected toast; the same input
        // view is then reused for the accepted name.
        input.setText("潮");
        clickToolbarRight(text);
        waitFor("too-short refusal", () -> toastShown("昵称长度在 2~16 位之间"));

        input.setText("新昵称");
        clickToolbarRight(text);
        waitFor("name on the server", () -> "新昵称".equals(serverProfile(10001).apName));
        waitFor("text screen closed", text::isFinishing);
        // Back on the edit screen, which shows the stored account again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        waitForText(edit, R.id.userNickname, "新昵称");

        click(edit.findViewById(R.id.user_sex_layout));
        // The gender choices are rows in the last dialog's container; the row whose texts contain
        // 女 has its selectionLayout clicked, and the test expects apGender 2 afterwards. No screen
        // closes here, so no pause and resume is needed before checking the edit screen.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.llSelectionContainer);
        for (int i = 0; i < ((ViewGroup) sheet).getChildCount(); i++) {
            View row = ((ViewGroup) sheet).getChildAt(i);
            if (texts(row).contains("女")) {
                click(row.findViewById(R.id.selectionLayout));
            }
        }
        waitFor("gender on the server", () -> serverProfile(10001).apGender == 2);
        waitForText(edit, R.id.userSex, "女");

        click(edit.findViewById(R.id.user_sign_layout));
        AccountEditConstellationActivity sign = launched(AccountEditConstellationActivity.class);
        clickRow(sign.findViewById(R.id.accountConstellationRecyclerView), "双鱼座");
        click(sign.findViewById(R.id.accountEditConstellationBtn));
        // 2 is the value the test expects in apConstellation after the 双鱼座 row is chosen.
        waitFor("constellation on the server", () -> serverProfile(10001).apConstellation == 2);
        waitFor("constellation screen closed", sign::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        waitForText(edit, R.id.userSign, "双鱼座");

        // An introduction of 180 characters, within the screen's 200.
        click(edit.findViewById(R.id.user_introduction_layout));
        AccountEditTextActivity intro = launched(AccountEditTextActivity.class);
        String introduction = "每天分享穿搭和球鞋。".repeat(18);
        ((EditText) intro.findViewById(R.id.edtUserInputText)).setText(introduction);
        // The introduction is saved with tvConfirmInputText on this screen, not with the title
        // bar's right button used for the nickname.
        click(intro.findViewById(R.id.tvConfirmInputText));
        waitFor("introduction on the server", () -> introduction.equals(serverProfile(10001).apDescrition));
        waitFor("introduction screen closed", intro::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        waitForText(edit, R.id.userIntroduction, introduction);
    }
}
