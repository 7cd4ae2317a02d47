// Stand-in for the Aliyun short-video demo editor module (not served here): a strip of frames of
// the edited video with a marker; dragging across it seeks (OnBarSeekListener gets the time under
// the finger while dragging and once more when the finger lifts). Frames come from the config's
// thumbnail fetcher.
package com.aliyun.svideo.editor.editor.thumblinebar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aliyun.svideo.editor.view.AlivcEditView;
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;

public class ThumbLineBar extends FrameLayout {
    public interface OnBarSeekListener {
        void onThumbLineBarSeek(long duration);

        void onThumbLineBarSeekFinish(long duration);
    }

    private final LinearLayout strip;
    private final View marker;
    private OnBarSeekListener seekListener;
    private AlivcEditView.PlayerListener playerListener;
    private ImageView[] frames = new ImageView[0];
    private int frameWidth;
    private boolean stopped;

    public ThumbLineBar(Context context) {
        this(context, null);
    }

    public ThumbLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
        marker = new View(context);
        marker.setBackgroundColor(Color.WHITE);
        int markerWidth = Math.max(2, (int) (3 * getResources().getDisplayMetrics().density));
        addView(marker, new LayoutParams(markerWidth, LayoutParams.MATCH_PARENT));
    }

    public void setup(ThumbLineConfig config, OnBarSeekListener seekListener, AlivcEditView.PlayerListener playerListener) {
        this.seekListener = seekListener;
        this.playerListener = playerListener;
        stopped = false;
        strip.removeAllViews();
        int count = Math.max(1, config.thumbnailCount);
        frameWidth = config.screenWidth > 0 ? config.screenWidth / count : config.thumbPoint.x;
        frames = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView frame = new ImageView(getContext());
            frame.setScaleType(ImageView.ScaleType.CENTER_CROP);
            strip.addView(frame, new LinearLayout.LayoutParams(frameWidth, config.thumbPoint.y));
            frames[i] = frame;
        }
        AliyunIThumbnailFetcher fetcher = config.thumbnailFetcher;
        if (fetcher == null) {
            return;
        }
        fetcher.setParameters(config.thumbPoint.x, config.thumbPoint.y);
        long duration = Math.max(fetcher.getTotalDuration(), playerListener == null ? 0 : playerListener.getDuration());
        long[] times = new long[count];
        for (int i = 0; i < count; i++) {
            times[i] = duration * i / count;
        }
        fetcher.requestThumbnailImage(times, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            @Override
            public void onThumbnailReady(Bitmap frameBitmap, long time) {
                if (stopped) {
                    return;
                }
                for (int i = 0; i < times.length; i++) {
                    if (times[i] == time && frames[i].getDrawable() == null) {
                        frames[i].setImageBitmap(frameBitmap);
                        return;
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                // the strip stays without frames
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (seekListener == null || playerListener == null || frames.length == 0) {
            return super.onTouchEvent(event);
        }
        float stripWidth = frameWidth * frames.length;
        float x = Math.max(0, Math.min(event.getX(), stripWidth));
        long time = (long) (playerListener.getDuration() * (x / stripWidth));
        marker.setTranslationX(Math.min(x, stripWidth - marker.getWidth()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                seekListener.onThumbLineBarSeek(time);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekListener.onThumbLineBarSeekFinish(time);
                return true;
            default:
                return true;
        }
    }

    /** Stops taking frames; the strip keeps what it shows. */
    public void stop() {
        stopped = true;
    }
}
