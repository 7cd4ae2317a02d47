package com.jess.arms.utils;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * File helpers for the cache directories.
 */
public final class DataHelper {
    private DataHelper() {
    }

    /**
     * Total size in bytes of the files under dir (0 for null or a missing directory).
     */
    public static long getDirSize(@Nullable File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return dir.length();
        }
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes dir and everything under it; false when something could not be deleted.
     */
    public static boolean deleteDir(@Nullable File dir) {
        if (dir == null) {
            return false;
        }
        boolean deleted = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= deleteDir(child);
            }
        }
        return dir.delete() && deleted;
    }
}
