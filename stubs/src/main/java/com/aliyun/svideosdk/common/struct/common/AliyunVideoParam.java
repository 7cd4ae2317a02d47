// Stand-in for the Aliyun short-video SDK (not served here): the output settings of an edited
// video, handed from the editor to the publish and cover screens.
package com.aliyun.svideosdk.common.struct.common;

import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

import java.io.Serializable;

public class AliyunVideoParam implements Serializable {
    private final int outputWidth;
    private final int outputHeight;
    private final int frameRate;
    private final int gop;
    private final VideoQuality videoQuality;
    private final VideoDisplayMode scaleMode;
    private final VideoCodecs videoCodec;

    public AliyunVideoParam(int outputWidth, int outputHeight, int frameRate, int gop, VideoQuality videoQuality,
                            VideoDisplayMode scaleMode, VideoCodecs videoCodec) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.frameRate = frameRate;
        this.gop = gop;
        this.videoQuality = videoQuality;
        this.scaleMode = scaleMode;
        this.videoCodec = videoCodec;
    }

    public VideoDisplayMode getScaleMode() {
        return scaleMode;
    }
}
