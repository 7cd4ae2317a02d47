// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): the offline push channels.
package com.hyphenate.push;

public enum EMPushType {
    FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, NORMAL
}
