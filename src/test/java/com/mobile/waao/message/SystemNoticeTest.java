/*
 * Signs in a new account, opens the Message tab and checks that its official row leads to a page
 * listing the welcome notice.
 */
package com.mobile.waao.message;

import android.view.ViewGroup;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.message.AuditMessageActivity;

import org.junit.Test;

public class SystemNoticeTest extends MessageTestCase {
    /** The system notice page opens from its row on the Message tab. */
    @Test
    public void newAccountFindsItsWelcomeOnTheSystemNoticePage() {
        HomeActivity home = home("8613900000077");
        // Child 5 is the message item.
        click(((ViewGroup) home.findViewById(R.id.bottomNavigationView)).getChildAt(5));
        opened(home, R.id.officialMessage, AuditMessageActivity.class, "欢迎加入");
    }
}
