/*
 * Declares the contract for composing and publishing a post with images, text, topics, product
 * links, location and @-mentioned accounts. Every View method is abstract, so an implementer has
 * to supply all seven, including RxPermissions access and progress show and hide. Each Model
 * request returns an RxJava Observable.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.account.GeoLocation;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.ImageUploadTokenListRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface PostPublishContract {
    interface View extends IView {
        /**
         * RxPermissions comes from the rxpermissions2 library and is used to request Android
         * runtime permissions reactively.
         */
        RxPermissions getRxPermissions();

        Activity getHostActivity();

        void showErrorMessage(String message);

        void hideProgress();

        void showProgress();

        void showSelectedTopics(ArrayList<Topic> topics);

        void finishPublish();
    }

    interface Model extends IModel {
        /**
         * Takes every part of the post in one call. Location appears twice: as a String and as a
         * GeoLocation.
         */
        Observable<BaseResponse> publishPost(ArrayList<String> selected, String title, String content, String location, ArrayList<Topic> selectedTopics, ArrayList<ProductLink> productLinks, GeoLocation currentLocation, ArrayList<AtAccount> atList);

        /**
         * Takes local file paths and answers with ImageUploadTokenListRep, not with the uploaded
         * URLs directly.
         */
        Observable<ImageUploadTokenListRep> uploadImages(ArrayList<String> filePaths);

        /**
         * Unlike publishPost, this takes image URLs and an existing post id, with no topics,
         * product links or location.
         */
        Observable<BaseResponse> submitPost(int id, ArrayList<String> imgUrls, String title, String content, ArrayList<AtAccount> atAccounts);

        Observable<SuggestTopicListRep> suggestTopics(ArrayList<String> keywords);
    }
}
