// Stand-in for ByteDance AppLog (not served here): the visual event picker; there is no collector to
// pick events for, so it only holds what it was given.
package com.bytedance.applog.picker;

import android.app.Application;
import com.bytedance.applog.InitConfig;

public class Picker {
    private final Application application;
    private final InitConfig config;

    public Picker(Application application, InitConfig config) {
        this.application = application;
        this.config = config;
    }
}
