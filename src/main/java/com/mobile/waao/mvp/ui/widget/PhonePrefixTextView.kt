/*
 * Shows a phone dialing prefix, starting as China's 86. When tapped inside an Activity, it opens
 * the prefix picker route for a result. The chosen prefix comes back through onActivityResult,
 * which replaces the stored value and the displayed text. The phonePrefix getter always returns
 * whichever prefix is current.
 */
package com.mobile.waao.mvp.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.mobile.waao.app.extensions.applySlideBottomInAnimal
import com.mobile.waao.mvp.model.bean.PhonePrefix

class PhonePrefixTextView : AppCompatTextView {

    /**
     * Request code passed to the picker; onActivityResult ignores any result that carries a
     * different code.
     */
    private var requestCode = 10222

    private var _phonePrefix: PhonePrefix = PhonePrefix()

    val phonePrefix get() = _phonePrefix

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        _phonePrefix.letters = "Z"
        _phonePrefix.name = "中国"
        _phonePrefix.code = "86"
        updatePrefix(_phonePrefix)
        setOnClickListener {
            Tracker.onClick(it)
            // Navigating for a result needs an Activity; in any other context the tap is only
            // tracked.
            if (context is Activity) {
                val postcard = ARouter.getInstance().build("/auth/phone/prefix")
                postcard.applySlideBottomInAnimal()
                postcard.navigation(context, requestCode)
            }
        }
    }

    private fun updatePrefix(phonePrefix: PhonePrefix) {
        _phonePrefix = phonePrefix
        text = phonePrefix.showText()
    }

    /**
     * Updates only when the code matches, the result is -1 (Activity.RESULT_OK) and the
     * "PhonePrefix" extra is a PhonePrefix; in every other case the current prefix stays.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            if (resultCode == -1) {
                data?.let {
                    val prefix = it.getSerializableExtra("PhonePrefix")
                    if (prefix is PhonePrefix) {
                        updatePrefix(prefix)
                    }
                }
            }
        }
    }
}
