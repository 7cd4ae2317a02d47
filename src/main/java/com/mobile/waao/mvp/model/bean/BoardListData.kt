/*
 * A list of boards together with a next_cursor string, which is empty by default.
 */
package com.mobile.waao.mvp.model.bean

import java.io.Serializable

class BoardListData: Serializable {
    val next_cursor :String = ""

    val boards :MutableList<Board> = ArrayList()
}
