/*
 * Shows a two-column grid of four fixed report reasons, lets the user pick one, and on confirm
 * opens a conversation whose message names the chosen reason, then closes itself. ARouter
 * injection fills shareType from the intent, Dagger wires the presenter, initLayout inflates the
 * view binding, and initData attaches the adapter and the confirm handler. selectedIndex is the
 * only selection state: item clicks write it, rebinding reads it to enable the matching label, and
 * the confirm handler reads it to pick the message text. Views are reached only through the
 * nullable binding, so any view access before initLayout does nothing.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.databinding.ActivityReportBinding
import com.mobile.waao.dragger.component.DaggerReportComponent
import com.mobile.waao.dragger.contract.ReportContract
import com.mobile.waao.dragger.presenter.ReportPresenter
import com.mobile.waao.mvp.ui.widget.recyclerView.GridSpaceItemDecoration

class ReportActivity : BaseActivity<ReportPresenter>(), ReportContract.View {

    /**
     * Set from the share type intent extra during ARouter injection; it stays -1 when that extra
     * is absent.
     */
    @JvmField
    var shareType: Int = -1

    private val reasons = listOf("违法违规", "搬运抄袭", "色情低俗", "谩骂攻击")
    /**
     * -1 means no reason has been chosen yet; otherwise it is an index into reasons.
     */
    private var selectedIndex = -1

    var binding: ActivityReportBinding? = null
    /**
     * Built lazily; the delegate reports reasons.size items and uses the same item layout for
     * every position.
     */
    private val reasonAdapter: HBBaseRecyclerAdapter<String> by lazy {
        HBBaseRecyclerAdapter<String>(object : HBBaseAdapterDelegate {
            override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
                super.onBindItem(holder, position)
                val reportReasonTxt = holder.getView<AppCompatTextView>(R.id.reportReason)
                reportReasonTxt?.text = reasons[position]
                // A click stores this position and rebinds every item so only the new choice shows
                // as enabled; the comparison for the confirm button is always true at this point,
                // so any click enables it.
                holder.itemView.setOnClickListener {
                    selectedIndex = position
                    reasonAdapter.notifyDataSetChanged()
                    binding?.confirmButton?.isEnabled = selectedIndex == position
                }
                // Enabled marks the selected label; for example, after tapping position 2, only
                // the third label is enabled on rebind.
                reportReasonTxt?.isEnabled = selectedIndex == position
            }

            override fun getItemCount2(): Int {
                return reasons.size
            }

            override fun getLayoutId(position: Int): Int {
                return R.layout.item_report_reason
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so shareType is already set when the base class starts its
        // setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setAppStatusBarColor(statusBarColor = R.color.appPageColorSecondary)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReportComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .reportView(this)
            .build()
            .inject(this)
    }

    override fun initLayout() {
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.STRID_report)

        // The decoration is given 2 columns to match the GridLayoutManager span count below, with
        // dp values converted to pixels.
        binding?.reportReasonRecyclerview?.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                dpToPx(16f),
                dpToPx(10f)
            )
        )
        binding?.reportReasonRecyclerview?.layoutManager = GridLayoutManager(this, 2)
        binding?.reportReasonRecyclerview?.adapter = reasonAdapter

        binding?.confirmButton?.setOnClickListener {
            // Confirming with no reason selected does nothing.
            if (selectedIndex == -1) return@setOnClickListener
            val reason = reasons[selectedIndex]
            // Forwards this activity's own extras plus a message embedding the chosen reason
            // label, then finishes so that going back does not return to the picker.
            ARouterUtils.openConversationWithReport(
                this,
                intent.extras!!,
                "这个内容可能“$reason”哦"
            )
            finish()
        }

    }

    override fun showMessage(message: String) {}

    override fun getHostActivity(): Activity = this

    override fun useEventBus(): Boolean {
        return false
    }


}
