// Stand-in for the Aliyun short-video demo recorder screen (not served here). Recording needs the
// camera and the SDK's native recorder, which are not rebuilt: starting a recording only logs the
// request, and the picker stays where it was.
package com.aliyun.svideo.recorder.activity;

import android.content.Context;
import android.util.Log;

import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;

public final class WaaoSvideoRecordActivity {
    private WaaoSvideoRecordActivity() {
    }

    public static void startRecord(Context context, AlivcRecordInputParam param, int entrance) {
        Log.i("WaaoSvideoRecord", "recording is not available here (entrance " + entrance + ", up to "
                + param.getMaxDuration() + " ms)");
    }
}
