/*
 * Declares a news contract. The Model fetches a news channel page by int mode, recommendation type
 * string and int page, and also fetches the news group list. The View receives channels, groups,
 * and success or error messages.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.NewsGroup;
import com.mobile.waao.mvp.model.entity.RecommendChannel;
import com.mobile.waao.mvp.model.entity.response.NewsGroupListRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * ================================================
 * 新闻版块提供的 Model 、 View契约接口，方便管理
 * <p>
 * ================================================
 */
public interface NewsContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {
        /**
         * All callbacks except getHostActivity default to no-ops, so a view ignores any it does not
         * override.
         */
        Activity getHostActivity();

        default void showSuccess(String message) {

        }

        default void showError(String message) {

        }

        /**
         * Takes an ArrayList of NewsGroup items.
         */
        default void showNewsGroups(ArrayList<NewsGroup> items) {

        }

        /**
         * Pairs the channel with an orderBy string, which getNewsChannel does not take as a
         * parameter.
         */
        default void showNewsChannel(String orderBy, RecommendChannel channel) {

        }
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<RecommendChannelRep> getNewsChannel(int mode, String recommendType, int page);

        /**
         * Takes no arguments, so it returns the news group list without paging.
         */
        Observable<NewsGroupListRep> getNewsGroups();
    }

}
