/*
 * Builds requests for image upload tokens and for publishing a post. Both methods only build a map
 * and call ApiService, so they keep no state, and any order between them is left to the callers.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.PostPublishContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.bean.aliyun.ImageBean;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.aliyun.ImageUploadTokenListRep;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PostPublishModel extends BaseModel implements PostPublishContract.Model {

    public PostPublishModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ImageUploadTokenListRep> uploadImageTokens(ArrayList<String> uploadIds) {
        // Each upload id becomes one ImageBean, in the same order, so two ids give a two-element
        // list. An empty list sends an empty params entry, and a null list throws before any
        // request is made.
        ArrayList<ImageBean> params = new ArrayList<>();
        for (int i = 0; i < uploadIds.size(); i++) {
            ImageBean bean = new ImageBean(uploadIds.get(i));
            params.add(bean);
        }
        Map<String, Object> map = new HashMap<>();
        // The bean list is sent under the single key params rather than as the top-level body.
        map.put("params", params);
        return mRepositoryManager.a(ApiService.class).uploadImageTokens(map);
    }

    @Override
    public Observable<BaseResponse> publishPost(ArrayList<String> imageIds, String tags, String content, String batchId) {
        Map<String, Object> params = new HashMap<>();
        params.put("image_ids", imageIds);
        // The tags argument is sent under title, and content is sent under description.
        params.put("title", tags);
        params.put("description", content);
        params.put("batch_upload_id", batchId);
        return mRepositoryManager.a(ApiService.class).publishPost(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }

}
