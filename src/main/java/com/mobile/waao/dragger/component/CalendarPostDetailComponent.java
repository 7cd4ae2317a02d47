/*
 * Supplies the graph for CalendarPostDetailActivity, which combines post detail with sale-post
 * praise. The builder binds a view for each contract, and inject then fills the activity from
 * these, CalendarPostDetailModule and what AppComponent exposes.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CalendarPostDetailContract;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.module.CalendarPostDetailModule;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarPostDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * CalendarPostDetailComponent
 */
@ActivityScope
@Component(modules = CalendarPostDetailModule.class, dependencies = AppComponent.class)
public interface CalendarPostDetailComponent {
    void inject(CalendarPostDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Each view method binds its argument as given; both are required and must be non-null
         * before build.
         */
        @BindsInstance
        CalendarPostDetailComponent.Builder calendarPostDetailView(CalendarPostDetailContract.View calendarPostDetailView);

        @BindsInstance
        CalendarPostDetailComponent.Builder salePostPraiseView(SalePostPraiseContract.View salePostPraiseView);

        CalendarPostDetailComponent.Builder appComponent(AppComponent appComponent);

        CalendarPostDetailComponent build();
    }
}
