/*
 * Holds a static list of content ids that are waiting to be reported. removeAndReport reports an
 * id once it is seen, then drops that one entry from the list.
 */
package com.mobile.waao.app.localData;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

public class DataCache {

    public static ArrayList<Integer> cachedIds = new ArrayList<>();

    public static void clear() {
        cachedIds.clear();
    }

    /**
     * The ids are appended in order and duplicates are kept. The last flag does not change what is
     * stored.
     */
    public static void addIds(boolean last, ArrayList<Integer> ids) {
        cachedIds.addAll(ids);
    }

    public static boolean removeAndReport(final int wcid, String TAG) {
        // An empty or null tag returns false and leaves the list untouched.
        if (TextUtils.isEmpty(TAG))
            return false;
        if (cachedIds.contains(wcid)) {
            // The cast to Integer calls remove(Object), which deletes the first matching value.
            // Without it, remove(int) would treat wcid as an index. If an id was added twice, one
            // copy remains and it can be reported again.
            cachedIds.remove((Integer) wcid);
            ZhugeUtil.getInstance().trackContentExposure(wcid, TAG);
            return true;
        }
        return false;
    }

    public static boolean isPhoneUnbound(Context context) {
        return !LoginAccount.getInstance().hasPhoneNumber();
    }
}
