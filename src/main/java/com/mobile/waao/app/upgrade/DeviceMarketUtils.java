package com.mobile.waao.app.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.jess.arms.utils.LogUtils;
import com.mobile.waao.app.utils.VersionUtils;

import java.util.Locale;

/**
 * 跳转到应用市场的工具类
 */
public class DeviceMarketUtils {

    /**
     * Brand names in upper case, compared exactly against the upper-cased Build.BRAND in
     * getMarketPackage.
     */
    public static class BRAND {
        public static final String HUAWEI = "HUAWEI";
        public static final String HONOR = "HONOR";
        public static final String OPPO = "OPPO";
        public static final String MEIZU = "MEIZU";
        public static final String VIVO = "VIVO";
        public static final String XIAOMI = "XIAOMI";
        public static final String LENOVO = "LENOVO";
        public static final String ZTE = "ZTE";
        public static final String XIAOLAJIAO = "XIAOLAJIAO";
        public static final String QIHOO = "360";
        public static final String NUBIA = "NUBIA";
        public static final String ONEPLUS = "ONEPLUS";
        public static final String MEITU = "MEITU";
        public static final String SONY = "SONY";
        public static final String GOOGLE = "GOOGLE";
        public static final String HTC = "HTC";
        public static final String ZUK = "ZUK";
    }

    /**
     * Package names of app-store apps; a store package is set on the intent so only that store can
     * handle it, and it is also used to check whether the store is installed.
     */
    public static class PACKAGE_NAME {
        //OPPO官方应用商店
        public static final String OPPO_MARKET = "com.oppo.market";
        //vivo 官方应用商店
        public static final String VIVO_MARKET = "com.bbk.appstore";
        //华为官方应用商店
        public static final String HUAWEI_MARKET = "com.huawei.appmarket";
        //360手机助手
        public static final String QIHOO_MARKET = "com.qihoo.appstore";
        //小米官方应用商店
        public static final String XIAOMI_MARKET = "com.xiaomi.market";
        //魅族官方应用商店
        public static final String MEIZU_MARKET = "com.meizu.mstore";
        //联想应用商店
        public static final String LENOVO_MARKET = "com.lenovo.leos.appstore";
        //ZTE官方应用商店
        public static final String ZTE_MARKET = "zte.com.market";
        //卓易应用商店
        public static final String ZHUOYI_MARKET = "com.zhuoyi.market";
        //谷歌官方应用商店
        public static final String GOOGLE_PLAY_MARKET = "com.android.vending";
        //nubia 应用商店
        public static final String NUBIA_MARKET = "com.nubia.neostore";
        //美图应用商店
        public static final String MEITU_MARKET = "com.android.mobile.appstore";

        //百度安卓助手
        public static final String BAIDU_APPSEARCH = "com.baidu.appsearch";
        //应用宝
        public static final String YINGYONGBAO_MARKET = "com.tencent.android.qqdownloader";
        //PP助手
        public static final String PP_ASSISTANT = "com.pp.assistant";
        public static final String GOAPK_MARKET = "com.goapk.market";
        //豌豆荚
        public static final String WANDOUJIA_MARKET = "com.wandoujia.phonenix2";
    }

    private static final String MARKET_URI_PREFIX = "market://details?id=";

    private static DeviceMarketUtils instance;

    /**
     * Lazily creates one shared instance; gotoMarket is the only method that needs it, the others
     * are static.
     */
    public static DeviceMarketUtils getInstance() {
        if (instance == null) {
            instance = new DeviceMarketUtils();
        }
        return instance;
    }

    public static boolean openMarketForBrand(Context context) {
        //获取当前App的渠道号
        String channel = VersionUtils.getChannel().toUpperCase(Locale.getDefault());
        String packagename = context.getPackageName();
        // The channel is upper-cased and then lower-cased again, so matching is case-insensitive
        // against the five lower-case labels; any other channel returns false without starting
        // anything.
        switch (channel.toLowerCase()) {
            case "huawei":
                //华为跳转
                return launchMarket(context, packagename, PACKAGE_NAME.HUAWEI_MARKET);


            case "yingyongbao":
                //应用宝跳转
                return launchMarket(context, packagename, PACKAGE_NAME.YINGYONGBAO_MARKET); // 应用宝


            case "xiaomi":
                //小米跳转
                return launchMarket(context, packagename, PACKAGE_NAME.XIAOMI_MARKET);


            case "vivo":
                //vivo跳转
                return launchMarket(context, packagename, PACKAGE_NAME.VIVO_MARKET);


            case "oppo":
                //oppo跳转
                return launchMarket(context, packagename, PACKAGE_NAME.OPPO_MARKET);

            default:
                // do nothing
        }
        return false;
    }

    /**
     * 跳转到当前手机品牌对应的应用市场，
     * 没有对应市场时依次尝试百度手机助手和应用宝
     */
    public boolean gotoMarket(Context context, String packagename) {
        try {
            // If getBrand returned null, toUpperCase would throw and the generic catch below
            // returns false.
            String brand = getBrand().toUpperCase();
            if (TextUtils.isEmpty(brand)) {
                LogUtils.debugInfo("DeviceMarketUtils", "没有读取到手机厂商~~");
                return false;
            }
            String targetMarketPkg = getMarketPackage(brand);
            // Brands with no store mapping try the Baidu assistant first, then the Tencent store,
            // each only if installed. When neither is installed, execution falls through to
            // openMarket with the empty package name returned by getMarketPackage.
            if (targetMarketPkg == null || "".equals(targetMarketPkg)) {
                boolean hasAppMarket = isAppInstalled(context, PACKAGE_NAME.BAIDU_APPSEARCH);
                if (hasAppMarket) {
                    return openMarket(context, packagename, PACKAGE_NAME.BAIDU_APPSEARCH);
                } else {
                    boolean hasQQmarket = isAppInstalled(context, PACKAGE_NAME.YINGYONGBAO_MARKET);
                    if (hasQQmarket) {
                        return openMarket(context, packagename, PACKAGE_NAME.YINGYONGBAO_MARKET);
                    }
                }
            }
            return openMarket(context, packagename, targetMarketPkg);
        } catch (android.content.ActivityNotFoundException anfe) {
            LogUtils.debugInfo("DeviceMarketUtils", "要跳转的应用市场不存在!");
            return false;
        } catch (Exception e) {
            LogUtils.debugInfo("DeviceMarketUtils", "其他错误：" + e.getMessage());
            return false;
        }
    }

    /**
     * @param marketPkg 应用商店包名
     */
    public static boolean openMarket(Context context, String packagename, String marketPkg) {
        try {
            return launchMarket(context, packagename, marketPkg);
        } catch (android.content.ActivityNotFoundException anfe) {
            LogUtils.debugInfo("DeviceMarketUtils", "要跳转的应用市场不存在!");
            return false;
        } catch (Exception e) {
            LogUtils.debugInfo("DeviceMarketUtils", "其他错误：" + e.getMessage());
            return false;
        }
    }

    /**
     * @param marketPkg 应用商店包名，跳转到该市场的应用详情界面
     */
    private static boolean launchMarket(Context ctx, String packagename, String marketPkg) {
        try {
            Uri uri = Uri.parse(MARKET_URI_PREFIX + packagename);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException anfe) {
            LogUtils.debugInfo("DeviceMarketUtils", "要跳转的应用市场不存在!");
            return false;
        } catch (Exception e) {
            LogUtils.debugInfo("DeviceMarketUtils", "其他错误：" + e.getMessage());
            return false;
        }
    }

    /**
     * 检测目标应用商店手机是否安装
     */
    private static boolean isAppInstalled(Context context, String packagename) {
        boolean installed;
        if (hasPackage(packagename, context)) {
            installed = true;
        } else {
            installed = false;
        }
        return installed;
    }

    private static boolean hasPackage(String pInfo, Context ctx) {
        // An empty package name is treated as not installed without querying the PackageManager.
        if ("".equals(pInfo) || pInfo.length() <= 0)
            return false;
        PackageInfo info = null;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package; the empty catch
            // leaves info null, so the method returns false.
            info = ctx.getPackageManager().getPackageInfo(pInfo, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return info != null;
    }

    /**
     * 获取目标市场的包名
     */
    private static String getMarketPackage(String brand) {
        String marketPkg = "";
        if (BRAND.HUAWEI.equals(brand)) {
            marketPkg = PACKAGE_NAME.HUAWEI_MARKET;
        } else if (BRAND.OPPO.equals(brand)) {
            marketPkg = PACKAGE_NAME.OPPO_MARKET;
        } else if (BRAND.VIVO.equals(brand)) {
            marketPkg = PACKAGE_NAME.VIVO_MARKET;
        } else if (BRAND.XIAOMI.equals(brand)) {
            marketPkg = PACKAGE_NAME.XIAOMI_MARKET;
        } else if (BRAND.LENOVO.equals(brand)) {
            marketPkg = PACKAGE_NAME.LENOVO_MARKET;
        } else if (BRAND.QIHOO.equals(brand)) {
            marketPkg = PACKAGE_NAME.QIHOO_MARKET;
        } else if (BRAND.MEIZU.equals(brand)) {
            marketPkg = PACKAGE_NAME.MEIZU_MARKET;
        } else if (BRAND.HONOR.equals(brand)) {
            marketPkg = PACKAGE_NAME.HUAWEI_MARKET;
        } else if (BRAND.XIAOLAJIAO.equals(brand)) {
            marketPkg = PACKAGE_NAME.ZHUOYI_MARKET;
        } else if (BRAND.ZTE.equals(brand)) {
            marketPkg = PACKAGE_NAME.ZTE_MARKET;
        } else if (BRAND.NUBIA.equals(brand)) {
            marketPkg = PACKAGE_NAME.NUBIA_MARKET;
        } else if (BRAND.ONEPLUS.equals(brand)) {
            marketPkg = PACKAGE_NAME.OPPO_MARKET;
        } else if (BRAND.MEITU.equals(brand)) {
            marketPkg = PACKAGE_NAME.MEITU_MARKET;
        } else if (BRAND.SONY.equals(brand)) {
            marketPkg = PACKAGE_NAME.GOOGLE_PLAY_MARKET;
        } else if (BRAND.GOOGLE.equals(brand)) {
            marketPkg = PACKAGE_NAME.GOOGLE_PLAY_MARKET;
        }
        return marketPkg;
    }

    private static String getBrand() {
        return Build.BRAND;
    }
}
