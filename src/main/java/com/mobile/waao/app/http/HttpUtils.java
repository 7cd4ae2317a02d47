package com.mobile.waao.app.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.mobile.waao.app.App;
import com.mobile.waao.mvp.model.api.Host;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Fire-and-forget JSON posts outside the Retrofit services. The body is the map written by Gson;
 * the answer is only logged under the caller's tag.
 */
public class HttpUtils {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Posts the map as JSON to the given full URL.
     */
    public static void postJson(String tag, String url, Map<String, ?> params) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, new Gson().toJson(params)))
                .build();
        enqueue(tag, request);
    }

    /**
     * Posts the map as JSON to path on the current server host. A non-empty session is sent as the
     * session_key header; otherwise the app's session interceptor supplies the stored key.
     */
    public static void postJsonWithSession2(String tag, String path, Map<String, ?> params, String session) {
        Request.Builder builder = new Request.Builder()
                .url(Host.getInstance().getHost() + path)
                .post(RequestBody.create(JSON, new Gson().toJson(params)));
        if (!TextUtils.isEmpty(session)) {
            builder.header("session_key", session);
        }
        enqueue(tag, builder.build());
    }

    private static void enqueue(String tag, Request request) {
        OkHttpClient client = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).okHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.debugInfo(tag, "post " + request.url() + " failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    LogUtils.debugInfo(tag, "post " + request.url() + " -> " + response.code() + " " + body);
                } finally {
                    response.close();
                }
            }
        });
    }
}
