/*
 * Post download record that adds nothing to AppDownloadObject's id, URL and video flag.
 */
package com.mobile.waao.mvp.model.bean

class DownloadPost : AppDownloadObject()
