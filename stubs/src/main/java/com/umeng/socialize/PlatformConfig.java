// Stand-in for Umeng Share (not served here): the platforms' app keys and file provider; remembered
// only, since no platform is reached here.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String qqZoneId;
    private static String sinaWeiboKey;
    private static String wxFileProvider;
    private static String qqFileProvider;
    private static String sinaFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
    }

    public static void setQQZone(String appId, String appKey) {
        qqZoneId = appId;
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sinaWeiboKey = appKey;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }
}
