/*
 * Shows an upgrade prompt whose text and dismissal rules depend on whether versionUpdateData marks
 * the update as forced. onCreate sets immersive flags and has ARouter fill versionUpdateData
 * before it inflates the layout and wires the views, so the data is in place before any check
 * reads it. The positive button first tries an app market through DeviceMarketUtils. If that
 * fails, it opens the /app/upgrade/download screen with the same data and closes itself. When the
 * update is forced, an outside tap, the cancel button and the back key all leave the dialog open.
 */
package com.mobile.waao.app.upgrade

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.mvp.model.entity.response.VersionUpdateData

class UpgradeDialogActivity: AppCompatActivity() {

    @JvmField
    var versionUpdateData: VersionUpdateData? = null

    private var rootView: View? = null
    private var messageText: AppCompatTextView? = null
    private var positiveButton: AppCompatTextView? = null
    private var negativeButton: AppCompatTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window
        val decorView = window.decorView
        //隐藏导航栏，并进入沉浸模式
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        super.onCreate(savedInstanceState)

        // Must run before initialize, because setupViews reads versionUpdateData to choose between
        // the forced and the optional behaviour.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_upgrade)
        initialize()
    }

    private fun initialize() {
        setupViews()
    }

    private fun setupViews() {
        rootView = findViewById(R.id.upgrade_root_view)
        messageText = findViewById(R.id.app_upgrade_message)
        positiveButton = findViewById(R.id.dialog_positive)
        negativeButton = findViewById(R.id.dialog_negative)

        // Forced update: a touch outside the window no longer finishes the activity, and the
        // forced message is shown.
        if (versionUpdateData != null && versionUpdateData!!.forceUpdate) {
            setFinishOnTouchOutside(false)
            if (messageText != null) {
                messageText!!.setText(R.string.STRID_need_force_update)
            }
        } else {
            setFinishOnTouchOutside(true)
            if (messageText != null) {
                messageText!!.setText(R.string.STRID_need_update)
            }
        }

        if (negativeButton != null) {
            negativeButton!!.text = "取消"
        }

        if (positiveButton != null) {
            positiveButton!!.text = "更新"
        }

        if (versionUpdateData != null && versionUpdateData!!.forceUpdate) {
            if (negativeButton != null) {
                negativeButton!!.visibility = View.GONE
            }
        }

        if (rootView != null) {
            rootView!!.setOnCustomClickListener {
                if (versionUpdateData == null || !versionUpdateData!!.forceUpdate) {
                    finish()
                }
            }
        }

        if (positiveButton != null) {
            positiveButton!!.setOnCustomClickListener {
                // After a successful market launch a forced dialog stays on screen, so coming back
                // to the app still shows it.
                if (DeviceMarketUtils.openMarketForBrand(App.getInstance())) {
                    if (versionUpdateData == null || !versionUpdateData!!.forceUpdate) {
                        finish()
                    }
                } else {
                    // The extra key matches the one the download screen's injector reads; this
                    // branch finishes even when forced, since the download screen takes over from
                    // here.
                    ARouter.getInstance().build("/app/upgrade/download")
                            .withSerializable("intent_param_upgrade", versionUpdateData)
                            .navigation()
                    finish()
                }
            }
        }

        if (negativeButton != null) {
            negativeButton!!.setOnCustomClickListener {
                if (versionUpdateData == null || !versionUpdateData!!.forceUpdate) {
                    finish()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming the back key while forced keeps the dialog from closing; onBackPressed repeats
        // the same guard.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (versionUpdateData != null && versionUpdateData!!.forceUpdate) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
}

    override fun finish() {
        super.finish()
        // Passing zero for both animations removes the closing transition.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        if (versionUpdateData != null && versionUpdateData!!.forceUpdate) {
            return
        }
        super.onBackPressed()
    }
}
