/*
 * Reads the device location from the Android location services and turns a fix into a city name. A
 * single instance, created lazily by the first getInstance call and holding the application
 * context, serves all callers. getCurrentLocation prefers the last known GPS fix and falls back to
 * getNetworkLocation, which also asks for one fresh network update through the shared static
 * listener. That listener stores nothing, so every call returns only a fix that was already
 * cached. getAddressFromLocation reverse-geocodes a fix using the default locale.
 */
package com.mobile.waao.app.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mobile.waao.app.App;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

// SINGLETON
public class GPSUtils {
    private static String TAG = "GPSUtils";
    private static GPSUtils instance = null;
    private Context context;

    private GPSUtils(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context, not the caller's context. Once the instance exists, later
     * arguments are ignored.
     */
    public static GPSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GPSUtils(context.getApplicationContext());
        }

        return instance;
    }


    /**
     * Returns null when the context or LocationManager is missing, when no provider has a cached
     * fix, or when a call throws, for example a SecurityException without location permission. Any
     * exception is logged, and the location found up to that point is returned.
     */
    public Location getCurrentLocation() {
        Location location = null;
        try {
            if (context == null) {
                return null;
            }

            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return null;
            }

            // 获取GPS提供者状态
            boolean isGpsProvider = true;
            // GPS enabled with no cached GPS fix falls back to the network provider. GPS disabled
            // goes straight to it.
            boolean isProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (isProvider) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                Timber.d("MBCOMICS:从GPS获取 location = " + location);
                if (location == null) {
                    // 得到网络提供者下的位置
                    location = getNetworkLocation();
                }
            } else {
                isGpsProvider = false;
            }

            if (!isGpsProvider) {
                // 得到网络提供者下的位置
                location = getNetworkLocation();
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
        return location;
    }

    /**
     * True when either the GPS or the network provider is enabled. It does not check permission or
     * whether a fix exists.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Registers the static listener for a single network update, then returns the cached network fix at
     * once without waiting for a callback. Returns null when the provider is off or a call throws.
     */
    private Location getNetworkLocation() {
        Location location = null;
        // A null LocationManager makes the call inside the try throw, and the method then returns
        // null.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // 得到网络提供者状态
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // 请求一次位置(提供者，监听器，Looper（null 表示当前线程的 Looper）)
                locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);
                // 获取网络的位置信息
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
        Timber.d("MBCOMICS:从NetWork获取 location = " + location);
        return location;
    }

    // 根据经纬度获取城市名称
    public String getAddressFromLocation(Location location) {
        String city = "";
        Geocoder geocoder = new Geocoder(App.getInstance(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                Timber.d("MBCOMICS:getLocationAddress: " + address.toString());
                city = address.getLocality();
                if(TextUtils.isEmpty(city)){
                    city = address.getAdminArea();
                }
                if (!TextUtils.isEmpty(city)) {
                    // 城市名最多保留24个字符
                    if (city.length() > 24) {
                        city = city.substring(0, 24);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return city;
    }

    /**
     * Static, so it belongs to the class rather than the instance. requestSingleUpdate needs a
     * listener, but these callbacks only log or do nothing, so the fresh fix they receive is never
     * kept.
     */
    private static LocationListener locationListener = new LocationListener() { // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        } // Provider被enable时触发此函数，比如GPS被打开

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "onProviderEnabled");
        } // Provider被disable时触发此函数，比如GPS被关闭

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "onProviderDisabled");
        } // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发

        @Override
        public void onLocationChanged(Location location) {
        }
    };
}
