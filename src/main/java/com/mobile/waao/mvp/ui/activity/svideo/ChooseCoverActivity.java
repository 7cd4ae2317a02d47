/*
 * Lets the user pick a frame of an edited video as its cover and hands the saved image path back
 * to the caller. onCreate reads the extras, sizes the SurfaceView, and starts an Aliyun editor on
 * the project JSON. A polling runnable then parks the editor paused at position 0, and the
 * thumbnail strip seeks it as the user drags. Pressing save sets isTakingSnapshot; the editor's
 * onTextureRender callback reads that flag, starts a capture to a JPEG, and posts SnapshotChecker,
 * which polls until the capture ends and then finishes with RESULT_OK. The editor, snapshot, flag
 * and WeakHandler are shared by these paths.
 */
package com.mobile.waao.mvp.ui.activity.svideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.aliyun.svideo.editor.editor.thumblinebar.OverlayThumbLineBar;
import com.aliyun.svideo.editor.editor.thumblinebar.ThumbLineBar;
import com.aliyun.svideo.editor.editor.thumblinebar.ThumbLineConfig;
import com.aliyun.svideo.editor.util.AlivcSnapshot;
import com.aliyun.svideo.editor.view.AlivcEditView;
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.EditorCallBack;
import com.aliyun.svideosdk.editor.impl.AliyunEditorFactory;
import com.badoo.mobile.util.WeakHandler;
import com.bytedance.applog.tracker.Tracker;
import com.mobile.waao.R;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.launcher.PublishFlowInterface;
import com.mobile.waao.databinding.ActivityChooseCoverBinding;
import com.mobile.waao.mvp.ui.widget.aliyun.MyCoverChooserView;

import java.io.File;

import timber.log.Timber;

/**
 * 选择封面
 */
public class ChooseCoverActivity extends AppCompatActivity implements PublishFlowInterface {

    /**
     * Request code passed to navigation; the launching activity matches it in onActivityResult to
     * read EXTRA_THUMBNAIL_PATH.
     */
    public static final int REQUEST_CODE_CHOOSE_COVER = 200;

    public static final String EXTRA_VIDEO_RATIO = "key_param_video_ratio";
    public static final String EXTRA_PROJECT_JSON_PATH = "project_json_path";
    /**
     * Key under which the result intent carries the saved cover file path.
     */
    public static final String EXTRA_THUMBNAIL_PATH = "svideo_thumbnail";
    public static final String EXTRA_DESCRIBE = "svideo_describe";
    /**
     * Written only by launch and read only by readIntentExtras.
     */
    private static final String EXTRA_VIDEO_PARAM = "videoParam";

    private FrameLayout containerLayout;
    private SurfaceView surfaceView;
    private OverlayThumbLineBar thumbLineBar;
    private ThumbLineBar.OnBarSeekListener seekListener;
    private AliyunIThumbnailFetcher thumbnailFetcher;
    private EditorCallBack editorCallBack;
    private AlivcSnapshot snapshot;
    private AliyunIEditor editor;

    private MyCoverChooserView coverChooserView;

    private int screenWidth;
    private int screenHeight;
    private Uri videoUri;

    private AliyunVideoParam videoParam;
    private WeakHandler handler = new WeakHandler(Looper.getMainLooper());
    /**
     * Set by the save click and cleared inside onTextureRender once a capture has started, so each
     * click captures one frame.
     */
    private boolean isTakingSnapshot = false;
    /**
     * Width divided by height, used to derive the surface height from the screen width; defaults
     * to 0 when the extra is absent.
     */
    private float videoRatio;

    private ActivityChooseCoverBinding binding;

    /**
     * Opens this screen through ARouter's route so that the result comes back under
     * REQUEST_CODE_CHOOSE_COVER.
     */
    public static void launch(String projectJsonPath, AliyunVideoParam videoParam, float videoRatio, Activity activity) {
        ARouter.getInstance().build("/svideo/choose/cover")
                .withString(EXTRA_PROJECT_JSON_PATH, projectJsonPath)
                .withSerializable(EXTRA_VIDEO_PARAM, videoParam)
                .withFloat(EXTRA_VIDEO_RATIO, videoRatio)
                .navigation(activity, REQUEST_CODE_CHOOSE_COVER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExtensionsKt.setAppStatusBarColor(this, R.color.videoPreviewPageColor, false);

        // Must run before initEditor, which needs videoUri, videoParam and videoRatio.
        readIntentExtras();

        //初始化屏幕的宽度和高度。
        screenWidth = ScreenUtils.getWidth(getContext());
        // Both sizes must be set before adjustSurfaceLayout and configureThumbLineBar, which read
        // them.
        screenHeight = ScreenUtils.getHeight(getContext());

        binding = ActivityChooseCoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // View references must exist before initEditor resizes the surface and hands it to the
        // editor.
        bindViews();

        initEditor();

        // Runs after initEditor because the seek and player listeners call the editor field.
        setupCoverChooser();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        videoRatio = intent.getFloatExtra(EXTRA_VIDEO_RATIO, 0);
        Timber.d("video ratio: " + videoRatio);
        // The project JSON path becomes a file Uri; configureThumbLineBar reads the same path back
        // through getPath. A missing extra makes new File(null) throw a NullPointerException.
        videoUri = Uri.fromFile(new File(intent.getStringExtra(EXTRA_PROJECT_JSON_PATH)));
        videoParam = (AliyunVideoParam) intent.getSerializableExtra(EXTRA_VIDEO_PARAM);
    }

    private void bindViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_nav_close_white);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.btnSaveCover.setOnClickListener(this::onSaveClicked);

        coverChooserView = binding.svideoCoverChooserView;
        thumbLineBar = binding.svideoThumbLineBar;

        containerLayout = binding.svideoContainer;
        surfaceView = binding.svideoSurfaceView;
    }

    private void onBackClicked(View v) {
        Tracker.onClick(v);
        onBackPressed();
    }

    private void onSaveClicked(View v) {
        Tracker.onClick(v);
        // Repeated taps inside the debounce window, keyed by this class name, are ignored.
        if (FastClickUtil.isFastClickActivity(ChooseCoverActivity.class.getSimpleName())) {
            return;
        }
        // The flag is consumed by the next onTextureRender call, which captures that frame.
        isTakingSnapshot = true;
        showFirstFrame();
    }

    private void initEditor() {
        adjustSurfaceLayout();

        // The callback has to exist before the editor, because the factory takes it as an
        // argument.
        editorCallBack = new TakeSnapshotCallBack();
        ((TakeSnapshotCallBack) editorCallBack).mNeedRenderCallback = 2;

        editor = AliyunEditorFactory.creatAliyunEditor(videoUri, editorCallBack);
        editor.init(surfaceView, this);
        editor.setDisplayMode(videoParam.getScaleMode());
        // Muted while choosing; releaseResources restores volume 100 before destroying the editor.
        editor.setVolume(0);

        editor.play();
        // Playback is started so PlayerIsRunningChecker can see it running and then seek to 0 and
        // pause.
        handler.post(new PlayerIsRunningChecker());
    }

    private void adjustSurfaceLayout() {
        RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
        FrameLayout.LayoutParams surfaceLayoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        //宽度固定，依此调整高度
        int surfaceHeight = (int) (screenWidth / videoRatio);
        Timber.d("surface view original width: " + screenWidth
                + ", height: " + surfaceHeight);


        //获取toolbar的高度。
        float toolbarHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        float coverChooserViewHeight = getResources().getDimensionPixelSize(R.dimen.cover_chooser_view_height);
        //去除toolbar和底部信息栏的高度
        float screenResidueHeight = screenHeight - toolbarHeight - coverChooserViewHeight;
        //surfaceView和surfaceWindow的缩放比例。
        float scaleSize = Math.min(1f, screenResidueHeight / surfaceHeight);

        Timber.d("surface view scale size: " + scaleSize);
        //缩放surfaceView和window
        surfaceLayoutParams.width = (int) (screenWidth * scaleSize);
        surfaceLayoutParams.height = (int) (surfaceHeight * scaleSize);

        Timber.d("surface view after scaled height: " + surfaceLayoutParams.height
                + ", width: " + surfaceLayoutParams.width);

        // A fixed 44dp top margin is applied after scaling.
        surfaceLayoutParams.setMargins(0, DensityUtils.dip2px(this.getContext(), 44f), 0, 0);

        // Container parameters are set again unchanged.
        containerLayout.setLayoutParams(containerLayoutParams);
        surfaceView.setLayoutParams(surfaceLayoutParams);
    }

    private void setupCoverChooser() {

        configureThumbLineBar();

        // The chooser view hosts the configured strip.
        coverChooserView.addThumbView(thumbLineBar);
    }

    private void showFirstFrame() {
        // Acts only on an existing editor that is not playing; while playing, nothing is done and
        // the flag waits for the next rendered frame.
        if (editor != null && !editor.isPlaying()) {
            editor.play();
            editor.pause();
        }
    }

    private void configureThumbLineBar() {
        // Eight square thumbnails of this size are spread across the screen width.
        int thumbnailSize = getResources().getDimensionPixelOffset(R.dimen.cover_thumbnail_size);
        Point thumbnailPoint = new Point(thumbnailSize, thumbnailSize);

        thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        thumbnailFetcher.fromConfigJson(videoUri.getPath());

        ThumbLineConfig thumbLineConfig = new ThumbLineConfig.Builder()
                .thumbnailFetcher(thumbnailFetcher)
                .screenWidth(screenWidth)
                .thumbPoint(thumbnailPoint)
                .thumbnailCount(8)
                .build();

        seekListener = new ThumbLineBar.OnBarSeekListener() {
            @Override
            public void onThumbLineBarSeek(long time) {
                // Save stays disabled during a drag so a capture cannot start mid-seek; it is
                // re-enabled on finish and in onResume.
                binding.btnSaveCover.setEnabled(false);
                editor.seek(time);
            }

            @Override
            public void onThumbLineBarSeekFinish(long time) {
                binding.btnSaveCover.setEnabled(true);
                editor.seek(time);
            }
        };

        // Lets the strip read position and duration from the editor; duration updates are ignored.
        AlivcEditView.PlayerListener playerListener = new AlivcEditView.PlayerListener() {
            @Override
            public long getCurrDuration() {
                return editor.getCurrentStreamPosition();
            }

            @Override
            public long getDuration() {
                return editor.getStreamDuration();
            }

            @Override
            public void updateDuration(long duration) {

            }
        };

        thumbLineBar.setup(thumbLineConfig, seekListener, playerListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.btnSaveCover.setEnabled(true);
        if (editor != null) {
            editor.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the resume in onResume.
        if (editor != null) {
            editor.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onBackPressed() {
        // releaseResources can run here and again in onDestroy. Because editor and
        // thumbnailFetcher are nulled, the second pass skips them, but thumbLineBar.stop is called
        // again.
        super.onBackPressed();
        releaseResources();
    }

    private void releaseResources() {
        handler.removeCallbacks(null);

        if (editor != null) {
            editor.setVolume(100);
            editor.onDestroy();
            editor = null;
        }
        if (thumbLineBar != null) {
            thumbLineBar.stop();
        }
        if (thumbnailFetcher != null) {
            thumbnailFetcher.release();
            thumbnailFetcher = null;
        }
    }

    /**
     * Only onTextureRender does work: it starts a capture when the flag is set and returns 0.
     * onCustomRender passes the source texture through unchanged, and the remaining callbacks are
     * empty.
     */
    private class TakeSnapshotCallBack extends EditorCallBack {

        @Override
        public void onError(int errorCode) {

        }

        @Override
        public void onDataReady() {

        }

        @Override
        public void onPlayProgress(long currentPosition, long allDuration) {

        }

        @Override
        public void onEnd(int state) {

        }

        @Override
        public int onTextureRender(int srcTextureID, int width, int height) {

            Timber.d("onTextureRender srcTextureID: " + srcTextureID
                    + ", width: " + width
                    + ", height: " + height
                    + ", isTakeFrame: " + isTakingSnapshot);

            if (isTakingSnapshot) {
                //第一次使用时创建。
                if (snapshot == null) {
                    // Created on first capture and reused for later ones.
                    snapshot = new AlivcSnapshot();
                }
                snapshot.useTextureIDGetFrame(srcTextureID, surfaceView, width, height, new File(getThumbnailPath()));
                // Cleared straight after starting, so later frames are not captured until the next
                // save click.
                isTakingSnapshot = false;
                // The capture runs on its own, so completion is polled rather than awaited here.
                handler.post(new SnapshotChecker());
            }
            return 0;
        }

        @Override
        public int onCustomRender(int srcTextureID, int width, int height) {

            return srcTextureID;
        }
    }

    private String getThumbnailPath() {
        // Every capture writes the same file name, overwriting the previous cover; the result
        // intent returns this same path.
        return Constants.SDCardConstants.getDir(getContext()) + File.separator + "thumbnail.jpg";
    }

    /**
     * Reposts itself every 10 ms until the editor reports playing, then seeks to 0 and pauses,
     * leaving the editor paused at the start.
     */
    private class PlayerIsRunningChecker implements Runnable {

        private static final int PLAYER_CHECK_DELAY_MS = 10;

        @Override
        public void run() {
            // Stops polling once the activity is destroyed.
            if (isDestroyed()) {
                return;
            }
            if (editor.isPlaying()) {
                // Not reposting ends the loop.
                handler.removeCallbacks(this);
                editor.seek(0);
                editor.pause();
            } else {
                handler.postDelayed(this, PLAYER_CHECK_DELAY_MS);
            }
        }
    }

    /**
     * Reposts itself every 200 ms until a snapshot exists and is no longer in progress, then
     * returns the thumbnail path with RESULT_OK and finishes.
     */
    private class SnapshotChecker implements Runnable {

        private static final int SNAPSHOT_CHECK_DELAY_MS = 200;

        @Override
        public void run() {
            if (isDestroyed()) {
                return;
            }

            //当前截图线程没有在截图。
            if (snapshot != null && !snapshot.isSnapshotting()) {
                // Not reposting ends the loop before finishing.
                handler.removeCallbacks(this);

                Intent resutIntent = new Intent();
                resutIntent.putExtra(EXTRA_THUMBNAIL_PATH, getThumbnailPath());
                setResult(RESULT_OK, resutIntent);
                finish();
            } else {
                handler.postDelayed(this, SNAPSHOT_CHECK_DELAY_MS);
            }
        }
    }

    private Context getContext() {
        return this;
    }

    @Override
    public String getDescription() {
        return "视频贴发布选择封面";
    }
}
