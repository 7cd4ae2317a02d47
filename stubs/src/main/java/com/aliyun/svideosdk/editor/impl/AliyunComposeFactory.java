// Stand-in for the Aliyun short-video SDK's compose and VOD upload (not served here).
// Compose: the real SDK encodes the project's clips with their effects into one video; the
// stand-in does not encode, it copies the project's first video clip (or first clip) to the output
// path, reporting progress as it copies. Upload: the real SDK uploads to Aliyun VOD storage with
// the upload address and auth of a token; the stand-in POSTs the file's bytes with OkHttp to the
// address the token names - a URL, the Base64 of a URL, or the Base64 of a JSON object with
// "Endpoint", optional "Bucket" and "FileName" (posted to Endpoint/Bucket/FileName) - sending the
// auth in the Authorization header. A 2xx answer is a success, 401/403 an expired token, anything
// else a failure. All callbacks arrive on the main thread.
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.aliyun.svideosdk.common.struct.project.ProjectFile;
import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public final class AliyunComposeFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private AliyunComposeFactory() {
    }

    public static AliyunIVodCompose createAliyunVodCompose() {
        return new VodCompose();
    }

    private static final class VodCompose implements AliyunIVodCompose {
        private static final String TAG = "AliyunVodCompose";
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private volatile Thread composeThread;
        private volatile Call uploadCall;

        @Override
        public int init(Context context) {
            return 0;
        }

        @Override
        public int compose(String configPath, String outputPath, AliyunIComposeCallBack callBack) {
            ProjectFile project = ProjectFile.read(configPath);
            if (project == null || project.clips.isEmpty() || outputPath == null) {
                return -1;
            }
            ProjectFile.Clip source = project.clips.get(0);
            for (ProjectFile.Clip clip : project.clips) {
                if (clip.isVideo()) {
                    source = clip;
                    break;
                }
            }
            final File from = new File(source.path);
            final File to = new File(outputPath);
            Thread thread = new Thread(() -> {
                try {
                    copy(from, to, callBack);
                    if (!Thread.currentThread().isInterrupted()) {
                        mainHandler.post(callBack::onComposeCompleted);
                    }
                } catch (IOException e) {
                    Log.w(TAG, "compose failed: " + e);
                    mainHandler.post(() -> callBack.onComposeError(-1));
                }
            }, "compose");
            composeThread = thread;
            thread.start();
            return 0;
        }

        private void copy(File from, File to, AliyunIComposeCallBack callBack) throws IOException {
            File parent = to.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long total = Math.max(1, from.length());
            long copied = 0;
            int reported = -1;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    copied += read;
                    int progress = (int) (copied * 100 / total);
                    if (progress != reported) {
                        reported = progress;
                        mainHandler.post(() -> callBack.onComposeProgress(progress));
                    }
                }
            }
        }

        @Override
        public int cancelCompose() {
            Thread thread = composeThread;
            if (thread != null) {
                thread.interrupt();
                composeThread = null;
            }
            return 0;
        }

        @Override
        public int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
            return upload(videoPath, uploadAddress, uploadAuth, callBack);
        }

        @Override
        public int uploadImageWithVod(String imagePath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
            return upload(imagePath, uploadAddress, uploadAuth, callBack);
        }

        private int upload(String path, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack) {
            File file = path == null ? null : new File(path);
            if (file == null || !file.isFile()) {
                return -1;
            }
            HttpUrl url = uploadUrl(uploadAddress);
            if (url == null) {
                return -2;
            }
            Request request = new Request.Builder()
                    .url(url)
                    .header("Authorization", uploadAuth == null ? "" : uploadAuth)
                    .post(new FileBody(file, callBack))
                    .build();
            Call call = CLIENT.newCall(request);
            uploadCall = call;
            // No retry is made in this stub, so onUploadRetry and onUploadRetryResume are never
            // called; a network error goes straight to onUploadFailed with the code NetworkError.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!call.isCanceled()) {
                        mainHandler.post(() -> callBack.onUploadFailed("NetworkError", String.valueOf(e.getMessage())));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    int code = response.code();
                    String message = response.message();
                    response.close();
                    if (code >= 200 && code < 300) {
                        mainHandler.post(callBack::onUploadSucceed);
                    } else if (code == 401 || code == 403) {
                        mainHandler.post(callBack::onUploadTokenExpired);
                    } else {
                        mainHandler.post(() -> callBack.onUploadFailed(String.valueOf(code), message));
                    }
                }
            });
            return 0;
        }

        @Override
        public int cancelUpload() {
            Call call = uploadCall;
            if (call != null) {
                call.cancel();
                uploadCall = null;
            }
            return 0;
        }

        @Override
        public void release() {
            cancelCompose();
            cancelUpload();
            mainHandler.removeCallbacksAndMessages(null);
        }

        /** Reads the upload address: a URL, Base64 of a URL, or Base64 of {Endpoint, Bucket, FileName}. */
        private static HttpUrl uploadUrl(String address) {
            if (address == null || address.trim().isEmpty()) {
                return null;
            }
            String text = address.trim();
            if (!text.startsWith("http")) {
                try {
                    text = new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8).trim();
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
            if (text.startsWith("{")) {
                try {
                    JSONObject json = new JSONObject(text);
                    String bucket = json.optString("Bucket");
                    text = json.getString("Endpoint") + (bucket.isEmpty() ? "" : "/" + bucket) + "/" + json.getString("FileName");
                } catch (JSONException e) {
                    return null;
                }
            }
            return HttpUrl.parse(text);
        }
    }

    /** The file's bytes, reporting how many were written. */
    private static final class FileBody extends RequestBody {
        private final File file;
        private final AliyunIVodCompose.AliyunIVodUploadCallBack callBack;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        FileBody(File file, AliyunIVodCompose.AliyunIVodUploadCallBack callBack) {
            this.file = file;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            String name = file.getName().toLowerCase();
            if (name.endsWith(".mp4")) {
                return MediaType.parse("video/mp4");
            } else if (name.endsWith(".png")) {
                return MediaType.parse("image/png");
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                return MediaType.parse("image/jpeg");
            }
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long written = 0;
            int reported = -1;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    written += read;
                    int percent = total == 0 ? 100 : (int) (written * 100 / total);
                    if (percent != reported) {
                        reported = percent;
                        final long done = written;
                        mainHandler.post(() -> callBack.onUploadProgress(done, total));
                    }
                }
            }
        }
    }
}
