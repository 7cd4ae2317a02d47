// Stand-in for the Aliyun private (licence) service (not served here): the SDK would load its
// encrypted credentials file; nothing here needs them, so initialising keeps the path only.
package com.aliyun.private_service;

import android.content.Context;

public final class PrivateService {
    private static String encryptedFilePath;

    private PrivateService() {
    }

    public static void initService(Context context, String encryptedFile) {
        encryptedFilePath = encryptedFile;
    }
}
