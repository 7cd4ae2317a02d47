/*
 * Wraps one Alibaba Cloud video publish run: startPublish hands the upload credentials and post
 * fields to a new PublishManager, and composeListener turns its compose and upload callbacks into
 * calls on two listener interfaces. Progress, errors and success go to OnUploadCompleteListener,
 * while auth expiry and auth errors go to OnAuthInfoExpiredListener. The manager is released and
 * cleared after success or a non-timestamp failure, so updateUploadAuth and updateUploadInfo only
 * reach a manager that is still held, as after a timestamp-expired failure.
 */
package com.mobile.waao.mvp.ui.widget.publish;

import android.app.Activity;

import com.jess.arms.utils.LogUtils;

/*封装阿里云发布视频任务
 * */
public class AlivcVideoPublishTask {

    //上传时间戳过期的错误码
    private static final String TIMESTAMP_EXPIRED_CODE = "InvalidTimeStamp.Expired";
    private final String logTag = "PublishVideoPost->AlivcVideoPublishTask";
    /**
     * Passed to each new PublishManager; cancelPublish clears it.
     */
    private Activity activity;

    //视频上传图片等管理
    private PublishManager publishManager;
    private String videoFilePath;
    //授权过期或者发生错误回调
    private OnAuthInfoExpiredListener authExpiredListener;
    private OnUploadCompleteListener uploadCompleteListener;

    public AlivcVideoPublishTask(Activity activity) {
        this.activity = activity;
    }

    public void startPublish(final String accessKeyId, String videoFilePath, final String accessKeySecret, final String securityToken, String egion, String description, String title, String cover, String categoryId, String tags, String coverUrl, String videoId) {
        this.videoFilePath = videoFilePath;

        // Releases an earlier manager before replacing it, so the previous run's manager is
        // released rather than just dropped.
        if (publishManager != null) {
            publishManager.release();
        }
        publishManager = new PublishManager(activity);
        publishManager.startPublish(accessKeyId, videoFilePath, accessKeySecret, securityToken, egion, description, title, cover, categoryId, tags, coverUrl, videoId, composeListener);
    }

    /**
     * Progress uses one scale. Composing fills the first half, and upload progress is halved and
     * offset by 50.
     */
    private PublishManager.MyComposeListener composeListener = new PublishManager.MyComposeListener() {
        @Override
        public void onComposeStart() {
            // Resets the listener's progress to 0 when composing starts.
            LogUtils.debugInfo(logTag, "onComposeStart");
            if (uploadCompleteListener != null) {
                uploadCompleteListener.onUploadProgress(0);
            }
        }

        @Override
        public void onComposeProgress(int progress) {
            LogUtils.debugInfo(logTag, "onComposeProgress：" + progress);
            if (uploadCompleteListener != null) {
                // Compose progress fills the lower half of the scale: 60 becomes 30.
                uploadCompleteListener.onUploadProgress(progress / 2);
            }
        }

        @Override
        public void onComposeCompleted() {
            // Only logs; the next progress report comes from the upload.
            LogUtils.debugInfo(logTag, "onComposeCompleted");
        }

        @Override
        public void onComposeError(int code) {
            LogUtils.debugInfo(logTag, "onComposeError: " + code + "合成失败");
            if (uploadCompleteListener != null) {
                // The int code is passed on as a string, with a fixed message.
                uploadCompleteListener.onUploadError(code + "", "合成失败");
            }
        }

        @Override
        public void onUploadStart() {
            LogUtils.debugInfo(logTag, "onUploadStart");
        }

        @Override
        public void onUploadSucceed(String videoId, String imageUrl, String duration, String params) {
            LogUtils.debugInfo(logTag, "onUploadSucceed: " + videoId + " , " + imageUrl);
            if (uploadCompleteListener != null) {
                uploadCompleteListener.onUploadSuccess(videoId, imageUrl, duration, params);
            }
            // Dropping the manager after success makes isPublishing return false and turns the
            // update methods into no-ops.
            if (publishManager != null) {
                publishManager.release();
                publishManager = null;
            }
        }

        /**
         * 视频上传失败
         *
         * @param code    错误码
         * @param message 错误信息
         */
        @Override
        public void onUploadFailed(String code, String message, boolean isCode) {
            LogUtils.debugInfo(logTag, "onUploadFailed: " + code + " , " + message + " , " + isCode);
            // An expired timestamp keeps the manager, so fresh credentials can still be supplied
            // through updateUploadAuth; every other code releases it.
            if (TIMESTAMP_EXPIRED_CODE.equals(code)) {
                if (uploadCompleteListener != null) {
                    uploadCompleteListener.onUploadError(code, message);
                }
            } else {
                if (uploadCompleteListener != null) {
                    uploadCompleteListener.onUploadError(code, message);
                }
                if (publishManager != null) {
                    publishManager.release();
                    publishManager = null;
                }
            }

        }

        /****上传进度*/
        @Override
        public void onUploadProgress(long uploadedSize, long totalSize) {
            LogUtils.debugInfo(logTag, "onUploadProgress: " + uploadedSize + " , " + totalSize);
            // A totalSize of 0 throws ArithmeticException. Example: 25 of 100 bytes gives 25,
            // reported as 62.
            int i = (int) ((uploadedSize * 100) / totalSize);
            // Integer division: 1 maps to 50 and 100 maps to 100, so upload fills the upper half
            // of the scale.
            int progress = i / 2 + 50;
            if (uploadCompleteListener != null) {
                uploadCompleteListener.onUploadProgress(progress);
            }
        }

        @Override
        public void onUploadAuthExpired(boolean isExpired, String msg) {
            LogUtils.debugInfo(logTag, "onUploadAuthExpired: " + isExpired + " , " + msg);
            //上传授权过期
            if (authExpiredListener != null) {
                // Nothing is reported when no auth listener is set.
                if (isExpired) {
                    authExpiredListener.onAuthInfoExpired();
                } else {
                    authExpiredListener.onAuthInfoError(msg);
                }
            }
        }


    };


    public void setAuthExpiredListener(OnAuthInfoExpiredListener listener) {
        authExpiredListener = listener;
    }

    public void updateUploadAuth(String accessKeyId, String accessKeySecret, String securityToken, String region) {
        if (publishManager != null) {
            // Ignored when no manager is held, such as after success or a non-timestamp failure.
            publishManager.updateUploadAuth(accessKeyId, accessKeySecret, securityToken, region);
        }
    }

    public void updateUploadInfo(String videoId, String dynamic) {
        if (publishManager != null) {
            publishManager.updateUploadInfo(videoId, dynamic);
        }
    }


    /**
     * Releases the manager but keeps the reference, so isPublishing still delegates to the
     * released manager; the activity reference is cleared.
     */
    public void cancelPublish() {
        if (publishManager != null) {
            publishManager.release();
        }
        activity = null;
    }

    public void setUploadCompleteListener(OnUploadCompleteListener listener) {
        this.uploadCompleteListener = listener;
    }

    public boolean isPublishing() {
        // No manager means no run is in progress.
        if (publishManager == null) {
            return false;
        } else {
            return publishManager.isPublishing();
        }
    }


}
