/*
 * Shows a user's home page by embedding UserHomePageFragment when the known profile has userType
 * 0; otherwise it loads the profile through the presenter behind a loading view. onCreate first
 * injects userId and largeCacheKey, then reads a cached AccountProfile by that key before
 * super.onCreate, so initData can render from it at once. When the presenter delivers a profile,
 * showAccountProfile stores it, flags the intent, caches it under a key and renders again in fill
 * mode. The back button is hidden while the fragment shows and is visible in the loading, blank
 * and error states.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.waao.R
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.databinding.ActivityUserHomePagerBinding
import com.mobile.waao.dragger.component.DaggerUserHomePageComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.contract.UserHomePageContract
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.dragger.presenter.UserHomePagePresenter
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.ui.fragment.UserHomePageFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject

class UserHomePageActivity : BaseActivity<UserHomePagePresenter>(),
    FollowUserContract.View,
    PostPraiseContract.View,
    UserHomePageContract.View {

    @Inject
    @JvmField
    var rxPermissions: RxPermissions? = null

    @JvmField
    var userId = 0

    @JvmField
    var largeCacheKey: String? = null

    private var binding: ActivityUserHomePagerBinding? = null
    private var profile: AccountProfile? = null
    private var userHomeFragment: UserHomePageFragment? = null

    @Inject
    lateinit var followUserPresenter: FollowUserPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Only a cached AccountProfile is taken; a missing entry or any other type leaves profile
        // null.
        if (!TextUtils.isEmpty(largeCacheKey)) {
            val data = IntentLargeDataCache.get(largeCacheKey!!)
            if (data is AccountProfile) {
                profile = data
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserHomePageComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .userHomePageView(this)
            .postPraiseView(this)
            .followUserView(this)
            .build()
            .inject(this)
    }

    override fun initLayout() {
        binding = ActivityUserHomePagerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A null profile gives a null userType, which takes the load-by-userId path.
        renderPage(profile?.userType)
        binding?.activityBackBtn?.setOnClickListener {
            finish()
        }
    }

    /**
     * userType 0 embeds the fragment. Any other value, null included, either loads the profile
     * (justFill false) or, right after a profile arrives (justFill true), shows the content with a
     * blank-state message instead of loading again.
     */
    private fun renderPage(userType: Int?, justFill: Boolean = false) {
        if (userType == 0) {
            binding?.activityBackBtn?.visibility = View.GONE
            // After recreation the container may already hold the fragment; reusing it avoids
            // adding a second copy.
            val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? UserHomePageFragment
            if (restored != null) {
                userHomeFragment = restored
                return
            }
            val fragment = UserHomePageFragment().also {
                // The fragment gets the activity's extras, including the detail flag when it was
                // set in showAccountProfile.
                it.arguments = intent?.extras
            }
            userHomeFragment = fragment
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_container, userHomeFragment!!).commit()
        } else {
            if (justFill) {
                binding?.activityBackBtn?.visibility = View.VISIBLE
                binding?.hbLoadingView?.showContent()
                binding?.hbLoadingView?.showMessage(
                    "",
                    R.drawable.bj_blank_default
                )
            } else {
                binding?.activityBackBtn?.visibility = View.VISIBLE
                binding?.hbLoadingView?.showLoading()
                // userId comes from the intent extra and is 0 when that extra is absent.
                mPresenter?.setAccountId(userId)
                mPresenter?.loadAccountProfile()
            }
        }
    }

    override fun getActivity2(): Activity {
        return this
    }

    override fun showFollowError(message: String) {
        super<FollowUserContract.View>.showFollowError(message)
    }

    override fun showAccountProfile(accountProfile: AccountProfile) {
        binding?.hbLoadingView?.showContent()
        binding?.activityBackBtn?.visibility = View.GONE

        profile = accountProfile
        // The flag is put on the intent before renderPage, so a fragment built from the intent
        // extras sees it.
        intent.putExtra(
            "intent_param_user_info_Detail",
            true
        )
        // Keeps an incoming key, otherwise builds one with the user_home_ prefix and remembers it
        // in largeCacheKey for later puts.
        if (TextUtils.isEmpty(largeCacheKey)) {
            largeCacheKey = IntentLargeDataCache.buildKey("user_home_")
        }
        IntentLargeDataCache.put2(largeCacheKey ?: "", accountProfile)

        renderPage(profile?.userType, justFill = true)

    }

    /**
     * The back button stays visible on error so the user can leave the page.
     */
    override fun showErrorMessage(msg: String) {
        binding?.activityBackBtn?.visibility = View.VISIBLE
        binding?.hbLoadingView?.showMessage(
            msg,
            R.drawable.bj_blank_default
        )
    }

    /**
     * rxPermissions is filled by the Dagger injection in setupActivityComponent.
     */
    override fun getRxPermissions(): RxPermissions {
        return rxPermissions!!
    }
}
