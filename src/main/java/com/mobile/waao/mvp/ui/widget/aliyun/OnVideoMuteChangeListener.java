/*
 * Callback that receives the new mute state whenever it changes.
 */
package com.mobile.waao.mvp.ui.widget.aliyun;

public interface OnVideoMuteChangeListener {
    void onMuteChanged(boolean isMute);
}
