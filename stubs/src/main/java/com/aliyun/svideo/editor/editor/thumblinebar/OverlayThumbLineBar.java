// Stand-in for the Aliyun short-video demo editor module (not served here): the thumbnail strip
// used by the editing panels (the demo draws effect overlays on it; there are none here).
package com.aliyun.svideo.editor.editor.thumblinebar;

import android.content.Context;
import android.util.AttributeSet;

public class OverlayThumbLineBar extends ThumbLineBar {
    public OverlayThumbLineBar(Context context) {
        super(context);
    }

    public OverlayThumbLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
