/*
 * Fetches one post's detail by id. It passes the int postId straight to ApiService.getPostDetail
 * and returns that Observable without caching or mapping it.
 */
package com.mobile.waao.mvp.model.activity;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.PostDetailContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;

import io.reactivex.Observable;

public class PostDetailModel extends BaseModel implements PostDetailContract.Model {

    public PostDetailModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PostDetailDataRep> getPostDetail(int postId) {
        return mRepositoryManager.a(ApiService.class).getPostDetail(postId);
    }
}
