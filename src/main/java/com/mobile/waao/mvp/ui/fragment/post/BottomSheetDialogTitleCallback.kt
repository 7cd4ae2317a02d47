/*
 * Lets callers set a bottom sheet's title; PostReplayBottomSheetFragment implements it.
 */
package com.mobile.waao.mvp.ui.fragment.post

interface BottomSheetDialogTitleCallback {

    fun setTitle(title: String)
}
