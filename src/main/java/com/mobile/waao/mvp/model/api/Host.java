/*
 * Chooses and remembers the backend base URL. A lazily created singleton keeps the current URL in
 * memory, while shared preferences under one key persist it across runs. getHost reads preferences
 * first and falls back to the build channel only when nothing is stored. getEnvironment maps that
 * URL back to one of three constants.
 */
package com.mobile.waao.mvp.model.api;

import android.text.TextUtils;

import com.jess.arms.utils.SPHelp;
import com.mobile.waao.app.App;
import com.mobile.waao.app.utils.VersionUtils;

/**
 * @description 1. 单例 2. 使用sp作为切换时缓存的配置
 */
public class Host {

    public final static int HOST_DEV = 0;
    public final static int HOST_TEST = 1;
    public final static int HOST_RELEASE = 2;

    private final String devUrl = "https://172.16.80.6:10001";
    private final String testUrl = "https://gateway-test.service.example:10001";
    private final String releaseUrl = "https://gateway.service.example:10001";
    private String currentUrl = devUrl;

    private static Host instance = null;
    private String spHostKey = "sp_host_key";

    private Host() {
    }

    public static Host getInstance() {
        if (instance == null) {
            synchronized (Host.class) {
                if (instance == null) {
                    instance = new Host();
                }
            }
        }
        return instance;
    }

    public void saveHost(String url) {
        this.currentUrl = url;
        SPHelp.getInstance(App.getInstance()).putString(spHostKey, url);
    }

    /**
     * 获取host值
     *
     * @return String
     */
    public String getHost() {
        String spValue = SPHelp.getInstance(App.getInstance()).getString(spHostKey);
        if (TextUtils.isEmpty(spValue)) {
            // Channel "dev" selects devUrl, "internal" selects testUrl, and any other channel
            // selects releaseUrl. The choice is saved, so later calls skip this branch.
            if (VersionUtils.getChannel().equals("dev")) {
                currentUrl = devUrl;
            } else if (VersionUtils.getChannel().equals("internal")) {
                currentUrl = testUrl;
            } else {
                currentUrl = releaseUrl;
            }
            saveHost(currentUrl);
        }
        return TextUtils.isEmpty(spValue) ? currentUrl : spValue;
    }

    public int getEnvironment() {
        if (releaseUrl.equals(getHost())) {
            return HOST_RELEASE;
        } else if (testUrl.equals(getHost())) {
            return HOST_TEST;
        } else {
            // Any other URL, such as a custom one passed to saveHost, is reported as dev.
            return HOST_DEV;
        }
    }
}
