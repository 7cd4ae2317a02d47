// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): which phone makers' push channels are
// enabled.
package com.hyphenate.push;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

/**
 * This stub's builder offers only these four channels; the SDK's builder also has switches for FCM
 * and Meizu push.
 */
public class EMPushConfig {
    private final Set<EMPushType> enabledPushTypes;

    private EMPushConfig(Set<EMPushType> enabledPushTypes) {
        this.enabledPushTypes = enabledPushTypes;
    }

    public Set<EMPushType> getEnabledPushTypes() {
        return enabledPushTypes;
    }

    @Override
    public String toString() {
        return "EMPushConfig" + enabledPushTypes;
    }

    public static class Builder {
        private final Set<EMPushType> types = EnumSet.noneOf(EMPushType.class);

        public Builder(Context context) {
        }

        public Builder enableVivoPush() {
            types.add(EMPushType.VIVOPUSH);
            return this;
        }

        public Builder enableHWPush() {
            types.add(EMPushType.HMSPUSH);
            return this;
        }

        /**
         * The app id and key are ignored here and only the channel is recorded; the SDK's builder
         * keeps them for the Xiaomi channel.
         */
        public Builder enableMiPush(String appId, String appKey) {
            types.add(EMPushType.MIPUSH);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            types.add(EMPushType.OPPOPUSH);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(EnumSet.copyOf(types));
        }
    }
}
