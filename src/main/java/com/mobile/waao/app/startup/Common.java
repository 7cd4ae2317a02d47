/*
 * Copies a file or a whole folder tree from the APK assets to a path on disk on a background
 * thread, then reports the result on the main thread. getInstance gives the shared object, start
 * records the two paths and queues copyTask on a one-thread executor, and copyTask runs the
 * recursive copyAssets and posts a success or failure message to the main-looper handler. That
 * handler calls the registered callback and then drops the context and the static instance, so the
 * next getInstance builds a fresh object. release cancels pending result messages and clears the
 * same state early.
 */
package com.mobile.waao.app.startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Common {
    private static final int MSG_FAILURE = 0;
    private static final int MSG_SUCCESS = 1;
    private String errorMessage = null;
    private String assetPath;
    private String targetPath;
    /**
     * Set by copyAssets on the worker thread and read again on that thread after each child copy;
     * true only when every file reached so far was copied.
     */
    private volatile boolean success;
    private ThreadPoolExecutor executor;
    private Handler handler;
    private FileOperateCallback callback;
    private Context context;
    private static Common instance;

    private Common(Context context) {
        // Bound to the main looper so the callback always runs on the UI thread. The callback
        // field is read when the message is handled, so setCallback called on the main thread
        // right after start still takes effect.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (callback != null) {
                    if (msg.what == MSG_SUCCESS) {
                        callback.onSuccess();
                    }
                    if (msg.what == MSG_FAILURE) {
                        callback.onError((String) msg.obj);
                    }
                }
                executor.remove(copyTask);
                // Dropping the context and the singleton after one result means each copy job uses
                // its own instance; a later getInstance gets a new object with the context passed
                // then.
                Common.this.context = null;
                instance = null;
            }
        };
        this.context = context;
    }

    public interface FileOperateCallback {
        void onSuccess();

        void onError(String errorMsg);
    }

    private Runnable copyTask = new Runnable() {
        @Override
        public void run() {
            copyAssets(context, assetPath, targetPath);
            // Reads the field once into a local, because release may set handler to null from
            // another thread while the copy runs; a released instance then posts nothing.
            Handler resultHandler = handler;
            if (resultHandler == null) {
                return;
            }
            if (success) {
                resultHandler.obtainMessage(MSG_SUCCESS).sendToTarget();
            } else {
                resultHandler.obtainMessage(MSG_FAILURE, errorMessage).sendToTarget();
            }
        }
    };

    /**
     * Only the first call's context is kept; later calls return the existing object and ignore
     * their argument until the instance is cleared.
     */
    public static Common getInstance(Context context) {
        if (instance == null) {
            synchronized (Common.class) {
                if (instance == null) {
                    instance = new Common(context);
                }
            }
        }
        return instance;
    }

    public Common start(String assetsPath, String targetPath) {
        this.assetPath = assetsPath;
        this.targetPath = targetPath;
        // A new single-thread executor is created for every start call; shutdown right after
        // execute lets the queued task still finish and then ends the thread.
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
        executor.execute(Executors.defaultThreadFactory().newThread(copyTask));
        executor.shutdown();
        return this;
    }

    public void setCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

    /**
     * An asset path that lists no children is copied as a single file; otherwise it is a folder,
     * so the target directory is created and each child is copied recursively. For example,
     * assetPath "" with child "a" recurses on "a" rather than "/a", while assetPath "x" gives
     * "x/a".
     */
    private void copyAssets(Context context, String assetPath, String targetPath) {
        try {
            String[] fileList = context.getAssets().list(assetPath);
            if (fileList.length <= 0) {
                File targetFile = new File(targetPath);
                try (InputStream inputStream = context.getAssets().open(assetPath);
                     FileOutputStream outputStream = new FileOutputStream(targetFile)) {
                    int readSize;
                    // Streams the asset in 1024-byte chunks, writing only the readSize bytes each
                    // read returned.
                    byte[] readBytes = new byte[1024];
                    while ((readSize = inputStream.read(readBytes)) != -1) {
                        outputStream.write(readBytes, 0, readSize);
                    }
                    outputStream.flush();
                }
            } else {
                File file = new File(targetPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (String fileName : fileList) {
                    if (!"".equals(assetPath)) {
                        copyAssets(context, assetPath + File.separator + fileName, targetPath + File.separator + fileName);
                    } else {
                        copyAssets(context, fileName, targetPath + File.separator + fileName);
                    }
                    // Stops at the first child that failed, leaving success false and errorMessage
                    // set by the catch below.
                    if (!success) {
                        return;
                    }
                }
            }
            // Reached only after a file copy finished or every child of a folder succeeded.
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            success = false;
        }
    }


    /**
     * Removes both result message types so no callback fires after release, and clears handler so
     * a still-running copyTask skips posting.
     */
    public void release() {
        if (executor != null && copyTask != null) {
            executor.remove(copyTask);
        }
        if (handler != null) {
            handler.removeMessages(MSG_SUCCESS);
            handler.removeMessages(MSG_FAILURE);
            handler = null;
        }
        instance = null;
        callback = null;
        context = null;
    }

}
