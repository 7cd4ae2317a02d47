/*
 * Holds a shared timestamp, taken at class load and reset by refreshTime, and a status code that
 * starts at -1.
 */
package com.mobile.waao.app.localData;

public class LocalStatic {
    public static long lastTime = System.currentTimeMillis();
    public static void refreshTime() {
        LocalStatic.lastTime = System.currentTimeMillis();
    }
    public static int  status = -1;
}
