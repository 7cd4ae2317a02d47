// Stand-in for the Aliyun short-video demo UI module (not served here): remembers which activity
// the editor goes on to when editing is done (see EditorActivity.startEdit).
package com.aliyun.svideo.base;

public final class AliyunSvideoActionConfig {
    private static final AliyunSvideoActionConfig INSTANCE = new AliyunSvideoActionConfig();
    private String publishActivity;

    private AliyunSvideoActionConfig() {
    }

    public static AliyunSvideoActionConfig getInstance() {
        return INSTANCE;
    }

    public void registerPublishActivity(String className) {
        publishActivity = className;
    }

    public String getPublishActivity() {
        return publishActivity;
    }
}
