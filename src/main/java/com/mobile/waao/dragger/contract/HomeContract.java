/*
 * The View supplies its RxPermissions and an Activity through getActivity2. The Model exposes
 * Observables that log in, obtain video and image upload tokens, publish a post, and load Aliyun
 * resource settings. Each request returns its own response type, and publishing yields only a
 * BaseResponse.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.account.GeoLocation;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.entity.response.AliyunResSettingListRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.ImageUploadTokenRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;
import com.mobile.waao.mvp.model.entity.response.VideoUploadTokenRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * ================================================
 * 首页提供的 Model 、 View契约接口，方便管理
 * <p>
 * ================================================
 */
public interface HomeContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity2();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * Takes an agreement flag, a username, an SMS code and a device id.
         */
        Observable<LoginRep> login(boolean agreement, String username, String smsCode, String deviceId);

        /**
         * Needs a cover file id, a file id, a catch id and a file name, whereas
         * getImageUploadToken takes a single file id.
         */
        Observable<VideoUploadTokenRep> getVideoUploadToken(String coverFileId, String fileId, String catchId, String fileName);

        Observable<ImageUploadTokenRep> getImageUploadToken(String fileId);

        /**
         * Takes the cover and video as URL strings rather than files. Product links, a GeoLocation
         * and mentioned accounts are passed along with the title, description and tag.
         */
        Observable<BaseResponse> publishPost(String title, String description, String coverUrl, String videoUrl, String tag, ArrayList<ProductLink> goods, GeoLocation gps, ArrayList<AtAccount> atUsers);

        Observable<AliyunResSettingListRep> getAliyunResSettings();
    }
}
