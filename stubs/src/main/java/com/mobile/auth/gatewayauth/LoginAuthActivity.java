// Stand-in for the carrier auth page of Umeng U-Verify (not served here). It is never started here:
// the stand-in reports no SIM carrier, so the app goes to its SMS login instead.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
