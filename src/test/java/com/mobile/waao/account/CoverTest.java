/*
 * Changes the cover and the avatar through the real crop screens. Each flow opens the picker,
 * feeds it a newly written blue PNG, waits until the crop editor holds the picture, and commits.
 * The profile read from the server before any change is the baseline: each upload counts as done
 * once the server's URL differs from it. The new cover must also reach the locally stored
 * signed-in account.
 */
package com.mobile.waao.account;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.mobile.hebo.crop.CustomCropView;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.ui.activity.account.AccountCropBackgroundActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditAvatarActivity;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Real image decoding and cropping (Robolectric's native graphics). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverTest extends AccountTestCase {
    @Test
    public void coverAndAvatarArePickedCroppedUploadedAndKept() throws Exception {
        // Granted before any screen opens, so the picture rows of the edit screen run with read
        // and write storage access.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountEditActivity edit = editScreen();
        AccountProfile before = serverProfile(10001);

        click(edit.findViewById(R.id.user_background_layout));
        AccountCropBackgroundActivity cover = launched(AccountCropBackgroundActivity.class);
        click(cover.findViewById(R.id.changeAccountCoverBtn));
        // 750 by 400 gives a wide picture for the cover; the avatar below uses a square 300 by
        // 300.
        pick("cover", 750, 400);
        cropAndCommit(cover);
        waitFor("new cover on the server", () -> !before.coverImageUrl.equals(serverProfile(10001).coverImageUrl));
        waitFor("cover screen closed", cover::isFinishing);
        assertEquals(serverProfile(10001).coverImageUrl, LoginAccount.getInstance().getAccount().getAccountProfile().coverImageUrl);

        click(edit.findViewById(R.id.user_photo_layout));
        // Here the picture is handed back before the avatar screen is awaited: the row opens the
        // picker first, and the crop screen only comes after a picture is chosen.
        pick("avatar", 300, 300);
        AccountEditAvatarActivity avatar = launched(AccountEditAvatarActivity.class);
        cropAndCommit(avatar);
        waitFor("new avatar on the server", () -> !before.apAvatar.equals(serverProfile(10001).apAvatar));
    }

    /** The picker (a stand-in) hands back a picture of the size, as if the user tapped it. */
    private static void pick(String name, int width, int height) throws Exception {
        File file = new File(app().getExternalFilesDir(null), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker is closed with a one-item list holding the written file's path, as though
        // that item had been tapped.
        ImagePicker.closePickerWithCallback(new ArrayList<>(Collections.singletonList(ImageItem.withPath(app(), file.getPath()))));
    }

    private static void cropAndCommit(Activity screen) {
        // Waiting for both the visible commit button and a drawable in the crop view makes the
        // click happen only once the picture is in the editor.
        waitFor("picture in the crop editor", () -> screen.findViewById(R.id.accountCommitBtn).isShown()
                && ((CustomCropView) screen.findViewById(R.id.customCropView)).getCropImageView().getDrawable() != null);
        click(screen.findViewById(R.id.accountCommitBtn));
    }
}
