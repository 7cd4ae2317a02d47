// Stand-in for YImagePicker (not served here): one picked image or video. Paths are files (or
// web addresses for images of a post being edited); uri is the MediaStore content URI when the
// item came from there. The crop option is the app's own type, which this library cannot name:
// it is kept as an object with its class name, so that an item read back by Gson (for example
// from a saved draft) turns the option back into that class.
package com.ypx.imagepicker.bean;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.aliyun.svideo.media.MediaInfo;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class ImageItem implements Serializable {
    public long id;
    public String path;
    public String mimeType;
    public int width;
    public int height;
    /** When the file was last changed, in ms. */
    public long time;
    /** Video length in ms. */
    public long duration;
    public String displayName;
    public boolean isOriginalImage;
    /** Id of the image on the server, for images of a post being edited. */
    public String webImageId;

    private String uri;
    private String cropUrl;
    private int selectIndex = -1;
    private Object uCropOption;
    private String uCropOptionClass;

    public static ImageItem withPath(Context context, String path) {
        ImageItem item = new ImageItem();
        if (path != null && path.startsWith("content://")) {
            item.uri = path;
            item.mimeType = context.getContentResolver().getType(Uri.parse(path));
        } else {
            item.path = path;
            item.mimeType = mimeTypeOf(path);
            if (path != null && !path.startsWith("http") && MimeType.isImage(item.mimeType)) {
                item.readImageSize();
                item.time = new java.io.File(path).lastModified();
            }
        }
        return item;
    }

    public static ImageItem withPath(Context context, String url, String webImageId) {
        ImageItem item = withPath(context, url);
        item.webImageId = webImageId;
        return item;
    }

    private static String mimeTypeOf(String path) {
        String name = path == null ? "" : path.toLowerCase(Locale.ROOT);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".gif")) {
            return "image/gif";
        } else if (name.endsWith(".webp")) {
            return "image/webp";
        } else if (name.endsWith(".bmp")) {
            return "image/bmp";
        } else if (name.endsWith(".mp4")) {
            return "video/mp4";
        } else if (name.endsWith(".3gp")) {
            return "video/3gpp";
        } else if (name.endsWith(".mov")) {
            return "video/quicktime";
        }
        return "image/jpeg";
    }

    private void readImageSize() {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        width = Math.max(0, bounds.outWidth);
        height = Math.max(0, bounds.outHeight);
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public void setUri(Uri uri) {
        this.uri = uri == null ? null : uri.toString();
    }

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    @SuppressWarnings("unchecked")
    public <T> T getUCropOption() {
        if (uCropOption instanceof Map && uCropOptionClass != null) {
            try {
                Gson gson = new Gson();
                uCropOption = gson.fromJson(gson.toJsonTree(uCropOption), Class.forName(uCropOptionClass));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return (T) uCropOption;
    }

    public void setUCropOption(Object uCropOption) {
        this.uCropOption = uCropOption;
        this.uCropOptionClass = uCropOption == null ? null : uCropOption.getClass().getName();
    }

    public boolean hasUCropOption() {
        return uCropOption != null;
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    public boolean isGif() {
        return MimeType.GIF.matches(mimeType);
    }

    /** Width over height; 0 when the size is unknown. */
    public float getWidthHeightRatio() {
        if ((width <= 0 || height <= 0) && isImage() && path != null && !path.startsWith("http")) {
            readImageSize();
        }
        return width <= 0 || height <= 0 ? 0f : width / (float) height;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public String getTimeFormat() {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(time));
    }

    /** The item as media of the short-video editor. */
    public MediaInfo getEqualMediaInfo() {
        MediaInfo info = new MediaInfo();
        info.filePath = path;
        info.mimeType = mimeType;
        info.duration = (int) duration;
        info.width = width;
        info.height = height;
        info.id = (int) id;
        return info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) o;
        if (path != null) {
            return path.equals(other.path);
        }
        return uri != null && uri.equals(other.uri);
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : uri != null ? uri.hashCode() : 0;
    }
}
