/*
 * Shows a post's reply thread in a RecyclerView: an optional post-detail header, a count title,
 * top-level comments, their sub-replies with expand rows, and end or empty rows. Requests go
 * through PostReplayPresenter, and responses come back through the view-contract callbacks
 * showComments, showSubReplies, onCommentsLoadError and onReplyFailed. Two cursors decide whether
 * a response is a first page: nextCursor for top-level pages and each expand row's own cursor for
 * sub-replies. Likes change the model and view at once and are then sent through the injected
 * PostPraisePresenter. EventBus subscribers, filtered by the postId taken from the arguments,
 * insert newly posted comments and replies and sync like state.
 */
package com.mobile.waao.mvp.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.mobile.waao.R
import com.mobile.waao.app.event.PostReplayPraiseEvent
import com.mobile.waao.app.event.PostReplyEvent
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ToastUtils
import com.mobile.waao.di.component.fragment.DaggerPostReplayComponent
import com.mobile.waao.mvp.contract.PostPraiseContract
import com.mobile.waao.mvp.contract.PostReplayContract
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.bean.PostReplayData
import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.model.bean.item.ReplayItem
import com.mobile.waao.mvp.model.entity.aliyunvideo.ImageInfo
import com.mobile.waao.mvp.model.entity.aliyunvideo.PostDetailData
import com.mobile.waao.mvp.model.entity.aliyunvideo.RecommendUser
import com.mobile.waao.mvp.presenter.fragment.PostPraisePresenter
import com.mobile.waao.mvp.presenter.fragment.PostReplayPresenter
import com.mobile.waao.mvp.ui.adapter.PostReplayAdapter
import com.mobile.waao.mvp.ui.widget.HBLoadingView
import com.mobile.waao.mvp.ui.widget.HBRecyclerView
import com.mobile.waao.mvp.ui.widget.ReplyTargetScroller
import com.mobile.waao.mvp.ui.widget.social.LikeView
import com.mobile.waao.mvp.ui.widget.textView.TextObject
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class PostReplayFragment : BaseFragment<PostReplayPresenter>(), com.aspsine.swipetoloadlayout.b,
    PostPraiseContract.PostPraiseView, PostReplayContract.PostReplayView,
    PostReplayAdapter.PostReplayAdapterListener,HBRecyclerView.OnLoadMoreListener{


    // filled from the fragment arguments by PostReplayFragment$$ARouter$$Autowired
    @JvmField
    var postId = -1

    /**
     * Also filled from the arguments. getAuthorUserId reads postDetailData's author only when this
     * is not -1.
     */
    @JvmField
    var postAuthorId=-1


    @JvmField
    @BindView(R.id.hbLoadView)
    var hbLoadingView: HBLoadingView?=null

    @JvmField
    @BindView(R.id.swipe_target)
    var hbRecyclerView: HBRecyclerView?=null


    /**
     * Injected by the Dagger component built in setupFragmentComponent; onLikeClick sends likes
     * through it.
     */
    @Inject
    @JvmField
    var praisePresenter: PostPraisePresenter?=null

    /**
     * Cursor for the next top-level page. A null or empty value makes showComments treat the next
     * response as a first page, which is why refreshComments clears it.
     */
    private var nextCursor: String?=null
    // Comment total from the last first page, raised by one for each new comment posted here.
    private var commentTotalCount=0
    private var adapter: PostReplayAdapter?=null
    private var layoutManager: LinearLayoutManager?=null
    /**
     * Set through setPostDetail. It must be set before initData for the header item (type 0) to
     * appear, and without it a new-comment event adds no title item.
     */
    private var postDetailData: PostDetailData?=null

    override fun getHostActivity(): Activity? {
        return activity
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_post_replay, container, false)
    }

    /**
     * The adapter is created first so the header can be placed before the first request. With the
     * header present, showLoadingIfEmpty sees one item and skips the blocking loader.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
        if(postDetailData!=null){
            var itemArray=ArrayList<ReplayItem>().apply{
                add(ReplayItem(0,getAuthorUserId(),postDetailData))
            }
            adapter?.setItems(itemArray,true)
        }
        refreshComments()
    }

    fun setPostDetail(postDetailData: PostDetailData){
        this.postDetailData=postDetailData
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPostReplayComponent
                .builder()
                .appComponent(appComponent)
                .postReplayModel(this)
                .postPraiseModule(this)
                .build()
                .inject(this)
    }

    /**
     * Loading state is reset first. The failure text appears only while the list is still empty,
     * because showLoadingError returns early otherwise.
     */
    override fun onCommentsLoadError(code: String?, message: String?) {
        finishLoading()
        showLoadingError(false,loadFailedMessage = message?:"评论加载失败")
    }


    /**
     * finishLoading clears no-more-data before the branches below may set it again, so the flag
     * reflects only this response.
     */
    override fun showComments(data: PostReplayData?) {
        finishLoading()
        val parentFragment=(parentFragment as? BottomSheetView)
        var comments=data?.comments?: ArrayList()
        // Read before nextCursor is overwritten on the next line.
        val isFirstPage=TextUtils.isEmpty(nextCursor)
        val reachTail=TextUtils.isEmpty(data?.nextCursor)
        nextCursor=data?.nextCursor?:""
        val commentTotal=data?.total?:0
        // Only a first page resets the running total that new-comment events increment.
        if(isFirstPage) commentTotalCount=commentTotal
        var itemArray=ArrayList<ReplayItem>()
        if(!comments.isEmpty()){
            // On a first page the existing header item is carried into the new list. The count
            // title follows it, or goes to the BottomSheetView parent instead of the list when the
            // fragment is hosted in one.
            if(isFirstPage){
                adapter?.findPostDetailItem()?.let{
                    itemArray.add(it)
                }
                val replayTitle=ReplayItem(1 , getAuthorUserId() , null ,  null , null,"${commentTotal}条想法")
                if(parentFragment==null){
                    itemArray.add(replayTitle)
                } else{
                    (this.parentFragment as? BottomSheetView)?.onNotify(replayTitle.content)
                }
            }
            // Each comment becomes a type 2 row, followed by its preview sub-replies as type 3
            // rows. When commentTotal exceeds one, a type 4 row whose text counts the rest is
            // added; for example, commentTotal 3 gives 展开2条回复.
            comments.forEach {
                val commentItem=ReplayItem(2 , getAuthorUserId() , null ,  it)
                itemArray.add(commentItem)

                var subReplyTotal=it.commentTotal
                if(subReplyTotal>0){
                    val replayItemList=it.subPostReplyList
                    replayItemList.forEach{ subReply ->
                        val subReplayItem=ReplayItem(3 , getAuthorUserId() , null ,  subReply , it)
                        itemArray.add(subReplayItem)
                    }
                }
                if(subReplyTotal>1){
                    val subReplayItem=ReplayItem(4 , getAuthorUserId() , null ,  null, it,"展开${subReplyTotal-1}条回复")
                    itemArray.add(subReplayItem)
                }
            }

            // On the last page an end row (type 5) is added: always on a first page, and on later
            // pages only if the adapter holds none yet.
            if(reachTail){
                val emptyItem=adapter?.findEndItem()
                if(emptyItem==null||isFirstPage){
                    val emptyItem=ReplayItem(5 , getAuthorUserId() , null ,  null,null,"到尽头啦，但时尚没有尽头！")
                    itemArray.add(emptyItem)
                    hbRecyclerView?.setNoMoreData(true)
                }
            }

            // The flag separates a first page, built with the header, from a later page of plain
            // rows.
            adapter?.setItems(itemArray,isFirstPage)

        } else{
            // With no comments, paging stops; a later empty page changes no rows.
            hbRecyclerView?.setNoMoreData(true)
            if(isFirstPage){
                (parentFragment as? BottomSheetView)?.onNotify("${commentTotal}条想法")
                // The title row is rebuilt only when a header exists, and the empty-state row
                // (type 6) is added after it.
                val replayTitle=adapter?.findPostDetailItem()
                if(replayTitle !=null){
                    itemArray.add(replayTitle)
                    itemArray.add(ReplayItem(1 , getAuthorUserId() , null ,  null, null,"${commentTotal}条想法"))
                }

                val emptyItem=ReplayItem(6 , getAuthorUserId() , null ,  null,null,"还没有人发表想法，快来说说你的想法吧~")
                itemArray.add(emptyItem)
                adapter?.setItems(itemArray,isFirstPage)
            }
        }
        // Shows the empty message only when the adapter has neither rows nor a header.
        showLoadingError(true,"还没有人发表想法，快来说说你的想法吧~")

    }

    /**
     * When postAuthorId is not -1, returns the ruID of postDetailData's pddUser, or -1 if either
     * is missing. When postAuthorId is -1, returns -1. Every row built here receives this value.
     */
    private fun getAuthorUserId():Int{
        var ruid=postAuthorId
        if(ruid!=-1){
            return postDetailData?.pddUser?.ruID?:-1
        }
        return ruid
    }

    /**
     * findReplyPositions gives [parent row index, expand row index], defaulting to [-1,-1], and
     * nothing changes if the parent row is gone. The expand row's cursor, read before it is
     * overwritten, tells whether this is the parent's first sub-reply page.
     */
    override fun showSubReplies(parentPostReplay: PostReply, nextCursor: String?, data: PostReplayData?) {
        hbLoadingView?.showContent()
        var comments=data?.comments?: ArrayList()
        var nxtCursor=data?.nextCursor?:""
        var total=data?.total?:0
        val replayPositionArray=adapter?.findReplyPositions(parentPostReplay.id)?: intArrayOf(-1,-1)
        val parentReplayIndex=replayPositionArray[0]
        var replayLoadMoreIndex=replayPositionArray[1]
        if(parentReplayIndex==-1) return
        val replayLoadMoreItem=adapter?.getItem(replayLoadMoreIndex)
        var itemArray=ArrayList<ReplayItem>()
        var isFirstPage=TextUtils.isEmpty(replayLoadMoreItem?.nextCursor)
        var reachTail=TextUtils.isEmpty(nxtCursor)
        replayLoadMoreItem?.nextCursor=nxtCursor
        replayLoadMoreItem?.isLoading=false

        // On a first page, the first returned reply replaces the postReply held by the parent row
        // when the ids match, and that row is redrawn.
        if(isFirstPage&&comments.size>0){
            val parentReplayItem=adapter?.getItem(parentReplayIndex)
            if(parentReplayItem!=null){
                val previewReply=parentReplayItem.postReply
                if(previewReply!=null){
                    if(previewReply.id==comments[0].id){
                        parentReplayItem.postReply=comments[0]
                        adapter?.notifyItemChanged(parentReplayIndex)
                    }
                }
            }

        }
        // On a first page the first returned reply is skipped; on later pages every reply is added
        // as a type 3 row under parentPostReplay.
        comments.forEachIndexed{index,replay->
            if(! isFirstPage || index != 0) {

                val postReplayItem = ReplayItem(3, getAuthorUserId(), null, replay, parentPostReplay)
                itemArray.add(postReplayItem)
            }
        }
        val loadMoreReplayItem= adapter?.getItem(replayLoadMoreIndex)
        // The expand row is removed when no further cursor came back; otherwise its count is
        // recomputed. First page: total 5 with 3 returned gives 2. Later page: parent at 10,
        // expand row at 14, 3 returned and total 9 gives 9-(4+3)=2.
        if(loadMoreReplayItem!=null&&loadMoreReplayItem.itemType==4){
            if(reachTail){
                adapter?.removeItems(replayLoadMoreIndex, replayLoadMoreIndex)
            }else{
                val leftReplayNum=if(isFirstPage) total- comments.size  else total- (replayLoadMoreIndex-parentReplayIndex+comments.size)
                loadMoreReplayItem.content="展开${leftReplayNum}条回复"
                adapter?.notifyItemChanged(replayLoadMoreIndex)
            }
        }
        // Insertion runs after any removal, so the new rows land at the expand row's former index,
        // or just before it when it stays.
        adapter?.insertItems(replayLoadMoreIndex,itemArray)


    }

    /**
     * Clears the expand row's loading flag and redraws it so it can be tapped again. The message
     * is toasted only when it is non-empty.
     */
    override fun onReplyFailed(parentPostReplay: PostReply, nextCursor: String?, message: String?) {
       if(! TextUtils.isEmpty(message)){
           ToastUtils.showToast(getContext(),message)
       }
        var replayPositionArray=adapter?.findReplyPositions(parentPostReplay.id)?: intArrayOf(-1,-1)
        var parentReplayIndex=replayPositionArray[0]
        var replayLoadMoreIndex=replayPositionArray[1]
        if(parentReplayIndex==-1) return
        val replayLoadMoreItem=adapter?.getItem(replayLoadMoreIndex)
        replayLoadMoreItem?.isLoading=false
        adapter?.notifyItemChanged(replayLoadMoreIndex)
    }

    /**
     * Clearing the cursor makes the next showComments call a first page.
     */
    private fun refreshComments(){
        nextCursor=null
        showLoadingIfEmpty()
        mPresenter?.loadReplays(postId,null)
    }

    private fun loadMoreComments(){
        mPresenter?.loadReplays(postId,nextCursor)
    }

    /**
     * The blocking loader appears only while the adapter is empty.
     */
    private fun showLoadingIfEmpty(){
        val loadStatus=adapter?.itemCount?:0
        if(loadStatus==0){
            hbLoadingView?.showLoadingBlocking()
        }

    }


    /**
     * Reloads from the first page through refreshComments.
     */
    override fun b() {
        refreshComments()
    }


    /**
     * Ends the loader, load-more and refresh indicators and re-enables load-more. Response
     * handlers call this before they may set no-more-data again.
     */
    private fun finishLoading(){
        hbLoadingView?.showContent()
        hbRecyclerView?.loadMoreComplete()
        hbRecyclerView?.refreshComplete()
        hbRecyclerView?.setNoMoreData(false)
    }

    /**
     * Does nothing when the adapter has any row or a header item. Otherwise, controlFrame true
     * shows emptyMessage and false shows loadFailedMessage.
     */
    private fun showLoadingError(controlFrame:Boolean,emptyMessage:String="",loadFailedMessage:String=""){
        var itemCount=adapter?.itemCount?:0
        var emptyItem=adapter?.findPostDetailItem()
        if(emptyItem!=null||itemCount!=0){
            return
        }
        if(controlFrame){
            hbLoadingView?.showMessage(emptyMessage,-1)

        }else{
            hbLoadingView?.showMessage(loadFailedMessage,-1)
        }
    }

    /**
     * Runs only for a real login: it smooth-scrolls the tapped row into place, then opens the
     * route. When replying to a sub-reply, repliedPostReply goes as intent_param_post_comment and
     * postReply as intent_param_post_comment_reply; otherwise postReply goes as
     * intent_param_post_comment.
     */
    override fun openReplyPage(view: View, position: Int, postReply: PostReply, repliedPostReply: PostReply?) {
        if(LoginAccount.isRealLogined()){
            val scroller=ReplyTargetScroller(requireContext())
            scroller.setTargetPosition(position)
            hbRecyclerView?.layoutManager?.startSmoothScroll(scroller)
            val nav= ARouter.getInstance().build("/crete/post/replay")
                    .withInt("intent_param_post_id", postId)
            var paramName="intent_param_post_comment"
            if(repliedPostReply!=null){
               nav.withObject("intent_param_post_comment", repliedPostReply)
               paramName="intent_param_post_comment_reply"
            }
            nav.withObject(paramName, postReply)
                .navigation()

        }
    }

    /**
     * Only a type 4 row reacts. It is marked loading and redrawn before the request, and its
     * stored cursor is sent; showSubReplies treats an empty cursor as the first page.
     */
    override fun onExpandClick(view: View, position: Int, replyCont: PostReply?) {
        if(replyCont!=null){
            val replayLoadMoreItem=adapter?.getItem(position)
            if(replayLoadMoreItem!=null&&replayLoadMoreItem.itemType==4){
                val nextCursor=replayLoadMoreItem.nextCursor
                replayLoadMoreItem.isLoading=true
                adapter?.notifyItemChanged(position)
                loadSubReplies(replyCont,nextCursor)
            }

        }
    }

    private fun loadSubReplies(parentPostReplay: PostReply,cursor:String?){
        mPresenter?.loadReplyComments(postId,parentPostReplay,cursor)
    }


    override fun onTextObjectClick(view: View?, textObject: TextObject?) {
        val replyCont=textObject?.any
        if(replyCont is RecommendUser){

        }
    }

    override fun onCommentClick(view: View?, position: Int, postReply: PostReply?) {

    }

    override fun onImageClick(parent: ViewGroup, view: View, position: Int, replyCont: List<ImageInfo>?) {
    }

    /**
     * Requires a real login. The model's like state is toggled and drawn before the request is
     * sent. With postReply set, the call carries the parent id (or -1) and postReply's id; with
     * only repliedPostReply, it carries that id and -1.
     */
    override fun onLikeClick(likeView: View, position: Int, postReply: PostReply?, repliedPostReply: PostReply?) {
        if(LoginAccount.isRealLogined()){
            if(postReply!=null){
                postReply.updataLikeStatus(!postReply.pddLiked)
                if(likeView is LikeView){
                    likeView.setLikeNum(postReply.pddLiked,postReply.pddLikedNum)
                    likeView.startPraiseAnimation()
                }
                praisePresenter?.praisePostReply(postId,repliedPostReply?.id?:-1,postReply.id,postReply.pddLiked)

            }else if(repliedPostReply!=null){
                repliedPostReply.updataLikeStatus(!repliedPostReply.pddLiked)
                if(likeView is LikeView){
                    likeView.setLikeNum(repliedPostReply.pddLiked,repliedPostReply.pddLikedNum)
                    likeView.startPraiseAnimation()
                }
                praisePresenter?.praisePostReply(postId,repliedPostReply.id,-1,repliedPostReply.pddLiked)

            }

        }
    }

    /**
     * Called by initData before any rows are set, so the adapter exists for setItems.
     */
    fun initRecyclerView(){
        adapter = PostReplayAdapter(activity,this)
        layoutManager = LinearLayoutManager(activity)
        layoutManager?.setOrientation(LinearLayoutManager.VERTICAL);
        hbRecyclerView?.setLayoutManager(layoutManager)
        val animator = DefaultItemAnimator()
        animator.a(0L)
        hbRecyclerView?.setItemAnimator(animator)
        hbRecyclerView?.setLimitNumberToCallLoadMore(5);
        hbRecyclerView?.setAdapter(adapter)
        hbRecyclerView?.setLoadingMoreEnabled(true);
        hbRecyclerView?.setOnLoadMoreListener(this)

    }


    override fun onLoadMore() {
        loadMoreComments()
    }

    override fun onPraiseSuccess(postPraise: PostPraise) {
    }


    /**
     * ARouter injection sets postId and postAuthorId from the arguments here, after the superclass
     * call; it throws if the fragment has no arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handles only type 0 events for this postId. A repliedCommentId other than null or -1 inserts
     * a sub-reply; any other event adds a new top-level comment.
     */
    @Subscriber
    fun onPostReplayEvent(postReplyEvent: PostReplyEvent){
        if(postReplyEvent.type != 0){
            return
        }
        if(this.postId != postReplyEvent.postId){
            return
        }
        val repliedCommentId=postReplyEvent.repliedCommentId
        if(repliedCommentId!=null&&repliedCommentId != -1){
            val repliedCommentId=postReplyEvent.repliedCommentId!!
            var replyPositionArray=adapter?.findReplyPositions(repliedCommentId) ?: intArrayOf(-1,-1)
            var parentCommentIndex=replyPositionArray[0]
            // If findReplyPositions cannot place the parent, the reply goes directly after the
            // comment's own row. If that comment is not listed either, the event is dropped.
            if(parentCommentIndex==-1){
                val parentCout=adapter?.indexOfComment(repliedCommentId)?: -1
                if(parentCout==-1){
                    return
                }else{
                    parentCommentIndex=parentCout+1
                }
            }
            // The new type 3 row is linked to the comment row's postReply and inserted at the
            // chosen index.
            val relyIndex=adapter?.indexOfComment(repliedCommentId)?: -1
            val repliedCommentItem=adapter?.getItem(relyIndex)
            if(repliedCommentItem!=null){
                val parentComment=repliedCommentItem.postReply
                if(parentComment!=null){
                    val itemArray=ArrayList<ReplayItem>()
                    val newReplyItem=ReplayItem(3, getAuthorUserId(), null,   postReplyEvent.postReply
                            , parentComment)
                    itemArray.add(newReplyItem)
                    adapter?.insertItems(parentCommentIndex,itemArray)
                }
            }
        } else{
            // The empty-state row is removed first, and whether one was found later decides if an
            // end row is added.
            val emptyIndex=adapter?.indexOfEmptyItem()?: -1
            if(emptyIndex!=-1){
                adapter?.removeItems(emptyIndex,emptyIndex)
            }
            // The new comment goes before the first existing comment. With no comments it goes
            // after the header and title: index 2 with both, 1 with only the header, 0 without a
            // header.
            var hotIndex=adapter?.firstCommentPosition()?:0
            if(hotIndex==-1){
                hotIndex=if(adapter?.findPostDetailItem()!=null){
                     if(adapter?.indexOfTitleItem()==-1) 1 else 2
                }else 0
            }
            // This starts from the server comment total, plus one for the new comment.
            val oldCommentTotal=commentTotalCount
            val newCommentIndex=adapter?.indexOfTitleItem()?:-1
            val commentTotal=oldCommentTotal+1
            commentTotalCount=commentTotal
            var itemArray=ArrayList<ReplayItem>()
            //加入评论总数
            if(postDetailData!=null){
                // A title row is created only when postDetailData is set; an existing title is
                // updated in place instead.
                if(newCommentIndex==-1){
                    val commentItem=ReplayItem(1 , getAuthorUserId() , null ,  null,null,"${commentTotal}条想法")
                    itemArray.add(commentItem)
                }else{
                    adapter?.getItem(newCommentIndex)?.content="${commentTotal}条想法"
                    adapter?.notifyItemChanged(newCommentIndex)
                }
            }
            val replyItem=ReplayItem(2 , getAuthorUserId() , null ,postReplyEvent.postReply)
            itemArray.add(replyItem)
            // When the empty-state row was replaced and no end row exists, an end row is appended
            // after the new comment.
            if(emptyIndex!=-1){
                val emptyItem=adapter?.findEndItem()
                if(emptyItem==null){
                    itemArray.add(ReplayItem(5 , getAuthorUserId() , null ,  null,null,"到尽头啦，但时尚没有尽头！"))
                }
            }
            // The new title (if any), the comment and any end row are inserted together at
            // hotIndex, and the parent sheet receives the new count.
            adapter?.insertItems(hotIndex,itemArray)
            (this.parentFragment as? BottomSheetView)?.onNotify("${commentTotal}条想法")
            // Scrolls back only when the list is already past the insertion point, so the new
            // comment comes into view.
            if(layoutManager?.findFirstVisibleItemPosition()?:0>hotIndex){
                layoutManager?.scrollToPosition(hotIndex)
            }
        }

    }

    /**
     * Sets the like state from the event instead of toggling it, so repeating a change already
     * made in onLikeClick leaves it unchanged. A parentCommentId selects a sub-reply lookup;
     * otherwise the lookup is for a top-level comment.
     */
    @Subscriber
    fun onPostReplayPraiseEvent(postReplayPraiseEvent: PostReplayPraiseEvent){
        if(adapter?.itemCount?: 0 == 0) return
        if(postId !=postReplayPraiseEvent.postId) return
        val parentCommentId=postReplayPraiseEvent.parentCommentId
        var commentIndex=-1
        if(parentCommentId ==null){
            commentIndex=adapter?.indexOfComment(postReplayPraiseEvent.commentId)?:-1
        } else{
            commentIndex=adapter?.indexOfSubReply(postReplayPraiseEvent.commentId,parentCommentId)?:-1
        }
        adapter?.getItem(commentIndex)?.postReply?.updataLikeStatus(postReplayPraiseEvent.isLiked)
        adapter?.notifyItemChanged(commentIndex)

    }

}
