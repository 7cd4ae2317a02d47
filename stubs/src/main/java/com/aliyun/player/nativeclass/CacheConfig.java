// Stand-in for the Aliyun player SDK (not served here): cache settings, kept by the player.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public int mMaxDurationS;
    public int mMaxSizeMB;
}
