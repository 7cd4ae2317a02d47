// Stand-in for the Aliyun short-video demo download manager (not served here): the demo downloads
// effect resources (filters, music) from Aliyun; nothing here downloads, so initialising keeps the
// application context only.
package com.aliyun.svideo.downloader;

import android.content.Context;

public final class DownloaderManager {
    private static final DownloaderManager INSTANCE = new DownloaderManager();
    private Context context;

    private DownloaderManager() {
    }

    public static DownloaderManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
