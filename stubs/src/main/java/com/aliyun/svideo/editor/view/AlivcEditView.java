// Stand-in for the Aliyun short-video demo editor module (not served here): the editing view's
// player contract, through which a thumbnail strip (ThumbLineBar) reads the playing position.
package com.aliyun.svideo.editor.view;

public final class AlivcEditView {
    private AlivcEditView() {
    }

    public interface PlayerListener {
        long getCurrDuration();

        long getDuration();

        void updateDuration(long duration);
    }
}
