// Stand-in for the Aliyun short-video demo recorder module (not served here): the demo copies the
// face-tracking model of its beauty engine out of the assets before recording; there is no such
// engine or asset here, so there is nothing to copy.
package com.aliyun.svideo.recorder.util;

import android.content.Context;

public final class RecordCommon {
    private RecordCommon() {
    }

    public static void copyRace(Context context) {
        // no beauty engine model to copy
    }
}
