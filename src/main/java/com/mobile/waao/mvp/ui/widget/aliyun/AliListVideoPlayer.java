/*
 * Wraps one Aliyun list player that preloads many video sources and plays one at a time, moving a
 * single controller view into whichever container view is current. The constructor sets up the
 * player (loop, autoplay, one preloaded item, cache) and routes SDK callbacks into private
 * handlers that update the shared fields state, playing, position and currentSource and drive the
 * container's cover and play button. createController must run before attachView, because
 * attachView adds the controller's view without a null check and the texture surface is only
 * hooked there. Sources are registered through preloadVideos and selected by UUID in attachView,
 * while stopAndReset and release report play time and detach the view.
 */
package com.mobile.waao.mvp.ui.widget.aliyun;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.cicada.player.utils.Logger;
import com.jess.arms.utils.LogUtils;
import com.mobile.waao.app.App;
import com.mobile.waao.app.localData.AppSettingHelper;
import com.mobile.waao.app.localData.DataSender;
import com.mobile.waao.app.time.TimeUtil;
import com.mobile.waao.mvp.ui.adapter.IAppVideoSource;

import java.io.File;
import java.util.HashSet;
import java.util.List;

public class AliListVideoPlayer implements AliPlayerImpl {

    /**
     * init appends the creating context's class name, so log lines from several player instances
     * can be told apart.
     */
    private String tag = "VideoPlayer";

    /**
     * The type constants choose the controller class in createController and the scale-mode rule
     * in onPrepared; TYPE_RECYCLER leaves the scale mode unchanged.
     */
    public static final int TYPE_RECYCLER = 1;
    public static final int TYPE_PAGE = 2;
    public static final int TYPE_CARD = 3;

    private VolumeChangeHelper volumeChangeHelper;
    private VolumeChangeHelper.VolumeChangeListener  volumeChangeListener;

    private int type = TYPE_RECYCLER;

    private AliVideoController controller;
    private AliListPlayer player;

    /**
     * Holds the last state passed to onStateChanged and stays -1 until the first callback;
     * resumePlay, stopAndReset and isPaused branch on it.
     */
    private int state = -1;

    private PlayerInterceptor interceptor;

    private Surface surface;

    /**
     * Any info callback sets this to true and every state change sets it back to false, so
     * pausePlay only acts once info has arrived since the last state change.
     */
    private boolean playing = false;

    /**
     * Last position reported by a CurrentPosition info event; attachView, stopAndReset and the
     * error state reset it to 0, and resumePlay seeks back to it.
     */
    public long position = 0;

    private long bufferedPosition = 0;

    public IAppVideoSource currentSource;

    /**
     * UUIDs already passed to addUrl, so a source is never added twice, and removeSource skips
     * UUIDs the player was never given.
     */
    private final HashSet<String> addedUuids = new HashSet<>();
    /**
     * External listeners, each called after this class has done its own handling of the same
     * event.
     */
    private IPlayer.OnRenderingStartListener renderingStartListener;
    private IPlayer.OnLoadingStatusListener loadingStatusListener;
    private IPlayer.OnStateChangedListener stateChangedListener;

    /**
     * needVolume both registers the volume helper and is passed to setMute, so the player starts
     * muted when it is true.
     */
    public AliListVideoPlayer(Context context, int type,boolean needVolume) {
        init(context, type,needVolume);
    }

    private void init(Context context, int type,boolean needVolume) {

        tag = tag + " -- " + context.getClass().getSimpleName();

        this.type = type;

        //创建播放器
        player = AliPlayerFactory.createAliListPlayer(App.getInstance());

        LogUtils.debugInfo(tag, "IPlayer----AliListPlayer Create "+player.toString());

        // 设置Cache配置
        applyConfig(context);

        // A system volume of zero mutes the player and a non-zero volume unmutes it; setMute also
        // updates the controller's mute icon before the external listener is told.
        if(needVolume){
            volumeChangeHelper = new VolumeChangeHelper(context);
            volumeChangeHelper.registerVolumeListener(new VolumeChangeHelper.VolumeChangeListener() {
                @Override
                public void onVolumeZero() {
                    setMute(true);
                    if (volumeChangeListener != null) {
                        volumeChangeListener.onVolumeZero();
                    }
                }

                @Override
                public void onVolumeNonZero() {
                    setMute(false);
                    if (volumeChangeListener != null) {
                        volumeChangeListener.onVolumeNonZero();
                    }
                }
            });
        }

        // 设置循环播放
        player.setLoop(true);

        // 设置自动播放
        player.setAutoPlay(true);

        // 预缓存一个视频
        player.setPreloadCount(1);

        // 设置是否静音
        player.setMute(needVolume);

        //默认播放清晰度
        player.setDefinition(VideoQuality.PLAY.getValue());

        // 设置播放速度
        player.setSpeed(1f);

        // 视频准备回调
        player.setOnPreparedListener(this::onPrepared);

        // 状态改变回调
        player.setOnStateChangedListener(this::onStateChanged);

        // Rendering start fades the cover and may pause at once, depending on the auto-play
        // setting.
        player.setOnRenderingStartListener(this::onRenderingStart);

        // 异常回调
        player.setOnErrorListener(this::onError);

        // 加载回调
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                LogUtils.debugInfo(tag, "IPlayer----onLoadingBegin");
                if (loadingStatusListener != null) {
                    loadingStatusListener.onLoadingBegin();
                }
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                if (loadingStatusListener != null) {
                    loadingStatusListener.onLoadingProgress(percent, kbps);
                }
            }

            @Override
            public void onLoadingEnd() {
                LogUtils.debugInfo(tag, "IPlayer----onLoadingEnd");
                if (loadingStatusListener != null) {
                    loadingStatusListener.onLoadingEnd();
                }
            }
        });

        // 信息回调
        player.setOnInfoListener(this::onInfo);

        // 获取视频实际分辨率
        player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int w, int h) {
                LogUtils.debugInfo(tag, "IPlayer----onVideoSizeChanged" + "w=" + w + " h=" + h);
            }
        });

        player.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                LogUtils.debugInfo(tag, "IPlayer----onTrackChanged" + trackInfo.toString());
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }
        });
    }

    private void onLog(Logger.LogLevel logLevel, String msg) {
        LogUtils.debugInfo(tag, "IPlayer----onLog: " + msg);
    }

    /**
     * Sends the duration to the controller, picks a scale mode from the track whose definition
     * matches the playback quality, seeks to any saved start position, then starts playback.
     */
    private void onPrepared() {
        MediaInfo mediaInfo = player.getMediaInfo();
        LogUtils.debugInfo(tag, "IPlayer----onPrepared " + "(videoId:" + mediaInfo.getVideoId() + " , duration:" + mediaInfo.getDuration()
                + " , coverUrl:" + mediaInfo.getCoverUrl() + " , status:" + mediaInfo.getStatus() + ")");

        if (getController() != null) {
            getController().updateVideoTime(mediaInfo.getDuration(), null);
        }

        // Every track is checked, so if more than one matches the playback definition, the last
        // match decides the scale mode.
        List<TrackInfo> trackInfoList = mediaInfo.getTrackInfos();
        for (TrackInfo trackInfo : trackInfoList) {
            if (trackInfo.getType() == TrackInfo.Type.TYPE_VIDEO) {
                LogUtils.debugInfo(tag, "IPlayer----onPrepared " + "(videoWidth: " + trackInfo.getVideoWidth() + " , videoHeight: " + trackInfo.getVideoHeight() + ")");
            }
            if (trackInfo.getVodDefinition().equals(VideoQuality.PLAY.getValue())) {
                // Aspect ratio is width over height; for example, 720 by 1280 gives 0.5625, which
                // is below 0.6, so a page-type player fills the view instead of letterboxing.
                final float width = trackInfo.getVideoWidth() / (float) trackInfo.getVideoHeight();
                if (type == TYPE_PAGE) {
                    //视频页
                    if (width < 0.6f) {
                        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                    } else {
                        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                    }
                } else if (type == TYPE_CARD) {
                    // On cards only an exactly square video is fitted; any other ratio, such as
                    // 1280 by 720, is cropped to fill.
                    if (width == 1f) {
                        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                    } else {
                        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                    }
                }
            }
        }

        // The interceptor returns -1 when it has no saved start position for this UUID, and the
        // accurate seek is issued before start.
        if (interceptor != null && currentSource != null) {
            long position = interceptor.getStartPosition(currentSource.getVideoUUID());
            if (position != -1) {
                seek(position, IPlayer.SeekMode.Accurate);
            }
        }

        //播放
        player.start();
    }

    /**
     * Records the new state, clears playing and toggles the container's play button, then forwards
     * the state to the external listener.
     */
    private void onStateChanged(int newState) {
        LogUtils.debugInfo(tag, "IPlayer----onStateChanged:  " + newState);
        playing = false;
        state = newState;
        // -1: 未知状态
        if (newState == -1 || newState == IPlayer.error) {
            currentSource = null;
            position = 0;
        } else if (newState == IPlayer.paused || newState == IPlayer.stopped) {
            if (getContainerView() != null) {
                getContainerView().showPlayButton();
            }
        } else if (newState == IPlayer.prepared || newState == IPlayer.started) {
            if (getContainerView() != null) {
                getContainerView().hidePlayButton();
            }
        }

        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(newState);
        }
    }

    /**
     * The cover fades before anything else. When post auto-play is turned off in settings,
     * playback is paused right after the first frame, leaving that frame visible; otherwise the
     * play button is hidden.
     */
    private void onRenderingStart() {
        LogUtils.debugInfo(tag, "IPlayer----onRenderingStart");

        if (getContainerView() != null) {
            getContainerView().fadeOutCover();
        }

        if (renderingStartListener != null) {
            renderingStartListener.onRenderingStart();
        }

        if(!AppSettingHelper.isPostVideoAutoPlay()){
            player.pause();
        } else {
            if (getContainerView() != null) {
                getContainerView().hidePlayButton();
            }
        }
    }

    /**
     * An error ends the external loading indicator, because a loading-end callback may never
     * follow.
     */
    private void onError(ErrorInfo errorInfo) {
        LogUtils.debugInfo(tag, "IPlayer----onError: " + errorInfo.getCode() + " , " + errorInfo.getMsg());

        if (loadingStatusListener != null) {
            loadingStatusListener.onLoadingEnd();
        }
    }

    /**
     * Position events feed the controller's time display and the saved position, and buffered
     * events feed getBufferedPercent.
     */
    private void onInfo(InfoBean infoBean) {
        playing = true;
        if (infoBean != null) {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                long duration = player.getDuration();
                long currentPosition = infoBean.getExtraValue();
                if (getController() != null) {
                    getController().updateVideoTime(duration, currentPosition);
                }
                position = currentPosition;
            } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                bufferedPosition = infoBean.getExtraValue();
            }
        }
    }

    /**
     * The player config is read, changed and written back. Caching stores video under a video
     * folder in the app cache directory, capped at 200 MB.
     */
    public void applyConfig(Context context) {
        PlayerConfig config = player.getConfig();
        config.mClearFrameWhenStop = true; // 设置stop时是否显示第一帧
        config.mMaxDelayTime = 5000; // 最大延迟时间
        config.mMaxBufferDuration = 50000; // 最大缓存时长
        config.mHighBufferDuration = 3000; // 高缓冲时长
        config.mStartBufferDuration = 500;
        player.setConfig(config);

        // 设置Cache配置
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = true; // 开启缓存功能
        cacheConfig.mMaxDurationS = 100; // 设置缓存的最大时长，单位s
        String cacheDir = context.getCacheDir() + File.separator + "video";
        cacheConfig.mDir = cacheDir; // 缓存的目录
        cacheConfig.mMaxSizeMB = 200; // 最大缓存多少M文件
        player.setCacheConfig(cacheConfig);
    }

    /**
     * Returns null when there is no controller or its view has no parent; otherwise it casts the
     * view's parent to the container type.
     */
    public AliVideoContainerView getContainerView() {
        if (getController() == null) return null;
        return (AliVideoContainerView) getController().getControllerView().getParent();
    }

    public AliVideoController getController() {
        return controller;
    }

    /**
     * Builds the controller for this player's type, then hooks its TextureView so that a surface
     * reaches the player once it exists.
     */
    public void createController(Context context) {
        if (type == TYPE_RECYCLER) {
            controller = new AliRecyclerVideoController(context);
        } else if (type == TYPE_PAGE) {
            controller = new AliPageVideoController(context);
        } else if (type == TYPE_CARD) {
            controller = new AliCardVideoController(context);
        }

        initTextureView();
    }

    /**
     * Skips sources with an empty URL and UUIDs already added, so the list A, B, A adds only A and
     * B; isAppendVideo is only logged.
     */
    public <T extends IAppVideoSource> void preloadVideos(List<T> videos, boolean isAppendVideo) {
        if (videos == null) {
            return;
        }
        LogUtils.debugInfo(tag, "IPlayer----preViewVideo" + "(size=" + videos.size() + " , isAppendVideo=" + isAppendVideo + ")");

        if (player != null) {
            for (T video : videos) {
                if (TextUtils.isEmpty(video.getVideoUrl())) {
                    continue;
                }
                if (!addedUuids.contains(video.getVideoUUID())) {
                    addedUuids.add(video.getVideoUUID());
                    LogUtils.debugInfo(tag, "IPlayer----addUrl" + "(Url=" + video.getVideoUrl() + " , UUID=" + video.getVideoUUID() + ")");
                    player.addUrl(video.getVideoUrl(), video.getVideoUUID());
                }
            }
        }
    }

    /**
     * The UUID is removed from both the player and the set, so the same source can later be added
     * again by preloadVideos.
     */
    public <T extends IAppVideoSource> void removeSource(T source) {
        if (addedUuids.contains(source.getVideoUUID())) {
            player.removeSource(source.getVideoUUID());
            addedUuids.remove(source.getVideoUUID());
        }
    }

    @Override
    public void release() {
        release(true);
    }

    /**
     * The controller icon is set from the player's mute state after the toggle.
     */
    @Override
    public void toggleMute() {
        //静音切换
        player.setMute(!player.isMute());
        if (getController() != null) {
            getController().setMuted(player.isMute());
        }
    }

    //暂停播放
    public void pausePlay() {
        if (playing) {
            player.pause();

            if (getController() != null) {
                View controllerView = getController().getControllerView();
                ViewParent parent = getController().getControllerView().getParent();
                if (parent instanceof AliVideoContainerView) {
                    ((AliVideoContainerView) parent).showPlayButton();
                }
            }
        }
    }

    /**
     * Attached means a controller exists and its view currently has a parent.
     */
    public boolean isAttached() {
        return getController() != null && getController().getControllerView().getParent() != null;
    }

    //重新播放
    public void resumePlay() {
        if (getController() == null) {
            player.stop();
            return;
        }
        if (getController().getControllerView().getParent() == null) {
            return;
        }

        ViewParent parent = getController().getControllerView().getParent();
        if (parent instanceof AliVideoContainerView) {
            ((AliVideoContainerView) parent).hidePlayButton();
        }

        if (state == IPlayer.paused) {
            player.start();
        } else {
            LogUtils.debugInfo(tag,  player.getCurrentUid());
            // -1: 未知状态, 1: 已初始化
            if ((state != -1 && state != IPlayer.initalized && state != IPlayer.idle) ) {
                player.moveTo(player.getCurrentUid());
                player.seekTo(position);
                player.start();
            }
        }
    }

    /**
     * The controller's icon reads the player's mute state, so it shows the state the player
     * actually has.
     */
    public void setMute(boolean mute) {
        if (player != null) {
            player.setMute(mute);
        }
        if (getController() != null) {
            getController().setMuted(player.isMute());
        }
    }

    public boolean isMute() {
        return player.isMute();
    }

    /**
     * Reports play time for the previous source before currentSource is replaced. An empty URL
     * stops and resets instead. The controller view is removed from its old parent before it is
     * added, since an Android view can have only one parent; index 0 puts it beneath the
     * container's other children. moveTo selects the preloaded source by UUID, and autoplay then
     * leads to onPrepared.
     */
    public void attachView(AliVideoContainerView view) {
        if (player == null) {
            return;
        }

        reportProgress();

        IAppVideoSource appSource = view.getIAppVideoSource();
        if (TextUtils.isEmpty(appSource.getVideoUrl())) {
            stopAndReset();
            return;
        }
        if (getController() != null) {
            getController().setMuted(player.isMute());
        }
        if (getController()!=null){
            getController().onReset();
        }
        LogUtils.debugInfo(tag, "addAliVideoView");

        detachControllerView();
        view.addView(getController().getControllerView(), 0);

        if (getController() != null) getController().bindPlayer(this);

        currentSource = appSource;
        position = 0;

        player.moveTo(appSource.getVideoUUID());
        LogUtils.debugInfo(tag, "IPlayer----moveTo"+"："+appSource.getVideoUUID());
    }

    /**
     * Sends play time only for a current source whose value is over 1000; the ratio is position
     * over that value, so a position of 15000 against 60000 sends 0.25.
     */
    private void reportProgress() {
        long duration = getCurrentPosition();
        IAppVideoSource appSource = currentSource;
        if (appSource != null && duration > 1000) {
            DataSender.sendPlayTime(appSource.getVideoId(), TimeUtil.formatDuration(duration), ((float) position) / (1.0f * duration));
        }
    }

    public void detachViewAndReport() {

        LogUtils.debugInfo(tag, "removeAliVideoView");

        stopAndReset();
    }

    /**
     * Reports play time, zeroes the controller's time display and stops the player only when it is
     * playing, paused, started or idle. It then clears the source and position and detaches the
     * controller view.
     */
    public void stopAndReset() {
        reportProgress();

        if (getController() != null) {
            getController().setMuted(player.isMute());
            getController().updateVideoTime(0, 0L);
        }

        if (playing || state == IPlayer.paused || state == IPlayer.started || state == IPlayer.idle) {
            LogUtils.debugInfo(tag, "IPlayer----stopPlay");
            player.stop();
        }

        currentSource = null;
        position = 0;
        detachControllerView();
    }

    /**
     * With clearAll false, the player and its sources are kept but stopped, while the controller,
     * two of the external listeners and the volume helper are still dropped.
     */
    public void release(boolean clearAll) {
        LogUtils.debugInfo(tag, "IPlayer----releasePlay");
        stopAndReset();

        player.stop();
        if (clearAll) {
            player.clear();
            player.release();
        }

        if (surface != null) {
            surface.release();
        }
        controller = null;
        renderingStartListener = null;
        loadingStatusListener = null;

        if(volumeChangeHelper!=null){
            volumeChangeHelper.unregisterVolumeListener();
            volumeChangeHelper = null;
        }

    }

    /**
     * Removes the controller view from any parent, so that it can be added to another container.
     */
    public void detachControllerView() {
        if (getController() == null) return;

        View controllerView = getController().getControllerView();
        ViewParent originParent = controllerView.getParent();
        if (originParent != null) {
            ((ViewGroup) originParent).removeView(controllerView);
        }
    }

    public boolean isPaused() {
        return state == IPlayer.paused;
    }

    /**
     * Skips pausing when the state is already paused.
     */
    @Override
    public void pausePlayback() {
        if (!isPaused()) {
            pausePlay();
        }
    }

    @Override
    public int getPlayerState() {
        return state;
    }

    /**
     * A width of zero is returned as -1, which callers can treat as unknown size.
     */
    @Override
    public int getVideoWidth() {
        return player.getVideoWidth() == 0 ? -1 : player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight() == 0 ? -1 : player.getVideoHeight();
    }

    /**
     * Gives the buffered position as a percentage of duration, for example 30000 buffered of 60000
     * gives 50; a duration of zero returns 0 rather than dividing.
     */
    @Override
    public int getBufferedPercent() {
        long duration = player.getDuration();
        return duration > 0 ? (int) (bufferedPosition * 100 / duration) : 0;
    }

    @Override
    public void seek(long position, IPlayer.SeekMode seekMode) {
        player.seekTo(position, seekMode);
    }

    @Override
    public long getCurrentPosition() {
        return player.getDuration();
    }

    @Override
    public void prepare() {
        player.prepare();
    }

    @Override
    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        loadingStatusListener = listener;
    }

    @Override
    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    public void setInterceptor(PlayerInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setVolumeChangeListener(VolumeChangeHelper.VolumeChangeListener volumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener;
    }

    /**
     * A new Surface is made each time the texture becomes available and kept in a field so that
     * release can free it. redraw refreshes the frame after a surface or size change. Returning
     * true from the destroyed callback tells TextureView to release the SurfaceTexture itself,
     * after the player has dropped its surface.
     */
    private void initTextureView() {
        getController().getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                surface = new Surface(surfaceTexture);
                if (player != null) {
                    player.setSurface(surface);
                    player.redraw();
                }

                LogUtils.debugInfo(tag, "IPlayer----onSurfaceTextureAvailable");

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (player != null) {
                    player.setSurface(null);
                }
                LogUtils.debugInfo(tag, "IPlayer----onSurfaceTextureDestroyed");
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    /**
     * Returns an empty string when no source is attached.
     */
    public String getCurrentUuid() {
        if(currentSource!=null){
            return currentSource.getVideoUUID();
        }
        return "";
    }
}
