/*
 * Fills a PostReplayFragment's postId and postAuthorId from its argument Bundle when ARouter
 * injection runs; the !! throws if the fragment has no arguments, and Bundle.getInt gives 0 for an
 * absent key.
 */
package com.mobile.waao.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostReplayFragment$$ARouter$$Autowired`:ISyringe{
    private var serializationService: SerializationService?=null
    override fun inject(`object`: Any) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
       (`object` as PostReplayFragment).postId= (`object` as PostReplayFragment).getArguments()!!.getInt("intent_param_post_id")
       (`object` as PostReplayFragment).postAuthorId= (`object` as PostReplayFragment).getArguments()!!.getInt("intent_param_post_author_id")
    }

}
