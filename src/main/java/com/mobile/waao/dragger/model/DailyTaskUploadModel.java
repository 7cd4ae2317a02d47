/*
 * Reports one user action to the server: uploadDailyTask puts its four arguments into a
 * string-keyed map and passes the map to the CommonService upload endpoint, which it gets through
 * the repository manager held by BaseModel. The method returns that endpoint's Observable
 * unchanged.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.DailyTaskUploadContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.EmptyRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DailyTaskUploadModel extends BaseModel implements DailyTaskUploadContract.Model {
    @Inject
    public DailyTaskUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<EmptyRep>> uploadDailyTask(String action, int post_id, int comment_id, int reply_id) {

        // All four keys are always put. The ids are boxed ints, so an id of 0 is sent as 0 and is
        // never left out of the map.
        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("post_id", post_id);
        params.put("comment_id", comment_id);
        params.put("reply_id", reply_id);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadUserAction(params);
    }
}
