// Stand-in for Umeng U-Verify (not served here): the token listener; both get the result as JSON
// ({"code": ..., "msg": ..., "token": ...}, read with UMTokenRet.fromJson).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
