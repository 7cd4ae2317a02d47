/*
 * Declares a contract where the Model fetches a banner list and a hot channel list as Observables
 * and the View shows them. showBanners must be implemented, while showHotChannels and showError
 * default to no-ops.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.BannerBean;
import com.mobile.waao.mvp.model.entity.HotChannel;
import com.mobile.waao.mvp.model.entity.response.BannerBeanListRep;
import com.mobile.waao.mvp.model.entity.response.HotChannelListRep;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface MajorTabsContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {
        Activity getHostActivity();

        /**
         * Takes a List, whereas showHotChannels takes an ArrayList.
         */
        void showBanners(List<BannerBean> list);

        default void showHotChannels(ArrayList<HotChannel> list) {
        }

        default void showError(String message) {
        }
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<BannerBeanListRep> getBannerList();

        Observable<HotChannelListRep> getHotChannelList();
    }

}
