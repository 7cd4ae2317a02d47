/*
 * Runs the bottom area of a media picker: a horizontal, drag-reorderable strip of the selected
 * items above a confirm button. On confirm, a selection of only images goes straight to the pick
 * callback, while one holding any video is transcoded first and then opened in the editor. The
 * init block builds the transcoder, the list and the click listener, in that order. The transcoder
 * callbacks reach the UI through a main-thread handler and share the progress dialog with the
 * transcode step. A hiding flag coordinates the slide-in and slide-out animations. The owner must
 * call release to stop pending work.
 */
package com.ypx.imagepicker.helper

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.common.utils.ToastUtil
import com.aliyun.svideo.editor.Transcoder
import com.aliyun.svideo.editor.bean.AlivcEditInputParam
import com.aliyun.svideo.editor.editor.EditorActivity
import com.aliyun.svideo.media.MediaInfo
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.LinearHorizontalDecoration
import com.mobile.hebo.widget.dialog.CommonCircleProgressDialog
import com.ypx.imagepicker.R
import com.ypx.imagepicker.activity.multi.WaaoMdeiaPickCallback
import com.ypx.imagepicker.adapter.MultiPreviewAdapter
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerItemDisableCode
import com.ypx.imagepicker.helper.recyclerviewitemhelper.ItemTouchHelperAdapter
import com.ypx.imagepicker.helper.recyclerviewitemhelper.SimpleItemTouchHelperCallback
import com.ypx.imagepicker.presenter.IPickerPresenter
import com.ypx.imagepicker.utils.PViewSizeUtils

/**
 * 选择器底部控件
 * 包括选中图片预览列表
 * 预览/下一步
 */
class PickerBottomSelectorPanel(
    private val activity: Activity,
    private val rootView: View,
    private val selectedList: ArrayList<ImageItem>,
    private val mediaPickCallback: WaaoMdeiaPickCallback,
    private var presenter: IPickerPresenter,
    private val selectorCallback: OnPickerBottomSelectorCallback,
    private var previewOnly: Boolean = false
) {

    /**
     * Every transcoder callback posts its work here, so the dialog, toasts and editor launch run
     * on the main thread whatever thread the callback arrives on; release clears anything still
     * queued.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val previewRecyclerView: RecyclerView = rootView.findViewById(R.id.mPreviewRecyclerView)
    private val bottomLayout = rootView.findViewById<View>(R.id.bottomLayout)
    private val makeImageView = rootView.findViewById<AppCompatTextView>(R.id.tvMakeImage)
    private val editDragView = rootView.findViewById<AppCompatTextView>(R.id.tvEditDrag)
    /**
     * Prefix for the button label built in onDurationChanged, e.g. three selected items give
     * "下一步(3)"; set it before the adapter first reports a duration.
     */
    public var nextStepText = "下一步"

    private var adapter: MultiPreviewAdapter? = null
    private var editInputParam: AlivcEditInputParam? = null
    private var transcoder: Transcoder? = null
    /**
     * Last over-limit flag reported by the adapter's duration callback; while true, confirming
     * shows a toast instead of transcoding.
     */
    private var overTime = false


    private var bottomAnimation: Animation? = null
    /**
     * True only while a slide-out is running: showBottomUI treats that state like GONE, and the
     * slide-out's end handler checks it before hiding the layout.
     */
    private var bottomHiding = false

    init {

        initTranscoder()
        initRecyclerView()
        initListener()
    }

    private fun initListener() {

        // In preview-only mode the button starts enabled and updateUI never changes it, so it
        // stays usable with an empty selection.
        if (previewOnly) {
            makeImageView.isEnabled = true
        }
        makeImageView.setOnCustomClickListener {
            if (selectedList.size == 0) {
                if (previewOnly) {
                    // The preview checks the item it shows, so the selection goes on below.
                    selectorCallback.onConfirmClicked()
                } else {
                    ToastUtil.showToast(activity, "选择内容不能为空")
                    return@setOnCustomClickListener
                }
            }

            // Any single video sends the whole selection down the transcode path, e.g. two images
            // plus one video queue all three items. An empty list counts as all images.
            if (isAllImages()) {
                mediaPickCallback?.onImagesSelected(selectedList)
            } else {
                // The limit is enforced here rather than when items are picked.
                if (overTime) {
                    ToastUtil.showToast(activity, "总时长不能超过5分钟")
                } else {
                    startTranscode()
                }
            }
        }

    }

    private fun initRecyclerView() {
        previewRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        previewRecyclerView.addItemDecoration(
            LinearHorizontalDecoration(
                0,
                0,
                PViewSizeUtils.dp2px(activity, 16f),
                PViewSizeUtils.dp2px(activity, 16f)
            )
        )
        adapter = MultiPreviewAdapter(selectedList, presenter)
        adapter?.editable = true
        // A zero change duration stops the notifyDataSetChanged refreshes from cross-fading the
        // thumbnails.
        previewRecyclerView.itemAnimator = DefaultItemAnimator().apply {
            changeDuration = 0
        }
        previewRecyclerView.adapter = adapter
        // Both casts assume the adapter implements the touch-helper adapter and select-listener
        // interfaces; otherwise construction throws ClassCastException.
        val callback = SimpleItemTouchHelperCallback(adapter as ItemTouchHelperAdapter)
        callback.setOnSelectChangedListener(adapter as SimpleItemTouchHelperCallback.OnSelectChangedListener)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(previewRecyclerView)

        adapter?.setOnDataChanged(object : MultiPreviewAdapter.OnDataChanged {
            override fun onItemClick(imageItem: ImageItem, position: Int) {
                selectorCallback.onImagesSelected(position, selectedList)
            }

            // Tells the host first, then rebinds the whole strip.
            override fun onDataChanged() {
                selectorCallback.onPreviewClicked()
                refreshAdapter()
            }

            // Reports the removed item with the NORMAL code so the host can update its own checked
            // state.
            override fun onItemDelete(delItem: ImageItem) {

                selectorCallback.onImageChecked(delItem, PickerItemDisableCode.NORMAL)
            }

            // The label counts items, not duration, so "下一步(2)" stays the same however long the
            // clips are.
            override fun onDurationChanged(duration: String, isOverTime: Boolean) {
                makeImageView.setText(nextStepText + "(" + selectedList.size + ")")
                overTime = isOverTime
            }


        })

    }

    private fun initTranscoder() {
        val quality = VideoQuality.HD
        val codecs = VideoCodecs.H264_HARDWARE
        val mode: VideoDisplayMode = VideoDisplayMode.FILL


        // Built once and reused for every transcode: startTranscode reads its scale mode, and
        // onComplete fills in its media list before opening the editor.
        editInputParam = AlivcEditInputParam.Builder()
            .setFrameRate(30)
            .setGop(250)
            .setRatio(AlivcEditInputParam.RATIO_MODE_ORIGINAL)
            .setVideoQuality(quality)
            .setResolutionMode(3)
            .setVideoCodec(codecs)//设置编码器类型
            .setCrf(23)
            .setScaleRate(1.0F)//固定倍速
            .setScaleMode(mode) // 视频压缩裁剪模式
            .setHasTailAnimation(false)//是否支持片尾动画
            .setCanReplaceMusic(true)//是否支持后期替换音乐
            .setHasWaterMark(false).build()
        transcoder = Transcoder()
        // Initialised with the application context, so the transcoder doesn't hold the activity.
        transcoder?.init(activity.getApplicationContext())
        transcoder?.setTransCallback(object : Transcoder.TransCallback {
            override fun onError(throwable: Throwable, code: Int) {
                LogUtils.log("Transcoder", "onError");
                handler.post(object : Runnable {
                    override fun run() {
                        if (progressDialog != null) {
                            progressDialog!!.dismiss()
                        }
                        // Only one code gets the unsupported-audio message; every other code,
                        // listed or not, shows the generic crop-failed text.
                        when (code) {
                            -3 -> ToastUtil.showToast(
                                activity,
                                getLocalizedString(R.string.alivc_crop_video_tip_crop_failed))
                            -20004002 -> ToastUtil.showToast(
                                activity,
                                getLocalizedString(R.string.alivc_crop_video_tip_not_supported_audio))
                            -20004001 -> ToastUtil.showToast(
                                activity,
                                getLocalizedString(R.string.alivc_crop_video_tip_crop_failed))
                            else -> ToastUtil.showToast(
                                activity,
                                getLocalizedString(R.string.alivc_crop_video_tip_crop_failed))
                        }
                    }
                })

            }

            override fun onProgress(progress: Int) {
                LogUtils.log("Transcoder", "onProgress:" + progress);
                handler.post(object : Runnable {
                    override fun run() {
                        if (progressDialog != null) {
                            progressDialog!!.setProgress(progress)
                        }
                    }
                })
            }

            override fun onComplete(resultVideos: MutableList<out MediaInfo>) {
                LogUtils.log("Transcoder", "onComplete");
                handler.post(object : Runnable {
                    override fun run() {
                        if (progressDialog != null) {
                            progressDialog!!.dismiss()
                        }
                        if (editInputParam != null) {
                            // Replaces the media list with the transcoded results, so the editor
                            // gets the converted files rather than the picked originals.
                            editInputParam!!.setMediaInfos(resultVideos as java.util.ArrayList<MediaInfo>)
                        }
                        EditorActivity.startEdit(activity, editInputParam)
                    }
                })
            }

            override fun onCancelComplete() {
                LogUtils.log("Transcoder", "onCancelComplete");
                handler.post(object : Runnable {
                    override fun run() {
                        if (progressDialog != null) {
                            progressDialog!!.dismiss()
                        }
                    }
                })
            }
        })
    }

    private fun startTranscode() {
        // Clears the previous run's queue so repeated confirms don't pile up media.
        transcoder?.clearAll()
        for (i in 0 until selectedList.size) {
            val imageItem = selectedList.get(i)
            transcoder?.addMedia(imageItem.getEqualMediaInfo())
        }

        // Starts only when the queue holds at least one video and no progress dialog is showing;
        // otherwise the please-select-video toast is shown.
        if (transcoder!!.getVideoCount() > 0 && (progressDialog == null || !progressDialog!!.isShowing())) {
            progressDialog = CommonCircleProgressDialog(activity)
            // Back and outside taps can't close the dialog; the transcoder's error, complete and
            // cancel-complete callbacks dismiss it.
            progressDialog?.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.setOnShowListener(object : DialogInterface.OnShowListener {
                override fun onShow(dialog: DialogInterface?) {
                    progressDialog?.setMessage(getLocalizedString(R.string.picker_str_trans_coder))
                }
            })
            progressDialog?.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface) {
                    // Cancelling stops the run and empties the queue, so the next confirm rebuilds
                    // it from the current selection.
                    dialog.dismiss()
                    transcoder?.cancel()
                    transcoder?.clearAll()
                }
            })
            progressDialog?.show()
            transcoder!!.transcode(
                activity.getApplicationContext(),
                editInputParam!!.getScaleMode()
            )
        } else {
            ToastUtil.showToast(
                activity,
                getLocalizedString(R.string.alivc_media_please_select_video)
            )
        }
    }

    /**
     * Returns false until the adapter exists.
     */
    public fun isAllChecked() = adapter?.isAllChecked() ?: false


    public fun refreshAdapter() {
        adapter?.notifyDataSetChanged()

    }

    //get string
    private fun getLocalizedString(id: Int): String {
        return activity.getString(id)
    }


    /**
     * Example: with no items the button is disabled (unless preview-only), the strip is hidden and
     * the bottom slides out; with one item the strip and bottom show but the drag hint stays
     * hidden; from two items on the hint appears.
     */
    private fun updateUI() {
        if (!previewOnly) {
            makeImageView.isEnabled = selectedList.size > 0
        }
        if (selectedList.size > 0) {
            previewRecyclerView.visibility = View.VISIBLE
            showBottomUI()
        } else {
            previewRecyclerView.visibility = View.GONE
            if (!previewOnly) {
                hideBottomUI()
            }
        }

        if (selectedList.size > 1) {
            editDragView.visibility = View.VISIBLE
        } else {
            editDragView.visibility = View.GONE
        }
    }


    /**
     * The layout stays VISIBLE until the slide-out ends, so a second call during a slide-out
     * cancels it and starts a fresh one.
     */
    public fun hideBottomUI() {

        if (bottomLayout.visibility == View.VISIBLE) {
            bottomAnimation?.cancel()
            bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.picker_bottom_out)
            bottomHiding = true
            bottomAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // A slide-in that cancelled this slide-out cleared the flag: the layout stays.
                    if (bottomHiding) {
                        bottomHiding = false
                        bottomLayout.visibility = View.GONE
                    }
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
            bottomLayout.startAnimation(bottomAnimation)
        }
    }

    public fun showBottomUI() {

        // Only animates from GONE or a running slide-out, so repeated calls don't restart the slide.
        if (bottomLayout.visibility == View.GONE || bottomHiding) {
            // Clearing the flag after cancelling makes any end callback from the interrupted
            // slide-out leave the layout visible.
            bottomAnimation?.cancel()
            bottomHiding = false
            bottomAnimation = AnimationUtils.loadAnimation(activity, R.anim.picker_bottom_in)
            bottomAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
            bottomLayout.startAnimation(bottomAnimation)
            // Set at once, unlike hiding, so the layout is visible while it slides in.
            bottomLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Declared after the init block, so its null initialiser runs after init; nothing in init
     * assigns it, so no dialog is lost.
     */
    private var progressDialog: CommonCircleProgressDialog? = null

    //选择中是否全部为图片

    private fun isAllImages(): Boolean {
        for (imageItem in selectedList) {
            if (imageItem.isVideo())
                return false
        }
        return true
    }

    /**
     * Call when the owner is destroyed. Queued callback work is dropped so nothing touches the
     * dialog or starts the editor afterwards.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null);
        if (bottomAnimation != null) {
            // Detaching the listener first keeps the cancel from running the slide-out's end
            // handler and changing visibility.
            bottomAnimation!!.setAnimationListener(null)
            bottomAnimation!!.cancel()
            bottomAnimation = null
        }

        if (transcoder != null) {
            // Cancels any running transcode before freeing the transcoder; the field is then
            // nulled, so later calls that use ?. do nothing.
            transcoder!!.cancel()
            transcoder!!.release()
            transcoder = null
        }
    }

    /**
     * Switches the adapter to preview mode, rebinds it, then applies the visibility rules for the
     * current selection size.
     */
    public fun showPreview() {
        makeImageView.visibility = View.VISIBLE
        adapter?.showPreview()
        adapter?.notifyDataSetChanged()
        updateUI()
    }
}
