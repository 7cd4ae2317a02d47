/*
 * Lets the logged-in user pick a province and then a city or district, and saves that choice to
 * their profile. initData looks up the profile's current city in the Room region table. When that
 * lookup emits, the province list is observed, turned into a flat list of typed rows for the
 * shared adapter, and a location request is started. Tapping a province moves currentLevel to the
 * city level and swaps in that province's regions, and tapping one of those sets selectedRegion.
 * The toolbar's right button sends the ids through the presenter, and showProfileUpdated copies
 * them into the cached profile and closes the screen.
 */
package com.mobile.waao.mvp.ui.activity.account

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.R
import com.mobile.waao.app.database.CountryRegionDao
import com.mobile.waao.app.database.CountryRegionData
import com.mobile.waao.app.database.SqliteRoomDatabase
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.GPSLocationProvider
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.LocationProviderCallback
import com.mobile.waao.databinding.ItemAddressAutoLocationBinding
import com.mobile.waao.databinding.ItemAddressAutoLocationPermissionBinding
import com.mobile.waao.databinding.ItemAddressBinding
import com.mobile.waao.databinding.ItemAddressLabelBinding
import com.mobile.waao.dragger.component.DaggerAccountEditComponent
import com.mobile.waao.dragger.contract.AccountEditContract
import com.mobile.waao.dragger.presenter.AccountEditPresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Acts as its own adapter delegate, item click listener, location callback and MVP view, so list
 * rendering, taps, location results and save results all meet here and share addressList,
 * currentLevel and selectedRegion.
 */
class AccountEditAddressActivity : BaseActivity<AccountEditPresenter>(), HBBaseAdapterDelegate,
    HBBaseRecyclerAdapter.OnItemClickListener, LocationProviderCallback, AccountEditContract.View {

    companion object {
        /**
         * Negative types are the header rows and TYPE_NORMAL marks a region row; getLayoutId maps
         * any type it does not list to the region row layout.
         */
        const val TYPE_SECTION_LABEL = -1
        const val TYPE_SECTION_AUTO_LOCATION = -2
        const val TYPE_SECTION_AUTO_LOCATION_PERMISSION = -3

        const val TYPE_NORMAL = 4
    }

    /**
     * currentLevel holds one of these two strings and is compared against them by equality.
     */
    private val provinceLevel = "province"
    private val cityLevel = "city"

    @JvmField
    @BindView(R.id.accountAddressRecyclerView)
    var accountAddressRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.hbLoadView)
    var hbLoadView: HBLoadingView? = null

    @Inject
    @JvmField
    var rxPermissions: RxPermissions? = null
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    /**
     * Created in onCreate and null before then, so every use goes through a safe call.
     */
    private var locationProvider: GPSLocationProvider? = null
    /**
     * The region the user has chosen. It starts as the profile's city row from the database and is
     * null if the lookup yields nothing.
     */
    private var selectedRegion: CountryRegionData? = null
    /**
     * getItemType, onBindItem and onItemClick all index into this list, so it must always be the
     * same list that was last passed to adapter.replaceData.
     */
    private var addressList: MutableList<UIAddressData> = mutableListOf()

    private val adapter by lazy { HBBaseRecyclerAdapter<UIAddressData>(this) }

    /**
     * Only ever moves from the province level to the city level here; nothing in this class sets
     * it back.
     */
    private var currentLevel = provinceLevel

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_edit_address
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountEditComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .injectAccountEditAddressActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ARouter injection runs before super.onCreate, so routed fields are filled before the
        // base class starts its setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)

        // The provider takes the injected rxPermissions and rxErrorHandler. Both are injected, so
        // this must stay after super.onCreate, where injection happens.
        locationProvider = GPSLocationProvider(this, this, rxPermissions, rxErrorHandler)

    }

    override fun initData(savedInstanceState: Bundle?) {

        setAppStatusBarColor()

        title = getString(R.string.STRID_user_address_title)

        mToolbar?.getRightBtn()?.apply {
            setTextColor(
                ContextCompat.getColorStateList(
                    this@AccountEditAddressActivity,
                    R.color.selector_app_positive_btn_text_color
                )
            )

            setBackgroundResource(R.drawable.selector_app_toolbar_btn_bg)

            text = getString(R.string.STRID_edit_user_info_done)
        }

        // The save button stays disabled until the region lookup below emits; submitProfile also
        // refuses to send while selectedRegion is null.
        mToolbar?.getRightBtn()?.isEnabled = false

        var accountProfile =
            LoginAccount.getInstance().getAccount()?.accountProfile
        // Falls back to -1 when there is no account or profile, and the lookup is still observed
        // with that id.
        val cityId = accountProfile?.apCity ?: -1
        val regionDao: CountryRegionDao =
            SqliteRoomDatabase.getDatabase().countryRegionDao
        // The rest of the screen waits on this observer: selectedRegion is set first because
        // buildProvinceItems reads it to put the current province first. Each later emission runs
        // observeProvinces and setupRecyclerView again.
        regionDao.findRegionById(cityId)
            .observe(this,
                Observer<CountryRegionData?> { t ->
                    selectedRegion = t
                    mToolbar?.getRightBtn()?.isEnabled = true
                    observeProvinces()
                    setupRecyclerView()
                })
    }

    private fun observeProvinces() {

        val regionDao: CountryRegionDao =
            SqliteRoomDatabase.getDatabase().countryRegionDao
        // Each emission rebuilds every province row from scratch and starts another location
        // request.
        regionDao.getAllRegions()
            .observe(this, Observer<List<CountryRegionData>?> { countryRegionDataList ->

                addressList = buildProvinceItems(countryRegionDataList!!)
                adapter.replaceData(addressList)
                adapter.notifyDataSetChanged()

                locationProvider?.requestLocation(false)

            })
    }

    /**
     * May run after observeProvinces has already pushed data, so it ends by refreshing the whole
     * list.
     */
    private fun setupRecyclerView() {
        adapter.itemClickListener = this
        accountAddressRecyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        accountAddressRecyclerView?.adapter = adapter
        accountAddressRecyclerView?.addItemDecoration(
            LinearVerticalDecoration(
                dpToPx(.5f), ContextCompat.getColor(
                    this, R.color.appLineColor
                ),
                insetLeft = dpToPx(16f),
                insetRight = dpToPx(16f)
            )
        )
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return when(viewType){
            TYPE_SECTION_LABEL -> R.layout.item_address_label
            TYPE_SECTION_AUTO_LOCATION -> R.layout.item_address_auto_location
            TYPE_SECTION_AUTO_LOCATION_PERMISSION -> R.layout.item_address_auto_location_permission
            else -> R.layout.item_address
        }
    }

    override fun getItemType(position: Int): Int {
        // Row types come straight from addressList, so the adapter's item count must match this
        // list's size.
        return addressList[position].viewType
    }

    /**
     * Each row type binds its own generated binding class to the recycled itemView and flushes it
     * at once so the row shows the new values immediately.
     */
    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)

        val data = addressList[position]

        when(data.viewType){
            TYPE_SECTION_LABEL -> {
                DataBindingUtil.bind<ItemAddressLabelBinding>(holder.itemView)?.apply{
                    setData(data.label)
                    executePendingBindings()
                }
            }

            TYPE_SECTION_AUTO_LOCATION -> {
                DataBindingUtil.bind<ItemAddressAutoLocationBinding>(holder.itemView)?.apply{
                    setData(data.label)
                    executePendingBindings()
                }
            }

            TYPE_SECTION_AUTO_LOCATION_PERMISSION -> {
                DataBindingUtil.bind<ItemAddressAutoLocationPermissionBinding>(holder.itemView)?.apply{
                    setData(data.label)
                    executePendingBindings()
                }
            }

            TYPE_NORMAL -> {
                val regionData = data.countryRegionData

                DataBindingUtil.bind<ItemAddressBinding>(holder.itemView)?.apply {
                    setSubText(data.subText)

                    // Inside with, this is the Boolean. Province-level rows show the province name
                    // with an arrow and are never marked as selected. City-level rows hide the
                    // arrow.
                    with(currentLevel == provinceLevel) {
                        if (this) {
                            setArrowShow(true)
                            setSelect(false)
                            setText(regionData?.province)
                        } else {
                            setArrowShow(false)

                            // When a row's city text equals its province text, the row is labelled
                            // and matched by district; otherwise it is labelled and matched by
                            // city.
                            if (TextUtils.equals(
                                    regionData?.city,
                                    regionData?.province
                                )
                            ) {
                                // Example: if selectedRegion.districtId is 5, only the row whose
                                // districtId is 5 is drawn as selected.
                                setSelect(selectedRegion?.districtId == regionData?.districtId)
                                setText(regionData?.district)
                            } else {
                                setSelect(selectedRegion?.cityId == regionData?.cityId)
                                setText(regionData?.city)
                            }
                        }
                    }
                    executePendingBindings()

                }
            }
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Runs after the presenter's update. It hides the loader and writes the chosen ids into the
     * cached profile so other screens read the new values without reloading.
     */
    override fun showProfileUpdated(profile: AccountProfile?, message: String?) {
        hbLoadView?.hideLoading()

        var accountProfile =
            LoginAccount.getInstance().getAccount()?.accountProfile

        // Writes the same pair submitProfile sent: provinceId, and the id chosen by
        // getSelectedCityId.
        selectedRegion?.run {
            accountProfile?.apProvince = provinceId
            accountProfile?.apCity = getSelectedCityId()
        }

        HintUtils.showToast(this, message)

        finish()
    }

    override fun onToolbarRightButtonClick() {
        submitProfile()
    }

    private fun submitProfile() {
        // With no region chosen, nothing is sent and no loader is shown.
        if (selectedRegion == null) return

        hbLoadView?.showLoading()

        var requestJsonBody = RequestJsonBody()
        selectedRegion?.run{
            // The country value is fixed, while province and city come from the chosen region.
            requestJsonBody.putInt("country", 86)
            requestJsonBody.putInt("province", provinceId)
            requestJsonBody.putInt("city", getSelectedCityId())
        }

        mPresenter?.updateAccountInfo(requestJsonBody)
    }

    /**
     * Two-step selection: a tap at the province level loads that province's child regions, and a
     * tap at the city level records the final choice.
     */
    private fun onRegionSelected(region: CountryRegionData?) {
        region?:return

        if (currentLevel == provinceLevel) {

            // The level changes before the queries return, so any tap handled after this point
            // takes the city branch.
            currentLevel = cityLevel

            val regionDao: CountryRegionDao =
                SqliteRoomDatabase.getDatabase().countryRegionDao
            // The count decides which query fills the city list: a nonzero or null count uses
            // getRegionsByType, and zero uses getRegionsByParentId. Both build the same kind of
            // list.
            regionDao.getRegionCount(region.provinceId)
                .observe(this, Observer<Int?> { count ->

                    if (count == null || count != 0) {
                        regionDao.getRegionsByType(region.provinceId)
                            .observe(
                                this,
                                Observer<List<CountryRegionData>?> { countryRegionDataList ->

                                    addressList = buildCityItems(countryRegionDataList!!)
                                    adapter.replaceData(addressList)
                                    adapter.notifyDataSetChanged()
                                })
                    } else {
                        regionDao.getRegionsByParentId(region.provinceId)
                            .observe(
                                this,
                                Observer<List<CountryRegionData>?> { countryRegionDataList->

                                    addressList = buildCityItems(countryRegionDataList!!)
                                    adapter.replaceData(addressList)
                                    adapter.notifyDataSetChanged()
                                })
                    }
                })
        }else if (currentLevel == cityLevel) {
            // Only records the choice and redraws the selection marks; saving waits for the
            // toolbar button.
            selectedRegion = region
            adapter.notifyDataSetChanged()

            mToolbar?.getRightBtn()?.isEnabled = true
        }

    }

    /**
     * Only the auto-location and region rows react to taps; the label and permission rows do
     * nothing.
     */
    override fun onItemClick(view: View, position: Int) {

        val data = addressList[position]

        when(data.viewType){
            TYPE_SECTION_AUTO_LOCATION -> {
                // adminArea may be null, and the ?: "" lets one isEmpty check cover both a missing
                // address and a missing area. If there is no area, location is requested again;
                // otherwise the matching region is passed to onRegionSelected as if it had been
                // tapped.
                var province = locationProvider?.getAddress()?.adminArea ?: ""
                if (TextUtils.isEmpty(province)) {
                    locationProvider?.requestLocation()
                } else {
                    val regionDao: CountryRegionDao = SqliteRoomDatabase.getDatabase().countryRegionDao
                    regionDao.findRegionByName(province)
                        .observe(this,
                            Observer<CountryRegionData?> { t ->

                                t?.let {
                                    onRegionSelected(it)
                                }

                            })
                }
            }
            TYPE_NORMAL -> {
                onRegionSelected(data.countryRegionData)
            }
        }

    }

    /**
     * Directly administered regions store their id at district level, so districtId is used;
     * otherwise cityId. Returns -1 when nothing is selected. Example: a row with cityId 10 and
     * districtId 12 gives 12 if directly administered, else 10.
     */
    private fun getSelectedCityId(): Int {
        return selectedRegion?.run {
            if (isDirectlyAdministered()) {
                districtId
            } else {
                cityId
            }
        }?:-1
    }

    /**
     * Three header rows always fill positions 0 to 2. With a selected region, one row for its
     * province goes at position 3 with a sub-label, followed by every other province in query
     * order. If no row matches that province, only the three headers are returned.
     */
    private fun buildProvinceItems(regions: List<CountryRegionData>): MutableList<UIAddressData> {
        val itemList = mutableListOf<UIAddressData>()

        itemList.add(UIAddressData(TYPE_SECTION_LABEL, "定位到的位置"))
        itemList.add(UIAddressData(TYPE_SECTION_AUTO_LOCATION, "无法获取你的地理位置"))
        itemList.add(UIAddressData(TYPE_SECTION_AUTO_LOCATION_PERMISSION, "请在系统设置中，打开“隐私”-“定位服务”，并允许哇凹使用定 位服务"))

        if (selectedRegion != null) {
            // last entry of the selected province
            var existRegionData : CountryRegionData? = null
            // asReversed walks the list from the end, so the last row with a matching provinceId
            // wins. Example: rows A(p1), B(p1), C(p2) with selected province p1 give headers, B,
            // then C.
            for (r in regions.asReversed()) {
                if (r.provinceId == selectedRegion?.provinceId) {
                    existRegionData = r
                    break
                }
            }

            existRegionData?.apply {
                itemList.add(
                    UIAddressData(TYPE_NORMAL, countryRegionData = this, subText = "已选地区")
                )

                regions.filter{
                    it.provinceId != selectedRegion?.provinceId
                }.forEach{

                    itemList.add(UIAddressData(TYPE_NORMAL, countryRegionData = it))

                }

            }

        } else {

            regions.forEach{
                itemList.add(UIAddressData(TYPE_NORMAL, countryRegionData = it))
            }

        }

        return itemList
    }

    /**
     * One label row, then the regions in the order the query returned them.
     */
    private fun buildCityItems(regions: List<CountryRegionData>): MutableList<UIAddressData>{
        val itemList = mutableListOf<UIAddressData>()

        itemList.add(UIAddressData(TYPE_SECTION_LABEL, "全部"))

        regions.forEach{
            itemList.add(UIAddressData(TYPE_NORMAL, countryRegionData = it))
        }

        return itemList
    }

    /**
     * Acts only at the province level, since the city list has no location rows. Positions are
     * found by row type because addressList can be rebuilt at any time.
     */
    override fun onAddressResolved(address: Address) {

        if (currentLevel == provinceLevel) {

            val idx = addressList.indexOfFirst { it.viewType == TYPE_SECTION_AUTO_LOCATION }
            if(idx != -1){
                addressList[idx].run {
                    // Shows the resolved area name in the row that onItemClick reads, so the next
                    // tap can select the province it names.
                    label = address.adminArea
                }
                adapter.notifyItemChanged(idx)
            }

            val idxPermission = addressList.indexOfFirst { it.viewType == TYPE_SECTION_AUTO_LOCATION_PERMISSION }
            if(idxPermission != -1) {
                addressList[idxPermission].label = "全部"
                adapter.notifyItemChanged(idxPermission)
            }
        }
    }

    override fun showMessage(message: String) {
    }

    override fun showError(message: String?) {

    }

    /**
     * Returns null rather than the injected rxPermissions field.
     */
    override fun getRxPermissions(): RxPermissions? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result delivered to this activity is passed on to the location provider as well.
        locationProvider?.onActivityResult(requestCode, resultCode, data)
    }

}
