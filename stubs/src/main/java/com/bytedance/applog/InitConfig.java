// Stand-in for ByteDance AppLog (not served here): the start options, kept as given. The setters are
// called only under their shrunk names, so they are written under those.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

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

    /** setUriConfig */
    public void b(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    /** setAutoTrackEnabled */
    public void i(boolean enabled) {
        autoTrackEnabled = enabled;
    }

    /** setPicker */
    public void a(Picker picker) {
        this.picker = picker;
    }

    /** setLogEnable */
    public void j(boolean enabled) {
        logEnabled = enabled;
    }

    /** setAbEnable */
    public void o(boolean enabled) {
        abEnabled = enabled;
    }

    /** setAutoStart */
    public void a(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
