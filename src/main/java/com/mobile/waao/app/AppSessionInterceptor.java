/*
 * Runs inside the OkHttp call chain. A request already carrying session_key passes through;
 * otherwise the locally stored key is attached. With no stored key and no opt-out,
 * fetchGuestSessionKey posts to the auth endpoint on the calling thread and caches the guest key
 * in the shared field, which later keyless requests reuse without another call. A successful guest
 * login is also saved to the account through the main-thread handler.
 */
package com.mobile.waao.app;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.mvp.model.api.Host;
import com.mobile.waao.mvp.model.entity.LoginData;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds the stored session_key header, or a guest one when no key is stored and the request has not
 * opted out with request_session_key: false. The guest key is fetched with a blocking call.
 */
public class AppSessionInterceptor implements Interceptor {

    public static String TAG = "AppSessionInterceptor";

    /**
     * volatile so a key written by one network thread is seen by other threads that read it after
     * fetchGuestSessionKey returns.
     */
    private volatile String sessionKey = "";
    private Object lock = new Object();

    /**
     * Hands the guest login result to the main thread for saving.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        //优化情况一：如果拦截器已经添加session_key请求头，则直接do request
        if (!TextUtils.isEmpty(getSessionKeyHeader(request))) {
            // An explicit header wins; neither local storage nor the guest key is consulted.
            return chain.proceed(request);
        }
        // The stored key is reloaded on every request into a local value; the shared field only holds the guest key
        // until a key is stored, so a later logout fetches a new guest key.
        String key = LoginAccount.getSessionKey2();//本地存储sessionKey
        if (!TextUtils.isEmpty(key)) {
            this.sessionKey = "";
        }

        if (TextUtils.isEmpty(key)) {

            LogUtils.debugInfo(TAG, "sessionKey \u4e3a\u7a7a");
            boolean requestSessionKey = shouldRequestSessionKey(request);
            LogUtils.debugInfo(TAG, "requestSessionKey\uff1a" + requestSessionKey);

            //优化情况二：如果当前接口不需要请求游客sessionKey,则直接进行do request
            if (!requestSessionKey) {
                return chain.proceed(request);
            }

            if (TextUtils.isEmpty(key)) {
                //游客SessionKey是空的，开始请求游客SessionKey
                fetchGuestSessionKey();
                key = this.sessionKey;
                if (!TextUtils.isEmpty(key)) {
                    Request newRequest = chain.request().newBuilder().header("session_key", key).build();
                    return chain.proceed(newRequest);
                }
            }
        }
        // A stored key goes out in the session_key header. After the opt-out header or a failed
        // guest fetch the request goes out unchanged.
        if (!TextUtils.isEmpty(key)) {
            return chain.proceed(request.newBuilder().header("session_key", key).build());
        }
        return chain.proceed(request);
    }

    private String getSessionKeyHeader(Request request) {
        // headers() gives an empty list when the header is absent; with repeated headers only the
        // first value counts.
        List<String> headerValues = request.headers("session_key");
        if (headerValues.size() > 0) {
            try {
                return headerValues.get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns early when a guest key is cached. Any failure, whether network, parsing, or a null
     * body or data, is caught and printed, leaving sessionKey empty so the caller sends its
     * request without a key.
     */
    private synchronized void fetchGuestSessionKey() {
        try {
            synchronized (lock) {
                if (!TextUtils.isEmpty(this.sessionKey)) return;
                LogUtils.debugInfo(TAG, "\u5f00\u59cb\u540c\u6b65\u8bf7\u6c42\u6e38\u5ba2SessionKey");
                OkHttpClient client = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).okHttpClient();


                String accountName = LoginAccount.getInstance().getLoginPrefix(0, "");

                String deviceId = VersionUtils.getDeviceId();

                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("account_name", accountName);
                paramMap.put("device_id", deviceId);
                paramMap.put("token", "");

                String jsonParams = new Gson().toJson(paramMap);

                // The request_session_key: false header keeps this call from starting another
                // guest fetch if the client runs this interceptor.
                Request request = new Request.Builder()
                        .url(Host.getInstance().getHost() + "/v1/login/auth")
                        .post(RequestBody.create(MediaType.get("application/json"), jsonParams))
                        .addHeader("request_session_key", String.valueOf(false))
                        .build();

                Response response = client.newCall(request).execute();
                String ResponseText = response.body().string();
                // 响应中含有 sessionKey，不写入日志
                LogUtils.debugInfo(TAG, "ResponseText received");
                // 处理服务器返回的数据

                LoginRep loginRep = GsonUtils.fromJson(ResponseText, LoginRep.class);

                // Only a successful reply caches a key; after a failure the field stays empty and
                // the next keyless request tries again.
                if (loginRep.isSuccess()) {
                    this.sessionKey = loginRep.getData().sessionKey;
                    LogUtils.debugInfo(TAG, "\u7ed3\u675f\u540c\u6b65\u8bf7\u6c42\u6e38\u5ba2SessionKey\u6210\u529f");
                    // Saving is posted, so it may run after this request has already gone out with
                    // the guest key.
                    mainHandler.post(() -> saveLoginData(loginRep));
                } else {
                    LogUtils.debugInfo(TAG, "\u7ed3\u675f\u540c\u6b65\u8bf7\u6c42\u6e38\u5ba2SessionKey\u5931\u8d25");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveLoginData(LoginRep loginRep) {
        LoginData data = loginRep.getData();
        LoginAccount.getInstance().login(data, true);
    }

    private boolean shouldRequestSessionKey(Request request) {
        List<String> headerValues = request.headers("request_session_key");
        if (headerValues.size() > 0) {
            try {
                String s = headerValues.get(0);
                // parseBoolean yields true only for "true" in any letter case, so a value such as
                // "yes" or "1" opts out.
                return Boolean.parseBoolean(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no header, a guest key is fetched.
        return true;
    }
}
