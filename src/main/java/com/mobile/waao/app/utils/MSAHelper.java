/*
 * Asks the MdidSdkHelper library for device identifiers and forwards the OAID it supplies to an
 * AppIdsUpdater. Callers construct it with the updater and then call getDeviceIdsResult. The
 * helper registers itself as the listener, and the library reports back through OnSupport.
 */
package com.mobile.waao.app.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MSAHelper implements IIdentifierListener {
    private AppIdsUpdater updater;

    public MSAHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    /**
     * Passes true as the second argument and this object as the IIdentifierListener. The int
     * returned is the library's status code.
     */
    private int initSdk(Context context) {
        boolean solid = true;
        return MdidSdkHelper.InitSdk(context, solid, this);
    }

    /**
     * Returns a readable status. The five codes checked here map to their named error text, and
     * any other code is logged and returned as "getDeviceIds" followed by the code. The OAID never
     * appears in this string; it arrives only through OnSupport.
     */
    public String getDeviceIdsResult(Context context) {
        long timeCost = System.currentTimeMillis();
        int errCode = initSdk(context);
        long timeCost1 = System.currentTimeMillis() - timeCost;
        if (errCode == 1008612) {
            return "getDeviceIds error INIT_ERROR_DEVICE_NOSUPPORT";
        } else if (errCode == 1008613) {
            return "getDeviceIds error INIT_ERROR_LOAD_CONFIGFILE";
        } else if (errCode == 1008611) {
            return "getDeviceIds error INIT_ERROR_MANUFACTURER_NOSUPPORT";
        } else if (errCode == 1008614) {
            return "getDeviceIds error INIT_ERROR_RESULT_DELAY";
        } else if (errCode == 1008615) {
            return "getDeviceIds error INIT_HELPER_CALL_ERROR";
        }

        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(errCode));
        return "getDeviceIds " + String.valueOf(errCode);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        if (idSupplier == null) {
            return;
        }

        //获取oaid
        String oaid = idSupplier.getOAID();
        if (updater != null) {
            updater.onOaidReceived(oaid);
        }
    }

    public interface AppIdsUpdater {
        void onOaidReceived(String oaid);
    }
}
