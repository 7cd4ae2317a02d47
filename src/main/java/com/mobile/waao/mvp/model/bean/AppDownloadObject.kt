/*
 * Open base for download records, holding an id, a download URL and a video flag.
 */
package com.mobile.waao.mvp.model.bean

open class AppDownloadObject {
    var id = ""
    var downloadUrl = ""
    var isVideo = false
}
