// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): the client, its session and its managers.
// There is no chat server: a login with a user id and a token (the app gets its token from its own server) succeeds.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;

public class EMClient {
    private static final int INVALID_USER_NAME = 101;
    private static final int INVALID_TOKEN = 104;
    private static final int USER_ALREADY_LOGIN = 200;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final EMPushManager pushManager = new EMPushManager();
    private EMOptions options;
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public EMOptions getOptions() {
        return options;
    }

    /** Logging is android.util.Log's either way. */
    public void setDebugMode(boolean debugMode) {
    }

    /**
     * Unlike the Hyphenate SDK, which checks the token with its server and calls back on its own
     * thread, this stub only checks that both values are non-empty and calls back on the caller's
     * thread before returning.
     */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        int error;
        synchronized (this) {
            if (username == null || username.isEmpty()) {
                error = INVALID_USER_NAME;
            } else if (token == null || token.isEmpty()) {
                error = INVALID_TOKEN;
            } else if (currentUser != null) {
                error = USER_ALREADY_LOGIN;
            } else {
                currentUser = username;
                error = 0;
            }
        }
        if (error == 0) {
            callback.onSuccess();
        } else {
            callback.onError(error, error == USER_ALREADY_LOGIN ? "already logged in as " + currentUser
                    : "invalid user id or token");
        }
    }

    /**
     * unbindToken is ignored here, while the Hyphenate SDK uses it to unbind the device's push
     * token from the account.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized boolean isLoggedIn() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public void sendHMSPushTokenToServer(String token) {
        EMPushHelper.getInstance().onReceiveToken(EMPushType.HMSPUSH, token);
    }
}
