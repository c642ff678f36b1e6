/*
 * Creates BankCardListPresenter objects from six providers. The model and view feed the
 * constructor, and the error handler, application, image loader and app manager are injected
 * afterwards through BankCardListPresenter_MembersInjector. get() hands the stored providers to
 * the static provideInstance, and create wraps the constructor, so both routes build presenters
 * the same way. Every get() reads each provider once and returns a new presenter.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.BankCardListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BankCardListPresenter_Factory implements Factory<BankCardListPresenter> {
  // Holds the source of the model passed to the presenter constructor. This provider and the
  // others are read only when a presenter is built, not when the factory is created.
  private final Provider<BankCardListContract.Model> modelProvider;

  private final Provider<BankCardListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BankCardListPresenter_Factory(Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BankCardListPresenter get() {
    // Forwards to the static provideInstance so that factory-based and direct construction share
    // one sequence.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BankCardListPresenter provideInstance(Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction precedes injection, so the four injected fields are not yet set by this method
    // while the BankCardListPresenter constructor runs. Anything there that needs errorHandler
    // would see it unassigned.
    BankCardListPresenter instance = new BankCardListPresenter(modelProvider.get(), viewProvider.get());
    BankCardListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BankCardListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BankCardListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BankCardListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BankCardListPresenter_Factory create(Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BankCardListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
