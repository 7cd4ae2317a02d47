package com.mobile.waao.mvp.ui.widget.aliyun

/**
 * 帖子列表来自哪个业务模块，如 "home_home"、"user_publish"、"topic_hot"。PostListPresenter picks its
 * paging request by this value.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PostListSourceModule
