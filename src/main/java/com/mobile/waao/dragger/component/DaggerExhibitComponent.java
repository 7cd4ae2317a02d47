/*
 * Holds only a Builder that checks that an AppComponent and an ExhibitContract view are both
 * supplied and non-null. The constructor keeps neither value and the class declares no inject
 * method, so building it creates no other objects.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.mobile.waao.dragger.contract.ExhibitContract;

import dagger.internal.Preconditions;

public final class DaggerExhibitComponent implements ExhibitComponent {

  /**
   * Both arguments are accepted and discarded; no fields or providers are set up.
   */
  private DaggerExhibitComponent(AppComponent appComponentParam, ExhibitContract.View viewParam) {}

  public static ExhibitComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null immediately, and build() throws if either value was never set, even though
   * the component never uses them.
   */
  private static final class Builder implements ExhibitComponent.Builder {
    private ExhibitContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder setExhibitView(ExhibitContract.View view) {
      return bindView(view);
    }

    public Builder bindView(ExhibitContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExhibitComponent build() {
      Preconditions.checkBuilderRequirement(view, ExhibitContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExhibitComponent(appComponent, view);
    }
  }
}
