package com.mobile.waao.mvp.model.bean.uidata

import android.os.Bundle
import com.mobile.waao.mvp.model.bean.PhonePrefix

/**
 * 手机号开头 UI model
 */
class UIPhonePrefix(var letters: String? = null, var data: PhonePrefix? = null, var text: String? = null,
                    var layoutId: Int = -1) : DiffDataCallback
