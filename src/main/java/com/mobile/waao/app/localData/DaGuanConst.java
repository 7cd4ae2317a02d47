/*
 * Maps an integer environment code to a report endpoint and an app id. For the URL, 2 selects
 * prodUrl, 1 selects testUrl and any other value selects devUrl. For the app id, 2 selects
 * prodAppId and every other code gets testAppId.
 */
package com.mobile.waao.app.localData;

public class DaGuanConst {
    public final static String devUrl = "http://203.0.113.6:10003/v1/data/app";
    public final static String testUrl = "http://report-gateway-test.example:10003/v1/data/app";
    public final static String prodUrl = "http://report-gateway.example:10003/v1/data/app01";
    public final static int    devAppId = 5215465;
    public final static int    testAppId = 5215465;
    public final static int    prodAppId = 5215466;

    public static String getUrl(int env) {
        if (env == 2) return prodUrl;
        else if(env == 1) return testUrl;
        else return devUrl;
    }
    public static int getAppId(int env) {
        if (env == 2) return prodAppId;
        else return testAppId;
    }

}
