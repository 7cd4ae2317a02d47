/*
 * Declares the methods a recording control view listener implements, one per user action, some
 * carrying a FlashType, an int position, a float rate or a boolean flag.
 */
package com.aliyun.svideo.recorder.view.control;

import com.aliyun.svideosdk.common.struct.recorder.FlashType;

public interface WaaoControlViewListener {
    void onBackClick();
    void onNextClick();
    void onDeleteClick();
    void onCameraSwitch();
    void onLightSwitch(FlashType flashType);
    void onBeautyFaceClick();
    void onChangeAspectRatioClick(int position);
    void onMusicClick();
    void onFilterEffectClick();
    void onGifEffectClick();
    void onAnimFilterClick();
    void onReadyRecordClick(boolean needReady);
    void onStartRecordClick();
    void onStopRecordClick();
    void onTabChange(int position);
    void onRaceDebug(boolean enable);
    void onTakePhotoClick();
    void onRateSelect(float rate);
}
