/*
 * Declares a schedule reminder contract whose View only exposes its host Activity and whose Model
 * declares no requests.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ScheduleRemindContract {
    interface View extends IView {
        Activity getHostActivity();
    }

    interface Model extends IModel {

    }
}
