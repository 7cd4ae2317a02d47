// Stand-in for the MSA device id SDK (not served here): there is no maker id service here, so the
// OAID is made up once and kept for this install; the listener gets it at once.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import java.util.UUID;

public class MdidSdkHelper {
    /** Not one of the failure codes (1008611 to 1008615). */
    private static final int RESULT_OK = 0;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("msa_stand_in", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        String id = oaid;
        listener.OnSupport(true, () -> id);
        return RESULT_OK;
    }
}
