package com.hebo.waao.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 微信回调入口页。WeChat opens it with the result of a share or login; there is no WeChat SDK in
 * this build to hand the result to, so the page closes at once.
 */
public class WXEntryActivity extends Activity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, WXEntryActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
