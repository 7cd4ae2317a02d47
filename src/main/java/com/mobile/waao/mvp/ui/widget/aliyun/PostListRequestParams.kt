package com.mobile.waao.mvp.ui.widget.aliyun

import java.io.Serializable

/**
 * 帖子列表分页参数：继续加载用的游标，以及用户列表和话题列表的id。-1 marks an id that is not set.
 */
class PostListRequestParams : Serializable {
    var nextCursor: String? = null
    var userId: Int = -1
    var topicId: Int = -1
}
