// Stand-in for the Aliyun short-video demo UI module (not served here): where the short-video
// files (composed videos, covers, projects) are kept.
package com.aliyun.svideo.base;

import android.content.Context;

import java.io.File;

public final class Constants {
    private Constants() {
    }

    public static final class SDCardConstants {
        private SDCardConstants() {
        }

        /** The app's external files folder (its internal files folder without one), ending in a separator. */
        public static String getDir(Context context) {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir.getAbsolutePath() + File.separator;
        }
    }
}
