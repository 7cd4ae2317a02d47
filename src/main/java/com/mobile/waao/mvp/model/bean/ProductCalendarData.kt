/*
 * One page of calendar entries with next_cursor; the list starts empty and the cursor starts as
 * null.
 */
package com.mobile.waao.mvp.model.bean

import java.util.ArrayList

class ProductCalendarData {
    var calenders: List<ProductCalendar> = ArrayList<ProductCalendar>()
     var next_cursor: String?=null
}
