/*
 * Runs a QQ or Sina sign-in through the Umeng social SDK and forwards the result. The loginMethod
 * extra picks the platform in onCreate. The SDK reports to authListener, which on success posts a
 * ThirdPatyLogin event and finishes. The event carries a prefixed platform user id, the device id,
 * the method string and the access token. Errors, cancellation and unknown methods finish without
 * posting.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.ThirdPatyLogin;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.VersionUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class ThirdPartyLoginActivity extends AppCompatActivity {

    /**
     * Must equal SHARE_MEDIA.QQ.toString() or SHARE_MEDIA.SINA.toString(). The empty default, or
     * any other value, makes the screen finish at once.
     */
    String loginMethod = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transprent);
        startThirdPartyLogin();
    }

    public void startThirdPartyLogin() {
        if (SHARE_MEDIA.QQ.toString().equals(loginMethod)) {
            startQqLogin();
        } else if (SHARE_MEDIA.SINA.toString().equals(loginMethod)) {
            startSinaLogin();
        } else {
            finish();
        }
    }

    public void startQqLogin() {
        UMShareConfig config = new UMShareConfig();
        // Requests authorization whenever user info is fetched. The config is applied before
        // getPlatformInfo so it covers this call.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }


    public void startSinaLogin() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results from the platform's own login screen to the SDK so it can report them to
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Timber.d("KESTREL:onStart platform=" + platform.toString());
            // Tracks a login attempt as soon as authorization starts, before its outcome is known.
            ZhugeUtil.getInstance().trackLoginLocal();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            Timber.d("KESTREL:onComplete platform=" + platform.toString());
            if (platform.equals(SHARE_MEDIA.SINA)) {
                if(data != null) {
                    Timber.d("KESTREL" + data.keySet().toString());
                }
                // Sina results need both "id" and "accessToken". If either is missing, nothing is
                // posted and the screen stays open.
                if (data != null && data.containsKey("id") && data.containsKey("accessToken")) {
                    // The platform id goes through getLoginPrefix with code 3 here and code 4 for
                    // QQ.
                    String loginName = LoginAccount.getInstance().getLoginPrefix(3, data.get("id"));
                    String deviceId = VersionUtils.getDeviceId();
                    // The event's url argument receives loginMethod, the platform name the screen
                    // was launched with.
                    String url = loginMethod;
                    String accessToken = data.get("accessToken");
                    EventBus.getDefault().post(new ThirdPatyLogin(loginName, deviceId, url, accessToken));
                    finish();
                }
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                if(data != null) {
                    Timber.d("KESTREL" + data.keySet().toString());
                }
                // QQ keys its user id as "openid" rather than "id". Missing keys again leave the
                // screen open with nothing posted.
                if (data != null && data.containsKey("openid") && data.containsKey("accessToken")) {
                    String loginName = LoginAccount.getInstance().getLoginPrefix(4, data.get("openid"));
                    String deviceId = VersionUtils.getDeviceId();
                    String url = loginMethod;
                    String accessToken = data.get("accessToken");
                    EventBus.getDefault().post(new ThirdPatyLogin(loginName, deviceId, url, accessToken));
                    finish();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Timber.d("KESTREL:error platform=" + platform.toString() + " t=" + t.toString());
            // Errors and cancellation finish without posting, so subscribers on the bus get
            // nothing for a failed attempt.
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            finish();
        }
    };

}
