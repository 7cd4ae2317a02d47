package com.mobile.waao.mvp.ui.widget.publish;

import android.content.Context;

import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.aliyun.svideosdk.editor.impl.AliyunComposeFactory;
import com.jess.arms.utils.LogUtils;

/**
 * 视频发布与图片上传：合成视频，先上传封面再上传视频，进度和结果交给 MyComposeListener。
 * Image uploads for image posts go through uploadImage. All callbacks arrive on the main thread.
 */
public class PublishManager {

    private static final String TAG = "PublishManager";

    /**
     * 视频发布过程回调
     */
    public interface MyComposeListener {
        void onComposeStart();

        void onComposeProgress(int progress);

        void onComposeCompleted();

        void onComposeError(int code);

        void onUploadStart();

        /**
         * @param videoId   the video id of the upload token
         * @param imagePath the local cover file
         * @param videoPath the local composed video
         * @param coverUrl  the cover's url from the image token
         */
        void onUploadSucceed(String videoId, String imagePath, String videoPath, String coverUrl);

        void onUploadFailed(String code, String message, boolean isCode);

        void onUploadProgress(long uploadedSize, long totalSize);

        void onUploadAuthExpired(boolean isExpired, String msg);
    }

    private final AliyunIVodCompose vodCompose;
    private MyComposeListener listener;
    private boolean publishing;

    private String outputPath;
    private String videoId;
    private String videoUploadAddress;
    private String videoUploadAuth;
    private String thumbnailPath;
    private String imageUrl;
    private String imageUploadAddress;
    private String imageUploadAuth;

    /**
     * The upload step stopped by an expired token, run again by updateUploadAuth or
     * updateUploadInfo; null when nothing waits.
     */
    private Runnable pendingUpload;

    public PublishManager(Context context) {
        vodCompose = AliyunComposeFactory.createAliyunVodCompose();
        vodCompose.init(context.getApplicationContext());
    }

    /**
     * Composes the project at configPath into outputPath, then uploads the cover (thumbnailPath)
     * with the image token and the video with the video token. description, title and imageId
     * describe the upload and are only logged here.
     */
    public void startPublish(String configPath, String outputPath, String videoId, String videoUploadAddress,
                             String videoUploadAuth, String description, String title, String thumbnailPath,
                             String imageId, String imageUrl, String imageUploadAddress, String imageUploadAuth,
                             MyComposeListener listener) {
        this.listener = listener;
        this.outputPath = outputPath;
        this.videoId = videoId;
        this.videoUploadAddress = videoUploadAddress;
        this.videoUploadAuth = videoUploadAuth;
        this.thumbnailPath = thumbnailPath;
        this.imageUrl = imageUrl;
        this.imageUploadAddress = imageUploadAddress;
        this.imageUploadAuth = imageUploadAuth;
        this.pendingUpload = null;
        this.publishing = true;
        LogUtils.debugInfo(TAG, "startPublish video=" + videoId + " image=" + imageId + " title=" + title + " description=" + description);
        listener.onComposeStart();
        int ret = vodCompose.compose(configPath, outputPath, new AliyunIComposeCallBack() {
            @Override
            public void onComposeError(int errorCode) {
                publishing = false;
                if (PublishManager.this.listener != null) {
                    PublishManager.this.listener.onComposeError(errorCode);
                }
            }

            @Override
            public void onComposeProgress(int progress) {
                if (PublishManager.this.listener != null) {
                    PublishManager.this.listener.onComposeProgress(progress);
                }
            }

            @Override
            public void onComposeCompleted() {
                if (PublishManager.this.listener != null) {
                    PublishManager.this.listener.onComposeCompleted();
                }
                uploadCover();
            }
        });
        if (ret != 0) {
            publishing = false;
            listener.onComposeError(ret);
        }
    }

    private void uploadCover() {
        int ret = vodCompose.uploadImageWithVod(thumbnailPath, imageUploadAddress, imageUploadAuth, new UploadCallBack() {
            @Override
            public void onUploadSucceed() {
                uploadVideo();
            }

            @Override
            public void onUploadTokenExpired() {
                waitForAuth(PublishManager.this::uploadCover);
            }
        });
        if (ret != 0) {
            failed(String.valueOf(ret), "封面上传失败");
        }
    }

    private void uploadVideo() {
        if (listener != null) {
            listener.onUploadStart();
        }
        int ret = vodCompose.uploadVideoWithVod(outputPath, videoUploadAddress, videoUploadAuth, new UploadCallBack() {
            @Override
            public void onUploadSucceed() {
                publishing = false;
                if (listener != null) {
                    listener.onUploadSucceed(videoId, thumbnailPath, outputPath, imageUrl);
                }
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                if (listener != null) {
                    listener.onUploadProgress(uploadedSize, totalSize);
                }
            }

            @Override
            public void onUploadTokenExpired() {
                waitForAuth(PublishManager.this::uploadVideo);
            }
        });
        if (ret != 0) {
            failed(String.valueOf(ret), "视频上传失败");
        }
    }

    private void waitForAuth(Runnable upload) {
        pendingUpload = upload;
        if (listener != null) {
            listener.onUploadAuthExpired(true, "上传授权已过期");
        }
    }

    private void failed(String code, String message) {
        publishing = false;
        if (listener != null) {
            listener.onUploadFailed(code, message, true);
        }
    }

    /**
     * Runs the upload step that waited for new credentials. The upload address and auth of the
     * tokens stay as given to startPublish.
     */
    public void updateUploadAuth(String accessKeyId, String accessKeySecret, String securityToken, String region) {
        LogUtils.debugInfo(TAG, "updateUploadAuth region=" + region);
        resumePendingUpload();
    }

    /**
     * Takes a refreshed video id and upload auth, then runs the upload step that waited for them.
     */
    public void updateUploadInfo(String videoId, String uploadAuth) {
        this.videoId = videoId;
        this.videoUploadAuth = uploadAuth;
        resumePendingUpload();
    }

    private void resumePendingUpload() {
        Runnable upload = pendingUpload;
        pendingUpload = null;
        if (upload != null && publishing) {
            upload.run();
        }
    }

    public boolean isPublishing() {
        return publishing;
    }

    /**
     * 上传单张图片，返回0表示已开始上传，结果通过 callBack 返回。
     */
    public int uploadImage(String imagePath, String uploadAddress, String uploadAuth, AliyunIVodCompose.AliyunIVodUploadCallBack callBack) {
        return vodCompose.uploadImageWithVod(imagePath, uploadAddress, uploadAuth, callBack);
    }

    public void cancelUpload() {
        vodCompose.cancelUpload();
    }

    /**
     * Stops any compose or upload; no callback follows.
     */
    public void release() {
        publishing = false;
        pendingUpload = null;
        listener = null;
        vodCompose.release();
    }

    /**
     * Failures and retries end the same way for the cover and the video.
     */
    private abstract class UploadCallBack implements AliyunIVodCompose.AliyunIVodUploadCallBack {
        @Override
        public void onUploadFailed(String code, String message) {
            failed(code, message);
        }

        @Override
        public void onUploadProgress(long uploadedSize, long totalSize) {
        }

        @Override
        public void onUploadRetry(String code, String message) {
            LogUtils.debugInfo(TAG, "onUploadRetry " + code + " " + message);
        }

        @Override
        public void onUploadRetryResume() {
            LogUtils.debugInfo(TAG, "onUploadRetryResume");
        }
    }
}
