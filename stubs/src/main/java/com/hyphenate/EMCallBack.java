// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): result callback of login, logout and
// sending.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
