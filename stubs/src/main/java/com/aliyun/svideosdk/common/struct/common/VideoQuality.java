// Stand-in for the Aliyun short-video SDK (not served here): the encoding quality presets.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    HD
}
