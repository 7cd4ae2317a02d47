/*
 * Model for PostPraiseContract that turns the praise and cancel-praise actions into ApiService
 * calls. Each call takes a caller-built okhttp RequestBody and returns a PostPraiseDataRep
 * observable. The model never builds or inspects the body, so the caller decides everything it
 * contains.
 */
package com.mobile.waao.mvp.model.fragment;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.PostPraiseContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.PostPraiseDataRep;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PostPraiseModel extends BaseModel implements PostPraiseContract.Model {
    public PostPraiseModel(i repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<PostPraiseDataRep> praisePost(RequestBody key) {
        return a_5.a(ApiService.class).praisePost(key);
    }

    @Override
    public Observable<PostPraiseDataRep> cancelPraisePost(RequestBody requestBody) {
        // Same shape as praisePost: the body passes through untouched and the observable is
        // returned unsubscribed.
        return a_5.a(ApiService.class).cancelPraisePost(requestBody);
    }

}
