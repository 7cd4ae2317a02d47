package com.mobile.waao.app.eventbus

/**
 * 后台发布进度事件。id identifies the publish (its cover path), progress is 0..100 and published
 * becomes true once the publish has ended, successfully or not.
 */
class PublishProgressInBackgroundEvent(val id: String?, val progress: Int, val published: Boolean)
