/*
 * Single callback, with no arguments, fired when a reset is requested.
 */
package com.aliyun.svideo.recorder.view.effects.beauty;

public interface OnBeautyEffectResetClickListener {

    void onResetClick();
}
