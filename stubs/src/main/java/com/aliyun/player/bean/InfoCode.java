// Stand-in for the Aliyun player SDK (not served here): kinds of InfoBean the player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition, LoopingStart, BufferedPosition
}
