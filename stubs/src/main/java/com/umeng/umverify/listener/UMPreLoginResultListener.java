// Stand-in for Umeng U-Verify (not served here): the pre-login (number prefetch) listener.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
