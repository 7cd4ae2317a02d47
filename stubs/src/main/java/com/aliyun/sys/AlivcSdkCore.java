// Stand-in for the Aliyun SDK core (not served here): the SDK-wide log level.
package com.aliyun.sys;

public final class AlivcSdkCore {
    public enum AlivcLogLevel {AlivcLogWarn, AlivcLogClose}

    private static AlivcLogLevel logLevel = AlivcLogLevel.AlivcLogWarn;

    private AlivcSdkCore() {
    }

    public static AlivcLogLevel getLogLevel() {
        return logLevel;
    }
}
