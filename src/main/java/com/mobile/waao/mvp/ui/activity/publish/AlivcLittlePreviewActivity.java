/*
 * Plays a video editing project across the screen width and lets a tap pause, resume or replay it.
 * onCreate sizes a SurfaceView from the ratio passed in, builds an editor from the project file
 * path and starts playback. Two flags shared by togglePlay and onResume record a user pause and
 * the end of playback. Because of them, coming back to the page does not restart what the user
 * stopped or what has finished; the editor callback sets the end flag.
 */
package com.mobile.waao.mvp.ui.activity.publish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.EditorCallBack;
import com.aliyun.svideosdk.editor.impl.AliyunEditorFactory;
import com.mobile.waao.R;

import java.io.File;

/**
 * 预览发布中的视频：按编辑工程（project_json_path）播放，画面按视频宽高比铺满屏宽，点击暂停 / 继续。
 */
public class AlivcLittlePreviewActivity extends AppCompatActivity {

    private AliyunIEditor editor;
    /**
     * Set only by a tap that pauses. onPause does not set it, so a pause caused by leaving the
     * page is undone in onResume.
     */
    private boolean pausedByUser = false;
    /**
     * Set by the editor's onEnd callback and cleared by the tap that replays.
     */
    private boolean ended = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String projectJsonPath = intent.getStringExtra(WaaoPublishActivity.EXTRA_PROJECT_JSON_PATH);
        AliyunVideoParam videoParam = (AliyunVideoParam) intent.getSerializableExtra(WaaoPublishActivity.EXTRA_VIDEO_PARAM);
        float videoRatio = intent.getFloatExtra(WaaoPublishActivity.EXTRA_VIDEO_RATIO, 0);

        FrameLayout container = new FrameLayout(this);
        container.setBackgroundColor(ContextCompat.getColor(this, R.color.videoPreviewPageColor));
        SurfaceView surfaceView = new SurfaceView(this);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The height is width / ratio: a 1080px wide screen with ratio 0.5625 gives 1920px. A
        // ratio of 0 or below, including a missing extra, fills the parent instead.
        int height = videoRatio > 0 ? (int) (width / videoRatio) : FrameLayout.LayoutParams.MATCH_PARENT;
        container.addView(surfaceView, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        container.setOnClickListener(v -> togglePlay());
        setContentView(container);

        // The check comes after setContentView, so without a path the page closes with editor
        // still null, and every null guard below skips.
        if (TextUtils.isEmpty(projectJsonPath)) {
            finish();
            return;
        }
        editor = AliyunEditorFactory.creatAliyunEditor(Uri.fromFile(new File(projectJsonPath)), new PreviewCallBack());
        editor.init(surfaceView, this);
        // The scale mode is applied only when the video param extra is present.
        if (videoParam != null) {
            editor.setDisplayMode(videoParam.getScaleMode());
        }
        editor.play();
    }

    private void togglePlay() {
        if (editor == null) {
            return;
        }
        if (ended) {
            // Played to the end: a tap plays it again from the start.
            ended = false;
            pausedByUser = false;
            editor.seek(0);
            editor.play();
        } else if (editor.isPlaying()) {
            pausedByUser = true;
            editor.pause();
        } else {
            pausedByUser = false;
            editor.resume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes after the pause from onPause, but not when the user paused or playback ended.
        if (editor != null && !pausedByUser && !ended) {
            editor.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (editor != null) {
            editor.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after release makes the guards in togglePlay and the lifecycle methods
        // skip the released editor.
        if (editor != null) {
            editor.onDestroy();
            editor = null;
        }
    }

    /**
     * Only onEnd acts on editor events; the other callbacks are empty and the render hooks return
     * 0.
     */
    private class PreviewCallBack extends EditorCallBack {

        @Override
        public void onError(int errorCode) {
        }

        @Override
        public void onDataReady() {
        }

        @Override
        public void onPlayProgress(long currentPlayTime, long currentStreamPlayTime) {
        }

        @Override
        public void onEnd(int state) {
            // The flag is written on the UI thread, where togglePlay and onResume read it.
            runOnUiThread(() -> ended = true);
        }

        @Override
        public int onTextureRender(int srcTextureID, int width, int height) {
            return 0;
        }

        @Override
        public int onCustomRender(int srcTextureID, int width, int height) {
            return 0;
        }
    }
}
