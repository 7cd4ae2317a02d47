// Stand-in for the Aliyun short-video demo editor module (not served here): the picked media and
// the output settings an edit starts with (see EditorActivity.startEdit).
package com.aliyun.svideo.editor.bean;

import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

import java.io.Serializable;
import java.util.ArrayList;

public class AlivcEditInputParam implements Serializable {
    /** Ratio modes: 3:4, 1:1, 9:16, or the first clip's own ratio. */
    public static final int RATIO_MODE_3_4 = 0;
    public static final int RATIO_MODE_1_1 = 1;
    public static final int RATIO_MODE_9_16 = 2;
    public static final int RATIO_MODE_ORIGINAL = 3;

    private int frameRate = 30;
    private int gop = 250;
    private int ratio = RATIO_MODE_ORIGINAL;
    private VideoQuality videoQuality = VideoQuality.HD;
    /** Output width: 0 = 360, 1 = 480, 2 = 540, 3 = 720 pixels. */
    private int resolutionMode = 3;
    private VideoCodecs videoCodec = VideoCodecs.H264_HARDWARE;
    /**
     * crf, scaleRate and the three flags below are only stored in this stub, which has no getters
     * for them, so setting them changes nothing here, unlike the demo's class, whose getters let
     * the editor use them.
     */
    private int crf;
    private float scaleRate = 1f;
    private VideoDisplayMode scaleMode = VideoDisplayMode.FILL;
    private boolean hasTailAnimation;
    private boolean canReplaceMusic;
    private boolean hasWaterMark;
    private ArrayList<MediaInfo> mediaInfos = new ArrayList<>();

    public void setMediaInfos(ArrayList<MediaInfo> mediaInfos) {
        this.mediaInfos = mediaInfos;
    }

    public ArrayList<MediaInfo> getMediaInfos() {
        return mediaInfos;
    }

    public VideoDisplayMode getScaleMode() {
        return scaleMode;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getGop() {
        return gop;
    }

    public int getRatio() {
        return ratio;
    }

    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    public VideoCodecs getVideoCodec() {
        return videoCodec;
    }

    public int getOutputWidth() {
        switch (resolutionMode) {
            case 0:
                return 360;
            case 1:
                return 480;
            case 2:
                return 540;
            default:
                return 720;
        }
    }

    public static final class Builder {
        private final AlivcEditInputParam param = new AlivcEditInputParam();

        public Builder setFrameRate(int frameRate) {
            param.frameRate = frameRate;
            return this;
        }

        public Builder setGop(int gop) {
            param.gop = gop;
            return this;
        }

        public Builder setRatio(int ratio) {
            param.ratio = ratio;
            return this;
        }

        public Builder setVideoQuality(VideoQuality videoQuality) {
            param.videoQuality = videoQuality;
            return this;
        }

        public Builder setResolutionMode(int resolutionMode) {
            param.resolutionMode = resolutionMode;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs videoCodec) {
            param.videoCodec = videoCodec;
            return this;
        }

        public Builder setCrf(int crf) {
            param.crf = crf;
            return this;
        }

        public Builder setScaleRate(float scaleRate) {
            param.scaleRate = scaleRate;
            return this;
        }

        public Builder setScaleMode(VideoDisplayMode scaleMode) {
            param.scaleMode = scaleMode;
            return this;
        }

        public Builder setHasTailAnimation(boolean hasTailAnimation) {
            param.hasTailAnimation = hasTailAnimation;
            return this;
        }

        public Builder setCanReplaceMusic(boolean canReplaceMusic) {
            param.canReplaceMusic = canReplaceMusic;
            return this;
        }

        public Builder setHasWaterMark(boolean hasWaterMark) {
            param.hasWaterMark = hasWaterMark;
            return this;
        }

        public AlivcEditInputParam build() {
            return param;
        }
    }
}
