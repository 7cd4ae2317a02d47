// Stand-in for the Aliyun short-video SDK (not served here): progress and end of a compose
// (AliyunIVodCompose.compose).
package com.aliyun.svideosdk.editor;

public interface AliyunIComposeCallBack {
    void onComposeError(int errorCode);

    void onComposeProgress(int progress);

    void onComposeCompleted();
}
