// Stand-in for the Aliyun short-video demo transcoder (not served here). The demo re-encodes the
// picked clips to the editing size with the SDK's native codec, which is not rebuilt: the
// stand-in keeps the files as they are, reports progress on the main thread in steps and then
// completes with the media it was given.
package com.aliyun.svideo.editor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

import java.util.ArrayList;
import java.util.List;

public class Transcoder {
    private static final int STEP = 10;
    private static final long STEP_DELAY_MS = 30;

    public interface TransCallback {
        void onError(Throwable throwable, int errorCode);

        void onProgress(int progress);

        void onComplete(List<? extends MediaInfo> resultVideos);

        void onCancelComplete();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MediaInfo> medias = new ArrayList<>();
    private TransCallback callback;
    private boolean running;

    public void init(Context context) {
        // nothing to load
    }

    public void setTransCallback(TransCallback callback) {
        this.callback = callback;
    }

    public void addMedia(MediaInfo mediaInfo) {
        medias.add(mediaInfo);
    }

    public void clearAll() {
        medias.clear();
    }

    public int getVideoCount() {
        int count = 0;
        for (MediaInfo media : medias) {
            if (media.isVideo()) {
                count++;
            }
        }
        return count;
    }

    public void transcode(Context context, VideoDisplayMode mode) {
        running = true;
        final ArrayList<MediaInfo> result = new ArrayList<>(medias);
        step(0, result);
    }

    private void step(int progress, ArrayList<MediaInfo> result) {
        handler.postDelayed(() -> {
            if (!running || callback == null) {
                return;
            }
            callback.onProgress(progress);
            if (progress >= 100) {
                running = false;
                callback.onComplete(result);
            } else {
                step(progress + STEP, result);
            }
        }, STEP_DELAY_MS);
    }

    public void cancel() {
        if (running) {
            running = false;
            handler.removeCallbacksAndMessages(null);
            if (callback != null) {
                callback.onCancelComplete();
            }
        }
    }

    public void release() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        callback = null;
        medias.clear();
    }
}
