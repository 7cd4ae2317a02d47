/*
 * Declares the video playback contract, where the Model fetches play authorization and play info
 * as RxJava Observables and the View shows each of them between progress show and hide calls.
 * Every View method is abstract.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.VideoPlayAuth;
import com.mobile.waao.mvp.model.entity.VideoPlayInfo;
import com.mobile.waao.mvp.model.entity.response.VideoPlayAuthRep;
import com.mobile.waao.mvp.model.entity.response.VideoPlayInfoRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface VideoContract {
    interface View extends IView {
        void showProgress();

        void showPlayAuth(VideoPlayAuth data);

        void hideProgress();

        Activity getHostActivity();

        void showPlayInfo(VideoPlayInfo data);

        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        /**
         * Play auth is requested with a String number.
         */
        Observable<VideoPlayAuthRep> loadVideoPlayAuth(String number);

        /**
         * Play info is requested with a String video id, and the two requests return different
         * response types.
         */
        Observable<VideoPlayInfoRep> loadVideoPlayInfo(String videoId);
    }
}
