/*
 * Holds a tab's position and its start and end, whose difference getLength returns.
 */
package com.mobile.hebo.tablayout

class TabItemPosition(
    var position: Int = 0,
    var start: Int = 0,
    var end: Int = 0) {
    fun getLength(): Int {
        return end - start
    }
}
