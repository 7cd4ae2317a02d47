// Stand-in for the carrier auth page of Umeng U-Verify (not served here): started by the verify
// stand-in's getLoginToken on a device with a SIM, which fills it (the return image, the SIM's
// number, the login button, the agreement checkbox and the layout the app registered; see
// UMVerifyHelper). BACK does what the return image does.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.umverify.UMVerifyHelper;

public class LoginAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMVerifyHelper.showAuthPage(this);
    }

    @Override
    public void onBackPressed() {
        UMVerifyHelper.leaveAuthPage(this);
    }
}
