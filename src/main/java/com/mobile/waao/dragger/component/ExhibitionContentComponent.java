/*
 * Declares the activity-scoped Dagger component that injects ExhibitionContentFragment, combining
 * ExhibitionContentModule's bindings with what AppComponent exposes. Its builder takes the app
 * component and two separate view instances, one for each contract the component's bindings can
 * depend on.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ExhibitionContentContract;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.module.ExhibitionContentModule;
import com.mobile.waao.mvp.ui.fragment.calendar.ExhibitionContentFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = ExhibitionContentModule.class, dependencies = AppComponent.class)
public interface ExhibitionContentComponent {


    /**
     * Fills the fragment's injectable fields from this component's graph; the builder must have
     * been given all three inputs first.
     */
    void inject(ExhibitionContentFragment exhibitionContentFragment);


    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        ExhibitionContentComponent build();

        Builder setAppComponent(AppComponent appComponent);

        @BindsInstance
        Builder setExhibitionContentView(ExhibitionContentContract.View exhibitionContentView);

        /**
         * The sale-post-praise view is bound as its own type, independent of the
         * exhibition-content view.
         */
        @BindsInstance
        Builder setSalePostPraiseView(SalePostPraiseContract.View salePostPraiseView);
    }


}
