/*
 * Runtime-retained marker for source ints: 0 for the creation page, 1 for the detail page.
 */
package com.mobile.waao.app.eventbus

@Retention(AnnotationRetention.RUNTIME)
annotation class PostEventSource {
    companion object {
        const val SOURCE_CREATE = 0
        const val SOURCE_DETAIL = 1
    }
}
