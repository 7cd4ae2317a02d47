/*
 * Hosts a ConversationFragment for one chat. Before super.onCreate, ARouter injects largeCacheKey
 * and conversationIdParam, and an AccountProfile is read from IntentLargeDataCache when a key is
 * present. initData finds a conversation id and prefers the profile's apID over the routed id; if
 * neither gives an id, the activity finishes. showConversation puts the id into the intent extras,
 * passes them to a new fragment and replaces the container right away. onNewIntent reuses it for a
 * new id, and both back paths remove the fragment at once before the default handling.
 */
package com.mobile.waao.mvp.ui.activity.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity

import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.easeim.IMSDK
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.utils.LogUtils
import com.mobile.waao.R
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.databinding.ActivityConversationBinding
import com.mobile.waao.dragger.component.DaggerConversationComponent
import com.mobile.waao.dragger.contract.ConversationContract
import com.mobile.waao.dragger.presenter.ConversationPresenter
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.ui.fragment.conversation.ConversationFragment

/**
 * 聊天会话页面
 */
class ConversationActivity : BaseActivity<ConversationPresenter?>(),
    ConversationContract.View {
    /** 大量缓存key*/
    @JvmField
    var largeCacheKey: String? = null

    @JvmField
    var conversationIdParam: String? = null
    private var conversationFragment: ConversationFragment? = null
    private var binding: ActivityConversationBinding? = null
    private var accountProfile: AccountProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the cache lookup happen before super.onCreate, so the fields are set
        // before any setup the base class does.
        ARouter.getInstance().inject(this)
        if (!TextUtils.isEmpty(largeCacheKey)) {
            val cached: Any? = IntentLargeDataCache.get(largeCacheKey!!)
            // A missing cache entry, or one of another type, is ignored and leaves accountProfile
            // null, so initData falls back to conversationIdParam.
            if (cached is AccountProfile) {
                this.accountProfile = cached
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerConversationComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        var conversationId = ""
        // When a profile is present, conversationIdParam is ignored even if set. If
        // getConversation returns null, the id stays empty and the screen closes.
        if (accountProfile != null) {
            val conversation = IMSDK.getInstance()
                .getConversation(java.lang.String.valueOf(accountProfile!!.apID), true)
            if (conversation != null) {
                conversationId = conversation.conversationId()
            }
        } else  if(conversationIdParam != null){
            conversationId = conversationIdParam!!
        }
        // An empty id from either path ends the activity without showing any fragment.
        if (TextUtils.isEmpty(conversationId)) {
            finish()
            return
        }
        showConversation(conversationId)
    }

    /**
     * 会话页面
     */
    private fun showConversation(conversationId: String) {
        conversationFragment = ConversationFragment()
        // The id reaches the fragment through the intent extras under "conversationId", next to
        // the routing extras already in that bundle.
        intent.putExtra("conversationId", conversationId)
        if (conversationFragment != null) {
            conversationFragment!!.arguments = intent.extras
        }
        val fragmentManager = supportFragmentManager
        // The replace is committed at once and does not throw if state is already saved. Any
        // earlier fragment in the container, such as one from onNewIntent, is dropped.
        fragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            conversationFragment!!,
            "chat"
        ).commitNowAllowingStateLoss()
    }

    override fun getActivity(): Activity? = this

    override fun initLayout() {
        binding = ActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // 修改为居左显示
        if (binding != null) {
            // If the toolbar or its title view is missing, the title keeps its default gravity.
            val tv = binding!!.toolbar?.getTitleText()
            if (tv != null) tv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A null extra counts as empty, so a new intent without an id keeps the current chat
            // on screen.
            var conversationId = intent.getStringExtra("conversationId")
            if (conversationId == null) conversationId = ""
            if (TextUtils.isEmpty(conversationId)) return

            // The profile is cleared so that only the id from the new intent decides which chat is
            // shown.
            accountProfile = null
            showConversation(conversationId)
        }
    }

    override fun onBackPressed() {
        // The removal is committed at once and the reference cleared before the default back
        // handling; goBack below does the same.
        if (conversationFragment != null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.beginTransaction().remove(conversationFragment!!)
                .commitNowAllowingStateLoss()
            conversationFragment = null
        }
        super.onBackPressed()
    }

    override fun goBack() {
        if (conversationFragment != null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.beginTransaction().remove(conversationFragment!!)
                .commitNowAllowingStateLoss()
            conversationFragment = null
        }
        super.goBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log("EMClient", "ConversationActivity onDestroy")
    }
}
