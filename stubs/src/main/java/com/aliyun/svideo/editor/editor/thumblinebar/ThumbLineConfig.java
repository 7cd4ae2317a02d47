// Stand-in for the Aliyun short-video demo editor module (not served here): what a thumbnail strip
// shows: the fetcher of its frames, how many, and their size.
package com.aliyun.svideo.editor.editor.thumblinebar;

import android.graphics.Point;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;

public final class ThumbLineConfig {
    final AliyunIThumbnailFetcher thumbnailFetcher;
    final int screenWidth;
    final Point thumbPoint;
    final int thumbnailCount;

    private ThumbLineConfig(Builder builder) {
        thumbnailFetcher = builder.thumbnailFetcher;
        screenWidth = builder.screenWidth;
        thumbPoint = builder.thumbPoint;
        thumbnailCount = builder.thumbnailCount;
    }

    public static final class Builder {
        private AliyunIThumbnailFetcher thumbnailFetcher;
        private int screenWidth;
        private Point thumbPoint = new Point(100, 100);
        private int thumbnailCount = 8;

        public Builder thumbnailFetcher(AliyunIThumbnailFetcher thumbnailFetcher) {
            this.thumbnailFetcher = thumbnailFetcher;
            return this;
        }

        public Builder screenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public Builder thumbPoint(Point thumbPoint) {
            this.thumbPoint = thumbPoint;
            return this;
        }

        public Builder thumbnailCount(int thumbnailCount) {
            this.thumbnailCount = thumbnailCount;
            return this;
        }

        public ThumbLineConfig build() {
            return new ThumbLineConfig(this);
        }
    }
}
