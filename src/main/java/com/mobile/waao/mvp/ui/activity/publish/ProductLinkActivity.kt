/*
 * Screen for attaching a product link: the user pastes a link, the presenter fetches its details,
 * the user edits the title and confirms, and the product goes back to the caller as the activity
 * result. The presenter answers a fetch through showProductLink or showErrorMessage, and both
 * update the same productLink field and binding views that clearInfo resets. The confirm button
 * follows the title watcher, and confirming runs isInputValid and then submitResult.
 */
package com.mobile.waao.mvp.ui.activity.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.OnToolbarClickListener
import com.mobile.waao.R
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.ClipboardUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.ActivityProductlinkBinding
import com.mobile.waao.dragger.component.DaggerProductLinkComponent
import com.mobile.waao.dragger.contract.ProductLinkContract
import com.mobile.waao.dragger.presenter.ProductLinkPresenter
import com.mobile.waao.mvp.model.bean.publish.ProductLink

import java.io.Serializable

class ProductLinkActivity : BaseActivity<ProductLinkPresenter>(), ProductLinkContract.View {

    companion object {
        const val PRODUCT_LINK_EXTRA_KEY = "intent_bundle_product_link"
        /**
         * Time in milliseconds for the progress bar to animate from 0 to 90 while a fetch is
         * pending.
         */
        const val PROGRESS_DURATION_MS = 300
    }

    /**
     * The binding is lateinit, and onCreate uses it right after super.onCreate, so it relies on
     * this inflation having run by then.
     */
    override fun initLayout() {
        activityProductlinkBinding = ActivityProductlinkBinding.inflate(layoutInflater)
        setContentView(activityProductlinkBinding.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.STRID_add_product)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component that injects the presenter into mPresenter, with this activity as
        // its view.
        DaggerProductLinkComponent.builder()
            .setAppComponent(appComponent)
            .setProductLinkView(this)
            .build()
            .inject(this)
    }

    // Product being edited, handed in by the caller through ARouter
    @Autowired(name = "intent_param_publish")
    @JvmField
    var productLink: ProductLink? = null
    private lateinit var activityProductlinkBinding: ActivityProductlinkBinding
    /**
     * Holds the last clipboard text passed to the presenter, or an empty string when the clipboard
     * had none.
     */
    private var pastedLink: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills productLink from the launching intent before anything later in onCreate reads it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setAppStatusBarColor(R.color.appPageColorSecondary)
        setupToolbar()

        activityProductlinkBinding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length counts untrimmed text, so a title of two spaces enables the button,
                // but isInputValid trims it to an empty name before validating.
                val textLength = activityProductlinkBinding.edtTitle.text?.length!!
                activityProductlinkBinding.tvCountNumber.text = textLength.toString()
                activityProductlinkBinding.toolbar.getRightBtn()?.isEnabled = textLength > 0
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // When a product was passed in, prefill the form; setting the title text fires the watcher
        // above, which updates the counter and the confirm button.
        productLink?.let { fillProductInfo(it) }
    }

    private fun setupToolbar() {
        activityProductlinkBinding.toolbar.getRightBtn()?.apply {
            setTextColor(ContextCompat.getColorStateList(this@ProductLinkActivity, R.color.selector_app_toolbar_text_color))
            text = "确定"
            visibility = View.VISIBLE
        }
        // Confirm starts disabled and is enabled only by the title watcher once the title is
        // non-empty.
        activityProductlinkBinding.toolbar.getRightBtn()?.isEnabled = false
        activityProductlinkBinding.toolbar.setOnToolbarClickListener(object : OnToolbarClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
                super.onRightClick()
                if (isInputValid()) {
                    submitResult()
                } else {
                    HintUtils.showToast(getHostActivity(), "请先填写商品信息")
                }
            }
        })
    }

    override fun getHostActivity(): Activity {
        return this
    }


    fun doPaste(view: View) {
        pastedLink = ClipboardUtils.getClipboardText()
        activityProductlinkBinding.edtLink.setText(pastedLink)
        if (pastedLink.isNotBlank()) {
            activityProductlinkBinding.viewLoading.visibility = View.VISIBLE
            activityProductlinkBinding.prgview.progress = 0
            // Shows fake progress up to 90 while waiting; both presenter callbacks hide the
            // loading view.
            activityProductlinkBinding.prgview.animateTo(90, PROGRESS_DURATION_MS.toLong())
            mPresenter?.loadProductLinkInfo(pastedLink)
        } else {
            HintUtils.showToast(this, "剪贴板里没有链接")
        }
    }

    override fun showProductLink(productLink: ProductLink) {
        activityProductlinkBinding.viewLoading.visibility = View.INVISIBLE
        activityProductlinkBinding.prgview.progress = 0
        // Gives each fetched product a fresh ID from the current time in milliseconds.
        productLink.productLinkID = System.currentTimeMillis()
        fillProductInfo(productLink)
        activityProductlinkBinding.btnPullInfo.text = "黏贴并获取信息"
        // Disables the fetch button and hides the link row, so fetching another link first needs
        // clearInfo, which restores both.
        activityProductlinkBinding.btnPullInfo.isEnabled = false
        activityProductlinkBinding.llTopLink.visibility = View.GONE
    }

    private fun fillProductInfo(link: ProductLink) {
        activityProductlinkBinding.viewProductInfo.visibility = View.VISIBLE
        activityProductlinkBinding.llGood.visibility = View.VISIBLE
        // The model's parsed URL wins when present; otherwise the text in the link field is copied
        // into the model, so productUrlParse ends up set either way.
        if (!link.productUrlParse.isNullOrBlank()) {
            activityProductlinkBinding.edtLink.setText(link.productUrlParse)
        } else {
            link.productUrlParse = activityProductlinkBinding.edtLink.text.toString()
        }
        activityProductlinkBinding.edtTitle.setText(link.productName)
        // Runs after setText, so the watcher has already enabled confirm when the name is
        // non-empty.
        this.productLink = link
    }

    override fun showErrorMessage(errorMsg: String?) {
        activityProductlinkBinding.viewLoading.visibility = View.INVISIBLE
        activityProductlinkBinding.viewProductInfo.visibility = View.GONE
        activityProductlinkBinding.llGood.visibility = View.GONE
        // Drops any product from an earlier fetch, so confirm stays invalid until a fetch
        // succeeds.
        this.productLink = null
        activityProductlinkBinding.toolbar.getRightBtn()?.isEnabled = false
        HintUtils.showToast(this, errorMsg)
        activityProductlinkBinding.btnPullInfo.text = "黏贴并获取信息"
        activityProductlinkBinding.edtTitle.setText("")
    }

    /**
     * Resets the form to its empty state, with fetching enabled again and the link row shown.
     */
    fun clearInfo(view: View) {
        productLink = null
        activityProductlinkBinding.toolbar.getRightBtn()?.isEnabled = false
        activityProductlinkBinding.edtTitle.setText("")
        activityProductlinkBinding.btnPullInfo.text = "黏贴并获取信息"
        activityProductlinkBinding.viewProductInfo.visibility = View.GONE

        activityProductlinkBinding.btnPullInfo.isEnabled = true
        activityProductlinkBinding.llTopLink.visibility = View.VISIBLE
        activityProductlinkBinding.edtLink.setText("")
    }

    fun isInputValid(): Boolean {
        if (productLink == null) return false
        // Writes the trimmed title into productName before calling isValid, so the check always
        // sees the current field text.
        return productLink?.apply {
            productName = activityProductlinkBinding.edtTitle.text.toString().trim()
        }?.isValid()!!
    }

    fun submitResult() {
        // Does nothing when no product is set, leaving the screen open.
        productLink?.apply {
            // Strips literal "\n" sequences from the title
            productName = activityProductlinkBinding.edtTitle.text?.trim().toString().replace("\\n", "")

            val intent = Intent()
            // The caller reads the product back under PRODUCT_LINK_EXTRA_KEY with RESULT_OK.
            intent.putExtra(PRODUCT_LINK_EXTRA_KEY, this)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
