// Stand-in for the Tencent QQ open SDK (not served here): the user's permission grant; remembered
// only, since QQ is not reached here.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
