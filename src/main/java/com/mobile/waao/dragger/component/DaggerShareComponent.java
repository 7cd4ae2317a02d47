/*
 * Checks that a share view and an AppComponent were supplied and returns a component that keeps
 * neither. The constructor discards both arguments, and no provider or inject method is wired.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.mobile.waao.dragger.contract.ShareContract;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerShareComponent implements ShareComponent {

  private DaggerShareComponent(AppComponent appComponentParam, ShareContract.View viewParam) {

  }

  public static ShareComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ShareComponent.Builder {
    private ShareContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder shareView(ShareContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public ShareComponent build() {
      // Missing values fail here with an IllegalStateException, the view being checked before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, ShareContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShareComponent(appComponent, view);
    }
  }
}
