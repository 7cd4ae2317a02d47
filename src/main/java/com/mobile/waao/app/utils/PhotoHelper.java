/*
 * Manages a "waao" folder inside the app cache directory and derives crop file names. getPhotoDir
 * creates the folder on demand. clearPhotoDir removes it through FileUtils.deleteDir, so the next
 * getPhotoDir call creates it again.
 */
package com.mobile.waao.app.utils;

import com.mobile.waao.app.App;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;

public class PhotoHelper {

    public static File getPhotoDir() {
        String cacheDir = getCacheDirPath() + "/waao";
        if (!new File(cacheDir).exists()) {
            new File(cacheDir).mkdirs();
        }
        return new File(cacheDir);
    }

    public static String getCacheDirPath() {
        return App.getInstance().getCacheDir().getPath();
    }

    public static void clearPhotoDir() {
        String cacheDir = getCacheDirPath() + "/waao";
        FileUtils.deleteDir(cacheDir);
    }

    /**
     * Removes "." plus the extension from the file name and appends "_crop." plus the extension.
     * String.replace removes every occurrence, not just the last one. For the name "a.jpg" with
     * extension "jpg", the result is "a_crop.jpg". Only a name is returned, with no directory.
     */
    public static String getCropPath(ImageItem item) {
        String ext = FileUtils.getFileExtension(item.path);
        String base = FileUtils.getFileName(item.path);
        base = base.replace("." + ext, "");
        return base + "_crop." + ext;
    }
}
