/*
 * Builds BillDetailPresenter objects from six providers. The model and view go into the
 * constructor, and the error handler, application, image loader and app manager are assigned
 * afterwards through BillDetailPresenter_MembersInjector. get() passes the stored providers to the
 * static provideInstance, and create wraps the constructor. Each get() reads every provider once
 * and yields a new presenter.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.BillDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BillDetailPresenter_Factory implements Factory<BillDetailPresenter> {
  // Source of the model for the presenter constructor. This provider and the rest are read only
  // when a presenter is built.
  private final Provider<BillDetailContract.Model> modelProvider;

  private final Provider<BillDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BillDetailPresenter_Factory(Provider<BillDetailContract.Model> modelProvider,
      Provider<BillDetailContract.View> viewProvider,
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
  public BillDetailPresenter get() {
    // Shares the static provideInstance path, so building through the factory and building
    // directly inject the same fields in the same order.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BillDetailPresenter provideInstance(Provider<BillDetailContract.Model> modelProvider,
      Provider<BillDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter is constructed before its fields are injected. While the BillDetailPresenter
    // constructor runs, errorHandler and the other injected fields have not yet been assigned by
    // this method.
    BillDetailPresenter instance = new BillDetailPresenter(modelProvider.get(), viewProvider.get());
    BillDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BillDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BillDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BillDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BillDetailPresenter_Factory create(Provider<BillDetailContract.Model> modelProvider,
      Provider<BillDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BillDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
