// Stand-in for the Aliyun Conan log SDK (not served here): the reporter would send SDK usage and
// codec events to Aliyun; this one keeps its settings and writes the events to the Android log.
package com.alivc.conan.event;

import android.util.Log;

public class AlivcEventReporter {
    private static final String TAG = "AlivcEventReporter";
    private final AlivcEventReporterConfig config;
    private String sdkVersion;
    private String buildIdCommitId;

    public AlivcEventReporter(AlivcEventReporterConfig config) {
        this.config = config;
    }

    public void setSDKVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setBuildIdCommitIdString(String buildIdCommitId) {
        this.buildIdCommitId = buildIdCommitId;
    }

    public void sendOnceEvent() {
        Log.d(TAG, "once event, sdk " + sdkVersion + " (" + buildIdCommitId + ")");
    }

    public void sendCodecInfoEvent() {
        Log.d(TAG, "codec info event, sdk " + sdkVersion);
    }
}
