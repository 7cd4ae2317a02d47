/*
 * Presents a full-screen dialog that shows a list of ProbeReason items as wrapping chips, with a
 * confirm button that is enabled and coloured only while at least one item has isSelected set.
 * onCreate inflates the layout, attaches a FlexboxLayoutManager and the lazily built adapter,
 * sizes the window, registers for lifecycle events and applies the first button state. A chip tap
 * calls clickView on its item, re-evaluates the button and redraws every chip. Listeners must be
 * attached after onCreate, because the views they bind to are looked up there.
 */
package com.mobile.waao.mvp.ui.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.R
import com.mobile.waao.mvp.model.bean.probe.ProbeReason

/**
 * Shows the reasons as wrapping chips; confirm state follows their isSelected flags, and the
 * dialog dismisses itself on ON_DESTROY of the activity its context wraps.
 */
class ProbeLikeReasonDialog : AlertDialog, LifecycleObserver {

    /**
     * View references stay null until onCreate looks them up; every use goes through ?., so calls
     * made earlier silently do nothing.
     */
    private var recyclerView: RecyclerView? = null
    private var titleView: AppCompatTextView? = null
    private var buttonLayout: LinearLayout? = null
    private var okButton: AppCompatTextView? = null
    private var callback: OnResultCallBack? = null
    private var rootView: ConstraintLayout? = null

    /**
     * Holds the caller's list itself, not a copy made here; chip taps change the items in place,
     * and this same list goes to the confirm callback.
     */
    private var reasons: List<ProbeReason> = emptyList()

    /**
     * Built on first access, which is in onCreate when it is attached; the delegate reads reasons
     * on every call, so the count and content track the list's current state.
     */
    private val reasonAdapter by lazy {
        HBBaseRecyclerAdapter<String>(object : HBBaseAdapterDelegate{
            override fun getItemCount2(): Int {
                return reasons.size
            }

            override fun getLayoutId(position: Int): Int {
                return R.layout.item_probe_reason
            }

            override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
                super.onBindItem(holder, position)

                val text = reasons[position].probeReasonText
                val reason = holder.getView<AppCompatTextView>(R.id.probeReason)
                reason?.text = text

                val card = holder.getView<CardView>(R.id.cardRoot)
                // Selection drives both colours: a selected item gets a waao card with tertiary
                // text, and an unselected one gets the tertiary page colour with primary text.
                card?.setCardBackgroundColor(context.resources.getColor(if (reasons[position].isSelected) R.color.waao else R.color.appPageColorTertiary))

                val reason2 = holder.getView<AppCompatTextView>(R.id.probeReason)
                reason2?.setTextColor(context.resources.getColor(if (reasons[position].isSelected) R.color.appTextColorTertiary else R.color.appTextColorPrimary))

                val card2 = holder.getView<CardView>(R.id.cardRoot)
                // Each tap runs the item's own clickView, then recomputes the confirm state from
                // all items, then rebinds every chip so all colours match the new flags.
                card2?.setOnClickListener {
                    reasons[position].clickView()
                    updateSubmitState()
                    recyclerView?.adapter?.notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * Lets Java callers use a two-argument form that falls back to CommonDialog as the theme.
     */
    @JvmOverloads
    constructor(context: Context, list: List<ProbeReason>, @StyleRes theme: Int = R.style.CommonDialog) : super(context, theme) {
        this.reasons = list
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_probe_like_reason)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.CommonDialogAnimation)

        recyclerView = findViewById<RecyclerView>(R.id.dialogRecyclerView)
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = reasonAdapter

        buttonLayout = findViewById<LinearLayout>(R.id.dialog_button_layout)
        rootView = findViewById<ConstraintLayout>(R.id.rootView)
        okButton = findViewById<AppCompatTextView>(R.id.dialog_ok)

        configureWindow()
        registerLifecycle()

        // Runs last so that buttonLayout and okButton are already found when the initial state is
        // applied; with nothing selected, the button starts disabled and grey.
        updateSubmitState()
    }

    private fun configureWindow() {
        with(window!!) {
            attributes.apply {
                // Uses the full display size in pixels, so a 1080 by 2340 screen gives a 1080 by
                // 2340 window; the edited attributes object is then set back so the window applies
                // it.
                width = (context.resources.displayMetrics.widthPixels.times(1.0)).toInt()
                height = (context.resources.displayMetrics.heightPixels.times(1.0)).toInt()
            }
        }.also {
            window!!.attributes = it
        }

        with(window!!) {
            setGravity(Gravity.CENTER)
        }
    }

    // Enables the confirm button only while at least one reason is selected.
    private fun updateSubmitState():Boolean {
        val selectList = reasons.filter { it.isSelected }
        val isSelected = selectList.isNotEmpty()
        buttonLayout?.isEnabled = isSelected
        okButton?.setBackgroundColor(context.resources.getColor(if (isSelected) R.color.waao else R.color.appBtnDisableBackgroundColor))
        okButton?.setTextColor(context.resources.getColor(if (isSelected) R.color.appTextColorTertiary else R.color.appTextColorPrimary))
        return isSelected
    }

    /**
     * Call this only after the dialog is shown, because before onCreate both views are null and
     * nothing is attached. The listener does not dismiss the dialog, and a disabled buttonLayout
     * does not receive clicks.
     */
    fun setOnConfirmListener(listener: DialogInterface.OnClickListener) {
        buttonLayout?.setOnClickListener {
            listener.onClick(this, DialogInterface.BUTTON_POSITIVE)

            // The callback receives the full list with each item's isSelected flag, not only the
            // selected items.
            callback?.onReasonsConfirmed(reasons)
        }

        // Tapping the root layout outside any view that consumes the touch closes the dialog
        // without confirming.
        rootView?.setOnClickListener {
            dismiss()
        }
    }

    fun setResultCallback(callback: OnResultCallBack) {
        this.callback = callback
    }

    /**
     * Removes the lifecycle observer on every dismissal, including the one that ON_DESTROY
     * triggers.
     */
    override fun dismiss() {
        super.dismiss()
        unregisterLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        dismiss()
    }

    private fun registerLifecycle() {
        // Auto-dismiss needs a LifecycleOwner that the context is or wraps.
        context.findLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    private fun unregisterLifecycle() {
        context.findLifecycleOwner()?.lifecycle?.removeObserver(this)
    }

    /**
     * This is an optional result hook set through setResultCallback; it fires only from the
     * confirm click, after the DialogInterface listener.
     */
    interface OnResultCallBack {
        fun onReasonsConfirmed(reasons: List<ProbeReason>)
    }
}
