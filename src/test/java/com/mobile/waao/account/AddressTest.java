/*
 * Drives the edit screen's location picker: a province row and then a city row are chosen, the
 * title bar's right button saves, and the test waits for the server's profile of account 10001 to
 * hold the new city and for the address screen to finish. The edit screen is then paused and
 * resumed so it reads the account again and shows the whole path.
 */
package com.mobile.waao.account;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditAddressActivity;

import org.junit.Test;

/** The region lists come from the bundled dictionary database (assets/database/dict.db). */
public class AddressTest extends AccountTestCase {
    @Test
    public void provinceThenCityIsSavedAndShown() {
        AccountEditActivity edit = editScreen();
        click(edit.findViewById(R.id.user_location_layout));
        AccountEditAddressActivity address = launched(AccountEditAddressActivity.class);
        RecyclerView list = address.findViewById(R.id.accountAddressRecyclerView);

        clickRow(list, "广东省");
        clickRow(list, "深圳市");
        clickToolbarRight(address);
        // 440300 is the value the test expects in apCity after the city row is chosen; polling the
        // server checks the save itself, not just the screen.
        waitFor("address on the server", () -> serverProfile(10001).apCity == 440300);
        waitFor("address screen closed", address::isFinishing);

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        waitForText(edit, R.id.userLocation, "中国/广东省/深圳市");
    }
}
