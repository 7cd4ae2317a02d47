// Stand-in for the Aliyun short-video demo editor screen (not served here). The demo opens an
// editing screen (music, filters, captions) backed by the SDK's native editor, which is not
// rebuilt. The stand-in does what the screen hands on when editing is done: it writes the editing
// project of the picked media (clips in order; pictures last 3 s), saves the first frame as the
// cover, and opens the activity registered with AliyunSvideoActionConfig (the publish screen)
// with the project path, cover path, output settings and width/height ratio.
package com.aliyun.svideo.editor.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.aliyun.svideo.base.AliyunSvideoActionConfig;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.editor.bean.AlivcEditInputParam;
import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.project.ProjectFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain class with a private constructor in this stub, whereas the demo's EditorActivity is an
 * activity that startEdit launches; here no editing screen ever shows.
 */
public final class EditorActivity {
    private static final String TAG = "EditorActivity";
    private static final int PICTURE_DURATION_MS = 3000;

    private EditorActivity() {
    }

    public static void startEdit(Activity activity, AlivcEditInputParam param) {
        String publishActivity = AliyunSvideoActionConfig.getInstance().getPublishActivity();
        if (param == null || param.getMediaInfos() == null || param.getMediaInfos().isEmpty() || publishActivity == null) {
            Log.w(TAG, "nothing to edit, or no publish screen registered");
            return;
        }
        List<ProjectFile.Clip> clips = new ArrayList<>();
        for (MediaInfo media : param.getMediaInfos()) {
            clips.add(clipOf(media));
        }
        ProjectFile.Clip first = clips.get(0);
        int width = param.getOutputWidth();
        int height = outputHeight(param.getRatio(), width, first);
        ProjectFile project = new ProjectFile(clips, width, height);

        File dir = new File(Constants.SDCardConstants.getDir(activity) + "project" + File.separator + System.currentTimeMillis());
        File projectFile = new File(dir, "project.json");
        File cover = new File(dir, "cover.jpg");
        try {
            project.write(projectFile);
            Bitmap frame = project.frameAt(0, width, height);
            try (FileOutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot write the project: " + e);
            return;
        }
        AliyunVideoParam videoParam = new AliyunVideoParam(width, height, param.getFrameRate(), param.getGop(),
                param.getVideoQuality(), param.getScaleMode(), param.getVideoCodec());
        Intent intent = new Intent().setClassName(activity, publishActivity);
        intent.putExtra("project_json_path", projectFile.getAbsolutePath());
        intent.putExtra("svideo_thumbnail", cover.getAbsolutePath());
        intent.putExtra("videoParam", videoParam);
        intent.putExtra("key_param_video_ratio", width / (float) height);
        activity.startActivity(intent);
    }

    private static int outputHeight(int ratio, int width, ProjectFile.Clip first) {
        switch (ratio) {
            case AlivcEditInputParam.RATIO_MODE_3_4:
                return width * 4 / 3;
            case AlivcEditInputParam.RATIO_MODE_1_1:
                return width;
            case AlivcEditInputParam.RATIO_MODE_9_16:
                return width * 16 / 9;
            default:
                return first.width > 0 && first.height > 0 ? width * first.height / first.width : width * 16 / 9;
        }
    }

    private static ProjectFile.Clip clipOf(MediaInfo media) {
        int width = media.width;
        int height = media.height;
        long duration = media.isVideo() ? media.duration : PICTURE_DURATION_MS;
        if (media.isVideo() && (duration <= 0 || width <= 0 || height <= 0)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(media.filePath);
                duration = duration > 0 ? duration : parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                width = width > 0 ? width : (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = height > 0 ? height : (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot read " + media.filePath + ": " + e);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
        } else if (!media.isVideo() && (width <= 0 || height <= 0)) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(media.filePath, bounds);
            width = bounds.outWidth;
            height = bounds.outHeight;
        }
        return new ProjectFile.Clip(media.filePath, media.mimeType, duration, width, height);
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
