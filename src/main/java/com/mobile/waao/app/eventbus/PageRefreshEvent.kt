/*
 * Refresh event that names its target page by a unique id string.
 */
package com.mobile.waao.app.eventbus

class PageRefreshEvent(val pageUniqueId: String)
