// Stand-in for the Aliyun player SDK (not served here): makes the list player stand-in.
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new AliListPlayer(context);
    }
}
