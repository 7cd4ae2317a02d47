/*
 * Shows a bottom share panel for one share target and sends the chosen item to the listener, an
 * in-app chat or at-user screen, the clipboard or a social platform through UMeng ShareAction. The
 * target can be a post, scale post, user or URL. Callers chain the with* setters and then call
 * show(), which checks login, requests or builds the share data, and then rebuilds the panel and
 * popup. Share data for posts, scale posts and users arrives later through the OnShareDataCallback
 * method onShareData, while URL targets build it at once. Recent chatters arrive through
 * onEaseUsersLoaded and fill panel group 2. register() hooks the activity lifecycle so that
 * ON_DESTROY clears the listener and releases UMShareAPI.
 */
package com.mobile.waao.mvp.ui.activity.share

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.easeui.domain.EaseUser
import com.jess.arms.utils.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.eventbus.NormalActionEvent
import com.mobile.waao.app.eventbus.PostEventCenter
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.sington.TrackSingInstance
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.ClipboardUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.TXCUtils
import com.mobile.waao.dragger.presenter.OnShareDataCallback
import com.mobile.waao.dragger.presenter.SharePresenter
import com.mobile.waao.mvp.model.entity.ShareData
import com.mobile.waao.mvp.ui.widget.xPopup.BottomPanelMultiRecyclerLayout
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem
import com.mobile.waao.mvp.ui.widget.xPopup.OnBottomTwoRecyclerClickListener
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.Serializable
import java.util.ArrayList
import org.simple.eventbus.EventBus

/**
 * Implements three roles: lifecycle observer for cleanup, share-data callback for SharePresenter,
 * and UMShareListener for platform share results. The with* methods return this, so calls can be
 * chained before show().
 */
class HBShareSocialAPI @JvmOverloads constructor(val activity: FragmentActivity, private val sharePostFromExtra: String? = "", private val reportEnabled: Boolean = true) : LifecycleObserver, OnShareDataCallback, UMShareListener {

    private val logTag = this.javaClass.simpleName;
    /**
     * The setter clears shareData so that a new target is never shared with the previous target's
     * path; the next prepareShareData then fetches again.
     */
    private var shareDataImpl: ShareDataImpl? = null
        set(value) {
            field = value
            shareData = null
        }
    /**
     * Created lazily on the first prepareShareData and reused for every later fetch on this
     * instance.
     */
    private var sharePresenter: SharePresenter? = null
    private var shareData: ShareData? = null
    private var listener: HBShareListener? = null;
    private var bottomPanel: BottomPanelMultiRecyclerLayout? = null
    private var popupView: BasePopupView? = null
    /**
     * When true, buildShareItems puts the in-app friend item (id 110) first in the share row.
     */
    private var showFriendItem: Boolean = false
    // background color handed to the popup builder, set on each show()
    private var popupBgColor: Int = -1
    /**
     * Needed for onDestroy to run at all, because the observer is only added here.
     */
    fun register(): HBShareSocialAPI {
        addLifecycleObserver();
        return this;
    }

    fun withFriendShare(share: Boolean): HBShareSocialAPI {
        showFriendItem = share
        return this;
    }

    fun withListener(listener: HBShareListener): HBShareSocialAPI {
        this.listener = listener;
        return this
    }

    fun withSharePost(sharePost: SharePost): HBShareSocialAPI {
        this.shareDataImpl = sharePost;
        return this;
    }

    fun withShareUser(shareUser: ShareUser): HBShareSocialAPI {
        this.shareDataImpl = shareUser;
        return this;
    }

    fun withShareScalePost(shareScalePost: ShareScalePost): HBShareSocialAPI {
        this.shareDataImpl = shareScalePost;
        return this;
    }

    fun withShareUrl(shareUrl: ShareUrl): HBShareSocialAPI {
        this.shareDataImpl = shareUrl;
        return this;
    }

    /**
     * Chooses the load by dataType, which the casts tie to the target type: 1 SharePost, 2
     * ShareScalePost, 3 ShareUser, 4 ShareUrl. Types 1 and 2 load and then call refresh, and type
     * 3 only loads. In these three cases the result comes back later through onShareData. Type 4
     * sets shareData at once, with only its path filled in.
     */
    private fun prepareShareData() {
        // Once shareData is set it is kept until a later with* call replaces the share target.
        if (this.shareData != null) return
        //create the presenter to fetch share data
        if (sharePresenter == null) {
            // The cast assumes the activity lifecycle is a LifecycleRegistry and throws
            // ClassCastException otherwise. The same holds for the panel constructor in
            // showSharePanel.
            sharePresenter = SharePresenter((activity.lifecycle as LifecycleRegistry), this)
        }
        val dataType: Int? = shareDataImpl?.dataType()
        if (dataType == 1) {
            this.sharePresenter?.loadPostShare((shareDataImpl!! as SharePost).postId)
            this.sharePresenter?.refresh()
        } else if (dataType == 3) {
            this.sharePresenter?.loadUserShare((shareDataImpl!! as ShareUser).userId)
        } else if (dataType == 4) {
            val shareUrl: ShareUrl = this.shareDataImpl!! as ShareUrl
            val sd = ShareData();
            sd.path = shareUrl.pageUrl
            this.shareData = sd
        } else if (dataType == 2) {
            this.sharePresenter?.loadGoodsShare((shareDataImpl!! as ShareScalePost).id)
            this.sharePresenter?.refresh()
        }
    }

    @JvmOverloads
    fun show(popupBgColor: Int = Color.parseColor("#F3F3F3")) {
        // The color is stored before the login and target checks, so it changes even when the call
        // returns without showing anything.
        this.popupBgColor = popupBgColor
        if (!LoginAccount.requireLogin()) return
        if (shareDataImpl == null) return
        // The panel opens even while the data is still loading; the group 1 handler covers that
        // case.
        if (shareData == null) prepareShareData()
        showSharePanel()
    }

    private fun showSharePanel() {

        // Dismisses and drops any earlier popup so that a new one is built around the new
        // bottomPanel below.
        if (popupView?.isShow() == true) popupView?.dismiss()
        popupView = null
        bottomPanel = BottomPanelMultiRecyclerLayout(activity, (activity.lifecycle as LifecycleRegistry))
        this.bottomPanel!!.setTitle("分享至")
        // 确定Action 集合
        val actionItems: List<BottomSelectionItem> = this.buildActionItems()
        // The action row (group 0) is filled only when there are items and the caller's source tag
        // is not "FollowAccountPostList". Otherwise that row is not set.
        if (actionItems.size > 0 && !TextUtils.equals("FollowAccountPostList", sharePostFromExtra)) {
            this.bottomPanel!!.setDataList(0, actionItems)
        }
        this.bottomPanel!!.setDataList(1, buildShareItems())
        this.bottomPanel!!.setListener(object : OnBottomTwoRecyclerClickListener {
            // Groups: 0 holds the action items, 1 the share platforms, and 2 the recent chatters
            // added by onEaseUsersLoaded.
            override fun onItemSelected(group: Int, index: Int, bottomSelectionItem: BottomSelectionItem) {
                bottomPanel?.dismiss()
                when (group) {
                    0 -> this.dispatchSelection(bottomSelectionItem)
                    1 -> {
                        // If onShareData has not arrived yet, a tap only asks for the data again
                        // and shares nothing, so the user has to open the panel and tap again.
                        if (shareData == null) {
                            prepareShareData()
                        } else {
                            // dispatchSelection runs first, so the listener also receives the
                            // share ids 110–116 with the target bundle before the platform share
                            // starts.
                            this.dispatchSelection(bottomSelectionItem)
                            this.shareToPlatform(bottomSelectionItem)
                        }
                    }
                    2 -> this.onUserSelected(bottomSelectionItem)
                }
            }

            // Id -1 is the "more" entry that onEaseUsersLoaded adds, and it opens the at-user
            // picker. Any other id is a chatter's user id parsed from the username.
            private fun onUserSelected(item: BottomSelectionItem) {
                if (item.isUser) {
                    if (item.itemId == -1) {
                        navigateToAtUser()
                    } else {
                        openShareTargetInternal(item.itemId)
                    }
                }
            }

            private fun dispatchSelection(bottomSelectionItem: BottomSelectionItem) {
                val bundle: Bundle = Bundle()
                // The bundle holds the target under its own bundleExtraKey. The cast throws if the
                // target class does not implement Serializable.
                if (shareDataImpl != null) bundle.putSerializable(shareDataImpl!!.bundleExtraKey, shareDataImpl!! as Serializable)
                // Id 4 (report or feedback) goes to TXCUtils with the target, and the listener is
                // not called for it.
                if (bottomSelectionItem.itemId == 4) {
                    if (shareDataImpl != null) TXCUtils.shareData(activity, shareDataImpl!!)
                } else {
                    listener?.onShareResult(bottomSelectionItem.itemId, bundle)
                }
            }

            private fun shareToPlatform(item: BottomSelectionItem) {
                // An empty or null path stops every share item, including the friend (110) and
                // copy-link (116) items, which return early below.
                if (TextUtils.isEmpty(shareData?.path)) return
                val path: String = shareData?.path ?: ""
                if (item.itemId == 110) {
                    navigateToAtUser()
                    return
                }
                if (item.itemId == 116) {
                    // For example, a copyShareUrlContent of "Nice post" and a path "p" copy the
                    // text "【Nice post】 p".
                    ClipboardUtils.copyText("", "【${shareDataImpl?.copyShareUrlContent}】 $path")
                    HintUtils.showToast(activity, "链接复制成功，快去分享给好友吧")
                    return
                }
                val web = UMWeb(path, getShareTitle(), getShareDescription(), UMImage(activity, getShareImageUrl()))
                // Ids 111–115 map to WeChat, WeChat Moments, QQ, QZone and Weibo. Any other id
                // leaves the platform null.
                var share_media: SHARE_MEDIA? = null
                when (item.itemId) {
                    111 -> share_media = SHARE_MEDIA.WEIXIN
                    112 -> share_media = SHARE_MEDIA.WEIXIN_CIRCLE
                    113 -> share_media = SHARE_MEDIA.QQ
                    114 -> share_media = SHARE_MEDIA.QZONE
                    115 -> share_media = SHARE_MEDIA.SINA
                }
                // Posted before ShareAction starts and without regard to its outcome. It is posted
                // even when no platform matched.
                postShareEvent(shareDataImpl)
                if (share_media != null) {
                    ShareAction(activity)
                            .setPlatform(share_media)
                            .withMedia(web)
                            .setCallback(this@HBShareSocialAPI)
                            .share()
                }
            }

            // Dismisses the popup and reports closing to the listener.
            override fun onCancel() {
                super.onCancel()
                popupView?.dismiss()
                listener?.onShareClosed()
            }

        })
        // The popup is built on each show. Its background color and content panel come from that
        // call.
        if (popupView == null) {
            // Built without a shadow background. The navigation bar is tinted with the color
            // stored by show(), and the content is the panel built above.
            popupView = XPopup.Builder(activity)
                    .setPopupCallback(object : XPopupCallback {
                        override fun onCreated(popupView: BasePopupView) {

                        }

                        override fun beforeShow(popupView: BasePopupView) {

                        }

                        override fun onShow(popupView: BasePopupView) {

                        }

                        // Of these callbacks, only onDismiss notifies the listener.
                        override fun onDismiss(popupView: BasePopupView) {
                            // Gives the listener a close signal for every way the popup can be
                            // dismissed, including after an item tap, since the tap handler
                            // dismisses the panel first.
                            listener?.onShareClosed()
                        }

                        override fun beforeDismiss(popupView: BasePopupView) {

                        }

                        override fun onBackPressed(popupView: BasePopupView): Boolean = false

                        override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

                        }

                        override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {

                        }
                    }).hasShadowBg(false)
                    .navigationBarColor(popupBgColor)
                    .asCustom(bottomPanel)
        }
        if (popupView?.isShow() == true) popupView?.dismiss()
        popupView?.show()
    }

    /**
     * The three getters fall back to an empty string when no target is set or the field is null,
     * because UMWeb and UMImage receive non-null strings.
     */
    private fun getShareTitle(): String {
        return this.shareDataImpl?.shareTitle ?: ""
    }

    private fun getShareDescription(): String {
        return this.shareDataImpl?.shareDescription ?: ""
    }

    private fun getShareImageUrl(): String {
        return this.shareDataImpl?.shareImageUrl ?: ""
    }

    /**
     * Items are added in a fixed order, and WeChat adds two entries. For example, with the friend
     * item off and only WeChat installed, the ids are 111, 112, 115, 116. Weibo and copy link are
     * always added, even when no app is detected.
     */
    private fun buildShareItems(): List<BottomSelectionItem> {
        val bottomSelectionItems: MutableList<BottomSelectionItem> = ArrayList()
        if (showFriendItem) {
            bottomSelectionItems.add(BottomSelectionItem(110, "哇凹好友", R.color.appTextColorPrimary, R.drawable.icon_inapp_share_50))
        }
        if (isAppInstalled("com.tencent.mm")) {
            bottomSelectionItems.add(BottomSelectionItem(111, "微信好友", R.color.appTextColorPrimary, R.drawable.icon_wechat_50))
            bottomSelectionItems.add(BottomSelectionItem(112, "朋友圈", R.color.appTextColorPrimary, R.drawable.icon_moments_50))
        }
        if (isAppInstalled("com.tencent.mobileqq")) {
            bottomSelectionItems.add(BottomSelectionItem(113, "QQ好友", R.color.appTextColorPrimary, R.drawable.icon_qq_50))
        }
        if (isAppInstalled("com.qzone")) {
            bottomSelectionItems.add(BottomSelectionItem(114, "QQ空间", R.color.appTextColorPrimary, R.drawable.icon_space_50_1))
        }
        bottomSelectionItems.add(BottomSelectionItem(115, "微博", R.color.appTextColorPrimary, R.drawable.icon_weibo_50))
        bottomSelectionItems.add(BottomSelectionItem(116, "复制链接", R.color.appTextColorPrimary, R.drawable.icon_share_50))
        return bottomSelectionItems
    }

    /**
     * For example, your own post with topSet 0, reportEnabled true and no admin rights gives the
     * ids 6, 1, 12, 2, 3, 4. A topSet value other than 0 or 1 adds no pin item.
     */
    private fun buildActionItems(): List<BottomSelectionItem> {
        val bottomSelectionItems: MutableList<BottomSelectionItem> = ArrayList()
        val dataType: Int? = this.shareDataImpl?.dataType()
        if (dataType == 1) {
            val post = this.shareDataImpl!! as SharePost;
            if (isLoginAccountShare()) {
                if (post.topSet == 0) {
                    bottomSelectionItems.add(BottomSelectionItem(6, "置顶", R.color.appTextColorPrimary, R.drawable.icon_share_top))
                } else if (post.topSet == 1) {
                    bottomSelectionItems.add(BottomSelectionItem(7, "取消置顶", R.color.appTextColorPrimary, R.drawable.icon_share_cancel_top))
                }
                bottomSelectionItems.add(BottomSelectionItem(1, "删除", R.color.appTextColorPrimary, R.drawable.icon_share_delete))
                bottomSelectionItems.add(BottomSelectionItem(12, "编辑", R.color.appTextColorPrimary, R.drawable.icon_share_edit_post))
            }
            bottomSelectionItems.add(BottomSelectionItem(2, "不喜欢\n该内容", R.color.appTextColorPrimary, R.drawable.icon_nolike_50))
            bottomSelectionItems.add(BottomSelectionItem(3, "不喜欢\n该作者", R.color.appTextColorPrimary, R.drawable.icon_looknot_50))
            if (reportEnabled) {
                bottomSelectionItems.add(BottomSelectionItem(4, "举报", R.color.appTextColorPrimary, R.drawable.icon_space_50))
            }
            // The admin items come in two pairs, and each pair switches between set and unset. An
            // admin therefore always gets two extra items: 8 or 9, and 10 or 11.
            if (post.isAdmin == true) {
                if (!post.isAdminInHot) {
                    bottomSelectionItems.add(BottomSelectionItem(8, "推荐", R.color.appTextColorPrimary, R.drawable.icon_admin_recommend))
                } else {
                    bottomSelectionItems.add(BottomSelectionItem(9, "取消推荐", R.color.appTextColorPrimary, R.drawable.icon_admin_recommend))
                }
                if (!post.isAdminSetTop) {
                    bottomSelectionItems.add(BottomSelectionItem(10, "Admin置顶", R.color.appTextColorPrimary, R.drawable.icon_admin_recommend))
                } else {
                    bottomSelectionItems.add(BottomSelectionItem(11, "取消Admin置顶", R.color.appTextColorPrimary, R.drawable.icon_admin_recommend))
                }
            }
        } else if (dataType == 3) {
            val shareUser = this.shareDataImpl!! as ShareUser;
            // Mute and report appear only for someone else's profile. Here report ignores
            // reportEnabled, unlike the post and scale-post branches.
            if (!isLoginAccountShare()) {
                bottomSelectionItems.add(BottomSelectionItem(5, "不看他\n的内容", R.color.appTextColorPrimary, R.drawable.icon_looknot_50))
                bottomSelectionItems.add(BottomSelectionItem(4, "举报", R.color.appTextColorPrimary, R.drawable.icon_space_50))
            }
        } else if (dataType == 4) {
            // A URL target adds no actions, so the list stays empty and showSharePanel leaves
            // group 0 unset.
            val shareUrl = this.shareDataImpl!! as ShareUrl;
        } else if (dataType == 2) {
            val scalePost = this.shareDataImpl!! as ShareScalePost;
            if (reportEnabled) {
                bottomSelectionItems.add(BottomSelectionItem(4, "反馈", R.color.appTextColorPrimary, R.drawable.icon_space_50))
            }
        }
        return bottomSelectionItems
    }

    /**
     * Scans the whole installed-application list and compares package names without regard to
     * case. Each panel build can run this scan up to three times.
     */
    private fun isAppInstalled(uri: String): Boolean {
        var result = false
        val apps = activity.packageManager.getInstalledApplications(0)
        for (info in apps) {
            if (info.packageName.equals(uri, ignoreCase = true)) {
                result = true
                break
            }
        }

        return result
    }

    private fun isLoginAccountShare(): Boolean {
        // Returns false when no target is set or the target returns false.
        return shareDataImpl?.isLoginAccountData() ?: false
    }


    /**
     * Clears the listener, releases the UMShareAPI instance for this activity, and then
     * unregisters so it does not fire again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        listener = null;
        UMShareAPI.get(activity).release()
        removeLifecycleObserver();
    }

    private fun addLifecycleObserver() {
        // Lifecycles that are not a LifecycleRegistry are skipped without notice, so onDestroy
        // never runs for them.
        if (activity.lifecycle is LifecycleRegistry) {
            (activity.lifecycle as? LifecycleRegistry)?.addObserver(this);
        }
    }

    private fun removeLifecycleObserver() {
        if (activity.lifecycle is LifecycleRegistry) {
            (activity.lifecycle as? LifecycleRegistry)?.removeObserver(this);
        }
    }

    /**
     * Of the UMShareListener callbacks, only onStart and onError do anything, and both only log or
     * report.
     */
    override fun onStart(share_media: SHARE_MEDIA?) {
        LogUtils.debugInfo(logTag, "onStart: $share_media")
    }

    override fun onResult(share_media: SHARE_MEDIA?) {

    }

    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
        LogUtils.debugInfo(logTag, throwable?.message)
        // When throwable is null, the text sent is the string "null".
        MobclickAgent.reportError(App.getInstance(), throwable.toString())
    }

    override fun onCancel(share_media: SHARE_MEDIA?) {

    }

    /**
     * Messages from the presenter are shown as toasts, while errors from showError are dropped.
     */
    override fun showMessage(message: String) {
        HintUtils.showToast(activity, message)
    }

    override fun showError(message: String) {

    }

    /**
     * For example, 10 users where one username is "abc" give 9 chatter items plus the "more"
     * entry. The "more" entry depends on the raw list size, not on how many usernames parsed. An
     * empty list leaves group 2 unchanged.
     */
    override fun onEaseUsersLoaded(easeUserList: List<EaseUser>) {
        if (easeUserList.isEmpty()) return
        val easeTopChatters = ArrayList<BottomSelectionItem>()
        for (easeUser in easeUserList) {
            val uid = parseUserId(easeUser.username)
            // Skips usernames that fail to parse (-1) and also negative numeric ones.
            if (uid >= 0) {
                val item = BottomSelectionItem(uid, easeUser.nickname, R.color.appTextColorPrimary, R.drawable.oval_65_me_head)
                item.isUser = true
                item.imageUrl = easeUser.avatar
                easeTopChatters.add(item)
            }
        }
        if (easeUserList.size == 10) {
            val item = BottomSelectionItem(-1, "更多", R.color.appTextColorPrimary, R.drawable.icon_share_more_user)
            item.isUser = true
            item.imageUrl = ""
            easeTopChatters.add(item)
        }
        bottomPanel?.updateRecyclerData(2, easeTopChatters)
    }

    /**
     * Returns -1 as the marker for a username that is not numeric, after printing the stack trace.
     */
    private fun parseUserId(username: String): Int {
        try {
            return Integer.parseInt(username)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return -1
    }

    /**
     * Only stores the data and does not refresh the open panel, so the next share tap in group 1
     * uses it.
     */
    override fun onShareData(shareData: ShareData) {
        this.shareData = shareData
    }

    companion object {
        /**
         * A companion function, so it can be called without an instance. A SharePost records share
         * type 0 and posts NormalActionEvent 12, and a ShareScalePost records type 1 and is
         * tracked. Users, URLs and null record nothing.
         */
        fun postShareEvent(shareDataImpl: Any?) {
            if (shareDataImpl != null) {
                if (shareDataImpl is SharePost) {
                    PostEventCenter.sharePost(shareDataImpl.postId, 0);
                    EventBus.getDefault().post(NormalActionEvent(12, shareDataImpl.postId))
                } else if (shareDataImpl is ShareScalePost) {
                    PostEventCenter.sharePost(shareDataImpl.id, 1)
                    TrackSingInstance.trackScalePostShareAction(shareDataImpl.id)
                }
            }
        }
    }

    /**
     * 去@好友
     */
    private fun navigateToAtUser() {
        if (shareDataImpl == null) return
        // The target goes through IntentLargeDataCache under a generated key, not as an intent
        // extra. The route receives only the key and the dataType. Unlike openShareTargetInternal,
        // this path posts no share event.
        val cacheKey = IntentLargeDataCache.buildKey("in_app_share_data_")
        IntentLargeDataCache.put2(cacheKey, shareDataImpl!!)
        ARouter.getInstance()
                .build("/publish/at/user")
                .withInt("intent_params_in_app_share_type_key", shareDataImpl!!.dataType())
                .withString("intent_params_large_cache_key", cacheKey)
                .navigation()
    }

    /**
     * 分享到好友
     */
    private fun openShareTargetInternal(chatterId: Int) {
        if (shareDataImpl == null) return
        val cacheKey = IntentLargeDataCache.buildKey("in_app_share_data_")
        IntentLargeDataCache.put2(cacheKey, shareDataImpl!!)
        postShareEvent(shareDataImpl)
        // The chatter id is sent as a string together with the cache key and type. The share event
        // above was posted before the conversation opens.
        ARouterUtils.openConversationDetail(activity, chatterId.toString() + "", cacheKey, shareDataImpl!!.dataType())
    }
}
