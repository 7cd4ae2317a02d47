/*
 * Reports music-volume changes as zero or non-zero by listening to the system volume-changed
 * broadcast. At most one receiver and one listener are held at a time: registering first
 * unregisters the old pair, and unregistering clears both. The receiver stays registered until the
 * caller unregisters it.
 */
package com.mobile.waao.mvp.ui.widget.aliyun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Watches the device media volume. Each change of the music stream is reported as zero or
 * non-zero.
 */
public class VolumeChangeHelper {
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    private final Context context;
    private final AudioManager audioManager;
    private VolumeChangeListener listener;
    private BroadcastReceiver receiver;

    public VolumeChangeHelper(Context context) {
        // The application context is kept for both the audio service and the receiver
        // registration.
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Replaces any listener registered before.
     */
    public void registerVolumeListener(VolumeChangeListener listener) {
        unregisterVolumeListener();
        this.listener = listener;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast also fires for other streams; those are dropped, as are broadcasts
                // arriving after the listener is cleared.
                if (!VOLUME_CHANGED_ACTION.equals(intent.getAction())
                        || intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC
                        || VolumeChangeHelper.this.listener == null) {
                    return;
                }
                // The level is read from AudioManager when the broadcast is handled, not taken
                // from the intent.
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    VolumeChangeHelper.this.listener.onVolumeZero();
                } else {
                    VolumeChangeHelper.this.listener.onVolumeNonZero();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterVolumeListener() {
        // The null check makes a repeated unregister harmless, since unregisterReceiver throws for
        // a receiver that is not registered.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        listener = null;
    }

    public interface VolumeChangeListener {
        void onVolumeZero();

        void onVolumeNonZero();
    }
}
