// Stand-in for the Aliyun short-video SDK (not served here): the encoding quality presets.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    SSD, HD, SD, LD, PD, EPD
}
