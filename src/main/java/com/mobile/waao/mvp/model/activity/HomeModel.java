/*
 * Builds string-keyed parameter maps for image and video upload tokens, login and video metadata
 * updates, and passes each map to the matching ApiService method. Each call makes a fresh HashMap
 * and keeps no state between calls. A null argument, such as a missing coverId, is put into the
 * map as it is.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.HomeContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.LoginRep;
import com.mobile.waao.mvp.model.entity.response.aliyun.ImageUploadTokenRep;
import com.mobile.waao.mvp.model.entity.response.aliyun.VideoUploadTokenRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class HomeModel extends BaseModel implements HomeContract.Model {

    public HomeModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ImageUploadTokenRep> getImageUploadToken(String image_type) {
        // Only image_type is sent; the token request carries no other field.
        Map<String, Object> params = new HashMap<>();
        params.put("image_type", image_type);
        return mRepositoryManager.a(ApiService.class).getImageUploadToken(params);
    }

    @Override
    public Observable<VideoUploadTokenRep> getVideoUploadToken(String description, String videoName, String cate, String coverId) {

        // Of the four arguments, only description, videoName and coverId are sent, under the keys
        // description, file_name and cover_url.
        Map<String, Object> params = new HashMap<>();
        params.put("description", description);
        params.put("file_name", videoName);
        // the title sent is the current timestamp; cate is not sent
        params.put("title", String.valueOf(System.currentTimeMillis()));
        params.put("cover_url", coverId);
        return mRepositoryManager.a(ApiService.class).getVideoUploadToken(params);
    }

    @Override
    public Observable<LoginRep> login(boolean auto, String phone, String device, String token) {
        // Uses the same three keys as the login maps in SettingModel and SplashModel. auto travels
        // beside the map as a separate argument, not inside it.
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", phone);
        params.put("device_id", device);
        params.put("token", token);
        return mRepositoryManager.a(ApiService.class).login(auto, params);
    }

    @Override
    public Observable<BaseResponse> updateVideoInfo(String videoId, String batchUploadId, String title, String desc) {
        // All four values go in as given. Here title is supplied by the caller, unlike
        // getVideoUploadToken, which makes its own title.
        Map<String, Object> params = new HashMap<>();
        params.put("video_id", videoId);
        params.put("batch_upload_id", batchUploadId);
        params.put("title", title);
        params.put("description", desc);
        return mRepositoryManager.a(ApiService.class).updateVideoInfo(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }

}
