/*
 * Builds request maps for publishing and editing an image post and passes them to Retrofit
 * services obtained from the inherited repository manager, returning each service call's
 * Observable. uploadImages wraps each file name in an ImageBean for getImageUploadTokens.
 * publishPost and submitPost both send image ids, title, description and mentioned accounts, to
 * createImagePost and updatePostDetail respectively. suggestTopics sends text lists to
 * recommendPosts. No state is kept between calls, so the methods can be called in any order.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.PostPublishContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.bean.ImageBean;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.account.GeoLocation;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.ImageUploadTokenListRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped, so within one activity component the same model instance is reused.
 */
@ActivityScope
public class PostPublishModel extends BaseModel implements PostPublishContract.Model {
    /**
     * The injected manager is kept by BaseModel and read below as mRepositoryManager by every
     * request method.
     */
    @Inject
    public PostPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ImageUploadTokenListRep> uploadImages(ArrayList<String> fileNames) {
        String fileName;
        ArrayList<ImageBean> array = new ArrayList<>();
        // List order is kept, so the i-th ImageBean matches the i-th file name; an empty list
        // sends an empty array, and a null list throws at size().
        for (int i = 0; i < fileNames.size(); i++) {
            fileName = fileNames.get(i);
            ImageBean imageBean = new ImageBean(fileName);
            array.add(imageBean);
        }

        // The whole list goes under one key, e.g. names a and b give {"params": [ImageBean(a),
        // ImageBean(b)]}.
        Map<String, Object> params = new HashMap<>();
        params.put("params", array);

        return this.mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getImageUploadTokens(
                        params
                );
    }

    @Override
    public Observable<BaseResponse> publishPost(ArrayList<String> ids, String title, String description, String batch_id, ArrayList<Topic> topics, ArrayList<ProductLink> links, GeoLocation geoLocation, ArrayList<AtAccount> at_users) {
        // HashMap accepts null values, so a null title, links, geoLocation or at_users is put as a
        // null entry rather than left out.
        Map<String, Object> params = new HashMap<>();
        params.put("image_ids", ids);
        params.put("title", title);
        params.put("description", description);
        params.put("batch_upload_id", batch_id);
        params.put("mall_goods_item_list", links);
        params.put("geo_location", geoLocation);
        params.put("at_users", at_users);
        // Only each topic's topicName is sent, not the Topic objects: topics "a" and "b" become
        // topic_names ["a", "b"].
        ArrayList<String> list = new ArrayList<>();
        // The key is added only for non-null topics; an empty topics list still sends an empty
        // topic_names.
        if (topics != null) {
            for (int i = 0; i < topics.size(); i++) {
                list.add(topics.get(i).topicName);
            }
            params.put("topic_names", list);
        }
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class)
                .createImagePost(params);
    }

    @Override
    public Observable<SuggestTopicListRep> suggestTopics(ArrayList<String> arrayList) {
        // The list goes under "post_text" as is, without joining its strings.
        Map<String, Object> params = new HashMap<>();
        params.put("post_text", arrayList);
        return this.mRepositoryManager.obtainRetrofitService(SearchService.class)
                .recommendPosts(params);
    }

    @Override
    public Observable<BaseResponse> submitPost(int post_id, ArrayList<String> image_ids, String title, String description, ArrayList<AtAccount> atAccounts) {
        // Unlike publishPost, there is no batch id, topics, links or location, and post_id travels
        // as a separate argument to updatePostDetail.
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("description", description);
        params.put("at_users", atAccounts);
        params.put("image_ids", image_ids);
        return this.mRepositoryManager.obtainRetrofitService(SearchService.class).updatePostDetail(post_id, params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
