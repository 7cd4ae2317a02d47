// Stand-in for the Aliyun short-video SDK (not served here): a thumbnail fetcher that decodes real
// frames where Android's MediaMetadataRetriever can (see ProjectFile), else hands plain bitmaps.
// Frames are decoded on a worker thread and delivered on the main thread.
package com.aliyun.svideosdk.common.impl;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.struct.project.ProjectFile;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AliyunThumbnailFetcherFactory {
    private AliyunThumbnailFetcherFactory() {
    }

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new Fetcher();
    }

    private static final class Fetcher implements AliyunIThumbnailFetcher {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private ExecutorService worker = Executors.newSingleThreadExecutor();
        private ProjectFile project;
        private int width = 120;
        private int height = 120;

        @Override
        public int fromConfigJson(String path) {
            project = ProjectFile.read(path);
            return project == null ? -1 : 0;
        }

        @Override
        public int setParameters(int width, int height) {
            this.width = width;
            this.height = height;
            return 0;
        }

        @Override
        public long getTotalDuration() {
            return project == null ? 0 : project.getDuration();
        }

        @Override
        public int requestThumbnailImage(long[] times, OnThumbnailCompletion callback) {
            final ProjectFile source = project;
            final ExecutorService executor = worker;
            if (source == null || executor == null) {
                mainHandler.post(() -> callback.onError(-1));
                return -1;
            }
            final int w = width;
            final int h = height;
            executor.execute(() -> {
                for (long time : times) {
                    Bitmap frame = source.frameAt(time, w, h);
                    mainHandler.post(() -> {
                        if (worker != null) {
                            callback.onThumbnailReady(frame, time);
                        }
                    });
                }
            });
            return 0;
        }

        @Override
        public void release() {
            if (worker != null) {
                worker.shutdownNow();
                worker = null;
            }
            mainHandler.removeCallbacksAndMessages(null);
            project = null;
        }
    }
}
