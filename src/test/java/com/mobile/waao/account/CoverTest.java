package com.mobile.waao.account;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.ui.activity.account.AccountCropBackgroundActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CoverTest extends AccountTestCase {
    @Test
    public void newCoverIsCroppedUploadedAndKept() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountEditActivity edit = editScreen();
        String before = serverProfile(10001).coverImageUrl;
        click(edit.findViewById(R.id.user_background_layout));
        AccountCropBackgroundActivity cover = launched(AccountCropBackgroundActivity.class);
        click(cover.findViewById(R.id.changeAccountCoverBtn));

        // The picker (a stand-in) hands back the picture the user taps.
        File file = new File(app().getExternalFilesDir(null), "cover.png");
        Bitmap bitmap = Bitmap.createBitmap(750, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePicker.a(new ArrayList<>(Collections.singletonList(ImageItem.withPath(app(), file.getPath()))));
        waitFor("crop editor", () -> cover.findViewById(R.id.accountCommitBtn).isShown());

        click(cover.findViewById(R.id.accountCommitBtn));
        waitFor("new cover on the server", () -> !before.equals(serverProfile(10001).coverImageUrl));
        waitFor("cover screen closed", cover::isFinishing);
        assertEquals(serverProfile(10001).coverImageUrl, LoginAccount.getInstance().getAccount().getAccountProfile().coverImageUrl);
    }
}
