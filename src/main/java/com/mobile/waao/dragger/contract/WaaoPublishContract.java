/*
 * Defines the MVP contract for publishing a post. The Model fetches suggested topics for a list of
 * active ids and sends the publish request. The View shows the topics, reacts to a successful
 * publish, clears its input, and supplies permissions and the host Activity.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface WaaoPublishContract {
    //前台调用服务方法
    //需要显示的内容由调用方法返回的数据确定
    interface View extends IView {
        void showTopics(ArrayList<Topic> topics);

        void onPublishSuccess();
        void clearInput();

        RxPermissions getRxPermissions();
        Activity getHostActivity();

    }

    //后台提供服务方法，唯一暴露后台的就是API接口返回的数据类型
    interface Model extends IModel {
        Observable<SuggestTopicListRep> getSuggestTopicList(ArrayList<String> activeIds);
        /**
         * The type, text, location and mentioned accounts travel in one request, and the reply is
         * a plain BaseResponse that carries no post data.
         */
        Observable<BaseResponse> publishPost(int publishType, String content, String location, ArrayList<AtAccount> atAccounts);

    }
}
