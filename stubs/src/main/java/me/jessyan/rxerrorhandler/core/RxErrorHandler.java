// Stand-in for RxErrorHandler (not served here): the framework builds one for the application
// and the program only hands it on (to PermissionUtil), so it is a plain type with the
// constructor the framework calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

public class RxErrorHandler {
    public RxErrorHandler(Context context) {
    }
}
