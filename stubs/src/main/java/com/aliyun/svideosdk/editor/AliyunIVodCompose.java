// Stand-in for the Aliyun short-video SDK (not served here): composes an editing project into one
// video file and uploads files to the upload address that the app's server handed out with the
// upload auth (see AliyunComposeFactory for what the stand-in does).
package com.aliyun.svideosdk.editor;

import android.content.Context;

public interface AliyunIVodCompose {
    interface AliyunIVodUploadCallBack {
        void onUploadSucceed();

        void onUploadFailed(String code, String message);

        void onUploadProgress(long uploadedSize, long totalSize);

        void onUploadRetry(String code, String message);

        void onUploadRetryResume();

        void onUploadTokenExpired();
    }

    int init(Context context);

    /** 0 when the compose started; its progress and end go to callBack. */
    int compose(String configPath, String outputPath, AliyunIComposeCallBack callBack);

    int cancelCompose();

    /** 0 when the upload started; its progress and end go to callBack. */
    int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack);

    /** 0 when the upload started; its progress and end go to callBack. */
    int uploadImageWithVod(String imagePath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack);

    int cancelUpload();

    void release();
}
