// Stand-in for the Cicada player logger of the Aliyun player SDK (not served here): the log levels.
package com.cicada.player.utils;

public final class Logger {
    public enum LogLevel {AF_LOG_LEVEL_NONE, AF_LOG_LEVEL_FATAL, AF_LOG_LEVEL_ERROR, AF_LOG_LEVEL_WARNING, AF_LOG_LEVEL_INFO, AF_LOG_LEVEL_DEBUG, AF_LOG_LEVEL_TRACE}

    private Logger() {
    }
}
