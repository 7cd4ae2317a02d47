// Stand-in for Umeng U-Verify (not served here): activity results of the auth page.
package com.umeng.umverify.listener;

import android.content.Intent;

public interface UMActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
