// Stand-in for the Aliyun short-video demo UI module (not served here): loads an image with Glide;
// the returned request is finished with into(ImageView).
package com.aliyun.svideo.common.utils.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageLoaderImpl {
    public RequestBuilder<Drawable> loadImage(Context context, String path, ImageLoaderOptions options) {
        return Glide.with(context).load(path).apply(options.requestOptions);
    }
}
