/*
 * Builds AccountSettingPresenter instances for Dagger. It keeps six providers, and each get() asks
 * them for values, constructs the presenter with the model and view, then fills its four remaining
 * fields through AccountSettingPresenter_MembersInjector. The static create and newInstance let
 * callers build the factory or a presenter directly, without going through get().
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.AccountSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSettingPresenter_Factory implements Factory<AccountSettingPresenter> {
  private final Provider<AccountSettingContract.Model> modelProvider;

  private final Provider<AccountSettingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AccountSettingPresenter_Factory(Provider<AccountSettingContract.Model> modelProvider,
      Provider<AccountSettingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call; any reuse or scoping has to come from whoever holds
   * this factory.
   */
  @Override
  public AccountSettingPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only wraps the constructor; no provider is asked for a value until get() or newInstance runs.
   */
  public static AccountSettingPresenter_Factory create(
      Provider<AccountSettingContract.Model> modelProvider,
      Provider<AccountSettingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AccountSettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls each of the six providers once per presenter, model and view first because the
   * constructor needs them.
   */
  public static AccountSettingPresenter newInstance(
      Provider<AccountSettingContract.Model> modelProvider,
      Provider<AccountSettingContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    AccountSettingPresenter instance = new AccountSettingPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens only after construction, so the constructor cannot use errorHandler,
    // application, imageLoader or appManager; they stay null until these four calls finish.
    AccountSettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountSettingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AccountSettingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccountSettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
