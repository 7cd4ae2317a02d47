/*
 * Model for MinePostCreateContract that wraps two ApiService calls, one that creates a post and
 * one that creates a comment. Each returns a RecommendChannelRep observable that is not subscribed
 * here. Both methods look up ApiService through a_5.a on every call instead of keeping it in a
 * field.
 */
package com.mobile.waao.mvp.model.fragment;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.MinePostCreateContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.aliyun.RecommendChannelRep;

import io.reactivex.Observable;

public class MinePostCreateModel extends BaseModel implements MinePostCreateContract.MinePostCreateModel {
    public MinePostCreateModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecommendChannelRep> createPost(int partitionId, String partitionTitle, int playAuthId) {
        ApiService apiService=a_5.a(ApiService.class);
        // The arguments are forwarded in the order received, with no checks on the ids or the
        // title.
        return apiService.createPost(partitionId,partitionTitle,playAuthId);
    }

    @Override
    public Observable<RecommendChannelRep> createComment(int playAuthId, String userKey, int commentId) {
        ApiService apiService=a_5.a(ApiService.class);
        return apiService.createComment(playAuthId,userKey,commentId);
    }
}
