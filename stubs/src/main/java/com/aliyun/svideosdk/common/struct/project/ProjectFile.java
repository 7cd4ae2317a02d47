// Stand-in for the Aliyun short-video SDK's editing project (not served here). The real SDK keeps
// a project description in a JSON file that its editor, thumbnail fetcher and composer read; the
// stand-ins share this small form of it: the clips in order (path, MIME type, duration in ms, size)
// and the output size. Frames come from Android's MediaMetadataRetriever (videos) or
// BitmapFactory (images); where neither can decode, a plain grey bitmap stands in.
package com.aliyun.svideosdk.common.struct.project;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProjectFile {
    private static final String TAG = "ProjectFile";

    public static final class Clip {
        public final String path;
        public final String mimeType;
        public final long duration;
        public final int width;
        public final int height;

        public Clip(String path, String mimeType, long duration, int width, int height) {
            this.path = path;
            this.mimeType = mimeType;
            this.duration = duration;
            this.width = width;
            this.height = height;
        }

        public boolean isVideo() {
            return mimeType != null && mimeType.startsWith("video");
        }
    }

    public final List<Clip> clips;
    public final int width;
    public final int height;

    public ProjectFile(List<Clip> clips, int width, int height) {
        this.clips = Collections.unmodifiableList(new ArrayList<>(clips));
        this.width = width;
        this.height = height;
    }

    /** Returns null when the file is missing or not a project. */
    public static ProjectFile read(String path) {
        if (path == null) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text);
            JSONArray array = json.getJSONArray("clips");
            List<Clip> clips = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject clip = array.getJSONObject(i);
                clips.add(new Clip(clip.getString("path"), clip.optString("mimeType"), clip.optLong("duration"),
                        clip.optInt("width"), clip.optInt("height")));
            }
            return new ProjectFile(clips, json.optInt("width"), json.optInt("height"));
        } catch (IOException | JSONException e) {
            Log.w(TAG, "cannot read project " + path + ": " + e);
            return null;
        }
    }

    public void write(File file) throws IOException {
        try {
            JSONArray array = new JSONArray();
            for (Clip clip : clips) {
                array.put(new JSONObject().put("path", clip.path).put("mimeType", clip.mimeType)
                        .put("duration", clip.duration).put("width", clip.width).put("height", clip.height));
            }
            JSONObject json = new JSONObject().put("clips", array).put("width", width).put("height", height);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Sum of the clip durations in milliseconds. */
    public long getDuration() {
        long total = 0;
        for (Clip clip : clips) {
            total += clip.duration;
        }
        return total;
    }

    /** The frame shown at positionMs, cropped to fill width x height (0 keeps the decoded size). */
    public Bitmap frameAt(long positionMs, int width, int height) {
        long start = 0;
        for (Clip clip : clips) {
            if (positionMs < start + clip.duration || clip == clips.get(clips.size() - 1)) {
                Bitmap frame = decode(clip, Math.max(0, positionMs - start));
                return frame != null ? scale(frame, width, height) : plain(width, height);
            }
            start += clip.duration;
        }
        return plain(width, height);
    }

    private static Bitmap decode(Clip clip, long offsetMs) {
        if (!clip.isVideo()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            return BitmapFactory.decodeFile(clip.path, options);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(clip.path);
            return retriever.getFrameAtTime(offsetMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            Log.w(TAG, "no frame from " + clip.path + ": " + e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    private static Bitmap scale(Bitmap frame, int width, int height) {
        if (width <= 0 || height <= 0 || (frame.getWidth() == width && frame.getHeight() == height)) {
            return frame;
        }
        // Centre crop: scaled to cover width x height, the overhang cut off evenly.
        float factor = Math.max(width / (float) frame.getWidth(), height / (float) frame.getHeight());
        int scaledWidth = Math.max(width, Math.round(frame.getWidth() * factor));
        int scaledHeight = Math.max(height, Math.round(frame.getHeight() * factor));
        Bitmap scaled = Bitmap.createScaledBitmap(frame, scaledWidth, scaledHeight, true);
        return Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
    }

    public static Bitmap plain(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        return bitmap;
    }
}
