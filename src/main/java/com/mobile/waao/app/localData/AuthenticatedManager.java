/*
 * Keeps a single shared list of callbacks that are all invoked at once by notifyCallbacks, plus
 * one slot for data held back while a login is pending. Pages register with addCallback and must
 * call removeCallback when they leave, since the list holds strong references. In this document,
 * LoginAccount calls notifyCallbacks after saving an account and after logout.
 * LoginAccount.launchOneClickLoginWithPending fills the pending slot, or clears it with null.
 */
package com.mobile.waao.app.localData;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 授权管理器，用于管理所有可能会需要认证的页面回调，在登录之后统一回调
 * 需要在退出时移除，避免发生内存泄露
 */
public class AuthenticatedManager {
    private static final AuthenticatedManager instance = new AuthenticatedManager();

    /**
     * A copy-on-write list lets a callback add or remove itself during notifyCallbacks, because
     * the loop walks a snapshot of the list taken when iteration starts.
     */
    private CopyOnWriteArrayList<AuthenticatedCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * 用来存储因认证而暂停的数据
     */
    private LoginPendingData pendingData;

    private AuthenticatedManager() {
    }

    public static AuthenticatedManager getInstance() {
        return instance;
    }

    /**
     * 增加回调
     *
     * @param callback 回调接口
     */
    public void addCallback(AuthenticatedCallback callback) {
        // The contains check stops the same callback being registered twice, so it fires once per
        // notification.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * 移除回调，需要在页面退出时移除，避免内存泄露
     *
     * @param callback 移除的回调接口
     */
    public void removeCallback(AuthenticatedCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * 回调所有回调接口
     */
    public void notifyCallbacks() {
        // Each callback has its own try block, so one that throws is logged and the rest still
        // run.
        for (AuthenticatedCallback callback : callbacks) {
            try {
                callback.onAuthenticated();
            } catch (Exception e) {
                //单个回调异常不影响其他回调
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存pending回调的数据
     *
     * @param pendingData pending数据
     */
    public void setPendingData(LoginPendingData pendingData) {
        // A null argument clears the slot, as launchOneClickLogin does by passing null.
        this.pendingData = pendingData;
    }

    /**
     * 获取pending回调的数据
     *
     * @return pending数据
     */
    public LoginPendingData getPendingData() {
        return pendingData;
    }
}
