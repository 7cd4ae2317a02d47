package com.mobile.waao.message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.message.AuditMessageActivity;

import org.junit.Test;

public class SystemNoticeTest extends MessageTestCase {
    /** The system notice page has no row on the tab; it is reached by its route. */
    @Test
    public void newAccountFindsItsWelcomeOnTheSystemNoticePage() {
        HomeActivity home = home("8613900000077");
        ARouter.getInstance().build("/message/inbox/system").navigation(home);
        AuditMessageActivity notices = launched(AuditMessageActivity.class);
        waitFor("welcome notice", () -> textOf(notices.getWindow().getDecorView()).contains("欢迎加入"));
    }
}
