/*
 * Describes a playable video by its UUID, URL and id.
 */
package com.mobile.waao.mvp.ui.adapter

interface IAppVideoSource {
    val videoUUID: String

    val videoUrl: String

    val videoId: String
}
