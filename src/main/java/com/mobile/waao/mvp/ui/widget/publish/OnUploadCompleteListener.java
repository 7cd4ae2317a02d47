/*
 * Receives a publish run's combined progress, error codes and messages, and upload results.
 */
package com.mobile.waao.mvp.ui.widget.publish;

public interface OnUploadCompleteListener {

    void onUploadProgress(int progress);

    void onUploadError(String code, String msg);

    void onUploadSuccess(String videoId, String imageUrl, String duration, String params);
}
