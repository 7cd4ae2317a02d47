/*
 * Shows a full-screen privacy consent screen and reports the user's choice. onCreate hides the
 * system bars and preloads a background image through Glide, with this activity as the request
 * listener. initData builds the description text, makes the two agreement titles blue and
 * tappable, and wires the two buttons. Tapping a title routes to a web view with that entry's
 * title and URL. Agreeing or declining saves the choice under "sp_agree_app_privacy", sets
 * RESULT_OK or RESULT_CANCELED and finishes, and Back is swallowed, so a button is the only way
 * out.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.SPHelp
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.span.ClickTextObjectSpan
import com.mobile.hebo.span.OnSpanTextObjectCallBack
import com.mobile.hebo.span.TextObject
import com.mobile.hebo.widget.HBAppCompatTextView
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.dragger.component.DaggerSplashComponent
import com.mobile.waao.dragger.contract.SplashContract
import com.mobile.waao.dragger.presenter.SplashPresenter
import com.mobile.waao.mvp.model.bean.uidata.UIAppPrivacy

class AppPrivacyPermissionActivity : BaseActivity<SplashPresenter>(),
    RequestListener<Drawable>,
    OnSpanTextObjectCallBack,
    SplashContract.View{

    @JvmField
    @BindView(R.id.pageBackgroundImage)
    var pageBackgroundImage: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.appPrivacyTitle)
    var appPrivacyTitle: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.appPrivacyDescription)
    var appPrivacyDescription: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.appPrivacyPositiveBtn)
    var appPrivacyPositiveBtn: HBAppCompatTextView? = null

    @JvmField
    @BindView(R.id.appPrivacyNegativeBtn)
    var appPrivacyNegativeBtn: HBAppCompatTextView? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects the SplashPresenter with this activity passed in as its splash view.
        DaggerSplashComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .splashView(this)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 立即沉浸后台以及手机状态栏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏、导航栏或两者
            .init()

        // Passing this as the listener sends Glide's success and failure callbacks to
        // onResourceReady and onLoadFailed below.
        val glideRequest =
            GlideArms.with(this).load(R.drawable.privacy_permission_background)
                .apply(RequestOptions().transform(CenterCrop()))
                .priority(Priority.IMMEDIATE)
                .listener(this)

        // The preload is sized to the full screen, so CenterCrop fills the whole display.
        glideRequest.preload(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        appPrivacyTitle?.text = "欢迎来到哇凹"

        // The text is split into five pieces so the span offsets below can be computed from their
        // lengths: index 1 and index 3 are the two agreement titles, and index 2 is the joining
        // word between them.
        val ss = arrayOf(
            "1.为保护用户的个人信息，未经你同意，我们不会从第三方获取，共享或者对外提供你的信息。\n\n" +
                    "2.为了更好的为你提供服务并保障账号设备安全，我们会根据你使用功能的场景获取手机信息（例如账号，设备信息等）。\n\n" +
                    "3.摄像头，电话，位置等敏感权限均不会默认开启，你有权拒绝或者取消这类授权。\n\n" +
                    "4.阅读", "《用户协议》", "和", "《隐私政策》", "了解详细信息，如你同意，请点击“同意并继续”开始接受我们的服务。"
        )

        val sb = SpannableStringBuilder()
        for (i in ss.indices) {
            sb.append(ss[i])
        }

        val uiPrivacy_01 = UIAppPrivacy("用户协议", "https://www.legal.example/#/userAgreement")
        val to_01 = TextObject(uiPrivacy_01)
        val span_01 = ClickTextObjectSpan(to_01, Color.parseColor("#2C98ED"), this)


        val uiPrivacy_02 = UIAppPrivacy("隐私政策", "https://www.legal.example/#/privacyAgreement")
        val to_02 = TextObject(uiPrivacy_02)
        val span_02 = ClickTextObjectSpan(to_02, Color.parseColor("#2C98ED"), this)

        // The first span covers ss[1], "《用户协议》", brackets included; it runs from ss[0].length for
        // 6 characters.
        var start = ss[0].length
        var end = ss[0].length + ss[1].length
        sb.setSpan(ForegroundColorSpan(Color.parseColor("#2C98ED")), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        sb.setSpan(span_01, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Skips ss[1] (6 characters) and ss[2] (1 character), so the second span starts 7
        // characters after the first one's start and covers the 6 characters of ss[3].
        start = ss[0].length + ss[1].length + ss[2].length
        end =  start + ss[3].length
        sb.setSpan(ForegroundColorSpan(Color.parseColor("#2C98ED")), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        sb.setSpan(span_02, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // A transparent highlight stops a tapped title from showing a selection color.
        appPrivacyDescription?.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod passes touches on the text to clickable spans; without it, taps on
        // the titles would do nothing.
        appPrivacyDescription?.movementMethod = LinkMovementMethod.getInstance()
        appPrivacyDescription?.setText(sb, TextView.BufferType.SPANNABLE)


        appPrivacyPositiveBtn?.setOnCustomClickListener {
            // The flag is saved before finishing, so it is already stored when the caller gets the
            // result.
            SPHelp.getInstance(App.getInstance()).putBoolean("sp_agree_app_privacy", true)
            setResult(Activity.RESULT_OK)
            finish()
        }

        appPrivacyNegativeBtn?.setOnCustomClickListener {
            // Declining saves false instead of clearing the key, so a refusal is recorded.
            SPHelp.getInstance(App.getInstance()).putBoolean("sp_agree_app_privacy", false)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun getHostActivity(): Activity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_app_privacy_permission
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Hands off to handleResourceReady, whose true result tells Glide the listener has handled
        // the image.
        return handleResourceReady(resource, model, target, dataSource, isFirstResource)
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true marks the failure as handled, so Glide does not pass it on to the preload
        // target.
        return true
    }

    fun handleResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        return true
    }

    override fun onTextObjectClick(view: View?, textObjectSapn: TextObject?) {
        textObjectSapn?.also {
            // The cast holds because both spans in initData are built from a UIAppPrivacy.
            val uiAppPrivacy = it.any as UIAppPrivacy
            // Opens the route "/webview/", passing the page title and address as string extras.
            ARouter.getInstance()
                .build("/webview/")
                .withString("intent_param_webview_title", uiAppPrivacy.title)
                .withString("intent_param_webview_url", uiAppPrivacy.url)
                .navigation()
        }
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun showMessage(message: String) {

    }

    override fun navigateNext() {

    }

    /**
     * super is not called, so Back leaves the screen open and no result is set.
     */
    override fun onBackPressed() {
        // 让用户点击确定 打开  关闭
    }
}
