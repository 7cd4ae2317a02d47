/*
 * Builds and shows a CommonDialog for an activity, or returns null without showing anything when
 * the activity is finishing or destroyed. The title, message, fonts, cancelable flag and button
 * settings are applied inside the show listener, so they take effect only once the dialog is
 * displayed. The same click listener is passed to both buttons.
 */
package com.mobile.hebo.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.SpannableString
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.mobile.hebo.widget.R

class DialogUtils {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun showDialog(
            activity: Activity,
            message: String,
            positiveBtnText: String,
            negativeBtnText: String? = null,
            dialogListener: DialogInterface.OnClickListener,
            title: String = "",
            cancelable: Boolean = true,
            positiveFont: String? = null,
            messageSize: Float? = null,
            messageColor: Int? = null,
            titleFont: String? = null,
            titleSize: Float? = null,
            titleColor: Int? = null,
            messageSpan: SpannableString? = null
        ): Dialog? {
            // Callers must handle a null result here, since no dialog is created for an activity
            // that is going away.
            if (activity.isDestroyed || activity.isFinishing) {
                return null
            }

            val dialog = CommonDialog(activity).apply {
                setOnShowListener {
                    // An empty title (the default) skips showTitle entirely.
                    if (!TextUtils.isEmpty(title)) {
                        showTitle(title, titleColor, titleSize)
                    }

                    setCancelable(cancelable)

                    showStyledMessage(message, messageColor, messageSize, messageSpan)
                    titleFont?.let(::setTitleFont)

                    // A null positiveFont still calls setPositiveFont with an empty string, so the
                    // positive font is set on every show.
                    positiveFont?.let(::setPositiveFont) ?: setPositiveFont("")

                    configurePositiveButton(
                        positiveBtnText,
                        dialogListener,
                        ContextCompat.getColor(activity, R.color.dialogPositiveBtnColor)
                    )

                    // 配置第二个按钮，如果提供了文本
                    if (!TextUtils.isEmpty(negativeBtnText)) {
                        // A null or empty negativeBtnText leaves just the positive button; inside
                        // this check the text is non-empty, so the empty fallback is never used.
                        configureNegativeButton(
                            negativeBtnText ?: "",
                            dialogListener,
                            ContextCompat.getColor(activity, R.color.dialogNegativeBtnColor)
                        )
                    }
                }
            }

            // Showing fires the listener above, which applies all the settings.
            dialog.show()
            return dialog
        }
    }
}
