/*
 * Receives the view and TextObject of a clicked ClickTextObjectSpan.
 */
package com.mobile.hebo.span

import android.view.View

interface OnSpanTextObjectCallBack {

    fun onTextObjectClick(view: View?, textObject: TextObject?)

}
