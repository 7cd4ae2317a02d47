/*
 * Finds the device location for an AppCompatActivity, resolves it to an Address and reports both
 * through LocationProviderCallback. requestLocation checks both location permissions and picks the
 * GPS provider, or else the network provider. It uses the last known fix, or otherwise subscribes
 * to network updates, and each fix goes through reverseGeocode. Missing permission leads to a
 * confirm dialog and a permission request whose success calls requestLocation again. Disabled
 * providers open the location settings, whose return the host activity must pass to
 * onActivityResult, and on destroy updates stop and references are dropped.
 */
package com.mobile.waao.app.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.applog.tracker.Tracker
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.PermissionUtil
import com.mobile.waao.app.App
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Locale
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class GPSLocationProvider(
    private val activity: AppCompatActivity,
    private var callback: LocationProviderCallback? = null,
    private var permissions: RxPermissions? = null,
    private var errorHandler: RxErrorHandler?=null
) : LifecycleObserver, PermissionUtil.RequestPermissionCallback {
    private var locationManager: LocationManager? = null
    private var lastLocation: Location? = null
    /**
     * This is the latest geocoded address, returned by getAddress, and it stays null until a
     * geocode finds one.
     */
    private var lastAddress: Address? = null
    private val tag: String = "GPSLocationProvider"
    /**
     * This is the request code for the settings screen, matched in onActivityResult.
     */
    private val requestCode: Int=1002
    init {
        activity.lifecycle.addObserver(this)
    }
    private fun hasLocationPermission(activity: AppCompatActivity):Boolean{
        // Fine and coarse must both be granted; either one missing counts as no permission.
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED
                &&ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED
    }
    /**
     * auto decides whether missing permission or missing providers bring up UI (the dialog or the
     * settings screen); with false the call just returns.
     */
    fun requestLocation(auto: Boolean =true){
        if (!hasLocationPermission(activity)){
            if (auto){
                showPermissionDialog()
            }
            return
        }
        if (locationManager==null)
            // The manager is fetched once from the application instance and then reused.
            locationManager = App.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are listed. With both enabled GPS is chosen, with only network
        // enabled network is chosen, and with neither the provider is null.
        val providers= locationManager?.getProviders(true)
        val provider = if (providers?.contains(LocationManager.GPS_PROVIDER)==true){
            LocationManager.GPS_PROVIDER
        }else if (providers?.contains(LocationManager.NETWORK_PROVIDER)==true){
            LocationManager.NETWORK_PROVIDER
        }else{
            null
        }
        // TextUtils.isEmpty treats the null provider as empty, which guards the provider!! below.
        if (TextUtils.isEmpty(provider)){
            LogUtils.debugInfo(tag,"没有可用的定位提供渠道")
            if (auto){
                openLocationSettings()
            }
            return
        }
        lastLocation= locationManager?.getLastKnownLocation(provider!!)
        if (lastLocation!=null){
            reverseGeocode(lastLocation!!)
        }else{
            // Without a cached fix, network updates are requested even when GPS was the chosen
            // provider.
            fallbackToNetworkLocation()
        }
    }
    private fun showPermissionDialog(){
        if (activity.isDestroyed){
            return
        }
        DialogUtils.showConfirmDialog(
            activity,
            "当前应用需要打开定位功能",
            "去开启", "取消",
            DialogInterface.OnClickListener { dialogInterface, i ->
                Tracker.onClick(dialogInterface, i)
                // Only the positive button starts the request. Its outcome comes back through the
                // RequestPermissionCallback overrides below.
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // The activity may be destroyed while the dialog is open, so it is checked
                    // again at click time.
                    if (activity.isDestroyed){
                        return@OnClickListener
                    }
                    PermissionUtil.requestPermission(
                        this@GPSLocationProvider, permissions, errorHandler, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            },
            "开启定位"
        )
    }
    private fun openLocationSettings(){
        if (activity.isDestroyed){
            return
        }
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // The result arrives in the host activity, which must forward it to onActivityResult.
        activity.startActivityForResult(intent, requestCode)
    }
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After the settings screen returns, the request runs again without auto prompts, since
        // the settings screen gives no OK result.
        if (requestCode==this.requestCode){
            requestLocation(false)
        }
    }
    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>?) {
        if (activity.isDestroyed){
            return
        }
    }

    override fun onRequestPermissionSuccess() {
        if (activity.isDestroyed){
            return
        }
        // With auto on, a provider that is still disabled now opens the location settings.
        requestLocation()
    }

    override fun onRequestPermissionFailure(permissions: MutableList<String>?) {
        if (activity.isDestroyed){return}
    }

    /**
     * Every update is geocoded, so the callback may fire repeatedly until onDestroy removes this
     * listener.
     */
    private val locationListener: LocationListener = LocationListener {
        reverseGeocode(it)
    }
    private fun fallbackToNetworkLocation(){
        // Updates come at most every 10000 ms with no minimum distance. Any cached network fix is
        // reported at once, so the caller need not wait for the first update.
        locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 0f,  locationListener)
        lastLocation=locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        lastLocation?.let { reverseGeocode(it) }
    }
    private fun reverseGeocode(location: Location){
        val gcd = Geocoder(App.getInstance(), Locale.getDefault())
        try {
            // Coordinates are reported before geocoding, so callers get them even when the lookup
            // fails or finds nothing.
            callback?.onLocationUpdate(location.latitude,location.longitude)
            //解析经纬度获取详细的位置信息
            val addresses: List<Address>? = gcd.getFromLocation(location.latitude, location.longitude, 1)
            // At most one address is requested. A null or empty result leaves lastAddress and
            // onAddressResolved untouched.
            if (addresses != null && addresses.size > 0) {
                lastAddress = addresses[0]
                LogUtils.debugInfo(tag, "getLocationAddress: $lastAddress")
                callback?.onAddressResolved(lastAddress!!)
            }
        } catch (e: Exception) {
            // Any exception from the geocoder or the callbacks is printed and swallowed.
            e.printStackTrace()
        }
    }
    fun getAddress()= lastAddress
    /**
     * 释放资源
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        // This stops the listener registered in fallbackToNetworkLocation. Nulling callback makes
        // any later reverseGeocode call report nothing.
        locationManager?.removeUpdates(locationListener)
        activity.lifecycle.removeObserver(this)
        callback=null
        permissions=null
        errorHandler=null
    }
}
