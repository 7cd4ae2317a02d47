// Stand-in for the Aliyun Conan log SDK (not served here): the SDK would send usage events to
// Aliyun; here initialising keeps the application context and sends nothing.
package com.alivc.conan;

import android.content.Context;

public final class AlivcConan {
    private static Context sdkContext;

    private AlivcConan() {
    }

    public static void initSDKContext(Context context) {
        sdkContext = context.getApplicationContext();
    }
}
