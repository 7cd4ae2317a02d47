/*
 * Contract for objects that supply a tag and, optionally, text; getText defaults empty.
 */
package com.mobile.hebo.widget

interface SpannableStringTextImpl {

    fun getText():String = ""

    fun getTag():Any?
}
