/*
 * Sets three dependencies on a PostPublishActivity: a PostPublishPresenter through the base
 * activity injector, plus the activity's rxPermissions and errorHandler fields. The providers are
 * kept from construction and read only inside injectMembers. Each is read once per call, in the
 * order presenter, permissions, error handler. The static setters let other injection code set a
 * single field without building this object.
 */
package com.mobile.waao.mvp.ui.activity.publish;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.PostPublishPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostPublishActivity_MembersInjector implements MembersInjector<PostPublishActivity> {
  private final Provider<PostPublishPresenter> postPublishPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public PostPublishActivity_MembersInjector(
      Provider<PostPublishPresenter> postPublishPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.postPublishPresenterProvider = postPublishPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<PostPublishActivity> create(
      Provider<PostPublishPresenter> postPublishPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new PostPublishActivity_MembersInjector(
        postPublishPresenterProvider, rxPermissionsProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PostPublishActivity instance) {
    // The presenter is written through the base activity's injector rather than by a field
    // assignment in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, postPublishPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxPermissions(PostPublishActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Writes the field named errorHandler, not rxErrorHandler, so renaming it on the activity must
   * be mirrored here; the field must also stay visible to this package.
   */
  public static void injectRxErrorHandler(PostPublishActivity instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
