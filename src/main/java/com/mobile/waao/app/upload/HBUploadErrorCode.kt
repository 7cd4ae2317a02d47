/*
 * Error codes for HBUploadCallBack.onUploadError.
 */
package com.mobile.waao.app.upload

/**
 * Retained at runtime; codes: -1 general or token-request failure, -2 expired token, -3 upload
 * failure.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class HBUploadErrorCode {
    companion object {
        /**
         * 通用错误
         */
        const val HB_UPLOAD_ERROR_GENERAL = -1

        /**
         * Token过期
         */
        const val HB_UPLOAD_ERROR_TOKEN_EXPIRED = -2

        /**
         * 上传失败
         */
        const val HB_UPLOAD_ERROR_UPLOAD_FAILED = -3
    }
}
