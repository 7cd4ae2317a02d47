// Stand-in for Umeng U-Verify one-click login (not served here): no carrier gateway runs here, so it
// follows the device. With no ready SIM, or no line number, the environment check, pre-login and
// token requests fail with 600007 (no SIM card) and the app falls back to its SMS login. With a
// ready SIM, the check answers 600024 and pre-login succeeds; getLoginToken shows the auth page
// (LoginAuthActivity, built here: the navigation bar's return image when the app asks for the bar,
// the SIM's number, the login button, the agreement checkbox and the layout the app registered,
// whose onViewCreated it calls) and answers 600001. The return image and BACK report 700000, the
// checkbox 700003 and the button 700002 ({"isChecked": ...}) to the app's UI click listener; the
// return image and BACK close the page, and the button with the agreement ticked answers 600000
// with a token that carries the SIM's number for the server.
// Answers come on the main thread, to the listener set when they come.
package com.umeng.umverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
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
    private static final String EXTRA_NUMBER = "umverify_number";
    private static UMVerifyHelper instance;
    private Context context;
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMActivityResultListener activityResultListener;
    private UMAuthUIConfig authUIConfig = new UMAuthUIConfig.Builder().create();
    private UMAuthRegisterXmlConfig registerXmlConfig;
    private String authSDKInfo;
    private boolean loggerEnabled;
    private Activity authPage;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.context = context.getApplicationContext();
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
        answer(simReady(context) ? "600024" : CODE_NO_SIM, null);
    }

    /** The SIM is read through the asking screen's application, the page's device. */
    public void getLoginToken(Context context, int timeout) {
        String number = simReady(context) ? telephony(context).getLine1Number() : null;
        if (number == null || number.isEmpty()) {
            answer(CODE_NO_SIM, null);
            return;
        }
        Intent page = new Intent(context, LoginAuthActivity.class).putExtra(EXTRA_NUMBER, number);
        if (!(context instanceof Activity)) {
            page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(page);
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        boolean ready = simReady(context);
        String vendor = telephony(context).getSimOperatorName();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ready) {
                listener.onTokenSuccess(vendor);
            } else {
                listener.onTokenFailed(vendor, result(CODE_NO_SIM, null));
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        if (authPage != null) {
            authPage.finish();
            authPage = null;
        }
    }

    /**
     * Called by the auth page (LoginAuthActivity) as it is created: fills it and answers 600001.
     * The token names the number after its last ':', as the server stand-in reads it.
     */
    public static void showAuthPage(Activity page) {
        UMVerifyHelper helper = instance;
        String number = page.getIntent().getStringExtra(EXTRA_NUMBER);
        UMAuthUIConfig ui = helper.authUIConfig;
        LinearLayout column = new LinearLayout(page);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        column.setPadding(24, 24, 24, 24);
        if (!ui.navHidden && ui.navReturnImgPath != null) {
            ImageView back = new ImageView(page);
            back.setImageResource(page.getResources().getIdentifier(ui.navReturnImgPath, "drawable", page.getPackageName()));
            back.setOnClickListener(v -> leaveAuthPage(page));
            column.addView(back, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        TextView slogan = new TextView(page);
        slogan.setText(ui.sloganText);
        TextView numberView = new TextView(page);
        numberView.setText(number);
        numberView.setTextSize(28);
        numberView.setTextColor(0xff222222);
        Button login = new Button(page);
        login.setText(ui.logBtnText);
        CheckBox agreement = new CheckBox(page);
        agreement.setId(agreementId(page));
        agreement.setText(ui.privacyOne + " " + ui.privacyTwo);
        agreement.setChecked(ui.privacyState);
        agreement.setOnCheckedChangeListener((box, checked) -> helper.uiClick("700003", page, checked));
        login.setOnClickListener(v -> {
            helper.uiClick("700002", page, agreement.isChecked());
            if (agreement.isChecked()) {
                helper.answer("600000", "umverify:" + number.replaceAll("[^0-9]", ""));
            }
        });
        column.addView(slogan);
        column.addView(numberView);
        column.addView(login);
        column.addView(agreement);
        if (helper.registerXmlConfig != null) {
            View own = page.getLayoutInflater().inflate(helper.registerXmlConfig.layoutId, column, false);
            column.addView(own);
            helper.registerXmlConfig.delegate.onViewCreated(own);
        }
        page.setContentView(column);
        helper.authPage = page;
        helper.answer("600001", null);
    }

    /** The page's return image and BACK: 700000 to the app's UI click listener, and the page closes. */
    public static void leaveAuthPage(Activity page) {
        instance.uiClick("700000", page, ((CheckBox) page.findViewById(agreementId(page))).isChecked());
        page.finish();
    }

    private static int agreementId(Activity page) {
        return page.getResources().getIdentifier("authsdk_protocol_view", "id", page.getPackageName());
    }

    private void uiClick(String code, Activity page, boolean checked) {
        if (uiClickListener != null) {
            try {
                uiClickListener.onClick(code, page, new JSONObject().put("isChecked", checked).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The listener is the one set when the answer comes, as the app swaps and clears it. */
    private void answer(String code, String token) {
        String ret = result(code, token);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (authListener == null) {
                return;
            }
            if (CODE_NO_SIM.equals(code)) {
                authListener.onTokenFailed(ret);
            } else {
                authListener.onTokenSuccess(ret);
            }
        });
    }

    private static boolean simReady(Context context) {
        return telephony(context).getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String result(String code, String token) {
        try {
            return new JSONObject().put("code", code).put("msg", CODE_NO_SIM.equals(code) ? "no SIM card" : "")
                    .put("token", token == null ? "" : token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
