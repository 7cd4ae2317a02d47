/*
 * Shows two privacy settings, for the liked list and the follow/fans list, as rows in a
 * RecyclerView and lets the user switch each between the two option labels. On start the rows are
 * drawn from the default values, then the presenter is asked to load the stored settings, and
 * showPrivateSetting merges them and redraws. Tapping a row opens one shared bottom popup. A
 * choice updates the matching field, sends both values through the presenter and redraws.
 * likeSetting and followFansSetting are the only state, read by the rows, the popup and the
 * request body.
 */
package com.mobile.waao.mvp.ui.activity.setting

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.lxj.xpopup.XPopup
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.dragger.component.DaggerSettingComponent
import com.mobile.waao.dragger.contract.SettingContract
import com.mobile.waao.dragger.presenter.SettingPresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.bean.uidata.UISettingData
import com.mobile.waao.mvp.model.entity.AccountPrivateSetting
import com.mobile.waao.mvp.ui.adapter.SettingAdapter
import com.mobile.waao.mvp.ui.adapter.SettingItemAction
import com.mobile.waao.mvp.ui.widget.VerticalConnerDecoration
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionLayout

class SettingCustomPrivateActivity: BaseActivity<SettingPresenter>(), SettingContract.View, SettingItemAction {
    /**
     * Filled by the ARouter injection in onCreate and read by initData as the screen title.
     */
    @Autowired(name = "intent_param_page_title")
    @JvmField
    var pageTitle: String = ""

    @JvmField
    @BindView(R.id.hbLoadView)
    var hbLoadView: HBLoadingView? = null

    @JvmField
    @BindView(R.id.settingRecyclerView)
    var settingRecyclerView: RecyclerView? = null
    private var settingAdapter: SettingAdapter? = null

    /**
     * These ids go into each row's UISettingData and come back in onItemClick to choose which
     * selector opens.
     */
    private val likeItemId = 1
    private val followItemId = 2
    /**
     * 0 shows the first label and any other value shows the second. Later code unwraps these with
     * !!, so they must stay non-null; showPrivateSetting only ever assigns non-null values through
     * the elvis fallback.
     */
    private var likeSetting: Int? = 0
    private var followFansSetting: Int? = 0

    /** 弹窗选择器 */
    private var selectionLayout: BottomSelectionLayout? = null
    /** 弹窗选项集合 */
    private val selectionItems: MutableList<BottomSelectionItem> = mutableListOf(
        BottomSelectionItem("公开可见"),
        BottomSelectionItem("私密")
    )

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_custom_private
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent.builder().appComponent(appComponent)
            .settingView(this).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so pageTitle is already set before any base-class
        // setup can read it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor()
        setTitle(pageTitle)
        initSettingRecycler()
        // Rows are drawn at once from the default values, then redrawn when the loaded settings
        // arrive.
        settingAdapter?.replaceItems(buildSettingItems())

        mPresenter?.loadPrivateSetting()
    }

    /**
     * 设置页面列表
     */
    private fun initSettingRecycler() {
        settingAdapter = SettingAdapter(getHostActivity(), this)
        val manager = LinearLayoutManager(getHostActivity())
        manager.orientation = LinearLayoutManager.VERTICAL
        settingRecyclerView?.layoutManager = manager
        // Dividers are 0.5dp thick, with 16dp insets on both sides.
        settingRecyclerView?.addItemDecoration(VerticalConnerDecoration(dpToPx(0.5f), ContextCompat.getColor(this, R.color.appLineColor2), dpToPx(16f), dpToPx(16f)))
        settingRecyclerView?.adapter = settingAdapter
    }

    private fun buildSettingItems(): ArrayList<UISettingData> {
        val settingDataList = arrayListOf<UISettingData>()
        // subText follows the stored value; for example, likeSetting = 1 gives the second label.
        settingDataList.add(UISettingData(viewType = 2, id = likeItemId, text = "主页喜欢列表",
            arrowIcon = R.drawable.icon_16_more, itemBackground = R.drawable.selector_setting_item_conner,
            subText = if (likeSetting == 0) "公开可见" else "私密"
        ))
        // Spacer row between the two settings. Its id of -1 matches no branch in onItemClick, so
        // tapping it does nothing.
        settingDataList.add(UISettingData(viewType = -1, id = -1))
        settingDataList.add(UISettingData(viewType = 2, id = followItemId, text = "关注和粉丝列表",
            arrowIcon = R.drawable.icon_16_more, itemBackground = R.drawable.selector_setting_item_conner,
            subText = if (followFansSetting == 0) "公开可见" else "私密"
        ))
        return settingDataList
    }

    override fun getHostActivity(): Activity {
        return this
    }

    /**
     * Messages sent through showMessage are dropped.
     */
    override fun showMessage(message: String) {
    }

    fun finishActivity() {
        onBackPressed()
    }

    /**
     * Called by the presenter with the loaded settings; it updates the fields and redraws the
     * rows.
     */
    override fun showPrivateSetting(response: AccountPrivateSetting?) {
        // A null response or a null field keeps the current value for that row.
        likeSetting = response?.privateLike ?: likeSetting
        followFansSetting = response?.privateFollowFans ?: followFansSetting
        refreshSettingList()
    }

    override fun showSuccessMessage(message: String?) {
        HintUtils.showToast(this, message)
    }

    override fun onSettingSaved() {
        HintUtils.showToast(this, "设置成功！")
    }

    /**
     * The base handler runs first, then the row id picks the selector to open.
     */
    override fun onItemClick(view: View, position: Int, itemId: Int) {
        super.onItemClick(view, position, itemId)
        when(itemId) {
            likeItemId -> showLikeSelector()
            followItemId -> showFollowFansSelector()
            else -> {
            }
        }
    }

    override fun onItemCheckedChanged(view: View, position: Int, itemId: Int, checked: Boolean) {
        super.onItemCheckedChanged(view, position, itemId, checked)
    }

    private fun showLikeSelector() {
        if (selectionLayout == null) {
            // One popup instance serves both rows. It is created on first use with the current
            // value preselected; after that, setSelectPosition moves the mark to this row's value.
            selectionLayout = BottomSelectionLayout(this, lifecycle as LifecycleRegistry, selectionItems, likeSetting!!)
        } else {
            selectionLayout?.setSelectPosition(likeSetting!!)
        }
        // The listener is replaced on every open so a choice writes to the row that opened the
        // popup and not to the one opened last.
        selectionLayout?.setListener(object: BottomSelectionLayout.OnSelectionClickListener {
            override fun onSelectionClick(selection: Int) {
                // Only positions 0 and 1 are stored, matching the two entries in selectionItems;
                // any higher value leaves the setting unchanged.
                if (selection < 2) {
                    likeSetting = selection
                    saveSettings()
                    refreshSettingList()
                }
            }
        })
        // The popup is shown without a dimmed background, and the navigation bar is tinted with
        // colorPrimaryDark.
        XPopup.Builder(getHostActivity()).hasShadowBg(false).offsetY(0).navigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            .asCustom(selectionLayout).show()
    }

    private fun showFollowFansSelector() {
        if (selectionLayout == null) {
            // Same flow as showLikeSelector, but it reads and writes followFansSetting.
            selectionLayout = BottomSelectionLayout(this, lifecycle as LifecycleRegistry, selectionItems, followFansSetting!!)
        } else {
            selectionLayout?.setSelectPosition(followFansSetting!!)
        }
        selectionLayout?.setListener(object: BottomSelectionLayout.OnSelectionClickListener {
            override fun onSelectionClick(selection: Int) {
                if (selection < 2) {
                    followFansSetting = selection
                    saveSettings()
                    refreshSettingList()
                }
            }
        })
        XPopup.Builder(getHostActivity()).hasShadowBg(false).offsetY(0).navigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            .asCustom(selectionLayout).show()
    }

    private fun refreshSettingList() {
        settingAdapter?.replaceItems(buildSettingItems())
        // The items are replaced before notifyDataSetChanged so the rebind uses the new subText
        // values.
        settingAdapter?.notifyDataSetChanged()
    }

    private fun saveSettings() {
        val requestJson = RequestJsonBody()
        // Both keys are sent on every save, so changing one setting also resends the other's
        // current value.
        requestJson.putInt("like", likeSetting!!)
        requestJson.putInt("follow_fans", followFansSetting!!)
        // Whether the save worked is reported back through onSettingSaved, which shows a toast.
        mPresenter?.editPrivateSetting(requestJson.buildBody())
    }
}
