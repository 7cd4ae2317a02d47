package com.mobile.waao.setting;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.Formatter;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCommonActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SettingCacheTest extends SettingTestCase {
    /** The cache row shows its size in the title (viewType -2, position 1). */
    private static final int CACHE_ROW = 1;

    @Test
    public void cacheSizeShownClearedAndShownAgain() throws IOException {
        SettingActivity settings = openSettings("8613800000001");
        File cache = app().getExternalCacheDir();
        Files.write(new File(cache, "cached.bin").toPath(), new byte[3 * 1024 * 1024]);
        String size = Formatter.formatStorageSize(DataHelper.getDirSize(cache));
        RecyclerView list = settings.findViewById(R.id.settingRecyclerView);

        click(row(list, "通用设置"));
        RecyclerView common = launched(SettingCommonActivity.class).findViewById(R.id.settingRecyclerView);
        waitFor("cache size " + size, () -> size.contentEquals(cacheText(common)));
        click(row(common, CACHE_ROW).findViewById(R.id.itemSettingBtn));
        waitFor("cleared", () -> "缓存清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0M", cacheText(common));
        assertFalse(new File(cache, "cached.bin").exists());

        File cacheNow = app().getExternalCacheDir();
        Files.write(new File(cacheNow, "later.bin").toPath(), new byte[5000]);
        String sizeNow = Formatter.formatStorageSize(DataHelper.getDirSize(cacheNow));
        click(row(list, "通用设置"));
        RecyclerView again = launched(SettingCommonActivity.class).findViewById(R.id.settingRecyclerView);
        waitFor("cache size " + sizeNow, () -> sizeNow.contentEquals(cacheText(again)));
    }

    private static CharSequence cacheText(RecyclerView list) {
        return ((TextView) row(list, CACHE_ROW).findViewById(R.id.itemSettingText)).getText();
    }
}
