// Stand-in for the Aliyun short-video SDK (not served here): fetches frames of an editing project
// for a thumbnail strip (see AliyunThumbnailFetcherFactory).
package com.aliyun.svideosdk.common;

import android.graphics.Bitmap;

public interface AliyunIThumbnailFetcher {
    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap frameBitmap, long time);

        void onError(int errorCode);
    }

    /** Reads the project at path; 0 on success. */
    int fromConfigJson(String path);

    /** Size of the frames handed to requestThumbnailImage callbacks. */
    int setParameters(int width, int height);

    long getTotalDuration();

    /** Fetches the frames at the given times (ms); each arrives on the main thread. */
    int requestThumbnailImage(long[] times, OnThumbnailCompletion callback);

    void release();
}
