/*
 * Builds CapitalNoticePresenter objects from seven providers. The model and view go into the
 * constructor. The error handler, application, image loader, app manager and Gson are then written
 * onto the presenter through CapitalNoticePresenter_MembersInjector. get() forwards the stored
 * providers to the static provideInstance, and create wraps the constructor, so both routes inject
 * the same five fields. Each get() reads every provider once and returns a new presenter.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.CapitalNoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CapitalNoticePresenter_Factory implements Factory<CapitalNoticePresenter> {
  // Source of the model handed to the presenter constructor. This provider and the others are read
  // only when a presenter is built, not when the factory is created.
  private final Provider<CapitalNoticeContract.Model> modelProvider;

  private final Provider<CapitalNoticeContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // The extra provider that sets this factory apart from the six-provider ones. It feeds the
  // presenter's gson field.
  private final Provider<Gson> gsonProvider;

  public CapitalNoticePresenter_Factory(Provider<CapitalNoticeContract.Model> modelProvider,
      Provider<CapitalNoticeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CapitalNoticePresenter get() {
    // Delegates to the static method so that construction through a factory and direct
    // construction share one sequence.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }

  public static CapitalNoticePresenter provideInstance(
      Provider<CapitalNoticeContract.Model> modelProvider,
      Provider<CapitalNoticeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
    // Construction runs before the five injections. While the CapitalNoticePresenter constructor
    // runs, errorHandler, gson and the other injected fields have not yet been assigned by this
    // method.
    CapitalNoticePresenter instance = new CapitalNoticePresenter(modelProvider.get(), viewProvider.get());
    CapitalNoticePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CapitalNoticePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CapitalNoticePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CapitalNoticePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Gson is injected last, after the four dependencies shared with the other presenters.
    // Anything reading gson must wait until provideInstance returns.
    CapitalNoticePresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static CapitalNoticePresenter_Factory create(
      Provider<CapitalNoticeContract.Model> modelProvider,
      Provider<CapitalNoticeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
    return new CapitalNoticePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }
}
