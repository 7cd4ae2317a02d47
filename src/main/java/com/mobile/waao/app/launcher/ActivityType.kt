/*
 * Integer codes choosing which group of pages finishActivitiesByType closes.
 */
package com.mobile.waao.app.launcher

annotation class ActivityType {

    companion object {
        const val TYPE_ALL = 1
        const val TYPE_LOGIN = 2
        const val TYPE_PUBLISH = 3
    }

}
