// Stand-in for the Aliyun list player (not served here). The real player decodes and renders
// video; this one draws nothing. It keeps the sources added by uid, and moveTo prepares one:
// onPrepared follows on the main thread, start/pause/stop change the state and call
// OnStateChanged, OnRenderingStart follows the first start, and while started the position
// advances with the clock and is reported as InfoCode.CurrentPosition. Duration and size are read
// with Android's MediaMetadataRetriever for local files; network sources report 0.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Simulates the Aliyun list player's state machine on the main-thread Handler instead of decoding
 * media. Preparing finishes on the next Handler turn, and loading is reported as 100 percent at
 * once rather than after buffering. Mute, scale mode, surface, player and cache config and preload
 * count are only stored, whereas the Aliyun player acts on them. prepareId and startWhenPrepared
 * tie moveTo, prepare, start and stop together: a start made while preparing waits for onPrepared,
 * and a stop drops any prepare still pending.
 */
public class AliListPlayer implements IPlayer {
    private static final String TAG = "AliListPlayer";
    private static final long POSITION_INTERVAL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> sources = new LinkedHashMap<>();

    private String currentUid;
    private String currentUrl;
    private int state = idle;
    /** Counts prepares, so a prepare overtaken by another moveTo is dropped. */
    private int prepareId;
    private boolean startWhenPrepared;
    private boolean renderingStarted;

    private long duration;
    private int videoWidth;
    private int videoHeight;
    private int videoRotation;
    /** Position at playStartTime; while started the clock adds to it. */
    private long position;
    private long playStartTime;

    private boolean loop;
    private boolean mute;
    private boolean autoPlay;
    private float speed = 1f;
    private int preloadCount;
    private String definition;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    private CacheConfig cacheConfig;
    private Surface surface;

    private OnPreparedListener preparedListener;
    private OnStateChangedListener stateChangedListener;
    private OnRenderingStartListener renderingStartListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnLoadingStatusListener loadingStatusListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnTrackChangedListener trackChangedListener;

    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            if (state != started) {
                return;
            }
            long now = currentPosition();
            if (duration > 0 && now >= duration) {
                if (loop) {
                    position = 0;
                    playStartTime = SystemClock.uptimeMillis();
                    info(InfoCode.LoopingStart, 0);
                    now = 0;
                } else {
                    position = duration;
                    info(InfoCode.CurrentPosition, duration);
                    setState(completion);
                    return;
                }
            }
            info(InfoCode.CurrentPosition, now);
            handler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };

    AliListPlayer(Context context) {
        this.context = context;
    }

    public void addUrl(String url, String uid) {
        sources.put(uid, url);
    }

    public void removeSource(String uid) {
        sources.remove(uid);
        if (uid != null && uid.equals(currentUid)) {
            stop();
            currentUid = null;
            currentUrl = null;
        }
    }

    public void clear() {
        stop();
        sources.clear();
        currentUid = null;
        currentUrl = null;
    }

    public String getCurrentUid() {
        return currentUid;
    }

    public void setPreloadCount(int count) {
        preloadCount = count;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    /** Makes the source added under uid the current one and prepares it. */
    public void moveTo(String uid) {
        String url = sources.get(uid);
        handler.removeCallbacks(positionTicker);
        if (url == null) {
            setState(error);
            if (errorListener != null) {
                errorListener.onError(new ErrorInfo(-1, "no source added under uid " + uid));
            }
            return;
        }
        currentUid = uid;
        currentUrl = url;
        prepare();
    }

    public void prepare() {
        if (currentUrl == null) {
            return;
        }
        final int id = ++prepareId;
        position = 0;
        renderingStarted = false;
        readMedia(currentUrl);
        setState(initalized);
        if (loadingStatusListener != null) {
            loadingStatusListener.onLoadingBegin();
        }
        handler.post(() -> {
            if (id != prepareId || state != initalized) {
                return;
            }
            if (loadingStatusListener != null) {
                loadingStatusListener.onLoadingProgress(100, 0f);
                loadingStatusListener.onLoadingEnd();
            }
            setState(prepared);
            if (videoSizeChangedListener != null && videoWidth > 0) {
                videoSizeChangedListener.onVideoSizeChanged(videoWidth, videoHeight);
            }
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if ((autoPlay || startWhenPrepared) && state == prepared) {
                start();
            }
            startWhenPrepared = false;
        });
    }

    @Override
    public void start() {
        if (state == initalized) {
            startWhenPrepared = true;
            return;
        }
        if (state == stopped) {
            startWhenPrepared = true;
            prepare();
            return;
        }
        if (state != prepared && state != paused && state != completion) {
            return;
        }
        if (state == completion) {
            position = 0;
        }
        playStartTime = SystemClock.uptimeMillis();
        setState(started);
        if (!renderingStarted) {
            renderingStarted = true;
            handler.post(() -> {
                if (renderingStartListener != null && state == started) {
                    renderingStartListener.onRenderingStart();
                }
            });
        }
        handler.removeCallbacks(positionTicker);
        handler.postDelayed(positionTicker, POSITION_INTERVAL_MS);
    }

    @Override
    public void pause() {
        if (state != started) {
            return;
        }
        position = currentPosition();
        handler.removeCallbacks(positionTicker);
        setState(paused);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(positionTicker);
        startWhenPrepared = false;
        prepareId++;
        if (state == idle || state == stopped) {
            return;
        }
        position = 0;
        renderingStarted = false;
        setState(stopped);
    }

    @Override
    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        state = idle;
        preparedListener = null;
        stateChangedListener = null;
        renderingStartListener = null;
        errorListener = null;
        infoListener = null;
        loadingStatusListener = null;
        videoSizeChangedListener = null;
        trackChangedListener = null;
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long position, SeekMode seekMode) {
        long target = Math.max(0, position);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        this.position = target;
        playStartTime = SystemClock.uptimeMillis();
        if (state == completion) {
            setState(paused);
        }
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    @Override
    public void setSpeed(float speed) {
        if (state == started) {
            position = currentPosition();
            playStartTime = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void redraw() {
        // Nothing is drawn on the surface.
    }

    @Override
    public MediaInfo getMediaInfo() {
        TrackInfo video = new TrackInfo(TrackInfo.Type.TYPE_VIDEO, definition == null ? "" : definition,
                videoWidth, videoHeight);
        return new MediaInfo(currentUid, null, (int) duration, stateName(), Collections.singletonList(video));
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getVideoRotation() {
        return videoRotation;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingStatusListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        trackChangedListener = listener;
    }

    /**
     * The Aliyun player reports the position of the decoded media, but here the position comes
     * from uptime. For example, resumed at 1000 ms with speed 1.5, it reads 1000 + 2000 × 1.5 =
     * 4000 two seconds later, capped at the duration when that is known.
     */
    private long currentPosition() {
        if (state != started) {
            return position;
        }
        long now = position + (long) ((SystemClock.uptimeMillis() - playStartTime) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    private void setState(int newState) {
        state = newState;
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(newState);
        }
    }

    private void info(InfoCode code, long value) {
        if (infoListener != null) {
            infoListener.onInfo(new InfoBean(code, value));
        }
    }

    private String stateName() {
        switch (state) {
            case prepared:
                return "prepared";
            case started:
                return "started";
            case paused:
                return "paused";
            case stopped:
                return "stopped";
            case completion:
                return "completion";
            case error:
                return "error";
            default:
                return "idle";
        }
    }

    /** Reads duration, size and rotation of a local file; other sources stay unknown (0). */
    private void readMedia(String url) {
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
        videoRotation = 0;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme != null && !"file".equals(scheme) && !"content".equals(scheme)) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (scheme == null) {
                retriever.setDataSource(url);
            } else {
                retriever.setDataSource(context, uri);
            }
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            videoRotation = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot read " + url + ": " + e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    private static long parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
