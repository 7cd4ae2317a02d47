package com.mobile.waao.publish;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;
import com.mobile.waao.mvp.ui.activity.publish.ProductLinkActivity;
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

    /** Opens the publish picker from the home bar and waits until its grid holds this many cells (the camera cell counts). */
    protected static WaaoImagePickerActivity openPicker(HomeActivity home, int cells) {
        clickPublish(home);
        WaaoImagePickerActivity picker = launched(WaaoImagePickerActivity.class);
        waitFor(cells + " cells in the picker", () -> {
            RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == cells;
        });
        return picker;
    }

    /** Adds a product link the server reads, through the add-link screen, to the publish screen. */
    protected static void addProductLink(Activity publish) {
        click(scrolledTo(publish.findViewById(R.id.llAddProductLink)));
        ProductLinkActivity link = launched(ProductLinkActivity.class);
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://shop.example.com/item/42"));
        click(link.findViewById(R.id.btnPullInfo));
        waitFor("the product's title", () -> ((EditText) link.findViewById(R.id.edtTitle)).length() > 0);
        click(link.findViewById(R.id.hb_toolbar_right));
        returnResult(link, publish);
    }

    /** Scrolls the list to the position and returns the item's view once the list has laid it out. */
    protected static View itemAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("item " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the first item that shows the text, scrolling the list item by item until one is laid out. */
    protected static void clickItemWithText(RecyclerView list, String text) {
        // past the click debounce first, and the list's loads answered: the list may still change meanwhile
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        waitForAppRequests();
        View[] found = new View[1];
        int[] next = {0};
        waitFor("an item showing " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                next[0] = (next[0] + 1) % list.getAdapter().getItemCount();
                list.scrollToPosition(next[0]);
            }
            return false;
        });
        click(found[0]);
    }

    /** Scrolls the view's scrolling parents until the whole view is on screen, as a finger would, and returns it. */
    protected static View scrolledTo(View view) {
        // a layout still pending (a row just added above) runs first, so the scroll goes to where the view now is
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return view;
    }

    /** Whether a shown image view under the root draws one of the device's pictures (addPicture paints them blue 120). */
    protected static boolean shownPicture(View root) {
        if (root instanceof android.widget.ImageView && root.isShown() && root.getWidth() > 0
                && ((android.widget.ImageView) root).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
            Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) root).getDrawable()).getBitmap();
            return bitmap != null && Color.blue(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)) == 120;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shownPicture(((ViewGroup) root).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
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
