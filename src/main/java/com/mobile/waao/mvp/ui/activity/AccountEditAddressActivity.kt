/*
 * Lets the signed-in user pick a province and then a city or district as the account's address,
 * reading regions from the Room database and saving the choice through the presenter. The stored
 * city id is looked up first. Each result of that lookup sets selectedRegion, loads the province
 * list and wires the RecyclerView. A single adapter, with this activity as its callbacks, draws a
 * flat addressList of UIAddressData rows, and each row's viewType picks its layout. currentLevel
 * moves from province to city on the first region tap; after that a tap selects a region and
 * enables the done button, which sends the ids, updates the cached profile on success and closes
 * the screen.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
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
import com.mobile.waao.R
import com.mobile.waao.app.database.CountryRegionData
import com.mobile.waao.app.database.SqliteRoomDatabase
import com.mobile.waao.app.display.DisplayUtils
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.GPSLocationCallback
import com.mobile.waao.app.utils.GPSLocationProvider
import com.mobile.waao.databinding.ItemAddressAutoLocationBinding
import com.mobile.waao.databinding.ItemAddressAutoLocationPermissionBinding
import com.mobile.waao.databinding.ItemAddressBinding
import com.mobile.waao.databinding.ItemAddressLabelBinding
import com.mobile.waao.di.component.activity.AccountEditComponent
import com.mobile.waao.mvp.contract.AccountEditContract
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountProfile
import com.mobile.waao.mvp.model.request.RequestParams
import com.mobile.waao.mvp.presenter.activity.AccountEditPresenter
import com.mobile.waao.mvp.ui.adapter.AdapterCallbacks
import com.mobile.waao.mvp.ui.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.mvp.ui.widget.HBBaseViewHolder
import com.mobile.waao.mvp.ui.widget.HBLoadingView
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.LineItemDecoration
import com.mobile.waao.mvp.ui.widget.ToolbarListener
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class AccountEditAddressActivity : BaseActivity<AccountEditPresenter>(),
    GPSLocationCallback,
    AccountEditContract.View,
    AdapterCallbacks,
    HBBaseRecyclerAdapter.OnItemSelectedListener,
    ToolbarListener {

    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    @BindView(R.id.hb_toolbar)
    @JvmField
    var hbToolbar: HBToolbar? = null

    @BindView(R.id.accountAddressRecyclerView)
    @JvmField
    var accountAddressRecyclerView: RecyclerView? = null

    @Inject
    @JvmField
    var rxPermissions: RxPermissions? = null

    @Inject
    @JvmField
    var errorHandler: RxErrorHandler? = null
    /**
     * Created in onCreate once the injected rxPermissions and errorHandler are set; it reports
     * back through onAddressResolved and relies on onActivityResult being forwarded to it.
     */
    private var locationProvider: GPSLocationProvider? = null

    // 当前选中的地区
    private var selectedRegion: CountryRegionData? = null

    /**
     * Compared by value with currentLevel; the level only ever changes from provinceKey to
     * cityKey, inside handleRegionClick.
     */
    private val provinceKey = "province"
    private val cityKey = "city"

    // 当前列表所在的层级
    private var currentLevel = provinceKey


    /**
     * Lazy, and built with this activity as its AdapterCallbacks, which supply the layout, view
     * type and binding for each position.
     */
    private val hbBaseRecyclerAdapter: HBBaseRecyclerAdapter<UIAddressData> by lazy {
        HBBaseRecyclerAdapter<UIAddressData>(this)
    }

    /**
     * Every adapter callback indexes this list by position, so each replacement is also passed to
     * setList and followed by notifyDataSetChanged, as loadCountryRegions and handleRegionClick
     * do.
     */
    private var addressList: List<UIAddressData> = mutableListOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
        AccountEditComponent.builder().appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_edit_address
    }

    override fun initData(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.WHITE
        // 设置标题
        hbToolbar?.setTitle(getString(R.string.STRID_user_address_title))
        hbToolbar?.setOnClickListener(this)
        hbToolbar?.rightBtn?.apply {
            setTextColor(ContextCompat.getColorStateList(this@AccountEditAddressActivity, R.color.selector_edit_user_btn_text_color))
            setBackgroundResource(R.drawable.selector_edit_user_btn_bg)
            text = getString(R.string.STRID_edit_user_info_done)
        }
        // Stays disabled until a region is tapped at city level, so the done action needs a choice
        // made on this screen.
        hbToolbar?.rightBtn?.isEnabled = false


        // 获取Account的已选择的
        val accountProfile = LoginAccount.getInstance().account?.accountProfile
        // Falls back to -1 when there is no account or profile; whatever getRegion emits, null
        // included, becomes selectedRegion.
        val cityId = accountProfile?.apCity ?: -1
        // LiveData delivers only once the activity is started, which is after onCreate has built
        // locationProvider, so the location request in loadCountryRegions finds it set.
        SqliteRoomDatabase.getInstance().regionDao().getRegion(cityId).observe(this, Observer {
            selectedRegion = it
            loadCountryRegions()
            setupRecyclerView()
        })
    }

    override fun onEditAccountFailed(message: String?) {
    }

    override fun onEditAccountSuccess(profile: AccountProfile?) {
        hbLoadView?.showContent()

        val account = LoginAccount.getInstance().account
        val accountProfile = account?.accountProfile
        // Province comes straight from the region, while city goes through getSelectedRegionId, so
        // a district-level choice stores its district id.
        selectedRegion?.apply {
            accountProfile?.apProvince = this.provinceId
            accountProfile?.apCity = getSelectedRegionId()
        }

        finish()
    }

    override fun showMessage(message: String) {
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ARouter injection runs before super.onCreate, which performs the MVPArms setup
        // (setupActivityComponent, initView, initData); the provider is built afterwards so the
        // Dagger-injected fields are already filled.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        locationProvider =
            GPSLocationProvider(this, this, rxPermissions, errorHandler)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarded so the provider sees results for activities it started.
        locationProvider?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 处理定位结果，显示定位到的省份名称
     */
    override fun onAddressResolved(address: Address) {
        // Only the province list holds the -2 and -3 rows; the city-level list has no such rows to
        // update.
        if (currentLevel == provinceKey) {
            // This finds the auto-location row (-2), whose label becomes the province name from
            // Address.adminArea.
            val permissionIndex = addressList.indexOfFirst { it.viewType == -2 }
            if (permissionIndex != -1) {
                val uiAddressData = addressList[permissionIndex]
                uiAddressData.label = address.adminArea
                hbBaseRecyclerAdapter.notifyItemChanged(permissionIndex)
            }

            // The -3 row starts with the settings hint text and is given a fixed label once a
            // location has resolved.
            val partIndex = addressList.indexOfFirst { it.viewType == -3 }
            if (partIndex != -1) {
                val uiAddressData = addressList[partIndex]
                uiAddressData.label = "全部"
                hbBaseRecyclerAdapter.notifyItemChanged(partIndex)
            }
        }
    }

    override fun onBindViewHolder(holder: HBBaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val uiAddressData = addressList[position]
        // Each viewType binds the data-binding class of the layout chosen in getLayoutId; the -1,
        // -2 and -3 rows only need their label.
        when (uiAddressData.viewType) {
            -3 -> {
                val binding = DataBindingUtil.bind<ItemAddressAutoLocationPermissionBinding>(holder.itemView)
                binding?.setLabel(uiAddressData.label)
                binding?.executePendingBindings()
            }

            -2 -> {
                val binding = DataBindingUtil.bind<ItemAddressAutoLocationBinding>(holder.itemView)
                binding?.setLabel(uiAddressData.label)
                binding?.executePendingBindings()
            }

            -1 -> {
                val binding = DataBindingUtil.bind<ItemAddressLabelBinding>(holder.itemView)
                binding?.setLabel(uiAddressData.label)
                binding?.executePendingBindings()
            }

            4 -> {
                val countryRegionData = uiAddressData.countryRegionData
                val binding = DataBindingUtil.bind<ItemAddressBinding>(holder.itemView)
                binding?.setSubText(uiAddressData.subText)
                if (binding != null) {
                    // At province level every row shows an arrow and none is marked selected,
                    // because the choice is made one level down.
                    val name = if (currentLevel == provinceKey) {
                        binding.setShowArrow(true)
                        binding.setIsSelected(false)
                        countryRegionData?.provinceName
                    } else {
                        binding.setShowArrow(false)
                        // 城市名与省份名相同时，按区县显示
                        if (TextUtils.equals(countryRegionData?.cityName, countryRegionData?.provinceName)) {
                            // Example: for a row whose city and province names are both the
                            // province's name, selection matches on districtId; a row with cityId
                            // 30 in another province is marked only when selectedRegion.cityId is
                            // 30.
                            binding.setIsSelected(selectedRegion?.districtId == countryRegionData?.districtId)
                            countryRegionData?.districtName
                        } else {
                            binding.setIsSelected(selectedRegion?.cityId == countryRegionData?.cityId)
                            countryRegionData?.cityName
                        }
                    }
                    binding.setName(name)
                }
                binding?.executePendingBindings()
            }
        }
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onRightClick() {
        super.onRightClick()

        // Checked even though the button is only enabled after a city-level tap; the blocking
        // loader is hidden again by onEditAccountSuccess.
        if (selectedRegion == null) {
            return
        }
        hbLoadView?.showLoadingBlocking()
        val params = RequestParams().apply {
            selectedRegion?.let {
                put("province", it.provinceId)
                // Holds a district id when the chosen region is district-level, the same value
                // onEditAccountSuccess later stores.
                put("city", getSelectedRegionId())
            }
        }
        mPresenter?.editAccount(params)
    }

    /**
     * Any viewType other than -1, -2 and -3, including region rows of type 4, uses item_address.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            -2 -> R.layout.item_address_auto_location
            -1 -> R.layout.item_address_label
            -3 -> R.layout.item_address_auto_location_permission
            else -> R.layout.item_address
        }
    }

    override fun getItemViewType(position: Int): Int {
        return addressList[position].viewType
    }

    /**
     * A tap on the -2 row requests a location without the false argument used on load; taps on -1
     * and -3 rows do nothing.
     */
    override fun onItemSelected(view: View, position: Int) {
        val uiAddressData = addressList[position]
        when (uiAddressData.viewType) {
            -2 -> {
                locationProvider?.requestLocation()
            }

            4 -> {
                handleRegionClick(view, position, uiAddressData.countryRegionData)
            }

        }
    }

    /**
     * 把所用区数据和必须的类别进行数组整合
     */
    private fun createAddressList(incomingList: List<CountryRegionData>): List<UIAddressData> {
        // Example: provinces A(1), B(2), C(3) with province 2 selected give the three header rows,
        // then B tagged with subText, then A and C, so the regions sit at positions 3 to 5.
        val list: MutableList<UIAddressData> = mutableListOf()

        list.add(UIAddressData(-1, "定位到的位置"))
        list.add(UIAddressData(-2, "无法获取你的地理位置"))
        list.add(UIAddressData(-3, "请在系统设置中，打开“隐私”-“定位服务”，并允许示例应用使用定 位服务"))

        if (selectedRegion != null) {
            // lastOrNull takes the last province with the selected id, and filter drops every row
            // with that id, so it appears once and first. If no province matches, only the three
            // header rows are returned.
            val lastOrNull = incomingList.lastOrNull { it.provinceId == selectedRegion?.provinceId }
            lastOrNull?.let {
                list.add(UIAddressData(4, countryRegionData =  lastOrNull, subText = "已选择"))
                incomingList.filter { it.provinceId != selectedRegion?.provinceId }
                    .forEach { list.add(UIAddressData(4, countryRegionData =  it)) }
            }
            return list
        } else {
            // With nothing selected, provinces follow the order getProvinces returns them in.
            incomingList.forEach {
                list.add(UIAddressData(4, countryRegionData =  it))
            }
            return list
        }
    }

    /**
     * 生成下一级地区的列表
     */
    private fun createRegionList(incomingList: List<CountryRegionData>): List<UIAddressData> {
        val list: MutableList<UIAddressData> = mutableListOf()

        // Each lower-level list starts with one label row, so its first region sits at position 1.
        list.add(UIAddressData(-1, "全部"))
        incomingList.forEach {
            list.add(UIAddressData(4, countryRegionData =  it))
        }
        return list
    }


    private fun loadCountryRegions() {
        val regionDao = SqliteRoomDatabase.getInstance().regionDao()
        // Runs again on every emission of getProvinces, rebuilding the list and requesting a
        // location each time.
        regionDao.getProvinces().observe(this, Observer { countryRegionDataList ->

            addressList = createAddressList(countryRegionDataList)
            hbBaseRecyclerAdapter.setList(addressList)
            hbBaseRecyclerAdapter.notifyDataSetChanged()


            // 获取主动定位地址
            locationProvider?.requestLocation(false)
        })
    }

    private fun setupRecyclerView() {
        // 初始化
        hbBaseRecyclerAdapter.setOnItemSelectedListener(this)
        // getActivity returns this activity, so the layout manager uses it as its context.
        val linearLayoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        accountAddressRecyclerView?.layoutManager = linearLayoutManager
        accountAddressRecyclerView?.adapter = hbBaseRecyclerAdapter

        // The sizes given to LineItemDecoration are converted from dp to pixels by DisplayUtils
        // first.
        accountAddressRecyclerView?.addItemDecoration(
            LineItemDecoration(
                DisplayUtils.dp2px(1f),
                ContextCompat.getColor(this@AccountEditAddressActivity, R.color.gray1),
                DisplayUtils.dp2px(20f),
                DisplayUtils.dp2px(10f)
            )
        )
        hbBaseRecyclerAdapter.notifyDataSetChanged()
    }


    private fun handleRegionClick(view: View, position: Int, data: CountryRegionData?) {
        if (data == null) {
            return
        }
        // The first region tap drills into that province; currentLevel changes before the query
        // returns, so later taps count as selections.
        if (currentLevel == provinceKey) {
            currentLevel = cityKey
            val dao = SqliteRoomDatabase.getInstance().regionDao()
            dao.countCities(data.provinceId)
                .observe(this, Observer {

                    (if (it == null || it != 0) {
                        // Cities load when the count is null or non-zero; a province with zero
                        // cities lists its districts instead. Example: a count of 0 for province
                        // 11 loads getDistricts(11).
                        dao.getCities(data.provinceId)
                    } else {
                        dao.getDistricts(data.provinceId)
                    }).observe(this, Observer {
                        addressList = createRegionList(it)
                        hbBaseRecyclerAdapter.setList(addressList)
                        hbBaseRecyclerAdapter.notifyDataSetChanged()
                    })
                })
        } else if (currentLevel == cityKey) {

            // Every row is redrawn so the selected mark moves to the new region, then the done
            // button is enabled.
            selectedRegion = data
            hbBaseRecyclerAdapter.notifyDataSetChanged()

            hbToolbar?.rightBtn?.isEnabled = true
        }
    }

    private fun getSelectedRegionId(): Int {
        // Example: a district-level region with districtId 301 returns 301, a city-level one with
        // cityId 30 returns 30, and no selection returns -1.
        return if (selectedRegion?.isDistrictLevel == true) selectedRegion?.districtId ?: -1 else selectedRegion?.cityId ?: -1
    }
}
