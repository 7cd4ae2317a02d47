// Stand-in for YImagePicker (not served here): reads the device's images and videos from
// MediaStore, keeps those of the wanted MIME types, newest first, and groups
// them into folders: all media first, then one per MediaStore bucket; all videos is built apart.
// The query runs at once; the result is handed on through the main thread's queue.
package com.ypx.imagepicker.data;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaItemsDataSource {
    public interface MediaItemProvider {
        void provideMediaItems(ArrayList<ImageItem> imageItems, ImageSet imageSet);
    }

    /** What a load found: the folders (all media first) and the all-videos set, if any videos. */
    public static final class Result {
        public final List<ImageSet> sets;
        public final ImageSet allVideoSet;

        Result(List<ImageSet> sets, ImageSet allVideoSet) {
            this.sets = sets;
            this.allVideoSet = allVideoSet;
        }
    }

    public interface ResultListener {
        void onLoaded(Result result);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MediaItemsDataSource() {
    }

    public static void load(Context context, BaseSelectConfig config, ResultListener listener) {
        // The MediaStore query runs on the calling thread and blocks it until every row is read,
        // unlike the library, whose data sources load through a LoaderManager in the background.
        Result result = query(context, config.getMimeTypes());
        MAIN.post(() -> listener.onLoaded(result));
    }

    /** The items of one folder, handed to provider through the main thread's queue. */
    public static void loadItems(Context context, ImageSet set, Set<MimeType> mimeTypes, MediaItemProvider provider) {
        Result result = query(context, mimeTypes);
        ArrayList<ImageItem> items = new ArrayList<>();
        for (ImageSet found : result.sets) {
            if (found.equals(set)) {
                items = found.imageItems;
            }
        }
        if (set.isAllVideo() && result.allVideoSet != null) {
            items = result.allVideoSet.imageItems;
        }
        final ArrayList<ImageItem> setItems = items;
        MAIN.post(() -> provider.provideMediaItems(setItems, set));
    }

    static Result query(Context context, Set<MimeType> mimeTypes) {
        boolean images = false;
        boolean videos = false;
        for (MimeType type : mimeTypes) {
            images |= MimeType.isImage(type.toString());
            videos |= MimeType.isVideo(type.toString());
        }
        List<ImageItem> items = new ArrayList<>();
        Map<ImageItem, String[]> buckets = new LinkedHashMap<>();
        if (images) {
            read(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mimeTypes, items, buckets);
        }
        if (videos) {
            read(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mimeTypes, items, buckets);
        }
        Collections.sort(items, (x, y) -> Long.compare(y.time, x.time));

        ImageSet all = newSet(ImageSet.ID_ALL_MEDIA, images && videos ? "图片和视频" : videos ? "所有视频" : "所有图片");
        ImageSet allVideo = newSet(ImageSet.ID_ALL_VIDEO, "所有视频");
        Map<String, ImageSet> folders = new LinkedHashMap<>();
        for (ImageItem item : items) {
            add(all, item);
            if (item.isVideo()) {
                add(allVideo, item);
            }
            String[] bucket = buckets.get(item);
            if (bucket != null && bucket[0] != null) {
                ImageSet folder = folders.get(bucket[0]);
                if (folder == null) {
                    folder = newSet(bucket[0], bucket[1]);
                    folders.put(bucket[0], folder);
                }
                add(folder, item);
            }
        }
        List<ImageSet> sets = new ArrayList<>();
        sets.add(all);
        sets.addAll(folders.values());
        return new Result(sets, images && allVideo.count > 0 ? allVideo : null);
    }

    private static ImageSet newSet(String id, String name) {
        ImageSet set = new ImageSet();
        set.id = id;
        set.name = name;
        set.imageItems = new ArrayList<>();
        return set;
    }

    private static void add(ImageSet set, ImageItem item) {
        if (set.cover == null) {
            set.cover = item;
        }
        set.imageItems.add(item);
        set.count++;
    }

    private static void read(Context context, Uri table, boolean video, Set<MimeType> mimeTypes, List<ImageItem> items,
                             Map<ImageItem, String[]> buckets) {
        String[] columns = video
                ? new String[]{"_id", "_data", "mime_type", "width", "height", "date_modified", "_display_name", "bucket_id", "bucket_display_name", "duration"}
                : new String[]{"_id", "_data", "mime_type", "width", "height", "date_modified", "_display_name", "bucket_id", "bucket_display_name"};
        try (Cursor cursor = context.getContentResolver().query(table, columns, null, null, "date_modified DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.id = cursor.getLong(0);
                item.path = cursor.getString(1);
                item.mimeType = cursor.getString(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.time = cursor.getLong(5) * 1000;
                item.displayName = cursor.getString(6);
                item.duration = video ? cursor.getLong(9) : 0;
                item.setUri(ContentUris.withAppendedId(table, item.id));
                if (video != item.isVideo() || !wanted(item, mimeTypes)) {
                    continue;
                }
                items.add(item);
                buckets.put(item, new String[]{cursor.getString(7), cursor.getString(8)});
            }
        }
    }

    private static boolean wanted(ImageItem item, Set<MimeType> mimeTypes) {
        for (MimeType type : mimeTypes) {
            if (type.matches(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
