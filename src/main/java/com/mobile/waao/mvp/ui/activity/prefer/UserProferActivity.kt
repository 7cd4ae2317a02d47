/*
 * Runs a two-step preference screen: the first page picks a prefer type from three options, and
 * the second shows a three-column grid of beans for that type, which the user checks before
 * submitting. On creation the presenter loads class mappings and the saved preferences. Those
 * arrive through showClassMappings and showPreferConfig, which fill classMapping and config and
 * preset the type. doNext moves to the second page, where refreshList picks the bean list for
 * preferType and marks saved entries checked. A second doNext sends the checked ids and the type
 * back through the presenter.
 */
package com.mobile.waao.mvp.ui.activity.prefer

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.jess.arms.http.imageloader.glide.RoundedCornersTransform
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.StaggeredGridLayoutManagerWrapper
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.ActivityUserproferBinding
import com.mobile.waao.dragger.component.DaggerUserProferComponent
import com.mobile.waao.dragger.contract.UserProferContract
import com.mobile.waao.dragger.presenter.UserProferPresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.bean.prefer.PreferBean
import com.mobile.waao.mvp.model.bean.prefer.PreferBeanConfig
import com.mobile.waao.mvp.model.entity.response.ClassMappingRep
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity
import com.mobile.waao.mvp.ui.widget.recyclerView.GridSpaceItemDecoration

import org.json.JSONArray

class UserProferActivity : BaseRecyclerActivity<PreferBean, UserProferPresenter>(),
    UserProferContract.View {

    /**
     * Stays null until the presenter delivers it; while it is null, doNext never opens the second
     * page.
     */
    private var classMapping: ClassMappingRep? = null
    /**
     * Set only by onShareClick, so it is null until the second page has been opened with mappings
     * present.
     */
    private var beanList: MutableList<PreferBean>? = null
    private lateinit var binding: ActivityUserproferBinding
    private var layoutManager2: StaggeredGridLayoutManagerWrapper? = null
    private var config: PreferBeanConfig? = null
    private var firstLogin: Boolean? = null
    /**
     * Defaults to 2, which makes onShareClick choose the female list if no option has been picked
     * yet.
     */
    private var preferType = 2
    private var onFirstPage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Route arguments are injected before super.onCreate, so they are in place when the base
        // class runs its setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setAppStatusBarColor(R.color.appPageColorSecondary)
        mPresenter?.loadClassInfos()
        mPresenter?.loadUserPrefer()
        // Must be set before updatePageVisibility, which unwraps it with !!.
        firstLogin = LoginAccount.isLoggedIn()
        initGenderOptions()
        updatePageVisibility(true)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserProferComponent
            .builder()
            .appComponent(appComponent)
            .userProferView(this)
            .build()
            .inject(this)
    }

    override fun initLayout() {
        binding = ActivityUserproferBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun showClassMappings(classMappings: ClassMappingRep) {
        classMapping = classMappings
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initRecyclerView(false, false)
        // The span count of 3 matches the column count given to GridSpaceItemDecoration.
        layoutManager2 = StaggeredGridLayoutManagerWrapper(3, StaggeredGridLayoutManager.VERTICAL)
        getRecyclerView().layoutManager = layoutManager2
        // A zero change duration stops the single-item rebinds in onItemClick from cross-fading.
        getRecyclerView().itemAnimator?.apply { changeDuration = 0 }
    
    }




    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpaceItemDecoration(3, dpToPx(24f), dpToPx(8f), dpToPx(2f))
    }

    override fun getHostActivity(): Activity {
        return this
    }

    override fun showPreferConfig(preferBeanConfig: PreferBeanConfig?) {
        config = preferBeanConfig
        // The checks run in order, so a later true flag wins. If both isMale and isAll are true,
        // the final type is 0.
        if (config!!.isMale!!) setGender(1)
        if (config!!.isFeMale!!) setGender(2)
        if (config!!.isAll!!) setGender(0)
    }


    // Marks the beans contained in the saved prefer config as checked
    private fun getAdapter() {
        // With no saved config, the check state already on the beans is left as it is.
        val model = config ?: return
        beanList!!.forEach { data ->
            data.isChecked = model.isContain(data.id.toInt())
        }
    }

    override fun onBackPressed() {
        // On the second page, back returns to the first page instead of closing the screen.
        if (!onFirstPage) {
            onBackClick(binding.imgPageBack)
            return
        }
        super.onBackPressed()
        finish()
    }

    override fun hideLoading() {
        finish()
    }

    override fun showErrorMessage(message: String?) {
        HintUtils.showToast(this, message ?: "")
        finish()
    }

    fun onMenuChange(view: View) {
        // The tag must parse as an integer string; any other tag throws NumberFormatException.
        preferType = view.tag.toString().toInt()
        setNextEnabled(true)

    }


    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // The bean updates its own checked state, and that state drives the llItemSelected
        // visibility in onBindItem.
        getItem(position).performClicked()
        // Only this item is rebound instead of refreshing the whole list.
        notifyItemChanged(position)
        updateNextButton()
    }

    fun doJump(view: View) {
        finish()
    }

    fun doNext(view: View) {
        // If the mappings have not arrived yet, the first press skips the grid and submits
        // whatever the current data list holds.
        if (onFirstPage && classMapping != null) {
            onFirstPage = false
            showSecondPage()
        } else {
            submitPreferences()
        }
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)

        val tvDescription = holder.getView(R.id.tvDescription) as AppCompatTextView?
        tvDescription?.text = getItem(position).title
        val tvDescription2 = holder.getView(R.id.tvDescription2) as AppCompatTextView?
        tvDescription2?.text = getItem(position).title

        // The !! requires every item layout to contain imgPhoto. Rounded corners use a 44dp
        // radius, with transparent placeholder and error drawables.
        val imgPhoto = holder.getView(R.id.imgPhoto) as ImageView?
        GlideImageLoader.loadRoundRectangleImage(
            hostActivity,
            imgPhoto!!,
            getItem(position).url,
            dpToPx(44f),
            0,
            RoundedCornersTransform.CornerType.ALL,
            R.drawable.transparent,
            R.drawable.transparent
        )

        val llItemSelected: LinearLayout? = holder.getView(R.id.llItemSelected) as LinearLayout?
        
        llItemSelected?.visibility = getItem(position).checkedVisable


    }


    override fun useEventBus(): Boolean {
        return false
    }

    // Picks the bean list matching the selected prefer type
    private fun onShareClick() {
        if (classMapping != null) {
            if (preferType == 1)
                // Type 1 selects the male list and 2 the female list. Any other value, including
                // the 0 set by the third option, selects allBeanList.
                beanList = classMapping!!.data.maleBeanList
            else if (preferType == 2)
                beanList = classMapping!!.data.femaleBeanList
            else
                beanList = classMapping!!.data.allBeanList
        }
    }

    private fun submitPreferences() {
        
        val body = RequestJsonBody()
        val allList = JSONArray()
        // For example, if beans with ids "4" and "7" are checked and preferType is 2, the body
        // carries scene_ids ["4","7"] and prefer_type 2.
        getDataList().filter { it.isChecked }.forEach {
            allList.put(it.id)
        }
        body.putObject("scene_ids", allList)
        body.putInt("prefer_type", preferType)
        mPresenter?.submitUserPrefer(body.buildBody())

    }

    private fun showSecondPage() {
        // The next button is re-evaluated after the list is replaced, so it starts disabled unless
        // a saved preference left a bean checked.
        updatePageVisibility(false)
        refreshList()
        updateNextButton()
    }

    fun onBackClick(view: View) {
        if (onFirstPage) {
            finish()
        } else {
            onFirstPage = true
            // Returning to the first page re-enables next regardless of checks, because a type is
            // already chosen.
            updatePageVisibility(true)
            setNextEnabled(true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePageVisibility(showFirstPage: Boolean) {
        if (showFirstPage) {
            binding.layoutPage1.visibility = View.VISIBLE
            binding.layoutPage2.visibility = View.GONE
            binding.flexLayoutGender.visibility = View.VISIBLE
            // The list's refresh container is hidden on the first page so only the type options
            // show.
            getSwipeRefreshLayout()?.visibility = View.GONE
            if (firstLogin!!)
                binding.imgPageBack.visibility = View.VISIBLE
            else
                binding.imgPageBack.visibility = View.GONE

            binding.tvNextStep.text = "下一步"
        } else {
            binding.layoutPage1.visibility = View.GONE
            binding.layoutPage2.visibility = View.VISIBLE
            binding.flexLayoutGender.visibility = View.GONE
            getSwipeRefreshLayout()?.visibility = View.VISIBLE
            binding.imgPageBack.visibility = View.VISIBLE
            binding.tvNextStep.text = if (true == firstLogin) "确定" else "开启哇凹"


        }
        // tvSkip is only hidden here and never shown again in this class, so a logged-in user
        // never sees it.
        if (true == firstLogin)
            binding.tvSkip.visibility = View.INVISIBLE

    }

    private fun refreshList() {
        // The order matters: the list is chosen, then its beans are marked from config, then it is
        // handed to the adapter as a complete, non-paged page.
        onShareClick()
        getAdapter()
        setAdapterData(
            beanList,
            isAppend = false,
            isPreAppend = false,
            noMoreData = true
        )
    }

    private fun setNextEnabled(enabled: Boolean) {
        binding.tvNextStep.isEnabled = enabled
    }

    private fun updateNextButton() {
        // Next is enabled only while at least one bean is checked. With none checked it stays
        // disabled.
        setNextEnabled(getDataList().any { it.isChecked })
    }

    private fun initGenderOptions() {
        // The bean ids "1", "2" and "3" only feed the option views. The click handlers map the
        // options to types 1, 2 and 0.
        PreferBean("男装").apply {
            id = "1"
            resLogo = R.drawable.bg_prefer_man
            binding.preferViewMan.bind(this)
            binding.preferViewMan.setOnClickListener { setGender(1) }
        }

        PreferBean("女装").apply {
            id = "2"
            resLogo = R.drawable.bg_prefer_female
            binding.preferViewFemale.bind(this)
            binding.preferViewFemale.setOnClickListener { setGender(2) }

        }

        PreferBean("不限").apply {
            id = "3"
            resLogo = R.drawable.bg_prefer_all
            binding.preferViewAll.bind(this)
            binding.preferViewAll.setOnClickListener { setGender(0) }
        }

    }

    private fun setGender(gender: Int) {
        preferType = gender
        // Exactly one option is checked for 0, 1 or 2; any other value leaves all three unchecked.
        // Next is enabled either way.
        binding.preferViewMan.setChecked(gender.toString() == "1")
        binding.preferViewFemale.setChecked(gender.toString() == "2")
        binding.preferViewAll.setChecked(gender.toString() == "0")
        setNextEnabled(true)
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every grid item uses the same layout, whatever its viewType.
        return R.layout.item_prefer_bean_body
    }


}
