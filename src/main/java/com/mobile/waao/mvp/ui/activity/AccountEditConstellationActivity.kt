/*
 * Lets the user pick a constellation from a three-column grid and submit it as an account edit.
 * Setup in b loads the dictionary list, hands it to the adapter, and turns the profile's stored
 * constellation into selectedIndex. Taps move selectedIndex and redraw the old and new cells. The
 * button sends the chosen item's value through the presenter behind a blocking loader.
 * onEditSuccess writes that value into the cached LoginAccount profile and closes the screen;
 * onError restores the content and shows a toast. The activity is also the adapter's callbacks, so
 * item binding reads constellations and selectedIndex directly.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.a.c
import com.jess.arms.b.a.a_2
import com.mobile.waao.R
import com.mobile.waao.app.dictionary.ConstellationDictionary
import com.mobile.waao.app.dictionary.DictionaryLookup
import com.mobile.waao.app.extension.setOnClick
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ToastUtils
import com.mobile.waao.databinding.ConstellationItemBinding
import com.mobile.waao.di.component.AccountEditComponent
import com.mobile.waao.mvp.contract.AccountEditContract
import com.mobile.waao.mvp.model.request.RequestParams
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountProfile
import com.mobile.waao.mvp.presenter.activity.AccountEditPresenter
import com.mobile.waao.mvp.ui.adapter.AdapterCallbacks
import com.mobile.waao.mvp.ui.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.mvp.ui.widget.HBBaseViewHolder
import com.mobile.waao.mvp.ui.widget.HBLoadingView
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.ToolbarListener

class AccountEditConstellationActivity : c<AccountEditPresenter>(), AccountEditContract.AccountEditView, AdapterCallbacks, HBBaseRecyclerAdapter.OnItemSelectedListener, ToolbarListener {
    /**
     * Built lazily with this activity as its callbacks, so item layouts and binding come from
     * getItemLayoutId and onBindViewHolder below.
     */
    private val hbBaseRecyclerAdapter: HBBaseRecyclerAdapter<ConstellationDictionary> by lazy {
        HBBaseRecyclerAdapter<ConstellationDictionary>(this)
    }
    /**
     * Grid positions index into this list, and the adapter is given this same list in
     * setupRecyclerView.
     */
    private var constellations: MutableList<ConstellationDictionary> = mutableListOf()

    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null
    @BindView(R.id.hb_toolbar)
    @JvmField
    var hbToolbar: HBToolbar? = null
    @BindView(R.id.accountConstellationRecyclerView)
    @JvmField
    var accountConstellationRecyclerView: RecyclerView? = null
    @BindView(R.id.accountEditConstellationBtn)
    @JvmField
    var accountEditConstellationBtn: View? = null

    /**
     * Grid position of the chosen item, or negative when nothing is chosen.
     */
    private var selectedIndex: Int = -1

    private fun submitConstellation() {
        // Reached only from the button, which is enabled only once selectedIndex is zero or more.
        val item = constellations.get(selectedIndex)
        val value = item.value
        // A negative value sends nothing and leaves the loader hidden.
        if(value < 0){
            return
        }

        val params = RequestParams()
        params.put("constellation", value)

        // The loader stays up until onError, onEditSuccess or onLoadingFinished calls showContent.
        hbLoadView?.showLoadingBlocking()
        b_3?.editAccount(params)
    }

    private fun loadConstellations() {
        // Must run before setupRecyclerView, which hands this list to the adapter.
        constellations = DictionaryLookup.ConstellationDictionaryProvider.getConstellations()
    }

    private fun setupRecyclerView() {
        hbBaseRecyclerAdapter.setOnItemSelectedListener(this)

        val layoutManager = GridLayoutManager(getActivity(),3)
        accountConstellationRecyclerView?.layoutManager = layoutManager
        accountConstellationRecyclerView?.adapter = hbBaseRecyclerAdapter

        hbBaseRecyclerAdapter.data = constellations
        // Full refresh, since the whole list was just assigned.
        hbBaseRecyclerAdapter.notifyDataSetChanged()
    }

    override fun a(appComponent: a_2) {
        AccountEditComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun a(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_edit_constellation
    }

    override fun b(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        val title = getString(R.string.STRID_user_sign_title)
        hbToolbar?.setTitle(title)
        // Makes this activity the toolbar listener, so onLeftClicked below handles the back
        // action.
        hbToolbar?.setOnClickListener(this)

        //       加载星座数据
        loadConstellations()

        setupRecyclerView()

        accountEditConstellationBtn?.setOnClick { submitConstellation() }

        val account = LoginAccount.getInstance().account
        val profile = account?.accountProfile
        // With no account or profile this falls back to -1.
        val constellation = profile?.apConstellation ?: -1

        // Stored value to grid position: a stored 3 gives index 2, while the -1 fallback gives -2
        // and a stored 0 gives -1.
        selectedIndex = constellation - 1
        // A restored selection enables the button right away, and a negative one keeps it off
        // until a tap.
        accountEditConstellationBtn?.isEnabled = !(selectedIndex < 0)
    }

    override fun showMessage(message: String) {

    }

    override fun onError(message: String?) {
        hbLoadView?.showContent()
        if (!TextUtils.isEmpty(message)) {
            message?.let {
                ToastUtils.show(this, it)
            }
        }
    }

    override fun onItemSelected(v: View, selectedPosition: Int) {
        var prevIndex = selectedIndex;
        selectedIndex = selectedPosition;

        // A negative previous index has no cell to clear.
        if (prevIndex >= 0) {
            hbBaseRecyclerAdapter.notifyItemChanged(prevIndex);
        }
        // Both cells are redrawn because onBindViewHolder derives the highlight from
        // selectedIndex.
        hbBaseRecyclerAdapter.notifyItemChanged(selectedPosition);

        accountEditConstellationBtn?.isEnabled = true;
    }

    override fun onEditSuccess(profile: AccountProfile?) {
        hbLoadView?.showContent()

        val account = LoginAccount.getInstance().account
        account?.accountProfile?.let {
            // Takes the value from the selected list item; the profile argument is not read.
            it.apConstellation = constellations[selectedIndex].value
        }

        finish()
    }

    override fun getActivity(): Activity = this

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_constellation;
    }

    override fun onBindViewHolder(holder: HBBaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // If the item view has no data binding, the result is null and the cell is left unbound.
        val binding = DataBindingUtil.getBinding<ConstellationItemBinding>(holder.itemView)
        binding?.let {
            it.constellation = constellations[position]
            // The highlight comes only from this comparison, so a change to selectedIndex shows up
            // only after the cell is rebound.
            it.setSelected(position == selectedIndex)
            it.executePendingBindings()
        }
    }

    /**
     * This override and the ones below it hand straight back to the AdapterCallbacks defaults.
     */
    override fun onBindViewHolderWithPayloads(holder: HBBaseViewHolder, position: Int, payloads: MutableList<Any>?) {
        super<AdapterCallbacks>.onBindViewHolderWithPayloads(holder, position, payloads)
    }

    override fun onViewHolderAttached(holder: HBBaseViewHolder) {
        super<AdapterCallbacks>.onViewHolderAttached(holder)
    }

    override fun onViewAttached(holder: HBBaseViewHolder) {
        super<AdapterCallbacks>.onViewAttached(holder)
    }

    override fun getItemViewType(position: Int): Int {
        return super<AdapterCallbacks>.getItemViewType(position)
    }

    override fun onViewDetached(holder: HBBaseViewHolder) {
        super<AdapterCallbacks>.onViewDetached(holder)
    }

    override fun getSpanCount(): Int {
        return super<AdapterCallbacks>.getSpanCount()
    }

    override fun onRightClicked() {
        super.onRightClicked()
    }

    override fun onLeftClicked() {
        // Back arrow on the toolbar leaves the screen without saving.
        onBackPressed();
    }

    override fun onLoadingFinished() {
        hbLoadView?.showContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Route arguments are injected before super.onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
}
