/*
 * Holds one settings-list row: viewType picks the row layout from the companion constants, and the
 * other properties carry its text, icons, backgrounds and switch state. divideLineType decides
 * which divider the two visibility methods reveal.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.view.View
import com.mobile.waao.R

class UISettingData (val viewType : Int,
                          val id: Int,
                          var text : String = "",
                          var icon : Int? = null,
                          var arrowIcon : Int = R.drawable.icon_arrow_right_16_gray,
                          var itemBackground : Int = R.drawable.selector_setting_item_conner_center,
                          var itemforeground : Int = R.drawable.selector_setting_item_conner_center_forground,
                          var subText : String = "",
                          var description : String = "",
                          var isChecked : Boolean = false,
                          var enableChecked : Boolean = true,
                          var divideLineType : Int = 0){
    /**
     * The viewType values are -1, -2 and -3 for the spacer, clear-cache and title rows, and 2, 3
     * and 4 for the text, switch and second text rows. The DIVIDER constants are the values that
     * divideLineType compares against.
     */
    companion object {
        const val DIVIDER_TYPE_NONE = 0
        const val DIVIDER_TYPE_FULL = 1
        const val DIVIDER_TYPE_RIGHT_PART = 2
        const val SPACE_TYPE = -1
        const val CLEAR_CACHE_TYPE = -2
        const val TITLE_TYPE = -3
        const val TEXT_TYPE = 2
        const val TEXT_TYPE_2 = 4
        const val SWITCH_TYPE = 3

    }

    /**
     * At most one divider shows: type 1 shows the full line, type 2 shows the right-part line, and
     * 0 or any other value hides both.
     */
    fun isDivideLineFullVisbility(): Int{
        return if(divideLineType == DIVIDER_TYPE_FULL){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    fun isDivideLineRightPartVisbility(): Int{
        return if(divideLineType == DIVIDER_TYPE_RIGHT_PART){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
}
