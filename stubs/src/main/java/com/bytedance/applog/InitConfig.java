// Stand-in for ByteDance AppLog (not served here): the start options, kept as given.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

/**
 * Options are only stored and never read back, whereas the real AppLog acts on them.
 */
public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean autoTrackEnabled;
    private Picker picker;
    private boolean logEnabled;
    private boolean abEnabled;
    private boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoTrackEnabled(boolean enabled) {
        autoTrackEnabled = enabled;
    }

    public void setPicker(Picker picker) {
        this.picker = picker;
    }

    public void setLogEnable(boolean enabled) {
        logEnabled = enabled;
    }

    public void setAbEnable(boolean enabled) {
        abEnabled = enabled;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
