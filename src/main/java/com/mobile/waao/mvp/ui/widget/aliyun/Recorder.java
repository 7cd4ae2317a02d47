package com.mobile.waao.mvp.ui.widget.aliyun;

import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

/**
 * Recording limits and encoder settings shared as constants. Durations range from 3000 to 15000
 * milliseconds, and clips from 2 to 3.
 */
public class Recorder {

    public static final int MIN_CLIP_COUNT = 2;//视频切片的最小数量
    public static final int MAX_CLIP_COUNT = 3;//视频切片的最大数量

    // Minimum video recording duration, unit ms.
    // 视频录制最小时长, 单位: 毫秒
    public static final int MIN_DURATION_MS = 3 * 1000;
    // Maximum video recording duration, unit ms.
    // 视频录制最大时长, 单位: 毫秒
    public static final int MAX_DURATION_MS = 15 * 1000;

    // Video recording frame rate
    // 视频录制帧率
    public static final int FRAME_RATE = 5;
    // Video recording quality
    // 视频录制画质
    public static final com.aliyun.svideosdk.common.struct.common.VideoQuality VIDEO_QUALITY =
            com.aliyun.svideosdk.common.struct.common.VideoQuality.HD;
    // Video codec
    // 视频编码器
    public static final VideoCodecs VIDEO_CODEC = VideoCodecs.H264_HARDWARE;
}
