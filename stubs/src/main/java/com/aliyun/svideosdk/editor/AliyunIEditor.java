// Stand-in for the Aliyun short-video SDK (not served here): plays an editing project (see
// AliyunEditorFactory). Times are in milliseconds.
package com.aliyun.svideosdk.editor;

import android.content.Context;
import android.view.SurfaceView;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

public interface AliyunIEditor {
    int init(SurfaceView surfaceView, Context context);

    int play();

    int pause();

    int resume();

    int seek(long time);

    boolean isPlaying();

    long getCurrentStreamPosition();

    long getStreamDuration();

    void setDisplayMode(VideoDisplayMode mode);

    int setVolume(int volume);

    void onDestroy();
}
