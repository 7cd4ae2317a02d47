/*
 * Computes a height-to-width ratio for image layout from an ImageInfo's string dimensions and
 * squeezes it into a narrow allowed range. It falls back to 1.0 whenever the data is missing or
 * unreadable.
 */
package com.mobile.waao.app.utils;

import com.mobile.waao.mvp.model.entity.ImageInfo;

public class ImageRatioUtil {

    /**
     * Parses both dimensions as floats. A null info, a zero side or a parse failure leaves 1.0.
     * Example: height "800" and width "600" give 1.3333334, which is clamped to 1.33.
     */
    public static float getImageRatio(ImageInfo imageInfo) {
        float ratio = 1.0f;
        try {
            if (imageInfo == null) {
                return ratio;
            }

            float height = Float.parseFloat(imageInfo.imgHeight);
            float width = Float.parseFloat(imageInfo.imgWidth);
            if (width != 0 && height != 0) {
                ratio = height / width;
            }

            ratio = clampRatio(ratio);
        } catch (Exception ex) {
        }

        return ratio;
    }

    /***
     布局传过去的值最小是0.75f, 最大是1.33f
     */
    public static float clampRatio(float ratio) {
        try {
            if (Float.isNaN(ratio)) {
                return 1.0f;
            }
            if (ratio < 0.75f) {
                return 0.75f;
            } else if (ratio > 1.3333334f) {
                return 1.33f;
            } else if (ratio < 0.75f) {
                return 0.75f;
            } else if (ratio < 1) {
                return 1.0f;
            } else if (ratio > 1.33f) {
                return 1.33f;
            } else {
                return ratio;
            }
        } catch (Exception e) {
            return 1.0f;
        }
    }


}
