/*
 * Drives the upgrade flow in two cases. In the first, the server is restarted to report a newer
 * version, and the start flow offers an upgrade dialog. Accepting it opens a download dialog that
 * downloads the package, fills the bar and offers an installer intent. A listener registered on
 * the download manager singleton records every progress report. In the second case, with the
 * current version, the About screen's version check only shows a toast and starts no upgrade
 * dialog.
 */
package com.mobile.waao.setting;

import android.Manifest;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mobile.waao.R;
import com.mobile.waao.app.download.DownLoadManager;
import com.mobile.waao.app.download.DownloadListener;
import com.mobile.waao.app.upgrade.UpgradeDialogActivity;
import com.mobile.waao.app.upgrade.UpgradeDownloadDialogActivity;
import com.mobile.waao.mvp.model.api.Host;
import com.mobile.waao.mvp.ui.activity.AboutActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class UpgradeTest extends SettingTestCase {
    @Test
    public void newerVersionOffersUpgradeAndDownloadsIt() throws IOException {
        // The server is replaced by one started on port 0, so it gets any free port, and it
        // reports version 2.1.0. Host is pointed at its URL.
        server.stop();
        server = StubServer.start(0, "2.1.0");
        Host.getInstance().saveHost(server.url());
        // A phone that may install packages, holds the storage permissions and has no Huawei store.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The app is allowed to request package installs, so the flow can reach the installer
        // intent.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        // Receives every done byte count in order. The last entry is the total downloaded.
        List<Long> progress = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onProgress(String url, String path, long total, long done, long speed) {
                progress.add(done);
            }

            @Override
            public void onCancel(String url, String path) {
            }
        };
        // DownLoadManager is a singleton, so the listener is removed at the end of the test.
        DownLoadManager.INSTANCE.addListener(listener);

        // Going through the start to home is what triggers the version check and the offer dialog.
        home();
        UpgradeDialogActivity offer = launched(UpgradeDialogActivity.class);
        assertEquals(offer.getString(R.string.STRID_need_update), ((TextView) offer.findViewById(R.id.app_upgrade_message)).getText().toString());
        save(offer, "upgrade-offer");
        // With checkActivities on, Robolectric throws when a started intent has no resolving
        // activity. It is on only for the accept click.
        shadowOf(app()).checkActivities(true);
        click(offer.findViewById(R.id.dialog_positive));
        shadowOf(app()).checkActivities(false);
        UpgradeDownloadDialogActivity download = launched(UpgradeDownloadDialogActivity.class);

        ProgressBar bar = download.findViewById(R.id.upgrade_pb);
        TextView button = download.findViewById(R.id.dialog_positive);
        // The button switches to the install label when the download completes.
        waitFor("download complete", () -> "安装".contentEquals(button.getText()));
        assertEquals(100, bar.getProgress());
        save(download, "upgrade-download");
        // 512 * 1024 = 524288 bytes is the whole package, so the last progress report must cover
        // all of it.
        assertEquals(512 * 1024L, (long) progress.get(progress.size() - 1));
        // The install is started for a result with the APK MIME type.
        Intent install = shadowOf(download).getNextStartedActivityForResult().intent;
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is the one in external cache whose name starts with upgrade_, and
        // its size must match.
        File apk = app().getExternalCacheDir().listFiles((dir, name) -> name.startsWith("upgrade_"))[0];
        assertEquals(512 * 1024L, apk.length());
        DownLoadManager.INSTANCE.removeListener(listener);
    }

    @Test
    public void sameVersionOffersNothing() {
        SettingActivity settings = openSettings("8613800000001");
        click(row(settings.findViewById(R.id.settingRecyclerView), "关于我们"));
        AboutActivity about = launched(AboutActivity.class);
        click(about.findViewById(R.id.versionLayout));
        // The check is done once the toast for no update shows.
        waitFor("version checked", () -> about.getString(R.string.STRID_no_need_update).equals(ShadowToast.getTextOfLatestToast()));
        // Drains every started intent. None may target the upgrade dialog, and an intent with no
        // component is compared as null.
        for (Intent started; (started = nextStarted()) != null; ) {
            assertNotEquals(UpgradeDialogActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }
}
