// Stand-in for the Aliyun player SDK (not served here): buffering settings, kept by the player.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime;
    public int mHighBufferDuration;
    public int mStartBufferDuration;
    public int mMaxBufferDuration;
    public boolean mClearFrameWhenStop;
}
