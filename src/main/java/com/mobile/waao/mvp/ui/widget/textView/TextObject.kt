/*
 * Wraps any single value in a holder marked Serializable.
 */
package com.mobile.waao.mvp.ui.widget.textView

import java.io.Serializable

/**
 * Serializing an instance works only if the wrapped value is serializable too.
 */
class TextObject(val any: Any) : Serializable {

}
