// Stand-in for the Aliyun short-video demo recorder module (not served here): the beauty engine a
// recording uses.
package com.aliyun.svideo.recorder.bean;

public enum RenderingMode {
    FaceUnity, Race
}
