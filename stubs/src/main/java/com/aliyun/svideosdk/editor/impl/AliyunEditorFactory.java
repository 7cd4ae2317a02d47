// Stand-in for the Aliyun short-video SDK's editor (not served here). The real editor decodes the
// project's clips onto the surface with effects; this one draws nothing. It plays the project's
// timeline by the clock: play/pause/resume/seek move the position, onPlayProgress and onEnd report
// it, and each rendered moment (every tick while playing, and on pause and seek) goes to
// EditorCallBack.onTextureRender with an id from FrameTextures, whose frame AlivcSnapshot can
// decode. Times are in milliseconds.
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.project.ProjectFile;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.EditorCallBack;

public final class AliyunEditorFactory {
    private AliyunEditorFactory() {
    }

    public static AliyunIEditor creatAliyunEditor(Uri projectUri, EditorCallBack callBack) {
        return new Editor(projectUri, callBack);
    }

    private static final class Editor implements AliyunIEditor {
        private static final long FRAME_INTERVAL_MS = 100;
        private static final int DEFAULT_WIDTH = 720;
        private static final int DEFAULT_HEIGHT = 1280;

        private final Uri projectUri;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private EditorCallBack callBack;
        private ProjectFile project;
        private boolean playing;
        private long position;
        private long playStartTime;
        private int volume = 100;
        private VideoDisplayMode displayMode = VideoDisplayMode.FILL;

        private final Runnable frameTicker = new Runnable() {
            @Override
            public void run() {
                if (!playing || callBack == null) {
                    return;
                }
                long duration = getStreamDuration();
                long now = getCurrentStreamPosition();
                if (now >= duration) {
                    position = duration;
                    playing = false;
                    callBack.onPlayProgress(duration, duration);
                    render();
                    if (callBack != null) {
                        callBack.onEnd(0);
                    }
                    return;
                }
                callBack.onPlayProgress(now, duration);
                render();
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        };

        Editor(Uri projectUri, EditorCallBack callBack) {
            this.projectUri = projectUri;
            this.callBack = callBack;
        }

        @Override
        public int init(SurfaceView surfaceView, Context context) {
            project = ProjectFile.read(projectUri == null ? null : projectUri.getPath());
            handler.post(() -> {
                if (callBack == null) {
                    return;
                }
                if (project == null) {
                    callBack.onError(-1);
                } else {
                    callBack.onDataReady();
                }
            });
            return project == null ? -1 : 0;
        }

        @Override
        public int play() {
            if (project == null) {
                return -1;
            }
            if (playing) {
                return 0;
            }
            if (position >= getStreamDuration()) {
                position = 0;
            }
            playing = true;
            playStartTime = SystemClock.uptimeMillis();
            handler.removeCallbacks(frameTicker);
            handler.post(frameTicker);
            return 0;
        }

        @Override
        public int pause() {
            if (playing) {
                position = getCurrentStreamPosition();
                playing = false;
                handler.removeCallbacks(frameTicker);
            }
            render();
            return 0;
        }

        @Override
        public int resume() {
            return play();
        }

        @Override
        public int seek(long time) {
            if (project == null) {
                return -1;
            }
            position = Math.max(0, Math.min(time, getStreamDuration()));
            playStartTime = SystemClock.uptimeMillis();
            render();
            return 0;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public long getCurrentStreamPosition() {
            if (!playing) {
                return position;
            }
            return Math.min(getStreamDuration(), position + SystemClock.uptimeMillis() - playStartTime);
        }

        @Override
        public long getStreamDuration() {
            return project == null ? 0 : project.getDuration();
        }

        /**
         * The mode is stored but changes nothing, since this editor draws no frames.
         */
        @Override
        public void setDisplayMode(VideoDisplayMode mode) {
            displayMode = mode;
        }

        /**
         * The volume is stored but changes nothing, since this editor plays no audio.
         */
        @Override
        public int setVolume(int volume) {
            this.volume = volume;
            return 0;
        }

        @Override
        public void onDestroy() {
            playing = false;
            handler.removeCallbacksAndMessages(null);
            callBack = null;
        }

        private void render() {
            if (callBack == null || project == null) {
                return;
            }
            int width = project.width > 0 ? project.width : DEFAULT_WIDTH;
            int height = project.height > 0 ? project.height : DEFAULT_HEIGHT;
            if (callBack.mNeedRenderCallback == 2) {
                int texture = FrameTextures.publish(project, getCurrentStreamPosition(), width, height);
                callBack.onTextureRender(texture, width, height);
            } else if (callBack.mNeedRenderCallback == 1) {
                // onCustomRender gets texture id 0 in this stub, because no frame is drawn into a
                // texture on this path.
                callBack.onCustomRender(0, width, height);
            }
        }
    }
}
