/*
 * Declares a contract whose Model loads a recommendation channel page by channel, type and int
 * cursor, as well as banners and hot channels. The View only receives recommendation items.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.response.BannerBeanListRep;
import com.mobile.waao.mvp.model.entity.response.HotChannelListRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MajorContentContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {
        Activity getActivity();

        /**
         * Hands the view a String cursor, while getRecommendChannel takes an int cursor.
         */
        void showRecommendItems(boolean isRefresh, ArrayList<RecommendItem> items, String cursor);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<RecommendChannelRep> getRecommendChannel(String channel, String type, int cursor);
        Observable<BannerBeanListRep> getBanners();
        Observable<HotChannelListRep> getHotChannels();
    }

}
