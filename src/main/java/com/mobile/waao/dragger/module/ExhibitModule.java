/*
 * Binds ExhibitContract.Model to ExhibitModel. Unlike ExhibitBrandListActivityModule, it provides
 * no RxPermissions.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.ExhibitContract;
import com.mobile.waao.dragger.model.ExhibitModel;

import dagger.Binds;

@dagger.Module
public abstract class ExhibitModule {
    @Binds
    abstract ExhibitContract.Model bindExhibitModel(ExhibitModel exhibitModel);


}
