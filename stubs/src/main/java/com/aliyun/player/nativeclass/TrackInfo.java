// Stand-in for the Aliyun player SDK (not served here): one track of the prepared source.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    /**
     * Only video and audio track kinds exist in this stub, while the SDK's type also has subtitle
     * and VOD definition kinds.
     */
    public enum Type {TYPE_VIDEO, TYPE_AUDIO}

    private final Type type;
    private final String vodDefinition;
    private final int videoWidth;
    private final int videoHeight;

    public TrackInfo(Type type, String vodDefinition, int videoWidth, int videoHeight) {
        this.type = type;
        this.vodDefinition = vodDefinition;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public Type getType() {
        return type;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public String toString() {
        return "TrackInfo{" + type + ", " + vodDefinition + ", " + videoWidth + "x" + videoHeight + "}";
    }
}
