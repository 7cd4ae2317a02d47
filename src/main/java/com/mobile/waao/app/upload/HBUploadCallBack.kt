/*
 * Listener for HBUploadClientImpl results; progress has an empty default body, while success and
 * error must be implemented.
 */
package com.mobile.waao.app.upload

import com.mobile.waao.mvp.model.entity.ImageUploadToken

interface HBUploadCallBack {

    fun onUploadProgress(current: Long, total: Long, filePath: String) {}
    fun onUploadSucceed(token: ImageUploadToken, filePath: String)
    fun onUploadError(@HBUploadErrorCode errorCode: Int, errorMessage: String, filePath: String)
}
