// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): takes the phone maker's push token.
// There is no chat server to hand the token to: its channel becomes the push type when the listener supports it.
package com.hyphenate.push;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private PushListener pushListener;
    private EMPushType pushType = EMPushType.NORMAL;

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    public synchronized void onReceiveToken(EMPushType type, String token) {
        EMOptions options = EMClient.getInstance().getOptions();
        EMPushConfig config = options == null ? null : options.getPushConfig();
        boolean supported = pushListener == null ? config != null && config.getEnabledPushTypes().contains(type)
                : pushListener.isSupportPush(type, config);
        if (!supported || token == null || token.isEmpty()) {
            if (pushListener != null) {
                pushListener.onError(type, -1);
            }
            return;
        }
        pushType = type;
    }

    public synchronized EMPushType getPushType() {
        return pushType;
    }
}
