/*
 * Button that shows the user's place and holds the GeoLocation a caller can attach. updateAddress
 * and updateLatLon both write into one lazily created GeoLocation. enableLocation and
 * disableLocation switch the enabled state, label and icon. getLocation hands the location out
 * only while the button is enabled and the location is valid. The button starts disabled.
 */
package com.mobile.waao.mvp.ui.widget.social

import android.content.Context
import android.location.Address
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.mobile.waao.R
import com.mobile.waao.databinding.LocationButtonLayoutBinding
import com.mobile.waao.mvp.model.bean.account.GeoLocation

//用于显示所在位置的按钮
class LocationButton : FrameLayout {

    var locationButtonLayoutBinding: LocationButtonLayoutBinding? = null
    /**
     * Created by whichever of updateAddress or updateLatLon runs first, so the name and the
     * coordinates end up on the same object.
     */
    var geoLocation: GeoLocation? = null
    var address: Address? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defAttrId: Int
    ) : super(context, attributeSet, defAttrId) {
        initView(context)
    }

    fun initView(context: Context) {
        locationButtonLayoutBinding = LocationButtonLayoutBinding.inflate(LayoutInflater.from(context))
        addView(locationButtonLayoutBinding!!.root)
        disableLocation()
    }

    fun updateAddress(address: Address) {
        this.address = address
        if (geoLocation == null) {
            geoLocation = GeoLocation()
        }
        // Prefers the second address line and falls back to locality when that line is null or
        // empty. If both are empty, the name is stored empty and the label shows the failure text.
        var name = address.getAddressLine(1)
        if (TextUtils.isEmpty(name)) {
            name = address.locality
        }
        geoLocation?.name = name
        locationButtonLayoutBinding?.tvLocation?.text = if(TextUtils.isEmpty(name)) "定位失败" else name
    }

    fun updateLatLon(lat:Double, lon:Double) {
        if (geoLocation == null) {
            geoLocation = GeoLocation()
        }
        geoLocation?.lat = lat
        geoLocation?.lon = lon
    }

    fun isLocationEnabled() : Boolean {
        return isEnabled
    }

    fun hasValidLocation() : Boolean {
        // Unlike getLocation, this ignores whether the button is enabled.
        return geoLocation?.isValid() ?: false
    }

    fun enableLocation() {
        isEnabled = true
        // Re-applies the saved address to restore the label that disableLocation overwrote; with
        // no address yet, the placeholder stays.
        address?.let {
            updateAddress(it)
        }
        locationButtonLayoutBinding?.imgLocation?.setBackgroundResource(R.drawable.icon_location_enable)
    }

    fun disableLocation() {
        isEnabled = false
        locationButtonLayoutBinding?.tvLocation?.text = "添加位置"
        locationButtonLayoutBinding?.imgLocation?.setBackgroundResource(R.drawable.icon_location_disable)
    }

    fun getLocation(): GeoLocation? {
        if(isLocationEnabled()) {
            if (geoLocation?.isValid() == true ) {
                return geoLocation
            }
        }
        return null
    }
}
