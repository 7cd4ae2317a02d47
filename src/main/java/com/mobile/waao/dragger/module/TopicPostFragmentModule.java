/*
 * Tells Dagger which concrete models to supply for the topic-post and post-praise contract
 * interfaces, so any class that injects either interface receives these implementations.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.TopicPostConstract;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.TopicPostModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TopicPostFragmentModule {

    @Binds
    abstract TopicPostConstract.Model bindTopicPostModel(TopicPostModel model);

    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);
}
