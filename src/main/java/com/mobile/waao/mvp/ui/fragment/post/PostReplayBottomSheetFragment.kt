/*
 * Shows a bottom sheet with a fixed height. The sheet hosts a routed comment-list child fragment
 * and a one-line reply preview with a send button. The sheet's arguments are passed to the child
 * list and to the reply editor route, and postSource is injected from them in onCreate. The
 * preview is rebuilt from the per-post draft cache in onResume and whenever a matching
 * PostReplayEvent arrives, and the rebuild also enables or disables sending. Sending passes the
 * previewed text to the child list. Event-bus registration and view binding start with the view
 * and are released in onDestroyView.
 */
package com.mobile.waao.mvp.ui.fragment.post

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.integration.EventBusManager
import com.mobile.waao.R
import com.mobile.waao.app.eventbus.PostReplayEvent
import com.mobile.waao.app.localData.PostReplyCommentCacheManager

import org.simple.eventbus.Subscriber

class PostReplayBottomSheetFragment : BottomSheetDialogFragment(), BottomSheetDialogTitleCallback {

    private var unbinder: Unbinder? = null

    @BindView(R.id.llTitle)
    @JvmField
    var llTitle: AppCompatTextView? = null

    @BindView(R.id.postReplaySendText)
    @JvmField
    var postReplaySendText: AppCompatTextView? = null

    @BindView(R.id.postReplayTextView)
    @JvmField
    var postReplayTextView: AppCompatTextView? = null

    /**
     * The ARouter injector fills this from the arguments in onCreate. It stays -1 when the key is
     * absent, and it is compared with the source of each PostReplayEvent.
     */
    @Autowired(name = "intent_param_post_source")
    @JvmField
    var postSource: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that postSource is set before anything reads it.
        // The injector dereferences the arguments with !!, so the sheet must be created with
        // arguments.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 允许窗口绘制系统栏背景
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // 设置窗口背景
            applyDialogBackground(this)
            setCanceledOnTouchOutside(true)
            // This is the material dialog's sheet container. It gets a fixed height and the same
            // peek height, and is then expanded, so the sheet opens at exactly
            // computeSheetHeight() pixels.
            val intercept = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            // 设置底部面板高度
            intercept.layoutParams.height = computeSheetHeight()
            val behavior = BottomSheetBehavior.from(intercept)
            behavior.setPeekHeight(computeSheetHeight())
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    @OnClick(R.id.llBack, R.id.postReplayEditBackground, R.id.postReplaySendText)
    fun closeDialog(view: View) {
        // The back button dismisses the sheet. Tapping the edit area opens the reply editor route
        // with this sheet's own arguments. Send hands the previewed text to the child list
        // fragment.
        when (view.id) {
            R.id.llBack -> {
                dismissAllowingStateLoss()
            }
            R.id.postReplayEditBackground -> {
                ARouter.getInstance().build("/crete/post/replay")
                    .with(arguments).navigation()
            }
            R.id.postReplaySendText -> {
                val fragment: Fragment? =
                    childFragmentManager.findFragmentById(R.id.postReplayFragment)

                if (fragment is PostReplayFragment) {
                    // Send is enabled only when refreshReplyText found a cached draft, so this
                    // text is normally that draft rather than the hint.
                    val text = postReplayTextView?.text?.toString() ?: ""
                    fragment.sendComment(text)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.appPageColorSecondary)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.appPageColorSecondary)
            .navigationBarDarkIcon(true)
            .init()

        // Refreshing here picks up a draft that was written while the reply editor screen was on
        // top.
        refreshReplyText()
    }

    private fun refreshReplyText() {
        // Missing arguments give -1, which skips the refresh. Bundle.getInt returns 0 when only
        // the key is missing, so that case still looks up post 0.
        val postId = arguments?.getInt("intent_param_post_id") ?: -1

        if (postId == -1) return
        // A cached draft is shown in the primary colour and enables send. With no draft, the hint
        // is shown in the secondary colour and send is disabled.
        val cache = PostReplyCommentCacheManager.getCache(postId, -1, -1)

        if (cache != null) {
            postReplayTextView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.appTextColorPrimary
                )
            )
            postReplayTextView?.text = cache.getText()
            postReplaySendText?.isEnabled = true
        } else {
            postReplayTextView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.appTextColorSecondary
                )
            )
            postReplayTextView?.setText(R.string.STRID_waao_hint)
            postReplaySendText?.isEnabled = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_post_replay_bottom_sheet,
            container, false
        )
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration happens each time a view is created and is undone in onDestroyView, so the
        // two stay balanced across view recreation.
        EventBusManager.getInstance().register(this)
        // A restored sheet already holds its restored comment list.
        if (savedInstanceState != null) return

        // The routed comment list gets the same arguments and goes into the postReplayFragment
        // container, which is where the send click later looks it up.
        val fragment = ARouter.getInstance().build("/post/comment/list")
            .navigation() as Fragment

        fragment.arguments = arguments


        childFragmentManager.beginTransaction()
            .add(
                R.id.postReplayFragment,
                fragment
            )
            .commitAllowingStateLoss()
    }

    /**
     * The field is bound by ButterKnife, so a title set before the view is bound is dropped.
     */
    override fun setTitle(title: String) {
        llTitle?.text = title
    }

    /**
     * Committing with state loss allowed avoids the IllegalStateException that a plain commit
     * throws after the host has saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusManager.getInstance().unregister(this)
        if (unbinder == null) return
        unbinder!!.unbind()
    }

    /**
     * The height is the screen height minus the width divided by 1.78. On a 1080x1920 screen, 1080
     * / 1.78 ≈ 606.7 and 1920 - 606.7 = 1313.3, which truncates to 1313 pixels.
     */
    private fun computeSheetHeight(): Int {
        val resources = this.resources
        val h = resources.displayMetrics.heightPixels
        val w = resources.displayMetrics.widthPixels
        return (h - w / 1.78.toFloat()).toInt()
    }

    /**
     * 窗口背景:透明底层,白色层从屏幕高度处开始
     */
    private fun applyDialogBackground(dialog: Dialog) {
        // Only API levels above M get the layered background; older levels keep the theme's window
        // background.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return
        }

        val window = dialog.window ?: return
        val colorDrawable = GradientDrawable()
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setColor(Color.WHITE)
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(colorDrawable, gradientDrawable))

        layerDrawable.setLayerInsetTop(1, dialog.context.resources.displayMetrics.heightPixels)
        window.setBackgroundDrawable(layerDrawable)
    }

    @Subscriber
    fun onPostReplayEvent(event: PostReplayEvent) {
        // A refresh happens only for events whose source equals this sheet's postSource and whose
        // postId is 0; all other events are ignored.
        if (postSource != event.source || event.postId != 0) return

        refreshReplyText()
    }
}
