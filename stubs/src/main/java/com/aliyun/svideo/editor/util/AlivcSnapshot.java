// Stand-in for the Aliyun short-video demo editor module (not served here): saves the frame behind
// an editor texture id (see FrameTextures) as a JPEG file, on a worker thread; where no frame can
// be decoded, a plain bitmap of the asked size is saved.
package com.aliyun.svideo.editor.util;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.SurfaceView;

import com.aliyun.svideosdk.common.struct.project.ProjectFile;
import com.aliyun.svideosdk.editor.impl.FrameTextures;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AlivcSnapshot {
    private volatile boolean snapshotting;

    public void useTextureIDGetFrame(int textureId, SurfaceView surfaceView, int width, int height, File file) {
        snapshotting = true;
        new Thread(() -> {
            try {
                Bitmap frame = FrameTextures.frame(textureId);
                if (frame == null) {
                    frame = ProjectFile.plain(width, height);
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } catch (IOException e) {
                Log.w("AlivcSnapshot", "cannot save " + file + ": " + e);
            } finally {
                snapshotting = false;
            }
        }, "snapshot").start();
    }

    public boolean isSnapshotting() {
        return snapshotting;
    }
}
