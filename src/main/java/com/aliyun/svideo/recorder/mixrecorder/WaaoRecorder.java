/*
 * Adapts the Aliyun short-video recorder to the mix recorder interface for single-camera
 * recording, and forwards most calls straight to one AliyunIRecorder created in the constructor.
 * Only the resolution and ratio modes are held locally. Their setters just store the ints, and
 * getLayoutParams, getVideoWidth and getVideoHeight read them later, so the setters must run
 * before sizes are asked for. getLayoutParams also feeds the size it computes back to the recorder
 * as the preview size. isMixRecorder reports false, so callers can tell this recorder apart from a
 * mixing one.
 */
package com.aliyun.svideo.recorder.mixrecorder;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.svideo.common.utils.ScreenUtils;
import com.aliyun.svideo.record.R;
import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallBack;
import com.aliyun.svideosdk.common.callback.recorder.OnTextureIdCallBack;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.effect.EffectBase;
import com.aliyun.svideosdk.common.struct.effect.EffectBean;
import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.aliyun.svideosdk.common.struct.effect.EffectImage;
import com.aliyun.svideosdk.common.struct.effect.EffectPaster;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.mixrecorder.AliyunMixMediaInfoParam;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;
import com.aliyun.svideosdk.recorder.RecordCallback;
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator;

public class WaaoRecorder implements AlivcIMixRecorderInterface {

    /**
     * Recorder obtained once at construction and used by every forwarding method; release calls
     * destroy on it and nothing recreates it afterwards.
     */
    private AliyunIRecorder mRecorder;
    private Context mContext;

    /**
     * 0:360p, 1:480p, 2:540p, 3:720p
     */
    private int mResolutionMode = 2;

    /**
     * 0:3:4、1:1:1、2:全屏
     */
    private int mRatioMode = 0;

    public WaaoRecorder(Context context) {
        this.mContext = context;
        // The recorder is created here so later calls have an instance to forward to; the context
        // is also kept for the screen size and resource lookups in getLayoutParams.
        initRecorder();
    }

    private void initRecorder() {
        mRecorder = AliyunRecorderCreator.getRecorderInstance(mContext);
    }

    @Override
    public void setMediaInfo(AliyunMixMediaInfoParam mediaInfo, MediaInfo info) {
        mRecorder.setMediaInfo(info);
    }

    @Override
    public AliyunIClipManager getClipManager() {
        return mRecorder.getClipManager();
    }

    @Override
    public void setOutputPath(String path) {
        mRecorder.setOutputPath(path);
    }

    @Override
    public void setVideoQuality(VideoQuality quality) {
        mRecorder.setVideoQuality(quality);
    }

    @Override
    public void setGop(int gop) {
        mRecorder.setGop(gop);
    }

    @Override
    public void setCamera(CameraType type) {
        mRecorder.setCamera(type);
    }

    @Override
    public int getCameraCount() {
        return mRecorder.getCameraCount();
    }

    @Override
    public void setDisplayView(SurfaceView recorderSurface, SurfaceView playerSurface) {
        mRecorder.setDisplayView(recorderSurface);
    }

    @Override
    public void startPreview() {
        mRecorder.startPreview();
    }

    @Override
    public void stopPreview() {
        mRecorder.stopPreview();
    }

    @Override
    public void addPaster(EffectPaster effectPaster) {
        mRecorder.addPaster(effectPaster);
    }

    @Override
    public void addPaster(EffectPaster effectPaster, float startTime, float duration, float x, float y, float rotation, boolean needScale) {
        mRecorder.addPaster(effectPaster, startTime, duration, x, y, rotation, needScale);
    }

    @Override
    public void setEffectView(float startTime, float duration, float x, float y, EffectBase effectBase) {
        mRecorder.setEffectView(startTime, duration, x, y, effectBase);
    }

    @Override
    public void addImage(EffectImage effectImage) {
        mRecorder.addImage(effectImage);
    }

    @Override
    public void removeImage(EffectImage effectImage) {
        mRecorder.removeImage(effectImage);
    }

    @Override
    public void removePaster(EffectPaster effectPaster) {
        mRecorder.removePaster(effectPaster);
    }

    @Override
    public void applyFilter(EffectFilter effectFilter) {
        mRecorder.applyFilter(effectFilter);
    }

    @Override
    public void setMusic(String path, long duration, long startTime) {
        mRecorder.setMusic(path, duration, startTime);
    }

    @Override
    public int switchCamera() {
        return mRecorder.switchCamera();
    }

    @Override
    public void setLight(FlashType flashType) {
        mRecorder.setLight(flashType);
    }

    @Override
    public void setZoom(float zoom) {
        mRecorder.setZoom(zoom);
    }

    @Override
    public void setFocusMode(int focusMode) {
        mRecorder.setFocusMode(focusMode);
    }

    @Override
    public void setRate(float rate) {
        mRecorder.setRate(rate);
    }

    @Override
    public void setFocus(float x, float y) {
        mRecorder.setFocus(x, y);
    }

    @Override
    public void setBeautyLevel(int level) {
        mRecorder.setBeautyLevel(level);
    }

    @Override
    public void setBeautyStatus(boolean open) {
        mRecorder.setBeautyStatus(open);
    }

    @Override
    public void startRecording() {
        mRecorder.startRecording();
    }

    @Override
    public void stopRecording() {
        mRecorder.stopRecording();
    }

    @Override
    public int finishRecording() {
        return mRecorder.finishRecording();
    }

    @Override
    public void setRecordCallback(RecordCallback recordCallback) {
        mRecorder.setRecordCallback(recordCallback);
    }

    @Override
    public void setOnFrameCallback(OnFrameCallBack onFrameCallback) {
        mRecorder.setOnFrameCallback(onFrameCallback);
    }

    @Override
    public void setRotation(int rotation) {
        mRecorder.setRotation(rotation);
    }

    @Override
    public void setOnTextureIdCallback(OnTextureIdCallBack onTextureIdCallBack) {
        mRecorder.setOnTextureIdCallback(onTextureIdCallBack);
    }

    @Override
    public void needFaceTrackInternal(boolean enable) {
        mRecorder.needFaceTrackInternal(enable);
    }

    @Override
    public void setFaceTrackInternalModelPath(String modelPath) {
        mRecorder.setFaceTrackInternalModelPath(modelPath);
    }

    @Override
    public void setFaceTrackInternalMaxFaceCount(int maxCnt) {
        mRecorder.setFaceTrackInternalMaxFaceCount(maxCnt);
    }

    @Override
    public void setMute(boolean needMuteAudio) {
        mRecorder.setMute(needMuteAudio);
    }

    @Override
    public void deleteLastPart() {
        // Deletion goes through the recorder's clip manager rather than the recorder, and the
        // manager is fetched afresh on each call.
        mRecorder.getClipManager().deletePart();
    }

    @Override
    public void restartMv() {
        mRecorder.restartMv();
    }

    @Override
    public void applyMv(EffectBean effectBean) {
        mRecorder.applyMv(effectBean);
    }

    /**
     * Only stores the mode and sends nothing to the recorder; it takes effect the next time
     * getVideoWidth or getVideoHeight is called.
     */
    @Override
    public void setResolutionMode(int resolutionMode) {
        this.mResolutionMode = resolutionMode;
    }

    /**
     * Only stores the mode; the preview size changes only when getLayoutParams is called again,
     * and getVideoHeight reads the mode too.
     */
    @Override
    public void setRatioMode(int ratioMode) {
        this.mRatioMode = ratioMode;
    }

    @Override
    public void release() {
        mRecorder.destroy();
    }

    /**
     * Builds top-aligned layout params from the screen's real width and the ratio mode, then
     * resizes the recorder preview to the same size, so each call changes recorder state as well
     * as returning params. All heights use integer division and truncate.
     */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        int width = ScreenUtils.getRealWidth(mContext);
        int relHeight;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, 0);
        switch (mRatioMode) {
            // For 3:4 the height is width * 4 / 3, e.g. 1080 wide gives 1440 high, and all margins
            // stay zero.
            case 0:
                //3:4
                relHeight = width * 4 / 3;
                break;
            // The square preview is the only mode given a top margin, equal to the
            // waao_record_title_height dimension in pixels.
            case 1:
                //1:1
                relHeight = width;
                int marginTop = mContext.getResources().getDimensionPixelSize(R.dimen.waao_record_title_height);
                layoutParams.setMargins(0, marginTop, 0, 0);
                break;
            // Full screen fits a 9:16 box to the screen. A screen at least as wide as 9:16, e.g.
            // 1080 x 1800 (scale 0.6 >= 0.5625), keeps the full height and narrows the width to
            // 1800 * 9 / 16 = 1012. A taller screen, e.g. 1080 x 2340 (scale 0.46), keeps width
            // 1080 and gets height 1080 * 16 / 9 = 1920.
            case 2:
                //全屏
                int realHeight = ScreenUtils.getRealHeight(mContext);
                float scale = (float) width / realHeight;
                if (scale >= 9f / 16) {
                    layoutParams.width = realHeight * 9 / 16;
                    relHeight = realHeight;
                } else {
                    relHeight = width * 16 / 9;
                    layoutParams.width = width;
                }
                Log.e("RealHeight", "height:" + realHeight + "width:" + width);
                break;
            // Any other mode gets the full width and a 16 / 9 height, as in the taller-screen
            // full-screen case.
            default:
                relHeight = width * 16 / 9;
                break;
        }
        // The preview is anchored to the top edge of its FrameLayout; in full screen the width may
        // have been narrowed above.
        layoutParams.gravity = Gravity.TOP;
        // The final width and height are also handed to the recorder as its preview size before
        // the params are returned.
        layoutParams.height = relHeight;
        //设置一下预览尺寸
        mRecorder.resizePreviewSize(layoutParams.width, layoutParams.height);
        return layoutParams;
    }

    @Override
    public void takePhoto(boolean needClipImage) {
        mRecorder.takePhoto(needClipImage);
    }


    @Override
    public void applyAnimationFilter(EffectFilter effectFilter) {
        mRecorder.applyAnimationFilter(effectFilter);
    }

    @Override
    public void removeAnimationFilter(EffectFilter effectFilter) {
        mRecorder.removeAnimationFilter(effectFilter);
    }

    @Override
    public void setMixPlayerRatio(SurfaceView playView) {

    }

    @Override
    public void setMixRecorderRatio(SurfaceView recordSurfaceView) {

    }

    @Override
    public boolean isMixRecorder() {
        return false;
    }

    @Override
    public void useFlip(boolean setting) {
        // Maps to the recorder's horizontal video flip setting.
        mRecorder.setVideoFlipH(setting);
    }

    /**
     * Maps the resolution mode to a pixel width: 0 gives 360, 1 gives 480, 2 gives 540 and 3 gives
     * 720. Any other value falls back to 540, the same as the initial mode 2.
     */
    @Override
    public int getVideoWidth() {
        int width = 540;
        switch (mResolutionMode) {
            case 3:
                //720p
                width = 720;
                break;
            case 2:
                //540p
                width = 540;
                break;
            case 1:
                //480p
                width = 480;
                break;
            case 0:
                //360p
                width = 360;
                break;
            default:
                width = 540;
                break;
        }

        return width;
    }

    /**
     * Height comes from getVideoWidth and the ratio mode. 3:4 multiplies by 4 / 3 (540 gives 720),
     * full screen multiplies by 16 / 9 (720 gives 1280), and square mode 1 or any other value
     * keeps the height equal to the width.
     */
    @Override
    public int getVideoHeight() {
        int height = getVideoWidth();
        switch (mRatioMode) {
            case 0:
                //3:4
                height = height * 4 / 3;
                break;
            case 2:
                //全屏
                height = height * 16 / 9;
                break;
            default:
                break;
        }

        return height;
    }
}
