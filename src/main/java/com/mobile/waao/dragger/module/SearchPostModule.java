/*
 * Binds the search post contract and the post praise contract to their model classes, so that the
 * post search screen can ask for both.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.SearchPostContract;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.SearchPostModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchPostModule {

    @Binds
    abstract SearchPostContract.Model bindSearchPostModel(SearchPostModel model);

    /**
     * Makes PostPraiseModel available as the PostPraiseContract.Model here.
     */
    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);

}
