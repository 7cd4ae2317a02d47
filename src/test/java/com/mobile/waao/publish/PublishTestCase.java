package com.mobile.waao.publish;

import android.Manifest;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.widget.BottomMenu;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Publishing tests: the device's pictures (Robolectric's MediaStore), a signed-in start and the server's view. */
public abstract class PublishTestCase extends AppTestCase {

    @Before
    public void setUpDevice() {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Adds a picture of the size to the device's pictures. */
    protected static void addPicture(String name, int width, int height) throws IOException {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".png");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        row.put(MediaStore.MediaColumns.WIDTH, width);
        row.put(MediaStore.MediaColumns.HEIGHT, height);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        row.put(MediaStore.MediaColumns.BUCKET_ID, "camera");
        Uri uri = app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(width % 256, height % 256, 120));
        File file;
        try (Cursor found = app().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            found.moveToFirst();
            file = new File(found.getString(0));
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Adds a video of the length (ms) to the device's videos. */
    protected static void addVideo(String name, long duration) throws IOException {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".mp4");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        row.put(MediaStore.MediaColumns.WIDTH, 720);
        row.put(MediaStore.MediaColumns.HEIGHT, 1280);
        row.put(MediaStore.MediaColumns.DURATION, duration);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        row.put(MediaStore.MediaColumns.BUCKET_ID, "camera");
        Uri uri = app().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor found = app().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            found.moveToFirst();
            File file = new File(found.getString(0));
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(new byte[4096]);
            }
        }
    }

    /** Signs in, then starts the app the way the launcher does and returns its home screen. */
    protected HomeActivity signedInHome() {
        signIn("8613800000001");
        return startToHome();
    }

    /** The publish entry of the home bar. */
    protected static void clickPublish(HomeActivity home) {
        ViewGroup bar = home.findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((BottomMenu) bar.getChildAt(i).getTag()).getId() == HomeActivity.MENU_PUBLISH) {
                click(bar.getChildAt(i));
            }
        }
    }

    /** Lays out a list and returns the view of the item at the position. */
    protected static View itemAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Lays out a list and clicks the first item that shows the text. */
    protected static void clickItemWithText(RecyclerView list, String text) {
        waitFor("an item showing " + text, () -> list.getAdapter() != null && positionOf(list, text) >= 0);
        // past the click debounce first, then the item is found and clicked at once: the list may change meanwhile
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        waitFor("an item showing " + text, () -> positionOf(list, text) >= 0);
        itemAt(list, positionOf(list, text)).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int positionOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = itemAt(list, i);
            if (item != null && shows(item, text)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What the server answers to a GET of the path (its JSON text). */
    protected String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
