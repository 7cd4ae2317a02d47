/*
 * Receives upload authorization outcomes: expiry, or an error with its message.
 */
package com.mobile.waao.mvp.ui.widget.publish;

public interface OnAuthInfoExpiredListener {
    /**
     * 上传授权已过期
     */
    void onAuthInfoExpired();

    /**
     * 上传授权出错
     */
    void onAuthInfoError(String msg);
}
