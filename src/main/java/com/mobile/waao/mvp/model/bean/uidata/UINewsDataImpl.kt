/*
 * Declares the string getters a news row needs: title, cover, author and time.
 */
package com.mobile.waao.mvp.model.bean.uidata

interface UINewsDataImpl {
    fun getNewsTitle(): String
    fun getNewsCoverImageUrl(): String
    fun getAuthorAvatar(): String
    fun getAuthorNickName(): String
    fun getPublishTime(): String
}
