/*
 * Serves the home screen's upload and sign-in requests: image and video upload tokens, publishing
 * a video post, logging in with an auth token, and fetching resource settings. Each method builds
 * its request, usually as a string-keyed map, and returns the CommonService Observable it gets
 * from the repository manager. publishPost takes video_id and batch_upload_id as plain arguments.
 * Nothing here ties them to an earlier token request, because the model keeps no state between
 * calls.
 */
package com.mobile.waao.dragger.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.HomeContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.account.GeoLocation;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.entity.response.AliyunResSettingListRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.ImageUploadTokenRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;
import com.mobile.waao.mvp.model.entity.response.VideoUploadTokenRep;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ImageUploadTokenRep> getImageUploadToken(String image_type) {

        Map<String, Object> params = new HashMap<>();
        params.put("image_type", image_type);

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getImageUploadToken(params);

    }

    @Override
    public Observable<VideoUploadTokenRep> getVideoUploadToken(String description, String file, String title, String cover_url) {

        Map<String, Object> params = new HashMap<>();
        params.put("description", description);
        // The file argument is sent under the key file_name.
        params.put("file_name", file);
        // The title sent is the current time in milliseconds as a decimal string, so calls made in
        // different milliseconds send different titles.
        params.put("title", System.currentTimeMillis() + "");
        params.put("cover_url", cover_url);

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getVideoUploadToken(params);
    }


    @Override
    public Observable<BaseResponse> publishPost(String video_id, String batch_upload_id, String locationName, String published, String hashTags, ArrayList<ProductLink> tagList, GeoLocation geoLocation, ArrayList<AtAccount> atTagList) {
        Map<String, Object> params = new HashMap<>();

        params.put("video_id", video_id);
        params.put("batch_upload_id", batch_upload_id);
        // locationName is sent as the post title, and published becomes the description.
        params.put("title", locationName);

        // hashTags is a comma-separated string that is split into a list, so "a,b" becomes [a, b].
        // Spaces are kept, so "a, b" gives "a" and " b". String.split drops trailing empty
        // strings, so "a,b," also gives [a, b]. If hashTags is null or empty, the topic_names key
        // is left out.
        if (!TextUtils.isEmpty(hashTags)) params.put("topic_names", Arrays.asList(hashTags.split(",")));

        params.put("description", published);

        // The lists and the location are put as objects, and a HashMap accepts null values. How
        // they serialise is up to the converter behind the service.
        params.put("mall_goods_item_list", tagList);

        params.put("geo_location", geoLocation);

        params.put("at_users", atTagList);

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .createVideoPost(params);
    }

    /**
     * is_android is passed as a separate argument to loginWithAuth, not inside the map.
     */
    @Override
    public Observable<LoginRep> login(boolean is_android, String auth_account_name, String device_id, String auth_token) {
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", auth_account_name);
        params.put("device_id", device_id);
        params.put("token", auth_token);

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .loginWithAuth(is_android, params);
    }

    @Override
    public Observable<AliyunResSettingListRep> getAliyunResSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAliyunSettings();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
