// Stand-in for the Aliyun short-video demo UI module (not served here): how ImageLoaderImpl loads
// an image, as Glide request options.
package com.aliyun.svideo.common.utils.image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoaderOptions {
    private static final int CORNER_RADIUS_PX = 12;
    final RequestOptions requestOptions;

    private ImageLoaderOptions(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
    }

    public static final class Builder {
        private boolean skipMemoryCache;
        private boolean skipDiskCache;
        private boolean roundCorner;

        public Builder skipMemoryCache() {
            skipMemoryCache = true;
            return this;
        }

        public Builder skipDiskCacheCache() {
            skipDiskCache = true;
            return this;
        }

        public Builder roundCorner() {
            roundCorner = true;
            return this;
        }

        public ImageLoaderOptions build() {
            RequestOptions options = new RequestOptions().skipMemoryCache(skipMemoryCache);
            if (skipDiskCache) {
                options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            if (roundCorner) {
                options = options.transform(new CenterCrop(), new RoundedCorners(CORNER_RADIUS_PX));
            }
            return new ImageLoaderOptions(options);
        }
    }
}
