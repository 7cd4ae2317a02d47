// Stand-in for Umeng U-Verify (not served here): builds the app's own views on the auth page.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
