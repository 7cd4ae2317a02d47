package com.mobile.waao.app.utils;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.jess.arms.utils.LogUtils;
import com.mobile.waao.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 文件名、扩展名，以及保存到系统相册。
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * The extension after the last '.' of the last path segment, without the dot: "a/b.JPG" gives
     * "JPG". A name without a dot gives "".
     */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int index = name.lastIndexOf('.');
        return index == -1 ? "" : name.substring(index + 1);
    }

    /**
     * The last path segment, extension included: "https://x/y/photo.jpg" gives "photo.jpg". Null
     * gives "".
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int index = path.lastIndexOf('/');
        return index == -1 ? path : path.substring(index + 1);
    }

    /**
     * 保存到相册的目录：系统相册 DCIM/Camera。
     */
    public static String getFilePath(String url) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        return dir.getAbsolutePath();
    }

    /**
     * Copies file to dirPath/fileName and asks the media scanner to add it to the album. Returns
     * false when the source is missing or the copy fails.
     */
    public static boolean saveFile(File file, String fileName, String dirPath) {
        if (file == null || !file.isFile() || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.debugInfo(TAG, "saveFile: cannot create " + dirPath);
            return false;
        }
        File target = new File(dir, fileName);
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtils.debugInfo(TAG, "saveFile failed: " + e);
            target.delete();
            return false;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(fileName).toLowerCase(Locale.US));
        MediaScannerConnection.scanFile(App.getInstance(), new String[]{target.getAbsolutePath()},
                new String[]{mimeType}, null);
        return true;
    }

    /**
     * Deletes the directory and everything in it; a plain file is deleted too.
     */
    public static boolean deleteDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        if (!file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
