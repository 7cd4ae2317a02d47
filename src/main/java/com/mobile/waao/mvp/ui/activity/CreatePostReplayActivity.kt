/*
 * Full-screen composer for a new reply to a post, a reply to a comment, or a reply to a reply,
 * depending on which routed extras are set. Text in the edit field is capped at 140 characters.
 * Unless it was posted, the text is stored as a draft under the key (postSource, postId, comment
 * id or -1, reply id or -1) when the screen closes. The screen closes on a tap outside the content
 * area, when the keyboard hides after being shown, or after a successful send. Sending goes
 * through the presenter, and each result callback clears the submitting flag and hides the loading
 * view.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.eventbus.PostEventCenter
import com.mobile.waao.app.extensions.closeKeyboard
import com.mobile.waao.app.localData.PostReplyCommentCacheManager
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.StringUtils
import com.mobile.waao.dragger.component.DaggerCreatePostReplayComponent
import com.mobile.waao.dragger.contract.CreatePostReplayContract
import com.mobile.waao.dragger.presenter.CreatePostReplayPresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.bean.PostReply

class CreatePostReplayActivity : BaseActivity<CreatePostReplayPresenter>(), TextWatcher,
    CreatePostReplayContract.View {

    /**
     * Filled by ARouter.inject in onCreate; -1 stays when the extra is absent and is passed
     * unchanged to the cache and presenter.
     */
    @Autowired(name="intent_param_post_source")
    @JvmField
    var postSource = -1
    @Autowired(name="intent_param_post_id")
    @JvmField
    var postId = -1
    /**
     * A non-null comment makes the send a reply to that comment, and with replyComment also set it
     * becomes a reply to that reply.
     */
    @Autowired(name = "intent_param_post_comment")
    @JvmField
    var comment: PostReply? = null
    @Autowired(name = "intent_param_post_comment_reply")
    @JvmField
    var replyComment: PostReply? = null

    @BindView(R.id.createPostReplayLayout)
    lateinit var createPostReplayLayout: View
    @BindView(R.id.createPostReplayContentLayout)
    lateinit var createPostReplayContentLayout: View
    @BindView(R.id.postReplayEdit)
    @JvmField
    var postReplayEdit: AppCompatEditText? = null
    @BindView(R.id.postReplaySendText)
    @JvmField
    var postReplaySendText: AppCompatTextView? = null
    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    /**
     * Last observed keyboard state; each layout pass compares against it, so only transitions act.
     */
    private var keyboardShown = false
    /**
     * Set after a successful send so the saveDraft call in onDestroy does not overwrite the
     * cleared cache.
     */
    private var posted = false
    /**
     * Blocks repeat sends until one of the three result callbacks resets it.
     */
    private var submitting = false

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            // Visible frame height over decor height; e.g. 1200 of 2000 gives 0.6, under 0.8, so
            // the keyboard counts as shown.
            val visibleRatio = rect.height() / (1f * window.decorView.height)
            val nowKeyboardShown = visibleRatio < 0.8f

            if (nowKeyboardShown != keyboardShown) {
                // 变化回调
                if (nowKeyboardShown) {
                    // The content area is made visible once the keyboard has opened.
                    createPostReplayContentLayout.visibility = View.VISIBLE
                } else {
                    // A shown-to-hidden transition closes the screen and keeps the text as a
                    // draft.
                    if (keyboardShown) {
                        saveDraft()
                        finish()
                    }
                }

                keyboardShown = nowKeyboardShown
            }
        }

    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_post_replay
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreatePostReplayComponent.builder().appComponent(appComponent).view(this).build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate, so later setup steps see the routed values.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts keyboard tracking; onDestroy removes this listener.
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        // Uses the same four-part key that saveDraft and showPostReply write.
        val cacheInfo = PostReplyCommentCacheManager.getCache(
            postSource,
            postId,
            comment?.id ?: -1,
            replyComment?.id ?: -1
        )
        // Attached before the draft is restored, so setText runs onTextChanged and enables the
        // send button for a non-empty draft.
        postReplayEdit?.addTextChangedListener(this)
        if (cacheInfo != null) {
            postReplayEdit?.setText(cacheInfo.getText())
            postReplayEdit?.setSelection(cacheInfo.getText().length)
        } else {
            // With no draft, the hint names the reply target's user, falling back to the comment's
            // user; if both names are empty the hint is left as is.
            if (replyComment != null && !TextUtils.isEmpty(replyComment?.pddUser?.apName)) {
                postReplayEdit?.setHint("回复 @" + replyComment?.pddUser?.apName)
            } else if (comment != null && !TextUtils.isEmpty(comment?.pddUser?.apName)) {
                postReplayEdit?.setHint("回复 @" + comment?.pddUser?.apName)
            }
        }

        postReplayEdit?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard's send action takes the same path as tapping the send text.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    createPostReplay()
                    return true
                }
                return false
            }

        })
    }

    @OnClick(R.id.postReplaySendText)
    fun createPostReplay() {
        // Trimmed, then blank lines collapsed; whitespace-only input ends up empty and is rejected
        // with a toast.
        val commentContent = StringUtils.collapseBlankLines(
            postReplayEdit?.text?.toString()?.trim() ?: "")
        if (TextUtils.isEmpty(commentContent)) {
            HintUtils.showToast(this, "评论内容不能为空")
            return
        }
        // The empty check runs first, so an empty send shows the toast even while a request is
        // pending.
        if (submitting) return
        submitting = true
        hbLoadView?.showLoadingDefault()

        val params = RequestJsonBody()
        params.putString("content", commentContent)
        val commentId = comment?.id
        val replyCommentId = replyComment?.id
        // Both ids set means a reply to a reply; only the comment id means a reply to a comment;
        // neither means a new reply on the post. A reply id without a comment id falls to the last
        // branch.
        if(replyCommentId != null && commentId != null){
            mPresenter?.createPostReplayComment(postSource,postId,commentId,replyCommentId,params.buildBody())
        }else if (commentId != null) {
            mPresenter?.createPostComment(postSource, postId, commentId, params.buildBody())
        } else {
            mPresenter?.createPostReplay(postSource, postId, params.buildBody())
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val location = intArrayOf(0, 0)
            createPostReplayContentLayout.getLocationInWindow(location)
            // Strict bounds test of the down position against the content layout's window
            // position; a touch on or beyond its edge saves the draft and finishes.
            if (ev.x > location[0] && ev.x < location[0] + createPostReplayContentLayout.width &&
                ev.y > location[1] && ev.y < location[1] + createPostReplayContentLayout.height
            ) {

            } else {
                saveDraft()
                finish()
            }
        }

        // The event is still dispatched after finish is requested.
        return super.dispatchTouchEvent(ev)
    }

    override fun onPause() {
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showPostReply(postReply: PostReply) {
        // Clears the draft with an empty string and sets posted, so the later saveDraft in
        // onDestroy does nothing.
        PostReplyCommentCacheManager.updateCache(
            postSource,
            postId,
            comment?.id ?: -1,
            replyComment?.id ?: -1,
            ""
        )
        submitting = false
        hbLoadView?.hideLoading()
        posted = true
        HintUtils.showToast(this, "评论发表成功")
        PostEventCenter.commentPostReplay(0, postId, comment?.id ?: -1, postReply, source = postSource)
        finish()
    }

    /**
     * Failure path: the message is shown and the text stays in the field for another try.
     */
    override fun showPostReplyResult(postSource: Int, postId: Int, code: Int, message: String) {
        submitting = false
        hbLoadView?.hideLoading()
        HintUtils.showToast(this, message)
    }

    override fun showMessage(message: String) {
        submitting = false
        hbLoadView?.hideLoading()
        HintUtils.showToast(this, message)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // E.g. pasting up to 150 characters cuts the text to the first 140, puts the cursor at the
        // end and shows a toast; that setText calls this method again with length 140, which
        // passes.
        val length = s?.length ?: 0
        postReplaySendText?.setEnabled((length ?: 0) > 0)
        if (length > 140) {
            postReplayEdit?.setText(s?.toString()?.substring(0, 140) ?: "")
            postReplayEdit?.setSelection(140)
            HintUtils.showToast(this, "输入字数已达上限")
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onDestroy() {
        // Detaches both listeners, closes the keyboard and saves the draft unless the send
        // succeeded.
        postReplayEdit?.removeTextChangedListener(this)
        window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        postReplayEdit?.closeKeyboard()
        saveDraft()
        super.onDestroy()
    }

    private fun saveDraft() {
        if (!posted) {
            // Stored trimmed; empty text is still written, which replaces any earlier draft.
            val draft = postReplayEdit?.text?.toString()?.trim() ?: ""
            PostReplyCommentCacheManager.updateCache(
                postSource,
                postId,
                comment?.id ?: -1,
                replyComment?.id ?: -1,
                draft
            )
        }
    }
}
