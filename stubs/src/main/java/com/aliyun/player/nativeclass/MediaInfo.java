// Stand-in for the Aliyun player SDK (not served here): what the player knows of the prepared
// source.
package com.aliyun.player.nativeclass;

import java.util.List;

/**
 * A fixed record that the list player here builds from its own state in getMediaInfo.
 */
public class MediaInfo {
    private final String videoId;
    private final String coverUrl;
    private final int duration;
    private final String status;
    private final List<TrackInfo> trackInfos;

    public MediaInfo(String videoId, String coverUrl, int duration, String status, List<TrackInfo> trackInfos) {
        this.videoId = videoId;
        this.coverUrl = coverUrl;
        this.duration = duration;
        this.status = status;
        this.trackInfos = trackInfos;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public String getStatus() {
        return status;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
