/*
 * Changes follow state. followUser and unfollowUser each send a user id to its own CommonService
 * endpoint. followUserWithState sends an id plus an explicit boolean to SearchService's
 * followTopicWithResult. All three return an Observable of BaseResponse wrapping FollowRep.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.FollowRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FollowUserModel extends BaseModel implements FollowUserContract.Model {
    @Inject
    public FollowUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FollowRep>> followUser(int userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).follow(userId);
    }

    @Override
    public Observable<BaseResponse<FollowRep>> unfollowUser(int userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).unfollow(userId);
    }

    @Override
    public Observable<BaseResponse<FollowRep>> followUserWithState(int id, boolean state) {
        // One endpoint serves both directions. The boolean goes into the map under the key follow,
        // and id is passed as a separate argument. Calls with true and then with false send two
        // requests that differ only in that flag.
        Map<String, Object> params = new HashMap<>();
        params.put("follow", state);
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .followTopicWithResult(id, params);
    }
}
