// Stand-in for the Aliyun short-video demo media module (not served here): one picked file
// (image or video) handed to the transcoder and the editor. Durations are in milliseconds.
package com.aliyun.svideo.media;

import java.io.Serializable;

public class MediaInfo implements Serializable {
    public String filePath;
    public String mimeType;
    public int duration;
    public int width;
    public int height;
    public int id;

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}
