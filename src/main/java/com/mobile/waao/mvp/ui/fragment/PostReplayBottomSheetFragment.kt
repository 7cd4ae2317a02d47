/*
 * Bottom sheet dialog that hosts a routed child fragment and offers an entry point to a reply
 * screen. On first creation it places the fragment routed at /post/comment/list in its
 * postReplayFragment container and passes along its own arguments. Tapping the edit area or the
 * send text routes to /crete/post/replay with the same arguments. onStart sizes the sheet to 80%
 * of screen height and reports show and dismiss to the host activity when that activity implements
 * BottomSheetListener.
 */
package com.mobile.waao.mvp.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.waao.R

/**
 * BottomSheetDialogFragment
 */
class PostReplayBottomSheetFragment : BottomSheetDialogFragment(),
    BottomSheetView {
    private var unbinder: Unbinder? = null

    @JvmField
    @BindView(R.id.llTitle)
    var llTitle: AppCompatTextView? = null

    /**
     * Does nothing if called before onCreateView binds llTitle, because the field is still null
     * then.
     */
    override fun setTitle(title: String) {
        llTitle?.text = title
    }

    @OnClick(
        R.id.llBack,
        R.id.postReplayEditBackground,
        R.id.postReplaySendText
    )
    /**
     * ButterKnife binds this to three views: the edit background and the send text both open the
     * reply route, and llBack closes the sheet.
     */
    fun closeDialog(view: View) {
        when (view.id) {
            R.id.postReplayEditBackground,
            R.id.postReplaySendText -> {
                ARouter.getInstance().build("/crete/post/replay")
                    .with(arguments).navigation()
            }

            R.id.llBack -> {
                dismissAllowingStateLoss()
            }

            else -> {

            }
        }
    }

    /**
     * Cancelling by back press or outside touch also dismisses the sheet, allowing state loss so
     * the call won't throw after the host has saved its state.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        // onStart later sets an equivalent show listener that replaces this one.
        dialog.setOnShowListener {
            val bottomSheetListener: BottomSheetListener? =
                activity as? BottomSheetListener
            bottomSheetListener?.onBottomSheetShow()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_post_replay_bottom_sheet, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)

            // The !! assumes the dialog contains the Material container design_bottom_sheet, and
            // it throws if that container is missing.
            val bottomSheet: FrameLayout =
                dialog.findViewById(R.id.design_bottom_sheet)!!
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // For example, a 2000px-tall screen gives 1600px, which is used both for the behavior
            // call and for the container's layout height.
            val peekHeight = (resources.displayMetrics.heightPixels *
                    0.8).toInt()
            sheetBehavior.a(peekHeight)
            val layoutParams = bottomSheet.layoutParams
            layoutParams?.height = peekHeight
            dialog.window?.setGravity(Gravity.BOTTOM)

            // Both listeners look up the activity when the event fires and notify it only if it
            // implements BottomSheetListener.
            dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    val bottomSheetListener: BottomSheetListener? =
                        activity as? BottomSheetListener
                    bottomSheetListener?.onBottomSheetDismiss()
                }
            })
            dialog.setOnShowListener(object : DialogInterface.OnShowListener {
                override fun onShow(dialog: DialogInterface?) {
                    val bottomSheetListener: BottomSheetListener? =
                        activity as? BottomSheetListener
                    bottomSheetListener?.onBottomSheetShow()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the embedded fragment itself, so
        // adding it again would create a duplicate.
        if (savedInstanceState != null) return

        val fragment = ARouter.getInstance().build("/post/comment/list")
            .navigation() as Fragment
        // The child receives this sheet's own arguments bundle, the same one that is passed to the
        // reply route.
        fragment.arguments = arguments
        childFragmentManager.beginTransaction().a(
            R.id.postReplayFragment, fragment
        ).c()
    }

    /**
     * Adds this fragment to a transaction of the given manager under tag, instead of using the
     * superclass show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.c()
    }
}
