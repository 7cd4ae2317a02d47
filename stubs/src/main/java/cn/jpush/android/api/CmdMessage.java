// Stand-in for JPush (not served here): a command result (e.g. a phone maker's token). No maker
// channel runs here, so nothing sends one.
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", extra=" + extra + "}";
    }
}
