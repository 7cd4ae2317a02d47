/*
 * Lets the logged-in user pick a constellation from a three-column grid and submit it to the
 * account profile. The dictionary list is loaded once and then backs the adapter, item binding,
 * submission and the local profile update, all indexed by selectedIndex. initData seeds
 * selectedIndex from the stored profile, onItemClick changes it, and submitConstellation and
 * showProfileUpdated read the entry at that index. The presenter's updateAccountInfo answers
 * through showProfileUpdated or showError, and each of them hides the loading view shown at
 * submit.
 */
package com.mobile.waao.mvp.ui.activity.account

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.R
import com.mobile.waao.app.dictionary.ConstellationDictionary
import com.mobile.waao.app.dictionary.DictionaryRepository
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.ItemConstellationBinding
import com.mobile.waao.dragger.component.DaggerAccountEditComponent
import com.mobile.waao.dragger.contract.AccountEditContract
import com.mobile.waao.dragger.presenter.AccountEditPresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.tbruyelle.rxpermissions2.RxPermissions

class AccountEditConstellationActivity : BaseActivity<AccountEditPresenter>(), HBBaseAdapterDelegate, HBBaseRecyclerAdapter.OnItemClickListener, AccountEditContract.View {

    /**
     * Empty until loadConstellations runs, so setupRecyclerView must come after it, because the
     * adapter receives a copy of this list at setup time.
     */
    private var constellations: List<ConstellationDictionary> = ArrayList()

    /**
     * Lazy, so the adapter is built on first use; it takes this activity as its delegate, which
     * supplies the item layout and binding through getLayoutId and onBindItem.
     */
    private val recyclerAdapter: Lazy<HBBaseRecyclerAdapter<ConstellationDictionary>> = lazy { HBBaseRecyclerAdapter<ConstellationDictionary>(this) }
    @BindView(R.id.accountConstellationRecyclerView)
    @JvmField
    var accountConstellationRecyclerView: RecyclerView? = null
    @BindView(R.id.accountEditConstellationBtn)
    @JvmField
    var accountEditConstellationBtn: View? = null
    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    /**
     * Negative means nothing is selected, and the submit button is kept disabled in that case.
     */
    private var selectedIndex = -1
    private fun getRecyclerAdapter(): HBBaseRecyclerAdapter<ConstellationDictionary> {
        return recyclerAdapter.value
    }

    override fun showMessage(message: String) {}
    override fun killMyself() {
        onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_edit_constellation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAccountEditConstellationActivity(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor()
        title = getString(R.string.STRID_user_sign_title)
        loadConstellations()
        setupRecyclerView()
        accountEditConstellationBtn?.setOnCustomClickListener {
            submitConstellation()
        }
        // With no account or profile this falls back to -1, giving selectedIndex -2 and a disabled
        // button; a stored value of 3 gives index 2, the third grid cell.
        val selectedConstellation = LoginAccount.getInstance().account?.accountProfile?.apConstellation ?: -1
        // The stored constellation value is one above its list index
        selectedIndex = selectedConstellation - 1
        accountEditConstellationBtn?.isEnabled = selectedIndex >= 0
    }

    private fun submitConstellation() {
        val requestJson = RequestJsonBody()
        // Reached only from the button, which is enabled only once selectedIndex is at least 0;
        // the entry's value is what gets sent, not the index.
        val constellationValue = this.constellations[this.selectedIndex].value
        // A negative dictionary value returns here, before any loading view or request.
        if (constellationValue < 0) return
        requestJson.putInt("constellation", constellationValue)
        hbLoadView?.showLoading()
        mPresenter?.updateAccountInfo(requestJson)
    }

    private fun loadConstellations() {
        constellations = DictionaryRepository.getConstellationDictionaries()
    }

    private fun setupRecyclerView() {
        getRecyclerAdapter().itemClickListener = this
        // Three columns, so index 4 sits in the second row, middle cell.
        val gridLayoutManager = GridLayoutManager(activity, 3)
        this.accountConstellationRecyclerView?.layoutManager = gridLayoutManager
        this.accountConstellationRecyclerView?.adapter = getRecyclerAdapter()
        // The adapter gets its own mutable copy, so later changes to constellations do not reach
        // it.
        getRecyclerAdapter().replaceData(this.constellations.toMutableList())
        getRecyclerAdapter().notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_constellation
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        // Rebinds the recycled item view on every bind; executePendingBindings applies data and
        // selection at once, so a reused cell does not keep the highlight of its previous
        // position.
        val binding = DataBindingUtil.bind<ItemConstellationBinding>(holder.itemView)
        binding?.data = constellations[position]
        binding?.isSelect = position == selectedIndex
        binding?.executePendingBindings()
    }

    override fun showProfileUpdated(accountProfile: AccountProfile?, message: String?) {
        hbLoadView?.hideLoading()
        // Mirrors the submitted value into the cached login profile, so reopening this screen
        // seeds selectedIndex from the new choice.
        LoginAccount.getInstance().account?.accountProfile?.apConstellation = constellations[selectedIndex].value
        HintUtils.showToast(this@AccountEditConstellationActivity, message)
        finish()
    }

    override fun showError(message: String?) {
        hbLoadView?.hideLoading()
        // An empty message shows no toast, but the loading view is still hidden and the screen
        // stays open for another try.
        if (!TextUtils.isEmpty(message)) {
            HintUtils.showToast(this@AccountEditConstellationActivity, message)
        }
    }

    override fun getRxPermissions(): RxPermissions? {
        return null
    }

    override fun hideLoading() {
        hbLoadView?.hideLoading()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Only the old and new positions are redrawn; prePosition is skipped when negative, since -1
     * or -2 is no adapter position.
     */
    override fun onItemClick(view: View, position: Int) {
        val prePosition = selectedIndex
        selectedIndex = position
        if (prePosition >= 0) {
            getRecyclerAdapter().notifyItemChanged(prePosition)
        }
        getRecyclerAdapter().notifyItemChanged(position)
        // Any tap enables submission, even re-tapping the already stored constellation.
        accountEditConstellationBtn?.isEnabled = true
    }
}
