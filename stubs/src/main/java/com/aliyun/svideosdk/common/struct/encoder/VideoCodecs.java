// Stand-in for the Aliyun short-video SDK (not served here): the video encoders.
package com.aliyun.svideosdk.common.struct.encoder;

public enum VideoCodecs {
    H264_HARDWARE
}
