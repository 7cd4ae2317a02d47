/*
 * Plays one ImageItem's video at a time in an ExoPlayer shown through a PlayerView, and relays
 * playback events to registered SimpleExoCallback listeners. The calls run in order: initView
 * builds the view and player, load prepares the item's media paused at position 0, and attachTo
 * places the view in a container. Then play, pause and seekTo drive playback, and release comes
 * last. The hasError flag is set by player errors and cleared by each load; while it is set, play,
 * pause and seekTo do nothing. While playing, a main-looper handler posts message 1 every 500 ms,
 * and each tick reports progress to the listeners.
 */
package com.ypx.imagepicker.activity.preview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ypx.imagepicker.R;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class SimpleExoPlayerController implements Handler.Callback, Player.Listener {

    private View rootView;
    private SimpleExoPlayer player;
    private String TAG = "SimpleExoPlayerController";
    /**
     * Set after an error has been sent to the listeners, and cleared only by prepare when new
     * media is loaded.
     */
    private boolean hasError;
    private PlayerView playerView;
    private ImageItem currentItem;
    /**
     * Bound to the main looper with this class as its callback, so progress ticks (message what 1)
     * run handleMessage on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Listeners are notified in the order they were added; addCallback skips any listener that is
     * already present by equals.
     */
    private ArrayList<SimpleExoCallback> callbacks = new ArrayList<>();

    public void initView(Activity activity) {
        // Inflated without a parent so that attachTo and detachFromParent can move the same view
        // between containers.
        rootView = LayoutInflater.from(activity).inflate(R.layout.simple_exo_player_controller, null);
        playerView = rootView.findViewById(R.id.exoVideoView);
        initPlayer(activity);
    }

    // 初始化
    private void initPlayer(Activity context) {
        player = new SimpleExoPlayer.Builder(context).build();
        playerView.setPlayer(player);
    }

    // 播放
    public void play() {
        if (hasError) {
            return;
        }
        player.play();
        // Starts the progress loop. handleMessage re-arms it only while the player is still playing
        // or buffering toward play.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    // 暂停
    public void pause() {
        if (hasError) {
            return;
        }
        // Pausing a player that is not set to play fires no onPause and leaves pending ticks alone.
        if (player.getPlayWhenReady()) {
            player.pause();
            for (SimpleExoCallback callback : callbacks) {
                callback.onPause(currentItem);
            }
            // Clears every pending progress tick, so onProgress stops until play is called again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    // 停止
    public void stop() {
        // Unlike play, pause and seekTo, stop is not blocked by hasError.
        handler.removeCallbacksAndMessages(null);
        player.stop();
    }

    // 跳到
    public void seekTo(long time) {
        if (hasError) {
            return;
        }
        // Seeks within window index 0, the single media item set by prepare. The time is in
        // milliseconds.
        player.seekTo(0, time);
    }

    // 释放
    public void release() {
        handler.removeCallbacksAndMessages(null);
        player.release();
        // Every other method dereferences player directly, so initView must run again before any
        // further use.
        player = null;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getDuration() {
        // In milliseconds, or ExoPlayer's unset-time constant while the duration is not yet known.
        return player.getDuration();
    }

    public long getCurrentPosition() {
        // Content position in milliseconds. This is the value passed to onProgress and logged on
        // completion.
        return player.getContentPosition();
    }

    /**
     * Needs initView first. The item is kept so that every callback can report which item an event
     * concerns.
     */
    public void load(ImageItem item) {
        this.currentItem = item;
        prepare(item.path);
    }

    public void addCallback(SimpleExoCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(SimpleExoCallback callback) {
        callbacks.remove(callback);
    }

    private void prepare(String uri) {
        // A new source starts clean, so an error from the previous item no longer blocks playback.
        hasError = false;
        // 构建媒体
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        // 可以手动调用setPlayWhenReady，稍后播放
        player.setPlayWhenReady(false);
        player.setPauseAtEndOfMediaItems(true);
        player.seekTo(0, 0);
        // Registers this controller for the state, error and first-frame events handled below.
        player.addListener(this);
        player.prepare();
    }

    public void attachTo(ViewGroup parent) {
        // A view that still has a parent would make addView throw, so it is removed from any
        // previous container first.
        detachFromParent();
        // Index 0 puts the player view beneath the container's other children in drawing order.
        parent.addView(rootView, 0);
    }

    public void detachFromParent() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // ExoPlayer 2.14 has no onPlayerErrorChanged callback, so it is reached from here.
        onPlayerErrorChanged(error);
    }

    public void onPlayerErrorChanged(ExoPlaybackException error) {
        // A null error only skips the log line. The listeners are still notified and the flag is
        // still set.
        if (error != null) {
            Log.v(TAG, "onPlayerErrorChanged " + error.getMessage());
        }
        for (SimpleExoCallback callback : callbacks) {
            callback.onError(currentItem);
        }
        hasError = true;
    }

    @Override
    public void onRenderedFirstFrame() {
        Log.v(TAG, "onRenderedFirstFrame 首帧渲染完毕");
        for (SimpleExoCallback callback : callbacks) {
            callback.onFirstFrame(currentItem);
        }
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Log.v(TAG, "onDeviceInfoChanged " + deviceInfo.playbackType);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Log.v(TAG, "onMediaMetadataChanged ");
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state) {
            case Player.STATE_BUFFERING: {
                Log.v(TAG, "onPlaybackStateChanged Buffering 加载中");
                break;
            }
            case Player.STATE_ENDED: {
                Log.v(TAG, "onPlaybackStateChanged Ended 播放完成");
                // Rewinds so the next play starts from the beginning. This seek is skipped if an
                // error was already flagged.
                seekTo(0);
                // Stops the progress loop so that no onProgress call follows onCompletion.
                handler.removeCallbacksAndMessages(null);
                for (SimpleExoCallback callback : callbacks) {
                    Log.v(TAG, "onCompletion: " + getCurrentPosition() + " , " + getDuration());
                    callback.onCompletion(currentItem);
                }
                break;
            }
            case Player.STATE_IDLE: {
                Log.v(TAG, "onPlaybackStateChanged Idle初始化完成");
                break;
            }
            case Player.STATE_READY: {
                Log.v(TAG, "onPlaybackStateChanged Ready 准备完成");
                break;
            }
        }
    }

    /**
     * Runs each progress tick and returns true to mark every message as handled.
     */
    @Override
    public boolean handleMessage(Message message) {
        // A tick that finds the player neither playing nor buffering toward play ends the loop
        // without re-arming.
        if (player.isPlaying()
                || (player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_BUFFERING)) {
            for (SimpleExoCallback callback : callbacks) {
                callback.onProgress(currentItem, getCurrentPosition(), getDuration());
            }
            // Re-arms the tick, so each 500 ms of playback adds one onProgress call; 10 s of
            // playing gives about 20 calls.
            handler.sendEmptyMessageDelayed(1, 500);
        }
        return true;
    }

    // 回调监听
    public interface SimpleExoCallback {
        void onError(ImageItem item);

        void onPause(ImageItem item);

        /**
         * Both values are in milliseconds, taken from getCurrentPosition and getDuration.
         */
        void onProgress(ImageItem item, long current, long duration);

        void onCompletion(ImageItem item);

        void onFirstFrame(ImageItem item);
    }
}
