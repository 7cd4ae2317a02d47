package com.mobile.waao.setting;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.AboutActivity;
import com.mobile.waao.mvp.ui.activity.WebViewActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SettingWebPagesTest extends SettingTestCase {
    @Test
    public void aboutAndAgreementPagesOpen() {
        SettingActivity settings = openSettings("8613800000001");
        RecyclerView list = settings.findViewById(R.id.settingRecyclerView);

        click(row(list, "关于我们"));
        AboutActivity about = launched(AboutActivity.class);
        assertEquals(about.getString(R.string.STRID_about_us), about.getTitle().toString());
        assertEquals("2.0.15", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());

        // The pages are the fixed addresses the code names; WebView fetches nothing under Robolectric.
        assertPage(list, "用户协议", "https://www.app.example/#/userAgreement");
        assertPage(list, "隐私政策", "https://www.app.example/#/privacyAgreement");
    }

    private static void assertPage(RecyclerView list, String entry, String url) {
        click(row(list, entry));
        WebViewActivity page = launched(WebViewActivity.class);
        assertEquals(entry, page.getTitle().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
