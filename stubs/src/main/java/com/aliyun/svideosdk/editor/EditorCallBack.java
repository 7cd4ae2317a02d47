// Stand-in for the Aliyun short-video SDK (not served here): the callbacks of an editor
// (AliyunIEditor). mNeedRenderCallback asks for render callbacks: 2 for onTextureRender, 1 for
// onCustomRender, 0 for none.
package com.aliyun.svideosdk.editor;

public abstract class EditorCallBack {
    public int mNeedRenderCallback = 0;

    public abstract void onError(int errorCode);

    public abstract void onDataReady();

    public abstract void onPlayProgress(long currentPlayTime, long currentStreamPlayTime);

    public abstract void onEnd(int state);

    public abstract int onTextureRender(int srcTextureID, int width, int height);

    public abstract int onCustomRender(int srcTextureID, int width, int height);
}
