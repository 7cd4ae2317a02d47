/*
 * Room entity for one post draft, stored as a row of publish_post_draft; its list-like content is
 * kept as JSON strings.
 */
package com.mobile.waao.app.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "publish_post_draft")
class PublishPostDraftData(
        @PrimaryKey var id: Int,
        var title: String,
        var description: String,
        var attachFilesJson: String,
        var topicFileJson: String,
        var productLinkFileJson: String,
        var atUserJson: String,
        var type: String = IMAGE_TYPE
) {

    var accountId: Int = 0
    /**
     * Defaults to construction time; the DAO orders drafts newest first by this value.
     */
    var createTime: Date? = Date()

    companion object {
        // Values for type; the DAO query filters on them.
        const val IMAGE_TYPE = "image"
        const val VIDEO_TYPE = "video"
    }

}
