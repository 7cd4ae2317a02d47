// Stand-in for Umeng U-Verify one-click login (not served here). One-click login needs a SIM carrier's
// gateway, which is not here, so the environment check, pre-login and token requests all fail with
// 600007 (no SIM card) on the main thread; the app then falls back to its SMS login. No auth page is
// ever shown, so hiding or quitting it does nothing.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.umeng.umverify.listener.UMActivityResultListener;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    private static final String CODE_NO_SIM = "600007";
    private static UMVerifyHelper instance;
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMActivityResultListener activityResultListener;
    private UMAuthUIConfig authUIConfig;
    private UMAuthRegisterXmlConfig registerXmlConfig;
    private String authSDKInfo;
    private boolean loggerEnabled;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setActivityResultListener(UMActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        registerXmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        registerXmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void checkEnvAvailable(int type) {
        failToken();
    }

    public void getLoginToken(Context context, int timeout) {
        failToken();
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        String ret = noSimResult();
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(null, ret));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    /** The listener is the one set when the answer comes, as the app swaps and clears it. */
    private void failToken() {
        String ret = noSimResult();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (authListener != null) {
                authListener.onTokenFailed(ret);
            }
        });
    }

    private static String noSimResult() {
        try {
            return new JSONObject().put("code", CODE_NO_SIM).put("msg", "no SIM card").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
