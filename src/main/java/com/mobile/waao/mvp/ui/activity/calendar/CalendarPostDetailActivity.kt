/*
 * Shows one sale post: an image pager at the top, title, price and status text, a like/comment
 * bar, and a RecyclerView that lists either the post's sale channels under a count header or a
 * single exhibition header row. The routed saleGoodsId is injected in onCreate, and initData then
 * wires the card buttons, sets up the list, shows a loading cover and asks the presenter for the
 * detail. The presenter answers through showSalePostDetail, which stores the result in salePost
 * and fills every view. salePost is the shared state behind reminder, share, like, comment and the
 * full-screen image viewer, and each of those does nothing while it is still null. The
 * authentication callback registered in initData reloads the detail after login and is removed
 * again in onDestroy.
 */
package com.mobile.waao.mvp.ui.activity.calendar

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.AuthenticatedCallback
import com.mobile.waao.app.localData.AuthenticatedManager
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.ItemSaleChannelBodyBinding
import com.mobile.waao.databinding.ItemSaleChannelTitleBinding
import com.mobile.waao.databinding.ItemSaleChannelTitleEmptyBinding
import com.mobile.waao.dragger.component.DaggerCalendarPostDetailComponent
import com.mobile.waao.dragger.contract.CalendarPostDetailContract
import com.mobile.waao.dragger.contract.SalePostPraiseContract
import com.mobile.waao.dragger.presenter.CalendarPostDetailPresenter
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter
import com.mobile.waao.mvp.model.bean.uidata.UISaleChannelData
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData
import com.mobile.waao.mvp.model.entity.SaleChannelItem
import com.mobile.waao.mvp.model.entity.SalePostItem
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity
import com.mobile.waao.mvp.ui.activity.HBWebImageViewer
import com.mobile.waao.mvp.ui.activity.WebImageInfo
import com.mobile.waao.mvp.ui.activity.share.HBShareListener
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI
import com.mobile.waao.mvp.ui.activity.share.SaleCalendarAPI
import com.mobile.waao.mvp.ui.activity.share.SaleCalendarAPIListener
import com.mobile.waao.mvp.ui.adapter.ImagePager2Adapter
import com.mobile.waao.mvp.ui.adapter.OnItemDoubleClickListener
import com.mobile.waao.mvp.ui.widget.DotsIndicator
import com.mobile.waao.mvp.ui.widget.social.SalePostSocialView
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Besides drawing the list rows, the activity is the view for both the detail presenter and the
 * praise presenter, and it receives share, calendar-reminder, image-tap and social-bar callbacks.
 */
class CalendarPostDetailActivity :
    BaseRecyclerActivity<UISaleChannelData, CalendarPostDetailPresenter>(),
    CalendarPostDetailContract.View, SalePostPraiseContract.View, HBShareListener,
    SaleCalendarAPIListener, AuthenticatedCallback,
    OnItemDoubleClickListener, SalePostSocialView.SalePostSocialAction {

    @JvmField
    @BindView(R.id.llExhibition)
    var llExhibition: LinearLayout? = null

    /**
     * These three row types are chosen in getItemType from each row's groupLabel: 0 is a channel
     * row, -1 is a text header and 2 is the exhibition header.
     */
    private var bodyViewType = 0
    private val titleViewType = -1
    private val emptyTitleViewType = 2

    @JvmField
    @Autowired(name = "intent_param_sale_goods_id")
    var saleGoodsId = -1

    /**
     * Returning true consumes long presses on the image pager without doing anything with them.
     */
    override fun onItemLongPress(position: Int, view: View): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that saleGoodsId already holds the routed value
        // for any setup that super.onCreate triggers; a missing extra leaves it at -1.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setAppStatusBarColor();
    }

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    /**
     * 点赞
     */
    @Inject
    lateinit var praisePresenter: SalePostPraisePresenter
    /**
     * Sentinel groupLabel: a row carrying exactly this label is drawn with the empty-title layout
     * instead of showing the label as text.
     */
    val exhibitionEmptyLabel = "EXHIBITION_EMPTY"

    /**
     * Every color passed here is transparent and only some arguments are 16dp, so the decoration
     * leaves spacing around cards without drawing a visible line.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {

        // 给卡片之间添加间隔
        return LinearVerticalDecoration(
            dpToPx(16f),
            ContextCompat.getColor(getActivity(), R.color.transparent),
            0,
            0,
            dpToPx(16f),
            dpToPx(16f),
            0,
            0,
            ContextCompat.getColor(getActivity(), R.color.transparent),
            0
        )
    }

    /**
     * Nothing needs to happen when the share sheet closes.
     */
    override fun onShareClosed() {
    }

    /**
     * Each branch binds with DataBindingUtil and a safe cast to the binding class for that layout;
     * if the cast fails, binding is null and the row is silently left unbound.
     */
    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val viewType: Int = getItemType(position)
        val item: UISaleChannelData = getItem(position)

        // 展览标题的处理
        if (viewType == emptyTitleViewType) {
            val binding =
                DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemSaleChannelTitleEmptyBinding
            if (binding != null) {
                binding.data = item.groupLabel ?: ""
                binding.position = position
                binding.executePendingBindings()
            }
        } else if (viewType == titleViewType) {
            // 日历标题的处理
            val binding =
                DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemSaleChannelTitleBinding
            if (binding != null) {
                binding.data = item.groupLabel ?: ""
                binding.position = position
                binding.executePendingBindings()
            }
        } else if (viewType == bodyViewType) {
            // 日历节点的处理
            val binding =
                DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemSaleChannelBodyBinding
            if (binding != null) {
                binding.data = item
                binding.executePendingBindings()

                // 提醒点击
                val imgRemind = binding.imgRemind
                // A fresh listener is set on every bind, so a recycled holder always acts on the
                // item currently bound to it.
                imgRemind?.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // 未登录则拦截
                    if (salePost == null || !LoginAccount.requireLogin()) {
                        return@setOnClickListener
                    }
                    val itemData: SaleChannelItem? = item.getChannelItem()
                    // When there is no channel item or canRemind is false, a toast says the
                    // reminder is unavailable because less than 24 hours remain before the sale.
                    if (itemData == null || !itemData.canRemind()) {
                        HintUtils.showToast(this, "不可提醒，发售时间不足24小时")
                        return@setOnClickListener
                    }
                    // The reminder result comes back through onReminderChanged, because this
                    // activity is set as the listener.
                    SaleCalendarAPI(this)
                        .register()
                        .setListener(this)
                        .show(
                            rxPermissions, rxErrorHandler, salePost!!,
                            itemData
                        )
                }
            }
        }
    }

    /**
     * The mapping matches getItemType: any type other than 2 or -1, including the body type 0,
     * gets the body layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == emptyTitleViewType) {
            R.layout.item_sale_channel_title_empty
        } else if (viewType == titleViewType) {
            R.layout.item_sale_channel_title
        } else {
            R.layout.item_sale_channel_body
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_calendarpostdetail
    }

    /**
     * Example: an empty or null label gives the body type 0, "EXHIBITION_EMPTY" gives 2, and a
     * count header such as "共3条发售信息" gives -1.
     */
    override fun getItemType(position: Int): Int {
        return if (!TextUtils.isEmpty(getItem(position).groupLabel)) {
            if (exhibitionEmptyLabel == getItem(position).groupLabel) {
                emptyTitleViewType
            } else {
                titleViewType
            }
        } else {
            bodyViewType
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The same activity is passed as both the calendar-detail view and the praise view, so the
        // built component can inject both presenters.
        DaggerCalendarPostDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .calendarPostDetailView(this)
            .salePostPraiseView(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Registered here and removed in onDestroy, so onAuthenticated only fires while this
        // screen exists.
        AuthenticatedManager.getInstance().addCallback(this)
        bindCardButtons()

        // 初始化recyclerView
        initRecyclerView(false, true)

        getRecyclerView().setHasFixedSize(true)

        //避免滚动回顶部后重新创建
        getRecyclerView().setItemViewCacheSize(20)

        // 加载中
        showCoverLoading()

        // 加载详情
        mPresenter?.loadGoodsDetail(saleGoodsId)
    }

    override fun onDestroy() {
        super.onDestroy()
        AuthenticatedManager.getInstance().removeCallback(this)
    }

    /**
     * Fetches the post again after authentication so its data is reloaded under the new login
     * state.
     */
    override fun onAuthenticated() {
        mPresenter?.loadGoodsDetail(saleGoodsId)
    }

    @JvmField
    @BindView(R.id.salePostSocialView)
    var salePostSocialView: SalePostSocialView? = null

    /**
     * Null until the first detail response arrives; remind, share, like, comment and the image
     * viewer all check it first.
     */
    private var salePost: SalePostItem? = null

    /**============================ 图池 ============================**/
    @JvmField
    @BindView(R.id.cardImagePager2Layout)
    var cardImagePager2Layout: View? = null

    @JvmField
    @BindView(R.id.cardImagePager2)
    var cardImagePager2: ViewPager2? = null

    @JvmField
    @BindView(R.id.cardImagePagerIndicator)
    var cardImagePagerIndicator: DotsIndicator? = null

    @JvmField
    @BindView(R.id.cardBackBtn)
    var cardBackBtn: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.cardMoreBtn)
    var cardMoreBtn: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.tvCalendarTitle)
    var tvCalendarTitle: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.tvSaleTitle)
    var tvSaleTitle: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.tvSalePrice)
    var tvSalePrice: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.tvSalePrice2)
    var tvSalePrice2: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.tvSaleItemNumber)
    var tvSaleItemNumber: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.tvIndicatorNumber)
    var tvIndicatorNumber: AppCompatTextView? = null

    /**
     * 起止时间信息
     */
    @JvmField
    @BindView(R.id.tvSaleStartEndTimer)
    var tvSaleStartEndTimer: AppCompatTextView? = null

    /**
     * 发售信息
     */
    @JvmField
    @BindView(R.id.tvSaleDescription)
    var tvSaleDescription: AppCompatTextView? = null

    /**
     * 发售金额
     */
    @JvmField
    @BindView(R.id.tvSalePriceInfo)
    var tvSalePriceInfo: AppCompatTextView? = null

    /**
     * 展览的发售金额
     */
    @JvmField
    @BindView(R.id.tvSalePriceInfo2)
    var tvSalePriceInfo2: AppCompatTextView? = null

    /**
     * 物品的状态
     */
    @JvmField
    @BindView(R.id.tvGoodsStatus)
    var tvGoodsStatus: AppCompatTextView? = null

    /**
     * 展览的地点
     */
    @JvmField
    @BindView(R.id.tvExhibitionLocation)
    var tvExhibitionLocation: AppCompatTextView? = null

    /**
     * 展览定价
     */
    @JvmField
    @BindView(R.id.tvExhibitionTickPrice)
    var tvExhibitionTickPrice: AppCompatTextView? = null

    /**
     * 展览详情
     */
    @JvmField
    @BindView(R.id.tvExhibitionIntro)
    var tvExhibitionIntro: AppCompatTextView? = null
    /**
     * Only a positive value caps the image height in updateCardHeight; the -1 default means no
     * cap.
     */
    private var cardMaxHeight = -1

    private fun bindCardButtons() {
        // 返回按钮
        cardBackBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                finish()
            }
        })

        // 分享按钮
        cardMoreBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                onShareClick()
            }
        })
    }

    override fun showError(message: String?) {
        HintUtils.showToast(getActivity(), message)
    }

    /**
     * Returns this activity as the Activity that the contract asks for.
     */
    override fun getActivity3(): Activity {
        return this
    }

    /**
     * The loaded post is saved first, so later taps can use it even while the views are still
     * being filled.
     */
    override fun showSalePostDetail(data: SalePostItem) {
        salePost = data

        // 隐藏菊花
        hideLoading()

        // 展示图片
        showCardImages(data)

        // 展示图片下的数据
        val uiItem = UISalePostData(data)
        tvSaleTitle?.text = uiItem.getTitle()
        tvSalePrice?.text = uiItem.getPriceShow()
        tvSaleItemNumber?.text = uiItem.getGoodsNumber()
        tvGoodsStatus?.text = uiItem.getGoodsStatusShow()
        // A post without a price hides both the price label and its value instead of showing empty
        // text.
        if (!uiItem.hasPrice()) {
            tvSalePriceInfo?.visibility = View.GONE
            tvSalePrice?.visibility = View.GONE
        }

        // 绑定点赞数据
        salePostSocialView?.bind(uiItem)
        salePostSocialView?.setActionInterface(this)

        // 展示日历信息
        if (data.isCalendarPost) {
            // 展示发售信息
            val collectionList = data.channelList ?: mutableListOf()

            // 填充数据
            val channelNodeList = ArrayList<UISaleChannelData>()
            collectionList.forEach {
                channelNodeList.add(UISaleChannelData(it))
            }

            // 展示标题
            val titleData = UISaleChannelData()
            titleData.groupLabel = "共" + collectionList.size + "条发售信息"
            // The header goes at index 0, so with 3 channels the list has 4 rows: the count header
            // and then one row for each channel.
            channelNodeList.add(0, titleData)
            setAdapterData(channelNodeList, false, false, true)
        }

        // 如果是展览信息
        if (data.isExhibitionPost) {
            // This branch runs after the calendar branch, so for a post that is both, the
            // exhibition list is the one passed to setAdapterData last.
            showExhibition(data)
        } else {
            llExhibition?.visibility = View.GONE
        }
    }

    /**
     * Switches the card from the plain price views to the exhibition price, time, ticket-channel,
     * location and ticket views, and fills them from item.exhibition; a null exhibition leaves
     * those texts null.
     */
    private fun showExhibition(item: SalePostItem) {
        tvSalePrice2?.visibility = View.VISIBLE
        tvSalePriceInfo2?.visibility = View.VISIBLE
        tvSalePriceInfo?.visibility = View.GONE
        tvSalePrice?.visibility = View.GONE
        tvSaleStartEndTimer?.visibility = View.VISIBLE
        tvSaleDescription?.visibility = View.VISIBLE
        tvExhibitionLocation?.visibility = View.VISIBLE
        tvExhibitionTickPrice?.visibility = View.VISIBLE
        tvSalePrice2?.text = item.exhibition?.ehbTicketPrice
        tvSaleStartEndTimer?.text = item.exhibition?.ehbStartEndTime
        tvSaleDescription?.text = item.exhibition?.ehbTicketChannel
        // TextUtils.isEmpty treats null as empty, so a missing ticket channel hides the
        // description line.
        if (TextUtils.isEmpty(tvSaleDescription?.text)) {
            tvSaleDescription?.visibility = View.GONE
        }

        // 展示展览详情内容
        tvCalendarTitle?.text = "展览详情"
        tvExhibitionLocation?.text = item.exhibition?.ehbLocation
        tvExhibitionTickPrice?.text = item.exhibition?.ehbTicket
        tvExhibitionIntro?.text = item.description

        // 填充数据
        val exhibitionNodeList = ArrayList<UISaleChannelData>()
        val headerData = UISaleChannelData()
        headerData.groupLabel = exhibitionEmptyLabel
        exhibitionNodeList.add(0, headerData)
        // The exhibition list holds only the sentinel header row, which is drawn with the
        // empty-title layout.
        setAdapterData(exhibitionNodeList, false, false, true)
    }

    /**
     * Enables swiping, builds the URL list for the adapter, links the dot indicator, shows 1 of
     * count, and then sizes the card.
     */
    private fun showCardImages(item: SalePostItem) {
        // 允许滑动切换图片
        cardImagePager2?.isUserInputEnabled = true

        // 加载图片
        val images = item.goodsImages
        val imagesUrlList = ArrayList<WebImageInfo>()
        images.forEach {
            imagesUrlList.add(WebImageInfo(it.url))
        }
        cardImagePager2?.adapter =
            ImagePager2Adapter(getActivity(), imagesUrlList, this, true)
        val count = imagesUrlList.size
        cardImagePagerIndicator?.setItemRealCount(count)
        cardImagePagerIndicator?.setViewPager2(cardImagePager2!!)

        // 展示当前位置
        showPageNumber(1, count)
        cardImagePager2?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The pager position is folded back into the image range and made 1-based; with 3
                // images, position 4 gives 4 % 3 + 1 = 2, shown as "2/3".
                val pageIndex: Int = position % count + 1
                showPageNumber(pageIndex, count)
            }
        })

        // 调整图片高度
        updateCardHeight(item, getActivity())
    }

    /**
     * A single image hides the counter; text is written only when there is more than one image.
     */
    private fun showPageNumber(cur: Int, count: Int) {
        tvIndicatorNumber?.visibility = if (count == 1) View.GONE else View.VISIBLE
        if (count > 1) {
            tvIndicatorNumber?.text = "$cur/$count"
        }
    }

    private fun updateCardHeight(item: SalePostItem, activity: Activity) {
        val lp =
            cardImagePager2Layout?.layoutParams as ConstraintLayout.LayoutParams
        // Height is the post's ratio times the screen width; for example, a ratio of 1.25 on a
        // 1080px-wide screen gives 1350px.
        val realHeight =
            (item.cardDynamicRadio * ScreenUtils.getScreenWidth(activity)).toInt()
        // When a positive cap is set, the smaller of the cap and the computed height is used.
        if (cardMaxHeight > 0) {
            if (cardMaxHeight < realHeight) {
                lp.height = cardMaxHeight
            } else {
                lp.height = realHeight
            }
        } else {
            lp.height = realHeight
        }
        cardImagePager2Layout?.layoutParams = lp
    }

    override fun onItemSingleTap(downX: Float, downY: Float, position: Int, view: View): Boolean {

        //查看大图
        val images: java.util.ArrayList<WebImageInfo> = java.util.ArrayList()
        if (salePost != null && salePost!!.goodsImages != null) {
            salePost!!.goodsImages.forEach {
                images.add(WebImageInfo(it.url))
            }
        }
        // The viewer is given this pager through a static field before it opens at the tapped
        // position.
        HBWebImageViewer.viewPager2 = cardImagePager2!!
        HBWebImageViewer.showWebImages(this, images, position)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, so the status and navigation bar colors return after another
        // screen has changed them.
        initStatusBar()
    }

    /**
     * 沉浸式状态栏
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.appPageColorSecondary)
            .navigationBarColor(R.color.appPageColorSecondary)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onShareClick() {
        val post: SalePostItem
        // Sharing needs both a loaded post and a logged-in user; otherwise the tap is ignored.
        if (salePost == null || !LoginAccount.requireLogin()) {
            return
        }
        post = salePost!!
        HBShareSocialAPI(this, null, true)
            .register()
            .withListener(this)
            .withFriendShare(true)
            .withShareScalePost(post.toSharePost())
            .show(ContextCompat.getColor(this, R.color.colorPrimaryDark))
    }

    override fun onLikeClick() {
        if (LoginAccount.requireLogin() && salePost != null) {
            // 先行开始假动画处理
            salePost?.updataLikeStatus(!salePost!!.pddLiked)

            // 点赞/取消
            praisePresenter?.praisePost(salePost!!.goodsID, salePost!!.pddLiked)
        }
    }

    override fun onCommentClick() {
        // Opening the reply sheet needs both a logged-in user and a loaded post.
        if (!LoginAccount.requireLogin() || salePost == null) {
            return
        }
        ARouterUtils.showReplyBottomSheetForSale(supportFragmentManager, salePost!!)
    }

    override fun onReminderChanged(channelItem: SaleChannelItem) {
        // Only the first row whose channel ID matches the changed item is refreshed; when no row
        // matches, nothing is redrawn.
        val foundIndex = getDataList().indexOfFirst { it.getChannelID() == channelItem.id }
        // 找到了，则更新
        if (foundIndex >= 0) {
            notifyItemChanged(foundIndex)
        }
    }
}
