/*
 * Model for PostReplayContract with two pass-through ApiService calls: one posts a reply and one
 * fetches a post's replies, and both yield PostReplayDataRep observables for the caller to
 * subscribe to.
 */
package com.mobile.waao.mvp.model.fragment;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.PostReplayContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;

import io.reactivex.Observable;

public class PostReplayModel extends BaseModel implements PostReplayContract.Model {
    public PostReplayModel(i repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<PostReplayDataRep> replayPost(int id, int post_id, String content, int type) {
        // Here content travels as a plain String rather than as a RequestBody, and the four
        // arguments keep their order.
        return a_5.a(ApiService.class).replayPost(id,post_id,content,type);
    }

    @Override
    public Observable<PostReplayDataRep> getPostReplays(int post_id, String userKey, int commentId) {
        // userKey and commentId pass through unchanged; nothing here checks them.
        return a_5.a(ApiService.class).getPostReplays(post_id,userKey,commentId);
    }
}
