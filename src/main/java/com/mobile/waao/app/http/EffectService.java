package com.mobile.waao.app.http;

/**
 * Where the video editor's effect resources (MV, caption, sticker) are listed. The server's
 * Aliyun resource settings name the three URLs; HomePresenter hands them over once they arrive.
 */
public class EffectService {

    private static volatile String urlMv;
    private static volatile String urlCaption;
    private static volatile String urlSticker;

    public static void setSettingUrls(String mv, String caption, String sticker) {
        urlMv = mv;
        urlCaption = caption;
        urlSticker = sticker;
    }
}
