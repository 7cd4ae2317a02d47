/*
 * Variant of the post detail screen for image posts that are entered through a shared-element
 * transition. It uses its own layout and builds the image page directly when the cached config
 * holds an image post. On API 22 and above it postpones the enter transition and registers
 * callbacks. These callbacks let the image fragment map the shared views and start its detail load
 * once the transition ends.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.SharedElementCallback
import android.os.Build
import android.os.Bundle
import android.view.View
import com.mobile.hebo.utils.LogUtils
import com.mobile.waao.R
import com.mobile.waao.mvp.ui.fragment.post.PostImageDetailFragment

class PostDetailImageActivity : PostDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSharedElementTransition()
    }

    /**
     * Skips the loading path entirely: if the post is missing or not an image, no page is built
     * and nothing is requested.
     */
    override fun initDefaultPage() {
        if(postListConfig.postExtra?.isPostImage() == true) {
            addFragmentByPost(1, false)
        }
    }

    /**
     * The callbacks read fragmentProxy when they fire, so they act only when the first page is a
     * PostImageDetailFragment.
     */
    private fun initSharedElementTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            supportPostponeEnterTransition()
            LogUtils.e("sharedElement","supportPostponeEnterTransition")
            setEnterSharedElementCallback(object :SharedElementCallback(){
                // The image fragment decides which of its views match the transition names.
                override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                    LogUtils.e("sharedElement","onMapSharedElements")
                    (fragmentProxy as? PostImageDetailFragment)?.mapSharedElements(names, sharedElements)
                }

                override fun onSharedElementsArrived(
                    names: MutableList<String>?,
                    sharedElements: MutableList<View>?,
                    listener: SharedElementCallback.OnSharedElementsReadyListener?
                ) {
                    LogUtils.e("sharedElement","onSharedElementsArrived")
                    super.onSharedElementsArrived(names, sharedElements, listener)
                }

                // The image fragment's detail load waits until the shared-element transition has
                // ended.
                override fun onSharedElementEnd(
                    sharedElementNames: MutableList<String>?,
                    sharedElements: MutableList<View>?,
                    sharedElementSnapshots: MutableList<View>?
                ) {
                    LogUtils.e("sharedElement","onSharedElementEnd")
                    super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
                    (fragmentProxy as? PostImageDetailFragment)?.loadPostDetail()
                }

                override fun onSharedElementStart(sharedElementNames: MutableList<String>?,
                                         sharedElements: MutableList<View>?,
                                         sharedElementSnapshots: MutableList<View>?) {
                    LogUtils.e("sharedElement","onSharedElementStart")
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
                }

            })

        }
    }


    /**
     * Uses the plain detail layout instead of the swipe-back one.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_post_detail
    }


}
